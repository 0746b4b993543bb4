package d5;

import com.org.app2wintrade.fragment.deals.DealsHistoryFragment;

/**
 * Refresh listener of the deal history (kind 15): a refresh starts again from the first page.
 */
public final class g_2 implements B3.e_2 {

    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void h() {
        if (kind == 15) {
            DealsHistoryFragment fragment = (DealsHistoryFragment) target;
            DealsHistoryFragment.resetBottom(fragment);
            DealsHistoryFragment.setStart(fragment, 1);
            DealsHistoryFragment.loadPage(fragment, 1);
        }
    }
}
