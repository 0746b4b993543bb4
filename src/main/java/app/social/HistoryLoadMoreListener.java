package app.social;

import com.org.app2wintrade.fragment.deals.DealsHistoryFragment;
import com.org.app2wintrade.fragment.deals.DealsListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Refresh and load-more callbacks of the deal lists, chosen by kind: 15 refreshes the open deals
 * (DealsListFragment), 14 loads the next page of the deal history (DealsHistoryFragment).
 * target is the fragment or holder it was built for (the checkout callbacks read their checkout
 * holder from it).
 */
public final class HistoryLoadMoreListener implements OnRefreshListener, OnLoadMoreListener {
    public final int kind;
    public final Object target;

    public HistoryLoadMoreListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Refresh started: the open deals are asked for again from page 1. */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (kind == 15) {
            DealsListFragment.reloadFirstPage((DealsListFragment) target);
        }
    }

    /** Load more started: the next page is asked for unless the list has ended. */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (kind == 14) {
            DealsHistoryFragment fragment = (DealsHistoryFragment) target;
            if (DealsHistoryFragment.isAtBottom(fragment)) {
                return;
            }
            DealsHistoryFragment.setStart(fragment, DealsHistoryFragment.getStart(fragment) + 1);
            DealsHistoryFragment.loadPage(fragment, DealsHistoryFragment.getStart(fragment));
        }
    }
}
