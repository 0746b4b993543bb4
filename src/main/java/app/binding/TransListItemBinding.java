package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

/**
 * Three view slots come from viewIds, 1 to 3. There are no included layouts, so hasPendingBindings() depends only
 * on mDirtyFlags.
 */
public final class TransListItemBinding extends BaseListBinding {

    public final static SparseIntArray viewIds;
    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.refreshLayout, 1);
        viewIds.put(ViewIds.view_list, 2);
        viewIds.put(ViewIds.tv_empty, 3);
    }

    public TransListItemBinding(Object bindingComponent, View view, int bindingsCount) {
        super(bindingComponent, view, bindingsCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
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
            mDirtyFlags = 1l;
        }

        requestRebind();
    }

}
