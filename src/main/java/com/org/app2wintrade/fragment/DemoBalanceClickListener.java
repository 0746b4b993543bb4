/*
 * Handles taps on the demo balance control according to the state of the fragment's
 * demoBalanceDialog. In two states it either reports that the balance is already above the default
 * amount or starts a reset. In a third state it closes the dialog.
 */
package com.org.app2wintrade.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.user.BalanceDataBean;

/**
 * 模拟账号余额额度提示
 */
public final class DemoBalanceClickListener implements View.OnClickListener {
    public final BaseTradeFragment fragment;

    public DemoBalanceClickListener(BaseTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // The dialog state's ordinal is mapped through SWITCH_MAP. Values other than 1, 2 and
        // 3 only track the click.
        int status = fragment.demoBalanceDialog.getDialogState().ordinal();
        switch (DepositDialogStateSwitchMap.SWITCH_MAP[status]) {
            case 1:
            case 2:
                // Example: a simulation of "100.5" parses to 100.5, and only a value strictly
                // greater than DEFAULT_AMOUNT shows the over-limit result and skips the reset. A
                // null bean or null simulation goes straight to the reset. A non-numeric string
                // throws NumberFormatException out of onClick.
                if (fragment.balanceDataBean != null && fragment.balanceDataBean.getSimulation() != null) {
                    double amount = Double.parseDouble(fragment.balanceDataBean.getSimulation());
                    if (amount > fragment.DEFAULT_AMOUNT) {
                        if (fragment.demoBalanceDialog != null) {
                            fragment.dialogRefillOverResult(fragment.balanceDataBean.getSimulation());
                        }
                        break;
                    }
                }
                fragment.demoBalanceDialog.showAnimal();
                // flagRefill is set before dialogResetBalance sends the reset request, whose
                // result HomeDataResultListener type 4 handles.
                fragment.flagRefill = 1;
                fragment.dialogResetBalance();
                break;
            case 3:
                fragment.demoBalanceDialog.cancel();
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
