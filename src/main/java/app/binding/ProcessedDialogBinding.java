/*
 * Binding around a RelativeLayout root with no variables. The constructor only forwards to
 * BaseSingleViewBinding, and the three overrides keep a dirty flag under the binding's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class ProcessedDialogBinding extends BaseSingleViewBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps four view ids to slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.constrain_root, 1);
        sViewsWithIds.put(ViewIds.iv_down_warn, 2);
        sViewsWithIds.put(ViewIds.tv_cancel_warn, 3);
        sViewsWithIds.put(ViewIds.tv_processed, 4);
    }

    /**
     * Starts at 0; nothing but invalidateAll() sets it, so hasPendingBindings() is false until invalidateAll() is called.
     */
    public long mDirtyFlags;

    public ProcessedDialogBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layout) {
        // The RelativeLayout argument selects the base constructor that passes 0 local fields.
        // Unlike the mapBindings-based bindings, nothing here tags the root or calls
        // invalidateAll().
        super(bindingComponent, root, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Single flag bit; hasPendingBindings() treats any non-zero value as pending.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind request does not hold this binding's monitor.
        requestRebind();
    }

}
