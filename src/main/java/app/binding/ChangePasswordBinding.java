/*
 * Binds the password change layout. mapBindings fills 18 slots from the inflated root, using the
 * view-id table and the back-bar include, and the constructor casts the edit texts, icons,
 * containers, labels and the ErrorMessageView into the superclass fields. The back bar binding in
 * slot 1 is linked to this one. Each invalidate, pending check and execute pass handles this
 * binding's mDirtyFlags under its lock before forwarding to the back bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.org.viewlibrary.view.ErrorMessageView;

import app.payment.TaskHolder;
import app.resources.R;

public final class ChangePasswordBinding extends binding.RecoveryInputPasswordBinding {


    /**
     * Sized 18 to match the mapBindings slot count; its row places view_back_bar in slot 1.
     */
    public static final TaskHolder sIncludes;
    /**
     * Holds slots 2 to 17, for example R.id.edit_password in slot 6 and R.id.edit_repeat_password
     * in slot 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new TaskHolder(18);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_contain, 2);
        sViewsWithIds.put(R.id.linear_content, 3);
        sViewsWithIds.put(R.id.view_error_msg, 4);
        sViewsWithIds.put(R.id.rlt_new_psw, 5);
        sViewsWithIds.put(R.id.edit_password, 6);
        sViewsWithIds.put(R.id.llt_new_psw_right, 7);
        sViewsWithIds.put(R.id.img_clear_new_psw, 8);
        sViewsWithIds.put(R.id.img_new_psw_type, 9);
        sViewsWithIds.put(R.id.rlt_confirm_psw, 10);
        sViewsWithIds.put(R.id.edit_repeat_password, 11);
        sViewsWithIds.put(R.id.llt_confirm_psw_right, 12);
        sViewsWithIds.put(R.id.img_clear_confirm_psw, 13);
        sViewsWithIds.put(R.id.img_confirm_psw_type, 14);
        sViewsWithIds.put(R.id.tv_change_password, 15);
        sViewsWithIds.put(R.id.linear_success, 16);
        sViewsWithIds.put(R.id.tv_back_login, 17);
    }

    public long mDirtyFlags = -1;

    /**
     * 试图
     *
     * @param rootView 基础试图
     */
    public ChangePasswordBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 18, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(View rootView, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 6 comes before slot 11 and slot 13
        // before slot 8; a view whose layout type changes makes its cast throw ClassCastException.
        super(null, rootView, ((EditText) bindings[6]), ((EditText) bindings[11]), ((ImageView) bindings[13]), ((ImageView) bindings[8]), ((ImageView) bindings[14]), ((ImageView) bindings[9]), ((LinearLayout) bindings[3]), ((LinearLayout) bindings[16]), ((RelativeLayout) bindings[2]), ((RelativeLayout) bindings[10]), ((RelativeLayout) bindings[5]), ((TextView) bindings[17]), ((TextView) bindings[15]), ((ErrorMessageView) bindings[4]), ((AbstractTitleBarBinding) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Routes rebind requests raised by the back bar through this binding.
        if (this.includedBinding != null) {
            this.includedBinding.mContainingBinding = this;
        }
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after this binding's lock is released, so the back bar's pass does not hold this
        // binding's monitor.
        includedBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
}
