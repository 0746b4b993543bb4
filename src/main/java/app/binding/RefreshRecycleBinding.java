package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 5 slots: the ConstraintLayout root at 0, the back bar include at 1, then refreshLayout,
 * recycle_drop and tv_empty at 2 to 4.
 */
public final class RefreshRecycleBinding extends BaseRefreshListBinding {

    public final static TaskHolder includes;
    public final static SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    static {
        includes = new TaskHolder(5);
        includes.setRow(0, new String[]{"view_back_bar"},
                new int[]{1},
                new int[]{LayoutIds.view_back_bar});

        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.refreshLayout, 2);
        viewIds.put(ViewIds.recycle_drop, 3);
        viewIds.put(ViewIds.tv_empty, 4);
    }

    public RefreshRecycleBinding(View view) {
        this(view, mapBindings(view, 5, includes, viewIds));
    }

    // objs holds the views found in the layout, indexed as in viewIds
    private RefreshRecycleBinding(View view, Object[] objs) {
        // The base wants the RecyclerView before the refresh layout, so slot 3 is passed ahead of
        // slot 2.
        super(null, view, (AbstractTitleBarBinding) objs[1], (RecyclerView) objs[3], (SmartRefreshLayout) objs[2]);

        // register this binding as the container of the included layout
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }

        ((ConstraintLayout) objs[0]).setTag(null);

        setRootTag(view);
        // Sets mDirtyFlags to 2 and calls toolbar.invalidateAll(). It runs last, after mContainingBinding has been set on the
        // toolbar.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
        }
        // toolbar is used here without a null check, as in hasPendingBindings() and invalidateAll().
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            mDirtyFlags = 2l;
        }

        toolbar.invalidateAll();

        requestRebind();
    }

}
