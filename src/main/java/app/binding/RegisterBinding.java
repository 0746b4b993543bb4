/*
 * Holds the register screen's id table, 22 ids mapped to slots 1–22, and one dirty flag, and
 * leaves construction entirely to BaseBinding. invalidateAll sets the flag to 1 and requests a
 * rebind. executeBindings only clears the flag back to 0 and sets no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ResourceIds.ViewIds;

public final class RegisterBinding extends BaseBinding {

    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings reports false until
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(ViewIds.error_register_view, 1);
        VIEW_ID_INDEX.put(ViewIds.llt_view_error_msg, 2);
        VIEW_ID_INDEX.put(ViewIds.view_error_msg, 3);
        VIEW_ID_INDEX.put(ViewIds.rlt_input_email, 4);
        VIEW_ID_INDEX.put(ViewIds.view_email_input, 5);
        VIEW_ID_INDEX.put(ViewIds.img_clear_email, 6);
        VIEW_ID_INDEX.put(ViewIds.rlt_input_pwd, 7);
        VIEW_ID_INDEX.put(ViewIds.view_pwd_input, 8);
        VIEW_ID_INDEX.put(ViewIds.img_clear_pwd, 9);
        VIEW_ID_INDEX.put(ViewIds.iv_register_password_ice, 10);
        VIEW_ID_INDEX.put(ViewIds.view_agreement, 11);
        VIEW_ID_INDEX.put(ViewIds.view_check_img, 12);
        VIEW_ID_INDEX.put(ViewIds.view_agreement_html, 13);
        VIEW_ID_INDEX.put(ViewIds.view_policy, 14);
        // view_login_agreement sits in slot 15 here and in slot 9 in the login binding's table;
        // each class uses only its own table.
        VIEW_ID_INDEX.put(ViewIds.view_login_agreement, 15);
        VIEW_ID_INDEX.put(ViewIds.view_reset, 16);
        VIEW_ID_INDEX.put(ViewIds.view_submit_layout, 17);
        VIEW_ID_INDEX.put(ViewIds.view_submit, 18);
        VIEW_ID_INDEX.put(ViewIds.view_lottie_submit, 19);
        VIEW_ID_INDEX.put(ViewIds.tv_sign_with, 20);
        VIEW_ID_INDEX.put(ViewIds.view_fbsubmit, 21);
        VIEW_ID_INDEX.put(ViewIds.view_lottie_fbsubmit, 22);
    }

    public RegisterBinding(Object object, View view, int index) {
        // The arguments are passed on unchanged, and this constructor does not itself call
        // invalidateAll, so the flag stays as BaseBinding leaves it.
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
