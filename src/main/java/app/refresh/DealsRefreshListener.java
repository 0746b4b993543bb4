package app.refresh;

import com.org.app2wintrade.fragment.deals.DealsListFragment;

/**
 * Load-more listener of the deals list: scrolling to the end asks for the next page.
 */
public final class DealsRefreshListener implements B3.d_2 {
    public final DealsListFragment fragment;

    public DealsRefreshListener(DealsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void m(y3.d_2 refreshLayout) {
        DealsListFragment.loadNextPage(fragment);
    }
}
