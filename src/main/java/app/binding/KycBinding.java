/*
 * Binds a LinearLayout-rooted form layout with an included back bar. Only the back bar binding is
 * kept, which BaseSingleViewBinding stores in mRoot. The public constructor maps 23 slots, and the
 * private one checks the type of each form view, links the back bar to this binding and
 * invalidates. Every override handles this binding's own flag first, then casts mRoot back to
 * AbstractTitleBarBinding and forwards the call to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.org.viewlibrary.view.AppCompatMLengthEditText;
import com.org.viewlibrary.view.ErrorMessageView;

public final class KycBinding extends BaseSingleViewBinding {

    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized like the 23 slots given to mapBindings; the row puts the view_back_bar binding
        // into slot 1.
        sIncludes = new TaskHolder(23);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
        // Slots 2 to 22 hold the form's views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relative_contain, 2);
        sViewsWithIds.put(ViewIds.tv_kyc_title, 3);
        sViewsWithIds.put(ViewIds.tv_kyc_info, 4);
        sViewsWithIds.put(ViewIds.view_error_msg, 5);
        sViewsWithIds.put(ViewIds.relative_full_name, 6);
        sViewsWithIds.put(ViewIds.iv_full_name, 7);
        sViewsWithIds.put(ViewIds.edit_full_name, 8);
        sViewsWithIds.put(ViewIds.img_clear_full_name, 9);
        sViewsWithIds.put(ViewIds.relative_mobile_phone, 10);
        sViewsWithIds.put(ViewIds.iv_mobile_phone, 11);
        sViewsWithIds.put(ViewIds.tv_phone_head, 12);
        sViewsWithIds.put(ViewIds.edit_mobile_phone, 13);
        sViewsWithIds.put(ViewIds.img_clear_mobile_phone, 14);
        sViewsWithIds.put(ViewIds.relative_pan_card, 15);
        sViewsWithIds.put(ViewIds.iv_pan_card, 16);
        sViewsWithIds.put(ViewIds.edit_pan_card, 17);
        sViewsWithIds.put(ViewIds.img_clear_pan_card, 18);
        sViewsWithIds.put(ViewIds.relative_rule, 19);
        sViewsWithIds.put(ViewIds.iv_check_rule, 20);
        sViewsWithIds.put(ViewIds.tv_kyc_rule, 21);
        sViewsWithIds.put(ViewIds.tv_submit, 22);
    }

    /**
     * All bits are set at first; the constructor's final invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public KycBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 23,
                sIncludes, sViewsWithIds));
    }

    private KycBinding(View view, Object[] bindings) {
        // The cast to AbstractTitleBarBinding makes Java choose BaseSingleViewBinding's title bar
        // constructor, which passes 1 local field, rather than the RelativeLayout one, which
        // passes 0.
        super(null, view, (AbstractTitleBarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Link the included title bar to this binding.
        ViewDataBinding titleBar = (AbstractTitleBarBinding) this.mRoot;
        // mRoot holds whatever slot 1 held, so it is linked only when it is non-null.
        if (titleBar != null) {
            titleBar.mContainingBinding = this;
        }
        // These casts check that each slot holds the class the form expects, such as
        // AppCompatMLengthEditText in slots 13 and 17. A mismatch throws ClassCastException here.
        AppCompatMultiAutoCompleteTextView editFullName = (AppCompatMultiAutoCompleteTextView) bindings[8];
        AppCompatMLengthEditText editMobilePhone = (AppCompatMLengthEditText) bindings[13];
        AppCompatMLengthEditText editPanCard = (AppCompatMLengthEditText) bindings[17];
        ImageView imgClearFullName = (ImageView) bindings[9];
        ImageView imgClearMobilePhone = (ImageView) bindings[14];
        ImageView imgClearPanCard = (ImageView) bindings[18];
        ImageView ivFullName = (ImageView) bindings[7];
        ImageView ivMobilePhone = (ImageView) bindings[11];
        ImageView ivPanCard = (ImageView) bindings[16];
        ImageView ivCheckRule = (ImageView) bindings[20];
        RelativeLayout relativeContain = (RelativeLayout) bindings[2];
        RelativeLayout relativeFullName = (RelativeLayout) bindings[6];
        RelativeLayout relativeMobilePhone = (RelativeLayout) bindings[10];
        RelativeLayout relativePanCard = (RelativeLayout) bindings[15];
        RelativeLayout relativeRule = (RelativeLayout) bindings[19];
        TextView tvKycInfo = (TextView) bindings[4];
        TextView tvKycRule = (TextView) bindings[21];
        TextView tvKycTitle = (TextView) bindings[3];
        TextView tvPhoneHead = (TextView) bindings[12];
        TextView tvSubmit = (TextView) bindings[22];
        ErrorMessageView viewErrorMsg = (ErrorMessageView) bindings[5];
        // Tags the root with this binding before invalidateAll() schedules the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the back bar runs, so an invalidate during that run survives to the
            // next pass.
            mDirtyFlags = 0;
        }
        ((AbstractTitleBarBinding) mRoot).executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // mRoot is typed Object, so each override casts it back; this class's constructor always
        // stores the title bar binding there.
        if (((AbstractTitleBarBinding) mRoot).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 rather than bit 0; any non-zero value makes hasPendingBindings() return true.
            mDirtyFlags = 0x2L;
        }
        ((AbstractTitleBarBinding) mRoot).invalidateAll();
        // Scheduled after the back bar is invalidated, so both carry pending work when the rebind
        // runs.
        requestRebind();
    }

}
