/*
 * Handles the result of a balance request for the trade fragment, with behaviour chosen by
 * refillType. With type 0, a successful BalanceDataBean is saved to app state, shown, announced
 * with a success toast and reported to the callback as position 0. Any other type on success asks
 * the fragment to fetch the demo balance again and passes the same callback along. Failure reports
 * position 1 to the callback for every type, and non-zero types also show a failed-refill toast.
 */
package com.org.app2wintrade.fragment;

import app.callbacks.PositionCallback;

import app.ui.AppState;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

public final class BalanceRefillResultListener implements UIViewDataResultListener {
    public final int refillType;
    public final TradeFragment tradeFragment;
    public final PositionCallback resultCallback;

    public BalanceRefillResultListener(TradeFragment tradeFragment, PositionCallback resultCallback, int refillType) {
        this.refillType = refillType;
        this.tradeFragment = tradeFragment;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onDataResultSuccess(Object result) {
        switch (refillType) {
            case 0:
                // In the type-0 case, a success result that is not a BalanceDataBean is ignored:
                // nothing is saved and the callback is not called.
                if (result instanceof BalanceDataBean) {
                    final BalanceDataBean balanceDataBean = (BalanceDataBean) result;
                    AppState.state.saveBalance(balanceDataBean);
                    if (null != tradeFragment.viewAmount) {
                        // The balance view is only touched when it exists; the fragment's held
                        // simulation value is shown, with "0.00" substituted when that value is
                        // null.
                        TradeFragment.invokeInitViewBalance(tradeFragment, (null == tradeFragment.balanceDataBean.getSimulation()) ? "0.00" : tradeFragment.balanceDataBean.getSimulation());
                    }

                    // Landscape shows the toast inside the view, while portrait uses a standard
                    // toast message.
                    if (tradeFragment.isLand()) {
                        MyContext.instance.showToastInView("Refill successfully", true, null, tradeFragment.isLand());
                    } else {
                        MyContext.instance.showToastMessage("Refill successfully", true);
                    }

                    // Copies the new simulation value into the fragment's own balance bean.
                    tradeFragment.balanceDataBean.setSimulation(balanceDataBean.getSimulation());

                    // The balance view is redrawn with the new value only when the stored account
                    // type is 0, which is also the default when the key is absent.
                    if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
                        TradeFragment.invokeInitViewBalance(tradeFragment, balanceDataBean.getSimulation());
                    }

                    // The callback is optional; position 0 signals success to it, while both
                    // failure branches send 1.
                    if (null != resultCallback) {
                        resultCallback.onPositionSelected(0);
                    }
                }
                break;

            default:
                tradeFragment.getDemoBalance(resultCallback);
                break;
        }
    }

    @Override
    public void onDataResultFailure(Object result) {
        switch (refillType) {
            case 0:
                if (null != resultCallback) {
                    resultCallback.onPositionSelected(1);
                }
                break;

            default:
                if (null != resultCallback) {
                    resultCallback.onPositionSelected(1);
                }

                if (tradeFragment.isLand()) {
                    MyContext.instance.showToastInView(tradeFragment.getResources().getString(R.string.tv_demo_account_failed_refill), false, null, tradeFragment.isLand());
                } else {
                    MyContext.instance.showToastMessage(tradeFragment.getResources().getString(R.string.tv_demo_account_failed_refill), false);
                }
                break;
        }
    }
}
