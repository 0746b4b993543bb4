package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.org.viewlibrary.view.AppCompatMLengthEditText;
import com.org.viewlibrary.view.ErrorMessageView;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binds a layout of 20 view slots. Slot 0 is the root, slot 1 is the included back bar, and slots
 * 2 to 19 come from viewIds.
 */
public final class EmailRegisterBinding extends BaseEmailRegisterBinding {

    public static final TaskHolder includes;
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, with every bit set, and stays so until invalidateAll() at the end of the constructor sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public final AbstractTitleBarBinding toolbar;

    static {
        // Sized 20, the same as the slot count passed to v() below. Row 0 puts view_back_bar into
        // slot 1.
        includes = new TaskHolder(20);
        includes.setRow(0, new String[]{"view_back_bar"},
                new int[]{1},
                new int[]{LayoutIds.view_back_bar});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.layout_container, 2);
        viewIds.put(ViewIds.view_error_msg, 3);
        viewIds.put(ViewIds.layout_input, 4);
        viewIds.put(ViewIds.layout_email, 5);
        viewIds.put(ViewIds.layout_email_input, 6);
        viewIds.put(ViewIds.view_email_input, 7);
        viewIds.put(ViewIds.img_clear, 8);
        viewIds.put(ViewIds.layout_pwd, 9);
        viewIds.put(ViewIds.layout_pwd_input, 10);
        viewIds.put(ViewIds.view_pwd_input, 11);
        viewIds.put(ViewIds.img_eyes, 12);
        viewIds.put(ViewIds.view_agreement, 13);
        viewIds.put(ViewIds.view_check_img, 14);
        viewIds.put(ViewIds.tv_agree_content, 15);
        viewIds.put(ViewIds.view_submit_layout, 16);
        viewIds.put(ViewIds.view_submit, 17);
        viewIds.put(ViewIds.recycle_email, 18);
        viewIds.put(ViewIds.tv_to_log_in, 19);
    }

    public EmailRegisterBinding(View view) {
        this(view, mapBindings(view, 20, includes, viewIds));
    }

    // objs holds the views found in the layout, indexed as in viewIds
    private EmailRegisterBinding(View view, Object[] objs) {
        // Each cast must match the view type found at that slot. For example, slots 7 and 11
        // (view_email_input and view_pwd_input) are both AppCompatMLengthEditText.
        super(null, view, (ImageView) objs[8], (ImageView) objs[12], (RelativeLayout) objs[2],
                (LinearLayout) objs[5], (TextInputLayout) objs[6], (LinearLayout) objs[9],
                (TextInputLayout) objs[10], (RecyclerView) objs[18], (TextView) objs[15], (TextView) objs[19],
                (ImageView) objs[14], (AppCompatMLengthEditText) objs[7], (ErrorMessageView) objs[3],
                (AppCompatMLengthEditText) objs[11], (Button) objs[17]);

        toolbar = (AbstractTitleBarBinding) objs[1];
        // register this binding as the container of the included layout
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }

        ((LinearLayout) objs[0]).setTag(null);

        // invalidateAll() calls toolbar.invalidateAll(), so it runs after every field is set. Afterwards hasPendingBindings() reports true
        // until executeBindings() clears the flags.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The lock covers only mDirtyFlags, and toolbar.executeBindingsInternal() runs after it is released. Like
            // hasPendingBindings() and invalidateAll(), this needs toolbar to be non-null.
            mDirtyFlags = 0l;
        }

        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as dirty. The included toolbar is asked only when this
            // binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
        }

        toolbar.invalidateAll();

        requestRebind();
    }

}
