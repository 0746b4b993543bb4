/*
 * Wraps another app-open callback. On each result it checks whether the opened app's id is in
 * UpiAppManager's prefetched app list. It reports the outcome with a mode string through openApp
 * and the analytics log, then passes the same arguments on to the wrapped callback when one was
 * given.
 */
package com.org.app2wintrade.base;

import android.text.TextUtils;

import app.ui.UpiAppManager;

import com.org.app2wintrade.util.CustomDialog.DialogUpiAppList;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;

import analytics.AnalyticsTracker;

import java.util.ArrayList;

public final class UpiAppOpenListener implements DialogUpiAppList.AppOpenCallBack {
    public final String payType;
    public final DialogUpiAppList.AppOpenCallBack callback;

    public UpiAppOpenListener(String payType, DialogUpiAppList.AppOpenCallBack callback) {
        this.payType = payType;
        this.callback = callback;
    }

    @Override
    public final void onAppOpenResult(boolean isResult, String app, String appId) {
        String paymethodMode;
        //判断打开的应用,是否在预获取的应用中，看可打开情况！！！
        boolean isInPrepareAppList = false;
        ArrayList<UPIAppBean> appBeans = UpiAppManager.getInstance().appBeans;
        // A null or empty list leaves the flag false and so selects "jump"; TextUtils.equals
        // treats two null ids as equal.
        if (appBeans != null && appBeans.size() > 0) {
            for (UPIAppBean appBean : appBeans) {
                if (TextUtils.equals(appBean.getAppId(), appId)) {
                    isInPrepareAppList = true;
                    break;
                }
            }
        }
        if (isInPrepareAppList) {
            paymethodMode = "jump_N";
        } else {
            paymethodMode = "jump";
        }
        AnalyticsTracker.getInstance().logEvent("isInPrepareAppList", "onAppOpenResult", "response", "isInPrepareAppList:" + isInPrepareAppList + ", isResult:" + isResult + ",app:" + app + ", paymethodMode:" + paymethodMode, null);
        // isResult is passed as its text form, "true" or "false".
        UpiAppManager.getInstance().openApp(payType, app, paymethodMode, "" + isResult);
        if (callback != null) {
            callback.onAppOpenResult(isResult, app, appId);
        }
    }
}
