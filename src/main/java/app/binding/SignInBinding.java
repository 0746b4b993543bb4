/*
 * Binds a sign-in screen, with mapBindings filling 9 slots. Slot 0 is the root LinearLayout, slot
 * 1 is an included view_back_bar binding kept in backBarBinding, and slots 2–8 are id-mapped views
 * passed to FbLoginBinding. The back bar is linked back to this binding. hasPendingBindings,
 * invalidateAll and executeBindings each handle this binding's own flag first and then pass
 * through to the back bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.ViewIds;

public final class SignInBinding extends FbLoginBinding {

    public static final TaskHolder INCLUDES;
    public static final SparseIntArray VIEW_ID_INDEX;

    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new TaskHolder(9);

        // Row 0 sends the "view_back_bar" include under the root to slot 1, inflated from
        // LayoutIds.view_back_bar; the constructor reads slot 1 as an AbstractTitleBarBinding.
        INCLUDES.setRow(0,
                new String[] { "view_back_bar" },
                new int[] { 1 }, new int[] { LayoutIds.view_back_bar });

        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(
                ViewIds.layout_container, 2);
        VIEW_ID_INDEX.put(ViewIds.layout_attach, 3);
        VIEW_ID_INDEX.put(ViewIds.img_attach, 4);
        VIEW_ID_INDEX.put(ViewIds.tv_name, 5);
        VIEW_ID_INDEX.put(ViewIds.view_fbsubmit, 6);
        VIEW_ID_INDEX.put(ViewIds.tv_to_log_in, 7);
        VIEW_ID_INDEX.put(ViewIds.tv_to_register, 8);
    }

    /**
     * Assigned once in the constructor from slot 1. It is null when the include is absent, and the
     * constructor allows for that.
     */
    public final AbstractTitleBarBinding backBarBinding;

    public SignInBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, INCLUDES, VIEW_ID_INDEX));
    }

    private SignInBinding(final View view, final Object[] bindings) {
        // The superclass arguments do not follow slot order: slot 4 (ImageView) comes first, then
        // slots 3, 2, 5, 7 and 8, and view_fbsubmit from slot 6 comes last as a LinearLayout.
        super(null, view, (ImageView) bindings[4], (LinearLayout) bindings[3], (RelativeLayout) bindings[2],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[6]);
        this.backBarBinding = (AbstractTitleBarBinding) bindings[1];
        if (this.backBarBinding != null)
            this.backBarBinding.mContainingBinding = this;

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;

        }

        // This point is reached only when this binding's own flag is 0, so the back bar decides
        // the result.
        if (this.backBarBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // The back bar is invalidated before this binding requests its own rebind.
        this.backBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // After clearing its own flag this binding sets no views of its own; the only bind work is
        // the back bar's executeBindingsInternal.
        this.backBarBinding.executeBindingsInternal();
    }
}
