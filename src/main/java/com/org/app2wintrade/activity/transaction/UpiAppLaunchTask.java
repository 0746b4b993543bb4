/*
 * Decides, when run, between opening a payment URL in the browser and paying through a UPI app,
 * using the controller's enabled flag, the activity's UPI app list and the URL. A single installed
 * app is chosen automatically through the controller's click listener, while any other case on
 * that side shows the chooser dialog.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.TextUtils;

import analytics.AnalyticsTracker;
import app.ui.BrowserLauncher;

import com.org.app2wintrade.util.CustomDialog.UpICheckDialog;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;

/**
 * 打开支付链接或选择UPI App
 */
public final class UpiAppLaunchTask implements Runnable {

    public final UpiAppsFetchCallback controller;
    public final String url;
    public final String orderNo;

    public UpiAppLaunchTask(UpiAppsFetchCallback controller, String url, String orderNo) {
        this.controller = controller;
        this.url = url;
        this.orderNo = orderNo;
    }

    @Override
    public final void run() {
        final UpiAppsFetchCallback controller = this.controller;
        TopUpHomeActivity activity = controller.topUpActivity;
        // The browser path is taken only when the controller is enabled, the app list is empty and
        // the URL is non-empty; any other combination goes to the UPI app side.
        if (!controller.enabled || TopUpHomeActivity.getUpiAppList(activity).size() != 0 || TextUtils.isEmpty(url)) {
            // Exactly one app is picked with autoSelect true and no dialog; zero or several apps
            // open the chooser, which is how an empty list reaches the dialog when the URL is
            // empty or the controller is disabled.
            if (null != TopUpHomeActivity.getUpiAppList(activity) && TopUpHomeActivity.getUpiAppList(activity).size() == 1) {
                if (null != controller.itemClickListener) {
                    UPIAppBean upiAppBean = (UPIAppBean) TopUpHomeActivity.getUpiAppList(activity).get(0);
                    String name = upiAppBean.getDisplayName();
                    AnalyticsTracker.getInstance().trackEvent("upi_app", "deposit", "loadComplete", name, null);
                    controller.itemClickListener.onUpiAppClick(upiAppBean.getAppId(), name,true);
                }
            } else {
                activity.cancelLoading();
                UpICheckDialog dialog = new UpICheckDialog(activity);
                dialog.setUpiAppItemClickCallBack(controller.itemClickListener);
                dialog.setupiAppList(TopUpHomeActivity.getUpiAppList(activity));
                dialog.showDialog();
            }
        } else {
            if (TopUpHomeActivity.getBrowserLauncher(activity) == null) {
                // The launcher is created on first use and kept on the activity for later runs.
                TopUpHomeActivity.setBrowserLauncher(activity, new BrowserLauncher());
            }
            TopUpHomeActivity.onPayUrlOpen(activity);
            TopUpHomeActivity.getBrowserLauncher(activity).getClass();
            BrowserLauncher.openUrl(activity, url);
            String channelCode = TopUpHomeActivity.getCurrentSelectChannel(activity) != null ? TopUpHomeActivity.getCurrentSelectChannel(activity).getChannelCode() : "";
            AnalyticsTracker.getInstance().trackEvent("pay_url", "pay_web", "loadStart", ("order no:" + orderNo + ",channel code:" + channelCode + ",pay channel:" + TopUpHomeActivity.getPayChannel(activity) + ",url:" + url), null);
        }
    }
}
