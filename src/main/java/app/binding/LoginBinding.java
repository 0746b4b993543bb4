/*
 * Holds the login screen's id table, 14 ids mapped to slots 1–14, and one dirty flag, and leaves
 * construction entirely to BaseBinding. executeBindings only clears the flag and sets no views.
 * Nothing in this class reads the table.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ResourceIds.ViewIds;

public final class LoginBinding extends BaseBinding {

    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings reports false until
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(ViewIds.error_login_view, 1);
        VIEW_ID_INDEX.put(ViewIds.rlt_login_input_email, 2);
        VIEW_ID_INDEX.put(ViewIds.view_login_email_input, 3);
        VIEW_ID_INDEX.put(ViewIds.img_clear_login_email, 4);
        VIEW_ID_INDEX.put(ViewIds.rlt_input_login_pwd, 5);
        VIEW_ID_INDEX.put(ViewIds.view_login_pwd_input, 6);
        VIEW_ID_INDEX.put(ViewIds.img_clear_login_pwd, 7);
        VIEW_ID_INDEX.put(ViewIds.iv_login_password_ice, 8);
        VIEW_ID_INDEX.put(ViewIds.view_login_agreement, 9);
        VIEW_ID_INDEX.put(ViewIds.view_login_reset, 10);
        VIEW_ID_INDEX.put(ViewIds.view_login_submit_layout, 11);
        VIEW_ID_INDEX.put(ViewIds.view_login_submit, 12);
        VIEW_ID_INDEX.put(ViewIds.tv_sign_with_login, 13);
        VIEW_ID_INDEX.put(ViewIds.view_login_fbsubmit, 14);
    }

    public LoginBinding(Object object, View view, int index) {
        // The three arguments are passed on unchanged, and this constructor does not itself call
        // invalidateAll.
        super(object, view, index);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L)
                return false;
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; a later invalidateAll makes the binding
            // pending again.
            this.mDirtyFlags = 0L;
        }
    }
}
