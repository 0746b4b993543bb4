/*
 * Binds a user-profile layout of 25 slots to FragmentMoreBinding. Slot 0 is a root ScrollView,
 * slot 1 a LinearLayout, slot 2 the included back bar, and slots 3 to 24 come from viewIds. Two
 * view positions of the base class receive null because no slot here holds those views. The
 * lifecycle methods update dirtyFlags under the lock and forward each call to viewBackBar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class UserProfileBinding extends FragmentMoreBinding {
    /**
     * Assigns slots 3 to 24; slots 0 to 2 are the two containers and the include.
     */
    public final static SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.view_user_head_img, 3);
        viewIds.put(ViewIds.view_sign, 4);
        viewIds.put(ViewIds.view_islogin, 5);
        viewIds.put(ViewIds.view_user_name, 6);
        viewIds.put(ViewIds.linear_kyc, 7);
        viewIds.put(ViewIds.view_user_id, 8);
        viewIds.put(ViewIds.view_registered_time, 9);
        viewIds.put(ViewIds.view_deposit, 10);
        viewIds.put(ViewIds.view_withdraw, 11);
        viewIds.put(ViewIds.view_transaction, 12);
        viewIds.put(ViewIds.view_drop_order, 13);
        viewIds.put(ViewIds.img_drop, 14);
        viewIds.put(ViewIds.view_settings, 15);
        viewIds.put(ViewIds.view_statuses, 16);
        viewIds.put(ViewIds.view_notify, 17);
        viewIds.put(ViewIds.img_notification_icon, 18);
        viewIds.put(ViewIds.img_notification_new, 19);
        viewIds.put(ViewIds.tv_logout, 20);
        viewIds.put(ViewIds.icon_ins,21);
        viewIds.put(ViewIds.icon_facebook,22);
        viewIds.put(ViewIds.icon_telegram,23);
        viewIds.put(ViewIds.icon_twitter,24);
    }
    /**
     * Uses row 1, where the other bindings use row 0, and ties view_back_bar to slot 2. The
     * constructor casts that slot to AbstractTitleBarBinding.
     */
    public final static TaskHolder includes = new TaskHolder(25);

    static {
        includes.setRow(1, new String[]{"view_back_bar"}, new int[]{2}, new int[]{LayoutIds.view_back_bar});
    }

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public UserProfileBinding(View view) {
        // 25 is the highest index, 24, plus one.
        this(view, ViewDataBinding.mapBindings(view, 25, includes, viewIds));
    }

    // Takes the views found under the root, indexed as in viewIds and includes.
    private UserProfileBinding(View view, Object[] bindings) {
        // The fifth and seventh view positions get null; UserCenterBinding fills them with
        // img_full and layout_user_info. Slot 2 fills the back-bar position that UserCenterBinding
        // passes as null.
        super(null, view, (ImageView) bindings[22], (ImageView) bindings[21], (ImageView) bindings[23],
                (ImageView) bindings[24], null, (ImageView) bindings[19], null, (RelativeLayout) bindings[7],
                (TextView) bindings[20], (AbstractTitleBarBinding) bindings[2], (View) bindings[10], (View) bindings[13],
                (View) bindings[5], (ConstraintLayout) bindings[17], (TextView) bindings[9], (View) bindings[15],
                (TextView) bindings[4], (View) bindings[16], (View) bindings[12], (TextView) bindings[8],
                (TextView) bindings[6], (View) bindings[11], (ImageView) bindings[14]);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links the include to this binding. The lifecycle methods below need viewBackBar to be
        // non-null.
        if(viewBackBar != null) {
            viewBackBar.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include rebinds after this binding's own flags are cleared.
        viewBackBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are 0.
        if(viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1, so from here on hasPendingBindings() depends on this bit and on the
            // include.
            dirtyFlags = 0x2L;
        }
        // Marks the include as pending before this binding requests its rebind.
        viewBackBar.invalidateAll();
        requestRebind();
    }
}
