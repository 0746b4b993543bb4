/*
 * Binds a ConstraintLayout-rooted layout that includes a back bar and holds a ViewStub wrapped in
 * a TypedHolder. The public constructor maps the tree into 25 slots. The private one hands the
 * main views to BaseUpiDepositBinding, links the included binding and the stub holder back to this
 * binding, and invalidates everything. executeBindings() clears this binding's flag, then runs the
 * included binding and, when the holder has one, the stub's binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.TypedHolder;

public final class DepositUpiBinding extends BaseUpiDepositBinding {

    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Built with 25, the same slot count mapBindings receives. The row puts the view_back_bar
        // layout's binding into slot 1, which the constructor casts to AbstractTitleBarBinding.
        sIncludes = new TaskHolder(25);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
        // Covers slots 2 to 24; slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.web_stub, 2);
        sViewsWithIds.put(ViewIds.layout_deposit_content, 3);
        sViewsWithIds.put(ViewIds.layout_top, 4);
        sViewsWithIds.put(ViewIds.img_php_deposit_channel, 5);
        sViewsWithIds.put(ViewIds.view_stroke, 6);
        sViewsWithIds.put(ViewIds.tv_amount, 7);
        sViewsWithIds.put(ViewIds.layout_edt_upi, 8);
        sViewsWithIds.put(ViewIds.llt_input_upi, 9);
        sViewsWithIds.put(ViewIds.tv_error_msg, 10);
        sViewsWithIds.put(ViewIds.layout_input_upi, 11);
        sViewsWithIds.put(ViewIds.edt_upi_id, 12);
        sViewsWithIds.put(ViewIds.tv_upi_hint, 13);
        sViewsWithIds.put(ViewIds.rlv_uip_suffix, 14);
        sViewsWithIds.put(ViewIds.layout_bottom, 15);
        sViewsWithIds.put(ViewIds.img_safe_visa, 16);
        sViewsWithIds.put(ViewIds.img_safe_master, 17);
        sViewsWithIds.put(ViewIds.img_safe_norton, 18);
        sViewsWithIds.put(ViewIds.img_safe_pci, 19);
        sViewsWithIds.put(ViewIds.img_safe_secure, 20);
        sViewsWithIds.put(ViewIds.tv_des, 21);
        sViewsWithIds.put(ViewIds.tv_submit, 22);
        sViewsWithIds.put(ViewIds.tv_submit_content, 23);
        sViewsWithIds.put(ViewIds.layout_container, 24);
    }

    /**
     * Every bit is set at first; replaced by 0x2 when the constructor ends with invalidateAll().
     */
    public long mDirtyFlags = -1;

    public DepositUpiBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 25,
                sIncludes, sViewsWithIds));
    }

    private DepositUpiBinding(View view, Object[] bindings) {
        // The arguments follow the order of BaseUpiDepositBinding's constructor, not slot order:
        // slot 12, edt_upi_id, comes first, and slot 2, the stub, comes last.
        super(null, view, (EditText) bindings[12]
                , (RelativeLayout) bindings[24]
                , (AbstractTitleBarBinding) bindings[1]
                , (RelativeLayout) bindings[11]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[13]
                , new TypedHolder((ViewStub) bindings[2]));
        // Link the included back bar to this binding.
        ViewDataBinding backBar = this.includedBinding;
        // The included binding is linked only when it is non-null.
        if (backBar != null) {
            backBar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Points the stub holder back at this binding before invalidateAll() runs.
        this.webStub.containingBinding = this;
        ImageView imgPhpDepositChannel = (ImageView) bindings[5];
        ImageView imgSafeMaster = (ImageView) bindings[17];
        ImageView imgSafeNorton = (ImageView) bindings[18];
        ImageView imgSafePci = (ImageView) bindings[19];
        ImageView imgSafeSecure = (ImageView) bindings[20];
        ImageView imgSafeVisa = (ImageView) bindings[16];
        ConstraintLayout layoutBottom = (ConstraintLayout) bindings[15];
        LinearLayout layoutDepositContent = (LinearLayout) bindings[3];
        RelativeLayout layoutEdtUpi = (RelativeLayout) bindings[8];
        LinearLayout layoutTop = (LinearLayout) bindings[4];
        LinearLayout lltInputUpi = (LinearLayout) bindings[9];
        TextView tvDes = (TextView) bindings[21];
        View viewStroke = (View) bindings[6];
        setRootTag(view);
        // Raises this binding's flag, invalidates the back bar too, and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, under the lock, so an invalidateAll() that arrives while
            // the children run leaves a non-zero flag for the next pass.
            mDirtyFlags = 0;
        }
        includedBinding.executeBindingsInternal();
        ViewDataBinding stubBinding = (ViewDataBinding) webStub.binding;
        // The stub holder's binding may be null, so it runs only when present.
        if (stubBinding != null) {
            stubBinding.executeBindingsInternal();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; only the back bar is consulted, not the stub's binding.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 rather than bit 0; any non-zero value makes hasPendingBindings() return true.
            mDirtyFlags = 0x2L;
        }
        // The back bar is invalidated before requestRebind(), so both are dirty when the rebind
        // runs.
        includedBinding.invalidateAll();
        requestRebind();
    }

}
