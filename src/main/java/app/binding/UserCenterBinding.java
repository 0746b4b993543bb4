/*
 * Binds a user-centre layout of 37 slots with no includes, looking up views by id under the root
 * and passing them to FragmentMoreBinding. Slot 0 is the root LinearLayout, and viewIds fills
 * slots 1 to 36. The constructor picks slots out of order to match the base class's parameter
 * list. The lifecycle methods only touch dirtyFlags, since there is no included binding to forward
 * to.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public final class UserCenterBinding extends FragmentMoreBinding {

    /**
     * Besides slots 1, 2 and 10, slots 5, 9, 13, 16, 17, 19, 21, 23, 26, 28 and 30 are also mapped
     * without being passed to the base class.
     */
    public final static SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.layout_top_title,1);
        viewIds.put(ViewIds.view_title_text,2);
        viewIds.put(ViewIds.img_full,3);
        viewIds.put(ViewIds.layout_user_info,4);
        viewIds.put(ViewIds.view_user_head_img,5);
        viewIds.put(ViewIds.view_sign,6);
        viewIds.put(ViewIds.view_islogin,7);
        viewIds.put(ViewIds.view_user_name,8);
        viewIds.put(ViewIds.tv_user_id_title,9);
        viewIds.put(ViewIds.guide_line,10);
        viewIds.put(ViewIds.view_user_id,11);
        viewIds.put(ViewIds.view_registered_time,12);
        viewIds.put(ViewIds.tv_kyc_arrow,13);
        viewIds.put(ViewIds.linear_kyc,14);
        viewIds.put(ViewIds.view_deposit,15);
        viewIds.put(ViewIds.img_deposit_icon,16);
        viewIds.put(ViewIds.tv_deposit,17);
        viewIds.put(ViewIds.view_withdraw,18);
        viewIds.put(ViewIds.img_withdrawal_icon,19);
        viewIds.put(ViewIds.view_transaction,20);
        viewIds.put(ViewIds.img_transaction_icon,21);
        viewIds.put(ViewIds.view_drop_order,22);
        viewIds.put(ViewIds.img_ticket_icon,23);
        viewIds.put(ViewIds.img_ticket_new,24);
        viewIds.put(ViewIds.view_settings,25);
        viewIds.put(ViewIds.iv_setting,26);
        viewIds.put(ViewIds.view_statuses,27);
        viewIds.put(ViewIds.img_status_icon,28);
        viewIds.put(ViewIds.view_notify,29);
        viewIds.put(ViewIds.img_notification_icon,30);
        viewIds.put(ViewIds.img_notification_new,31);
        viewIds.put(ViewIds.tv_logout,32);
        viewIds.put(ViewIds.icon_ins,33);
        viewIds.put(ViewIds.icon_facebook,34);
        viewIds.put(ViewIds.icon_telegram,35);
        viewIds.put(ViewIds.icon_twitter,36);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public UserCenterBinding(View view) {
        // 37 is the highest index, 36, plus one. Null means no includes.
        this(view, ViewDataBinding.mapBindings(view, 37, null, viewIds));
    }

    // Takes the views found under the root, indexed as in viewIds.
    private UserCenterBinding(View view, Object[] bindings) {
        // The back-bar position gets null, and executeBindings(), hasPendingBindings() and invalidateAll() never touch it. Slots 1, 2 and 10
        // are looked up but not passed on.
        super(null, view, (ImageView) bindings[34], (ImageView) bindings[33], (ImageView) bindings[35],
                (ImageView) bindings[36], (ImageView) bindings[3], (ImageView) bindings[31],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[14], (TextView) bindings[32], null,
                (View) bindings[15], (View) bindings[22], (View) bindings[7], (ConstraintLayout) bindings[29],
                (TextView) bindings[12], (View) bindings[25], (TextView) bindings[6], (View) bindings[27],
                (View) bindings[20], (TextView) bindings[11], (TextView) bindings[8], (View) bindings[18], (ImageView) bindings[24]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(view);
        // Sets the first pending bit and requests the initial rebind.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the pass; there is no include to run.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 where ContactUsBinding uses 0x1. hasPendingBindings() tests only for
            // nonzero, so the result is the same.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
