/*
 * Binding for a form layout rooted in a RelativeLayout. The constructor receives every view
 * already built and forwards them to BaseFormBinding. The three overrides keep a dirty flag under
 * the binding's monitor. The flag starts clear and is raised only by invalidateAll(), which also
 * schedules a rebind; executeBindings() lowers it again, since no expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class WithdrawDepositBinding extends BaseFormBinding {
    /**
     * Created in its declaration, which runs before the static block below because static
     * initializers run in textual order, so the puts find an existing map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps 22 ids to slots 1 to 22. The constructor takes fewer views, so slots such as 16, 18
        // and 19 have no matching argument.
        sViewsWithIds.put(ViewIds.layout_container, 1);
        sViewsWithIds.put(ViewIds.view_amount_value, 2);
        sViewsWithIds.put(ViewIds.view_amount_error_msg, 3);
        sViewsWithIds.put(ViewIds.view_type, 4);
        sViewsWithIds.put(ViewIds.view_vlue, 5);
        sViewsWithIds.put(ViewIds.view_transaction_value, 6);
        sViewsWithIds.put(ViewIds.view_perday_value, 7);
        sViewsWithIds.put(ViewIds.view_input_error_msg, 8);
        sViewsWithIds.put(ViewIds.view_openkf, 9);
        sViewsWithIds.put(ViewIds.view_change_account_info, 10);
        sViewsWithIds.put(ViewIds.view_right_menu, 11);
        sViewsWithIds.put(ViewIds.view_pay_show, 12);
        sViewsWithIds.put(ViewIds.view_show_wallet_no, 13);
        sViewsWithIds.put(ViewIds.view_wallet_value, 14);
        sViewsWithIds.put(ViewIds.view_show_wallet_name, 15);
        sViewsWithIds.put(ViewIds.view_khatoon_value, 16);
        sViewsWithIds.put(ViewIds.view_paytm_input, 17);
        sViewsWithIds.put(ViewIds.layout_no, 18);
        sViewsWithIds.put(ViewIds.tv_no_head, 19);
        sViewsWithIds.put(ViewIds.view_imput_paytm_no, 20);
        sViewsWithIds.put(ViewIds.view_imput_paytm_name, 21);
        sViewsWithIds.put(ViewIds.view_submit, 22);
    }

    /**
     * Left at 0 by Java; no constructor calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public WithdrawDepositBinding(
            DataBindingComponent bindingComponent, View root, RelativeLayout layout_container
            , TextView view_amount_value, TextView view_amount_error_msg
            , TextView view_type, EditText view_vlue, EditText view_transaction_value
            , TextView view_perday_value, TextView view_input_error_msg
            , LinearLayout view_openkf, LinearLayout view_change_account_info, LinearLayout view_right_menu
            , LinearLayout view_pay_show, TextView view_show_wallet_no
            , LinearLayout view_wallet_value, LinearLayout view_show_wallet_name
            , Button view_paytm_input, TextView view_imput_paytm_no, EditText view_imput_paytm_name, TextView view_submit) {
        // Passes the component, the root and every view argument to BaseFormBinding unchanged and
        // in declaration order.
        super(bindingComponent, root, layout_container, view_amount_value, view_amount_error_msg, view_type, view_vlue, view_transaction_value, view_perday_value, view_input_error_msg, view_openkf, view_change_account_info, view_right_menu, view_pay_show, view_show_wallet_no, view_wallet_value, view_show_wallet_name, view_paytm_input, view_imput_paytm_no, view_imput_paytm_name, view_submit);
    }


    @Override
    public final void executeBindings() {
        // Locks on the binding itself, shared with hasPendingBindings() and invalidateAll(), so a reset cannot interleave with
        // a read or a set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The result is a snapshot; an invalidateAll() just after the lock is released can
            // make a false answer stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any non-zero value makes hasPendingBindings() return true.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request runs without holding this
        // binding's monitor.
        requestRebind();
    }
}
