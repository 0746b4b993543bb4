/*
 * Popup counterpart of the dialog trade-time listener: it stores the picked trade time on the
 * fragment, refreshes the views for it and dismisses the popup.
 */
package com.org.app2wintrade.fragment;

import com.org.app2wintrade.util.CustomDialog.PopChooseTradeTime;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;

public final class PopTradeTimeClickListener implements PopChooseTradeTime.OnClickViewListener {
    public final TradeFragment tradeFragment;
    public final PopChooseTradeTime popup;

    public PopTradeTimeClickListener(TradeFragment tradeFragment, PopChooseTradeTime popup) {
        this.tradeFragment = tradeFragment;
        this.popup = popup;
    }

    @Override
    public final void onClick(LimitTradeTimeBean bean) {
        // The bean is set before the refresh so the update works on the new choice.
        tradeFragment.currentLimitTradeTimeBean = bean;
        tradeFragment.updateViewByChangeTradeTime();
        popup.dismiss();
    }
}
