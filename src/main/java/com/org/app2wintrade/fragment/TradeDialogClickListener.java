/*
 * Runs one action per dialog or button on the trade screen, chosen by actionType, and then reports
 * the click for analytics. Type 0 closes the error alert, and type 1 opens top-up and closes the
 * account dialog. Types 2 to 4 and every other value delegate to BaseTradeFragment's perform
 * helpers.
 */
package com.org.app2wintrade.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;

/**
 * 交易页弹窗及按键的点击事件
 */
public final class TradeDialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final BaseTradeFragment fragment;

    public TradeDialogClickListener(BaseTradeFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: // 取消弹窗
                BaseTradeFragment.getErrorAlert(fragment).cancel();
                break;
            case 1: // 前往充值页面
                // The top-up screen is started before the dialog is cancelled.
                fragment.startActivity(TopUpHomeActivity.class);
                BaseTradeFragment.getAboutAccountDialog(fragment).cancel();
                break;
            case 2:
                BaseTradeFragment.performProcessedClick(fragment);
                break;
            case 3:
                BaseTradeFragment.performDownWarnClick(fragment);
                break;
            case 4:
                BaseTradeFragment.performCancelWarnClick(fragment);
                break;
            // Any value above 4 reconnects.
            default:
                BaseTradeFragment.performReconnectClick(fragment);
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
