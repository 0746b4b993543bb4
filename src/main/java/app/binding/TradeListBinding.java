/*
 * Binds a pull-to-refresh trade list. mapBindings fills seven slots from the root with no
 * includes, and the constructor hands six of them to RefreshListBinding. mDirtyFlags, guarded by
 * this binding's lock, only records whether a rebind is pending, since there is nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TradeListBinding extends RefreshListBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.trade_list, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.layout_error, 4);
        sViewsWithIds.put(R.id.tv_error_msg, 5);
        sViewsWithIds.put(R.id.tv_retry, 6);
    }

    public long mDirtyFlags = -1;

    /**
     * 试图
     *
     * @param rootView 基础试图
     */
    public TradeListBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 7, null, sViewsWithIds));
    }

    private TradeListBinding(View rootView, Object[] bindings) {
        // The error container in slot 4 becomes emptyLayout, tv_empty in slot 3 becomes titleText
        // and tv_error_msg in slot 5 becomes emptyText, so field names differ from the layout ids.
        super(null, rootView, ((LinearLayout) bindings[4]), ((SmartRefreshLayout) bindings[1]), ((RecyclerView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[5]), ((TextView) bindings[6]));
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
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
            // Sets 1 rather than 2; only whether the value is zero is ever read.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
