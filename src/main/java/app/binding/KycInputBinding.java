/*
 * Binding for a KYC input form whose constructor takes views that were already found and forwards
 * them to BaseKycInputBinding. mDirtyFlags tracks this binding's dirty state under its lock.
 * executeBindings(), hasPendingBindings() and invalidateAll() each also delegate to the toolbar
 * include, which all three dereference. The static include and view id tables record the layout's
 * slots: title bar at 1, views at 2 to 13.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.org.viewlibrary.view.EdtInputView;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class KycInputBinding extends BaseKycInputBinding {

    public final static TaskHolder includes;
    public final static SparseIntArray viewIds;
    /**
     * Defaults to 0. invalidateAll() sets it to 2, and hasPendingBindings() treats any non-zero value as dirty.
     */
    public long mDirtyFlags;

    static {
        includes = new TaskHolder(14);
        includes.setRow(0, new String[]{"view_back_bar"},
                new int[]{1},
                new int[]{LayoutIds.view_back_bar});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.tv_input_step_hint, 2);
        viewIds.put(ViewIds.edit_input_mobile, 3);
        viewIds.put(ViewIds.edt_input_name, 4);
        viewIds.put(ViewIds.edt_input_aadhaar, 5);
        viewIds.put(ViewIds.edt_pan_num, 6);
        viewIds.put(ViewIds.tv_error_msg, 7);
        viewIds.put(ViewIds.layout_upload_img, 8);
        viewIds.put(ViewIds.img_upload, 9);
        viewIds.put(ViewIds.tv_error_img, 10);
        viewIds.put(ViewIds.view_margin, 11);
        viewIds.put(ViewIds.tv_next, 12);
        viewIds.put(ViewIds.layout_bottom, 13);
    }

    public KycInputBinding(DataBindingComponent bindingComponent, View view, EdtInputView editMobile, EdtInputView editAadhaar, EdtInputView editName, EdtInputView editPanNum, ImageView imgUpload, RelativeLayout layoutUploadImg, LinearLayout layoutBottom, TextView tvErrorImg, TextView tvErrorMsg, TextView tvInputStepHint, TextView tvNext, View viewMargin, AbstractTitleBarBinding toolbar) {
        // The superclass takes the views in its own order: editName before editAadhaar, then
        // tvInputStepHint, tvErrorMsg and tvErrorImg in that order, unlike this constructor's
        // parameter list.
        super(bindingComponent, view, editMobile, editName, editAadhaar, editPanNum, imgUpload, layoutUploadImg, layoutBottom, tvInputStepHint, tvErrorMsg, tvErrorImg, tvNext, viewMargin, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
        }

        // There is no null check here, in hasPendingBindings() or in invalidateAll(), so toolbar must be non-null.
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when own flags are 0, e.g. after executeBindings(); then the answer is
        // whatever the toolbar reports.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // The value 2 is written under the same lock that hasPendingBindings() reads under, so the
        // reader sees either the old value or 2, never a half-written long.
        synchronized (this) {
            mDirtyFlags = 2l;
        }

        toolbar.invalidateAll();

        requestRebind();
    }

}
