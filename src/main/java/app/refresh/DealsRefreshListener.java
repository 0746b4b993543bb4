package app.refresh;

import com.org.app2wintrade.fragment.deals.DealsListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener of the deals list: scrolling to the end asks for the next page.
 */
public final class DealsRefreshListener implements OnLoadMoreListener {
    public final DealsListFragment fragment;

    public DealsRefreshListener(DealsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        DealsListFragment.loadNextPage(fragment);
    }
}
