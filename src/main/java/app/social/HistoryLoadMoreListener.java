package app.social;

import com.org.app2wintrade.fragment.deals.DealsHistoryFragment;
import com.org.app2wintrade.fragment.deals.DealsListFragment;

/**
 * Refresh and load-more callbacks of the deal lists, chosen by kind: 15 refreshes the open deals
 * (DealsListFragment), 14 loads the next page of the deal history (DealsHistoryFragment).
 * target is the fragment or holder it was built for (the checkout callbacks read their checkout
 * holder from it).
 */
public final class HistoryLoadMoreListener implements B3.e_2, B3.d_2 {
    public final int kind;
    public final Object target;

    public HistoryLoadMoreListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Refresh started: the open deals are asked for again from page 1. */
    @Override
    public void h() {
        if (kind == 15) {
            DealsListFragment.reloadFirstPage((DealsListFragment) target);
        }
    }

    /** Load more started: the next page is asked for unless the list has ended. */
    @Override
    public void m(y3.d_2 refreshLayout) {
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
