/*
 * Binds the deposit layout. mapBindings fills thirty-one slots from the root using the id table,
 * the private constructor casts them into BaseDepositBinding's positional parameters, and two
 * ViewStubs are wrapped in app.ui.TypedHolder objects linked back to this binding. After
 * construction, invalidateAll() marks the binding dirty, invalidates the back bar and requests a
 * rebind. executeBindings() then clears the flags and runs the back bar plus whichever stub
 * holders already carry a binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.ViewIds;

import com.org.viewlibrary.view.ErrorMessageView;
import com.org.viewlibrary.view.MyGridview;

public final class DepositBinding extends BaseDepositBinding {

    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Thirty-one slots: 0 for the root, 1 for the included back bar, and 2 to 30 from the id
        // table.
        sIncludes = new TaskHolder(31);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_container, 2);
        sViewsWithIds.put(ViewIds.layout_bottom_button, 3);
        sViewsWithIds.put(ViewIds.view_submit, 4);
        sViewsWithIds.put(ViewIds.view_deposit_not_login, 5);
        sViewsWithIds.put(ViewIds.tv_login_info, 6);
        sViewsWithIds.put(ViewIds.scroll_view, 7);
        sViewsWithIds.put(ViewIds.layout_notice, 8);
        sViewsWithIds.put(ViewIds.tv_notice, 9);
        sViewsWithIds.put(ViewIds.tv_notice_content, 10);
        sViewsWithIds.put(ViewIds.tv_notice_ok, 11);
        sViewsWithIds.put(ViewIds.recycle_pay, 12);
        sViewsWithIds.put(ViewIds.linear_arrow, 13);
        sViewsWithIds.put(ViewIds.tv_close, 14);
        sViewsWithIds.put(ViewIds.iv_close_list, 15);
        sViewsWithIds.put(ViewIds.view_top_up_list, 16);
        sViewsWithIds.put(ViewIds.view_error_msg, 17);
        sViewsWithIds.put(ViewIds.view_amount_type, 18);
        sViewsWithIds.put(ViewIds.view_switch, 19);
        sViewsWithIds.put(ViewIds.view_input_amount_layout, 20);
        sViewsWithIds.put(ViewIds.view_amount_value, 21);
        sViewsWithIds.put(ViewIds.view_clear, 22);
        sViewsWithIds.put(ViewIds.layout_charge_problem, 23);
        sViewsWithIds.put(ViewIds.view_try, 24);
        sViewsWithIds.put(ViewIds.vv_sc, 25);
        sViewsWithIds.put(ViewIds.view_layout_error, 26);
        sViewsWithIds.put(ViewIds.view_retryn_now, 27);
        sViewsWithIds.put(ViewIds.view_deposit_loading, 28);
        sViewsWithIds.put(ViewIds.view_deposit_results, 29);
        sViewsWithIds.put(ViewIds.layout_intent_loading, 30);
    }

    /**
     * The positional casts in the private constructor decide which field gets each slot. Slot 8
     * (layout_notice) ends up as layoutRoot, slots 20 and 26 as layoutError and layoutCharge, and
     * slot 22 (view_clear) as imageSwitch.
     */
    public DepositBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 31, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private DepositBinding(View root, Object[] bindings) {
        // Each construction builds two new app.ui.TypedHolder objects around the ViewStubs at slots 28 and
        // 29. Other positions map by parameter order: slot 15 (iv_close_list) becomes imageBack,
        // and slot 2 (layout_container) becomes layoutBottomButton.
        super(null, root, (ImageView) bindings[15], (LinearLayout) bindings[23], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[30], (ConstraintLayout) bindings[8], (LinearLayout) bindings[13],
                (ScrollView) bindings[7], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[18], (EditText) bindings[21],
                (AbstractTitleBarBinding) bindings[1], (ImageView) bindings[22],
                new app.ui.TypedHolder((ViewStub) bindings[28]), (LinearLayout) bindings[5],
                new app.ui.TypedHolder((ViewStub) bindings[29]), (ErrorMessageView) bindings[17], (LinearLayout) bindings[20],
                (LinearLayout) bindings[26], (TextView) bindings[27], (LinearLayout) bindings[4],
                (ImageView) bindings[19], (MyGridview) bindings[16], (TextView) bindings[24], (View) bindings[25]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Marks this binding as the back bar's parent before invalidateAll() calls into the bar.
        if (this.backBar != null) {
            this.backBar.mContainingBinding = this;
        }
        // Each holder was created inside the super() call, so this is the first point where it can
        // take this binding as its container.
        this.stubDepositLoading.containingBinding = this;
        this.stubDepositResults.containingBinding = this;
        // Stores this binding on the root view after slot 0's layout tag has been cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared first, under the lock, so an invalidateAll() that arrives while the
        // children run sets them again and leads to another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        this.backBar.executeBindingsInternal();
        // A holder whose binding is still null is skipped, so a stub nobody has used adds no work
        // here.
        ViewDataBinding loadingBinding =
                (ViewDataBinding) this.stubDepositLoading.binding;
        if (loadingBinding != null) {
            loadingBinding.executeBindingsInternal();
        }
        ViewDataBinding resultsBinding =
                (ViewDataBinding) this.stubDepositResults.binding;
        if (resultsBinding != null) {
            resultsBinding.executeBindingsInternal();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Answers from this binding's own flags first, then asks the back bar outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets bit value 2. The back bar keeps its own flags and is invalidated separately.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.backBar.invalidateAll();
        requestRebind();
    }
}
