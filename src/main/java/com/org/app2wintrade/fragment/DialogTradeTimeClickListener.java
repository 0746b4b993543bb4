/*
 * Applies a trade time picked in the dialog: it stores the chosen bean on the fragment, refreshes
 * the views for that choice and then cancels the dialog.
 */
package com.org.app2wintrade.fragment;

import com.org.app2wintrade.util.CustomDialog.DialogChooseTradeTime;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;

public final class DialogTradeTimeClickListener implements DialogChooseTradeTime.OnClickViewListener {
    public final TradeFragment tradeFragment;
    public final DialogChooseTradeTime dialog;

    public DialogTradeTimeClickListener(TradeFragment tradeFragment, DialogChooseTradeTime dialog) {
        this.tradeFragment = tradeFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(LimitTradeTimeBean bean) {
        // The bean is stored before updateViewByChangeTradeTime runs, so that call already sees
        // the new selection.
        tradeFragment.currentLimitTradeTimeBean = bean;
        tradeFragment.updateViewByChangeTradeTime();
        dialog.cancel();
    }
}
