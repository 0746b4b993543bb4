/*
 * On a pull-to-refresh with kind 15, restarts the deal history list from its first page: it calls
 * resetBottom on the fragment, sets the start page to 1 and then loads page 1. Any other kind does
 * nothing.
 */
package d5;

import com.org.app2wintrade.fragment.deals.DealsHistoryFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Refresh listener of the deal history (kind 15): a refresh starts again from the first page.
 */
public final class DealsHistoryRefreshListener implements OnRefreshListener {

    /**
     * Held as a plain Object and cast only when kind is 15, so for that kind it must be a
     * DealsHistoryFragment or the cast throws.
     */
    public final Object target;
    public final int kind;

    public DealsHistoryRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (kind == 15) {
            DealsHistoryFragment fragment = (DealsHistoryFragment) target;
            DealsHistoryFragment.resetBottom(fragment);
            DealsHistoryFragment.setStart(fragment, 1);
            DealsHistoryFragment.loadPage(fragment, 1);
        }
    }
}
