/*
 * Concrete binding for the order detail layout. The public constructor resolves a 35-slot array
 * with mapBindings: three included layouts (title bar at 3, contact customer at 4, alert window at
 * 5), tagged layouts at 0 to 2, and views from viewIds at 6 to 34. It passes these to
 * BaseOrderDetailBinding and links each include back to this binding. Dirty state is one long
 * under the binding's lock. invalidateAll(), hasPendingBindings() and executeBindings() also fan
 * out to all three includes in one fixed order: toolbar, contact customer, alert window.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OrderDetailBinding extends BaseOrderDetailBinding {

    public static final TaskHolder includes;
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, all bits set, so the binding reads as dirty even before the constructor's
     * invalidateAll() sets it to 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // 35 is one past the highest slot, 34 for tv_cancel_withdraw; it matches the count given
        // to mapBindings below.
        includes = new TaskHolder(35);
        // Each row gives an include's tag name, its slot in objs and its layout id; slots 3, 5 and
        // 4 are the ones the constructor casts to the title bar, alert window and dual layout
        // bindings.
        includes.setRow(0, new String[]{"view_back_bar"},
                new int[]{3},
                new int[]{LayoutIds.view_back_bar});
        includes.setRow(1, new String[]{"view_alert_window_normal"},
                new int[]{5},
                new int[]{LayoutIds.view_alert_window_normal});
        includes.setRow(2, new String[]{"view_contact_customer_layout"},
                new int[]{4},
                new int[]{LayoutIds.view_contact_customer_layout});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.tv_value, 6);
        viewIds.put(ViewIds.tv_cancel, 7);
        viewIds.put(ViewIds.tv_msg, 8);
        viewIds.put(ViewIds.recycler_view, 9);
        viewIds.put(ViewIds.layout_order_info, 10);
        viewIds.put(ViewIds.tv_pay_details, 11);
        viewIds.put(ViewIds.layout_amount_after, 12);
        viewIds.put(ViewIds.tv_amount_after, 13);
        viewIds.put(ViewIds.layout_fee, 14);
        viewIds.put(ViewIds.tv_service_fee, 15);
        viewIds.put(ViewIds.tv_order_no_title, 16);
        viewIds.put(ViewIds.tv_order_no, 17);
        viewIds.put(ViewIds.layout_receiving_account_parent, 18);
        viewIds.put(ViewIds.llt_list, 19);
        viewIds.put(ViewIds.llt_list_title, 20);
        viewIds.put(ViewIds.tv_list_title, 21);
        viewIds.put(ViewIds.img_hint, 22);
        viewIds.put(ViewIds.layout_receiving_account_info, 23);
        viewIds.put(ViewIds.tv_mobile_no_title, 24);
        viewIds.put(ViewIds.tv_mobile_no, 25);
        viewIds.put(ViewIds.tv_bank_account_name_title, 26);
        viewIds.put(ViewIds.tv_bank_holder_name, 27);
        viewIds.put(ViewIds.layout_account_number, 28);
        viewIds.put(ViewIds.tv_bank_account_no, 29);
        viewIds.put(ViewIds.layout_ifsc, 30);
        viewIds.put(ViewIds.tv_ifsc_code, 31);
        viewIds.put(ViewIds.recycler_view_child, 32);
        viewIds.put(ViewIds.tv_refund_content, 33);
        viewIds.put(ViewIds.tv_cancel_withdraw, 34);
    }

    public OrderDetailBinding(View view) {
        this(view, mapBindings(view, 35, includes, viewIds));
    }

    // objs holds the views found in the layout, indexed as in viewIds
    private OrderDetailBinding(View view, Object[] objs) {
        // Arguments follow the superclass's parameter order, not slot order: e.g. objs[5] comes
        // first as the alert window binding, and objs[6], tv_value, comes last.
        super(null, view, (AbstractAlertWindowBinding) objs[5], (ImageView) objs[22], (LinearLayout) objs[28],
                (LinearLayout) objs[12], (AbstractDualLayoutBinding) objs[4], (RelativeLayout) objs[1],
                (LinearLayout) objs[14], (LinearLayout) objs[30], (LinearLayout) objs[23], (LinearLayout) objs[18],
                (AbstractTitleBarBinding) objs[3], (LinearLayout) objs[19], (LinearLayout) objs[20],
                (RecyclerView) objs[9], (RecyclerView) objs[32], (TextView) objs[13], (TextView) objs[26],
                (TextView) objs[29], (TextView) objs[27], (TextView) objs[7], (TextView) objs[34],
                (TextView) objs[31], (TextView) objs[21], (TextView) objs[25], (TextView) objs[24],
                (TextView) objs[8], (TextView) objs[17], (TextView) objs[16], (TextView) objs[33],
                (TextView) objs[15], (TextView) objs[6]);

        // register this binding as the container of the included layouts
        if (alertWindow != null) {
            alertWindow.mContainingBinding = this;
        }
        if (contactCustomer != null) {
            contactCustomer.mContainingBinding = this;
        }
        layoutContent.setTag(null);
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }

        ((LinearLayout) objs[0]).setTag(null);
        ((LinearLayout) objs[2]).setTag(null);

        // The root tag and invalidateAll() come last, after every include is linked, since
        // invalidateAll() calls into all three includes.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
        }

        // The three includes are handled in the same order in executeBindings(), hasPendingBindings() and invalidateAll(). None is
        // null-checked here, so all three must be present.
        toolbar.executeBindingsInternal();
        // Each include runs its bindings outside this binding's lock, which covers only the
        // mDirtyFlags write.
        contactCustomer.executeBindingsInternal();
        alertWindow.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // The checks short-circuit in order: with own flags 0 and the toolbar dirty, true is
        // returned without asking contactCustomer or alertWindow; false needs all four to be
        // clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        if (contactCustomer.hasPendingBindings()) {
            return true;
        }

        if (alertWindow.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding's own flags become 8. Each include's invalidateAll() then runs, in the same order
            // as executeBindings(), before requestRebind().
            mDirtyFlags = 8l;
        }

        toolbar.invalidateAll();

        contactCustomer.invalidateAll();

        alertWindow.invalidateAll();

        requestRebind();
    }

}
