/*
 * Wraps a RelativeLayout root that has no bound variables. Construction only forwards to
 * BaseSingleViewBinding, and the overrides raise, read and clear one dirty flag while holding the
 * binding's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class WarnDialogBinding extends BaseSingleViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids are mapped to slots 1 to 4.
        sViewsWithIds.put(ViewIds.constrain_root, 1);
        sViewsWithIds.put(ViewIds.iv_down_warn, 2);
        sViewsWithIds.put(ViewIds.tv_cancel_warn, 3);
        sViewsWithIds.put(ViewIds.tv_processed, 4);
    }

    /**
     * Left at 0 by Java; only invalidateAll() sets it, so hasPendingBindings() returns false until then.
     */
    public long mDirtyFlags;

    public WarnDialogBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layout) {
        // Passing a RelativeLayout picks the base constructor with 0 local fields. Neither
        // setRootTag nor invalidateAll() runs here, so the root stays untagged and nothing is
        // scheduled.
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
            // Bit 0 only; any non-zero value makes hasPendingBindings() return true.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind request never holds this monitor.
        requestRebind();
    }

}
