/*
 * Binds a multi-step registration form layout whose views are passed straight to the constructor.
 * viewIds and includes describe 19 slots: slots 2 to 18 for views and slot 1 for the back bar
 * include. No code in this class reads either table. The views go to CompleteKycFirstBinding in a
 * reordered sequence, and the lifecycle methods keep dirtyFlags under the lock while forwarding to
 * viewBackBar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.org.viewlibrary.view.EdtInputView;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class RegistrationFormBinding extends CompleteKycFirstBinding {

    /**
     * Assigns slots 2 to 18, leaving slot 1 for the view_back_bar include.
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
        viewIds.put(ViewIds.tv_input_step_hint, 8);
        viewIds.put(ViewIds.edit_input_mobile, 9);
        viewIds.put(ViewIds.edt_input_name, 10);
        viewIds.put(ViewIds.edt_input_aadhaar, 11);
        viewIds.put(ViewIds.edt_pan_num, 12);
        viewIds.put(ViewIds.tv_error_msg, 13);
        viewIds.put(ViewIds.view_margin, 14);
        viewIds.put(ViewIds.tv_previous, 15);
        viewIds.put(ViewIds.vv_space, 16);
        viewIds.put(ViewIds.tv_next, 17);
        viewIds.put(ViewIds.layout_bottom, 18);
    }

    /**
     * Sized for 19 slots, the highest index 18 plus one.
     */
    public final static TaskHolder includes = new TaskHolder(19);

    static {
        includes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
    }
    /**
     * Defaults to 0 and no constructor here calls invalidateAll(), so until invalidateAll() runs hasPendingBindings() depends only on the
     * include.
     */
    public long dirtyFlags;

    /**
     * The base call reorders the arguments: name comes before Aadhaar, and vvStep2, viewBackBar,
     * vvStep3, viewMargin and vvSpace are interleaved. Callers must use this signature's order. No
     * root tag is set and invalidateAll() is not called.
     */
    public RegistrationFormBinding(DataBindingComponent bindingComponent, View view, EdtInputView editInputMobile, EdtInputView edtInputAadhaar, EdtInputView edtInputName, EdtInputView edtPanNum, RelativeLayout layoutBottom, TextView tvErrorMsg, TextView tvInputStepHint, TextView tvNext, TextView tvPrevious, TextView tvStep1, TextView tvStep2, TextView tvStep3, View viewMargin, AbstractTitleBarBinding viewBackBar, View vvSpace, View vvStep2, View vvStep3) {
        super(bindingComponent, view,  editInputMobile, edtInputName,edtInputAadhaar, edtPanNum, layoutBottom, tvStep1, tvStep2, tvStep3, tvInputStepHint, tvErrorMsg, tvPrevious, tvNext,vvStep2,viewBackBar,vvStep3,viewMargin,vvSpace);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Requires viewBackBar to be non-null, as do hasPendingBindings() and invalidateAll().
        viewBackBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true at once if any own bit is set; otherwise the include decides.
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
            // Sets a single bit, 0x2. Then the include is invalidated and a rebind is requested
            // for this binding.
            dirtyFlags = 0x2L;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }
}
