/*
 * Binds the order upload layout. mapBindings fills fifty-five slots from the ConstraintLayout root
 * using the id table, and the private constructor casts selected slots into
 * BaseOrderUploadBinding's positional parameters, which also feed that class's contact-input
 * aliases. The included back bar is linked to this binding and then driven from the three
 * overrides, which keep one flag word under the instance lock. invalidateAll() sets it and
 * requests a rebind, executeBindings() clears it and runs the back bar, and hasPendingBindings()
 * checks it before asking the bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.TaskHolder;
import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.ViewIds;

import com.google.android.material.textfield.TextInputLayout;
import com.org.app2wintrade.util.RoundImageView;
import com.org.viewlibrary.view.AppCompatMLengthEditText;

public final class OrderUploadBinding extends BaseOrderUploadBinding {

    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Begins with every bit set; the constructor's invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Fifty-five slots: 0 for the root, 1 for the included back bar, and 2 to 54 from the id
        // table below.
        sIncludes = new TaskHolder(55);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_scroll, 2);
        sViewsWithIds.put(ViewIds.tv_top_alert, 3);
        sViewsWithIds.put(ViewIds.tv_order_amount_title, 4);
        sViewsWithIds.put(ViewIds.tv_order_date_title, 5);
        sViewsWithIds.put(ViewIds.tv_order_amount, 6);
        sViewsWithIds.put(ViewIds.tv_order_date, 7);
        sViewsWithIds.put(ViewIds.tv_order_no_title, 8);
        sViewsWithIds.put(ViewIds.tv_order_status_title, 9);
        sViewsWithIds.put(ViewIds.tv_order_no, 10);
        sViewsWithIds.put(ViewIds.tv_order_state, 11);
        sViewsWithIds.put(ViewIds.view_space_one, 12);
        sViewsWithIds.put(ViewIds.tv_img_alert_title, 13);
        sViewsWithIds.put(ViewIds.view_upload_bg, 14);
        sViewsWithIds.put(ViewIds.vv_split_line, 15);
        sViewsWithIds.put(ViewIds.img_call, 16);
        sViewsWithIds.put(ViewIds.tv_click_to_upload, 17);
        sViewsWithIds.put(ViewIds.tv_img_limit, 18);
        sViewsWithIds.put(ViewIds.img_upload_pic, 19);
        sViewsWithIds.put(ViewIds.img_clear, 20);
        sViewsWithIds.put(ViewIds.tv_img_des, 21);
        sViewsWithIds.put(ViewIds.tv_check_example_title, 22);
        sViewsWithIds.put(ViewIds.layout_choose_app, 23);
        sViewsWithIds.put(ViewIds.tv_choose_app_name, 24);
        sViewsWithIds.put(ViewIds.img_choose_app, 25);
        sViewsWithIds.put(ViewIds.tv_example_title, 26);
        sViewsWithIds.put(ViewIds.tv_show_guide, 27);
        sViewsWithIds.put(ViewIds.view_example_bg, 28);
        sViewsWithIds.put(ViewIds.img_demo_first, 29);
        sViewsWithIds.put(ViewIds.img_demo_second, 30);
        sViewsWithIds.put(ViewIds.rlv_app_list, 31);
        sViewsWithIds.put(ViewIds.split_app_vv, 32);
        sViewsWithIds.put(ViewIds.tv_img_error, 33);
        sViewsWithIds.put(ViewIds.tv_rejected_title, 34);
        sViewsWithIds.put(ViewIds.recycle_rejected_img, 35);
        sViewsWithIds.put(ViewIds.img_rejected_alert, 36);
        sViewsWithIds.put(ViewIds.tv_rejected_des, 37);
        sViewsWithIds.put(ViewIds.view_space_two, 38);
        sViewsWithIds.put(ViewIds.tv_contact_info_alert, 39);
        sViewsWithIds.put(ViewIds.layout_email, 40);
        sViewsWithIds.put(ViewIds.layout_email_input, 41);
        sViewsWithIds.put(ViewIds.edit_email, 42);
        sViewsWithIds.put(ViewIds.img_email_do, 43);
        sViewsWithIds.put(ViewIds.layout_mobile, 44);
        sViewsWithIds.put(ViewIds.layout_mobile_input, 45);
        sViewsWithIds.put(ViewIds.edit_mobile, 46);
        sViewsWithIds.put(ViewIds.img_mobile_do, 47);
        sViewsWithIds.put(ViewIds.tv_error_msg, 48);
        sViewsWithIds.put(ViewIds.view_space_four, 49);
        sViewsWithIds.put(ViewIds.tv_commend_alert, 50);
        sViewsWithIds.put(ViewIds.edit_commend, 51);
        sViewsWithIds.put(ViewIds.layout_button, 52);
        sViewsWithIds.put(ViewIds.tv_submit, 53);
        sViewsWithIds.put(ViewIds.layout_loading, 54);
    }

    /**
     * Slots reach superclass parameters by position, not by name. Slot 42 (edit_email) becomes
     * editAmount, slot 46 (edit_mobile) becomes editAccount, slot 53 (tv_submit) becomes
     * textNotice, slot 27 (tv_show_guide) becomes textSubmit, and slot 54 (layout_loading) becomes
     * layoutThird. Check the index against the id table before relying on any field.
     */
    public OrderUploadBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 55, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private OrderUploadBinding(View root, Object[] bindings) {
        super(null, root, (EditText) bindings[51], (AppCompatMLengthEditText) bindings[42],
                (AppCompatMLengthEditText) bindings[46], (ImageView) bindings[25], (ImageView) bindings[20],
                (ImageView) bindings[29], (ImageView) bindings[30], (RoundImageView) bindings[19],
                (RelativeLayout) bindings[23], (LinearLayout) bindings[40], (TextInputLayout) bindings[41],
                (RelativeLayout) bindings[54], (LinearLayout) bindings[44], (TextInputLayout) bindings[45],
                (AbstractTitleBarBinding) bindings[1], (RecyclerView) bindings[35], (RecyclerView) bindings[31],
                (View) bindings[32], (TextView) bindings[24], (TextView) bindings[48], (TextView) bindings[13],
                (TextView) bindings[21], (TextView) bindings[33], (TextView) bindings[18], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[27],
                (TextView) bindings[53], (NestedScrollView) bindings[2], (View) bindings[14]);
        // Makes this binding the back bar's parent; the bar was stored by super() just before.
        if (this.backBar != null) {
            this.backBar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 is the ConstraintLayout root. Its layout tag is cleared just above, and then this
        // binding is stored on root.
        setRootTag(root);
        // invalidateAll() sets the flags to 2 and calls into backBar, so it must run after super() has stored
        // the back bar.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags clear under the lock before the back bar runs, so a request that comes in
        // meanwhile is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The back bar's pending bindings are the only work this binding runs.
        this.backBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock, and the back bar is asked only when they are zero.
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
        synchronized (this) {
            // Bit value 2 is set here; executeBindings() resets it to 0.
            mDirtyFlags = 2;
        }
        this.backBar.invalidateAll();
        // Schedules executeBindings() instead of running it on this thread.
        requestRebind();
    }
}
