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
        this(view, v(view, 5, includes, viewIds));
    }

    // objs holds the views found in the layout, indexed as in viewIds
    private RefreshRecycleBinding(View view, Object[] objs) {
        // The base wants the RecyclerView before the refresh layout, so slot 3 is passed ahead of
        // slot 2.
        super(null, view, (AbstractTitleBarBinding) objs[1], (RecyclerView) objs[3], (SmartRefreshLayout) objs[2]);

        // register this binding as the container of the included layout
        if (toolbar != null) {
            toolbar.h_2 = this;
        }

        ((ConstraintLayout) objs[0]).setTag(null);

        x(view);
        // Sets mDirtyFlags to 2 and calls toolbar.t(). It runs last, after h_2 has been set on the
        // toolbar.
        t();
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0l;
        }
        // toolbar is used here without a null check, as in s() and t().
        toolbar.q();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (toolbar.s()) {
            return true;
        }

        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 2l;
        }

        toolbar.t();

        w();
    }

}
