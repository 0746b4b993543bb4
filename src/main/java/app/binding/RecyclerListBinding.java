/*
 * Concrete RefreshRecyclerBinding built from views the caller already holds, with no mapBindings
 * step. It only tracks through mDirtyFlags whether a rebind is pending, and its executeBindings
 * has no views to update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecyclerListBinding extends RefreshRecyclerBinding {




    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.layout_error, 4);
        sViewsWithIds.put(R.id.tv_error_msg, 5);
        sViewsWithIds.put(R.id.tv_retry, 6);
    }

    /**
     * Starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings returns
     * false until invalidateAll sets 1.
     */
    public long mDirtyFlags;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        // titleText and subtitleText fill the superclass's tvEmpty and tvRetry parameters, which
        // it stores as its own titleText and subtitleText.
        super(bindingComponent, rootView, emptyLayout, refreshLayout, recyclerView, titleText, subtitleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
