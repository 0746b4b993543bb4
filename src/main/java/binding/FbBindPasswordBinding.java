/*
 * Binds the email password form. The static tables tell mapBindings which slot of an 11-slot array
 * each view goes into, and the constructor casts those slots into the superclass's fields. The
 * dirty flag together with the back bar include decides when a bind has work. No data variables
 * are bound, so executeBindings only clears the flag and runs the include's pending bindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.org.app2wintrade.R;

import app.binding.AbstractTitleBarBinding;
import app.binding.FbBindEmailSetPswBinding;
import app.payment.TaskHolder;

/**
 * Binding of activity_fb_bind_eamil_set_psw_layout: root LinearLayout at slot 0, the back bar
 * include at 1, the views of VIEW_ID_INDEX at 2 to 10.
 */
public final class FbBindPasswordBinding extends FbBindEmailSetPswBinding {

    public static final TaskHolder INCLUDES;
    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * -1 sets every bit, so a new binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // 11 matches the slot count passed to mapBindings. The row for slot 0, the root, places
        // the view_back_bar include at slot 1 with layout view_back_bar.
        INCLUDES = new TaskHolder(11);
        INCLUDES.setRow(0, new String[] { "view_back_bar" }, new int[] { 1 }, new int[] { R.layout.view_back_bar });
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.layout_container, 2);
        VIEW_ID_INDEX.put(R.id.tv_email, 3);
        VIEW_ID_INDEX.put(R.id.rlt_input_pwd, 4);
        VIEW_ID_INDEX.put(R.id.tv_pwd_label, 5);
        VIEW_ID_INDEX.put(R.id.view_pwd_input, 6);
        VIEW_ID_INDEX.put(R.id.img_eyes, 7);
        VIEW_ID_INDEX.put(R.id.tv_pwd, 8);
        VIEW_ID_INDEX.put(R.id.tv_error, 9);
        VIEW_ID_INDEX.put(R.id.tv_submit, 10);
    }

    public FbBindPasswordBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 11, INCLUDES, VIEW_ID_INDEX));
    }

    private FbBindPasswordBinding(final View view, final Object[] bindings) {
        // Slot numbers come from VIEW_ID_INDEX: img_eyes was put at 7, so bindings[7] is the
        // ImageView. A new id needs both an entry there and a matching cast here.
        super(null, view, (ImageView) bindings[7], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4],
                (TextView) bindings[5], (AbstractTitleBarBinding) bindings[1], (TextView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[9], (EditText) bindings[6]);
        if (viewBackBar != null) {
            // Linking the include to this binding routes the include's rebind requests through
            // this binding.
            viewBackBar.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view; invalidateAll then
        // schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no change of its own, this binding stays pending while the back bar has
        // unbound changes.
        return viewBackBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        viewBackBar.executePendingBindings();
    }
}
