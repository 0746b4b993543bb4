/*
 * Binds a multi-step form layout whose views come straight from the constructor, not from a lookup
 * under the root. viewIds and includes describe 24 slots: slots 2 to 23 for views and slot 1 for
 * the back bar include. No code in this class reads either table. The constructor reorders its
 * arguments for KycFormBaseBinding. The lifecycle methods keep dirtyFlags under the lock and
 * forward each call to viewBackBar.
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

public final class KycFormBinding extends KycFormBaseBinding {

    /**
     * Assigns slots 2 to 23; slot 1 is left for view_back_bar, as row 0 of includes shows.
     */
    public final static SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.layout_progress, 2);
        viewIds.put(ViewIds.tv_step_1, 3);
        viewIds.put(ViewIds.vv_step_2, 4);
        viewIds.put(ViewIds.tv_step_2, 5);
        viewIds.put(ViewIds.vv_step_3, 6);
        viewIds.put(ViewIds.tv_step_3, 7);
        viewIds.put(ViewIds.vv_step_4, 8);
        viewIds.put(ViewIds.tv_step_4, 9);
        viewIds.put(ViewIds.tv_input_step_hint, 10);
        viewIds.put(ViewIds.edit_input_mobile, 11);
        viewIds.put(ViewIds.edt_input_name, 12);
        viewIds.put(ViewIds.edt_input_aadhaar, 13);
        viewIds.put(ViewIds.edt_pan_num, 14);
        viewIds.put(ViewIds.tv_error_msg, 15);
        viewIds.put(ViewIds.layout_upload_img, 16);
        viewIds.put(ViewIds.img_upload, 17);
        viewIds.put(ViewIds.tv_error_img, 18);
        viewIds.put(ViewIds.view_margin, 19);
        viewIds.put(ViewIds.tv_previous, 20);
        viewIds.put(ViewIds.vv_space, 21);
        viewIds.put(ViewIds.tv_next, 22);
        viewIds.put(ViewIds.layout_bottom, 23);
    }

    /**
     * Sized for 24 slots, the highest view index 23 plus one.
     */
    public final static TaskHolder includes = new TaskHolder(24);

    static {
        includes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
    }

    /**
     * Defaults to 0, and the constructor never calls invalidateAll(), so until invalidateAll() runs hasPendingBindings() reports only what
     * the back bar reports.
     */
    public long dirtyFlags;

    /**
     * Arguments are taken in this order but reach the base class in a different one, for example
     * mobile, name, then Aadhaar. Callers must follow this signature, not the base one. The
     * constructor calls neither setRootTag() nor invalidateAll().
     */
    public KycFormBinding(DataBindingComponent bindingComponent, View view, EdtInputView editInputMobile, EdtInputView edtInputAadhaar, EdtInputView edtInputName, EdtInputView edtPanNum, ImageView imgUpload, RelativeLayout layoutUploadImg, LinearLayout layoutBottom, TextView tvErrorImg, TextView tvErrorMsg, TextView tvInputStepHint, TextView tvNext, TextView tvPrevious, TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStep4, View viewMargin, AbstractTitleBarBinding viewBackBar, View vvSpace, View vvStep2, View vvStep3, View vvStep4) {
        super(bindingComponent, view,  editInputMobile, edtInputName,edtInputAadhaar, edtPanNum, imgUpload, layoutUploadImg, layoutBottom, tvStep1, tvStep2, tvStep3, tvStep4, tvInputStepHint, tvErrorMsg, tvErrorImg, tvPrevious, tvNext, viewMargin, viewBackBar, vvStep2, vvStep3, vvStep4, vvSpace);
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears this binding's flags before the include's bindings run.
            dirtyFlags = 0L;
        }
        // viewBackBar must be non-null here and in hasPendingBindings() and invalidateAll(), or a NullPointerException is
        // thrown.
        viewBackBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is enough. The include is asked only when this binding has nothing
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 matches the other bindings that include the back bar. hasPendingBindings() only
            // tests for nonzero.
            dirtyFlags = 0x2L;
        }
        // The include is marked before requestRebind() runs for this binding.
        viewBackBar.invalidateAll();
        requestRebind();
    }
}
