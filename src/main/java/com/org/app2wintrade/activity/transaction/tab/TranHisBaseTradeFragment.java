/*
 * Holds paging state shared by transaction history fragments: a page number starting at 1, a page
 * size of 10, a top-up presenter and a bottom-reached flag.
 */
package com.org.app2wintrade.activity.transaction.tab;

import com.org.app2wintrade.base.Base2wintradeBindingFragment;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;

public abstract class TranHisBaseTradeFragment extends Base2wintradeBindingFragment {
    protected int mPageNum = 1;
    protected int mPageSize = 10;
    protected UIViewTopUpDataPresenter uiViewTopUpDataPresenter;
    protected boolean isBottom = false;
}
