/*
 * Binds a layout with a button under the back-bar include. mapBindings fills three slots (root,
 * back bar and button), and the constructor links the back bar to this binding. Invalidate,
 * pending and execute each update this binding's mDirtyFlags under its lock and then repeat the
 * call on the back bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.R;

public final class OkSubmitBinding extends ButtonBaseBinding {


    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in total; the row places view_back_bar in slot 1, and slot 2 comes from
        // sViewsWithIds.
        sIncludes = new TaskHolder(3);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_Oksubmit, 2);
    }

    public long mDirtyFlags = -1;

    /**
     * 试图
     *
     * @param rootView 基础试图
     */
    public OkSubmitBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 3, sIncludes, sViewsWithIds));
    }

    private OkSubmitBinding(View rootView, Object[] bindings) {
        super(null, rootView, ((AbstractTitleBarBinding) bindings[1]), ((Button) bindings[2]));
        // Routes the bar's rebind requests through this binding; invalidateAll at the end then
        // marks both dirty.
        if (this.barInclude != null) {
            this.barInclude.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs outside the lock, so the bar's pass does not hold this binding's monitor.
        barInclude.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // True from either side is enough; only when both are clean is no pass needed.
        if (barInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        barInclude.invalidateAll();
        requestRebind();
    }
}
