/*
 * Handles the UPI app list delivered by the Cashfree SDK callback and turns it into display beans
 * for the top-up screen. On first use it fills the activity's shared package-name and icon lists.
 * It then sorts the fetched apps, attaches a local icon to each app whose id matches a known
 * package, and appends the beans to the activity's app list. Whether or not any apps came back, it
 * finally posts UpiAppLaunchTask to the UI thread with the request's API URL and order id.
 */
package com.org.app2wintrade.activity.transaction;

import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.org.app2wintrade.util.CustomDialog.UpICheckDialog;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;

import payment.PaymentRequest;
import resources.DrawableIds;
import checkout.modes.AppOrderComparator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 获取UPI应用列表后的回调处理
 */
public final class UpiAppsFetchCallback implements CFUPIUtil.UPIAppsCallback {
    public final TopUpHomeActivity topUpActivity;
    public final PaymentRequest dataHolder;
    public final boolean enabled;
    public final UpICheckDialog.UpiAppItemClickListener itemClickListener;

    public UpiAppsFetchCallback(TopUpHomeActivity activity,
                               PaymentRequest holder,
                               boolean enabledA,
                               UpICheckDialog.UpiAppItemClickListener listener) {
        this.topUpActivity = activity;
        this.dataHolder = holder;
        this.enabled = enabledA;
        this.itemClickListener = listener;
    }

    @Override
    public final void onUPIAppsFetched(ArrayList<CFUPIApp> applications) {
        TopUpHomeActivity activity = topUpActivity;
        // A null or empty list skips all list work but still falls through to the launch task
        // below.
        if (applications != null && applications.size() > 0) {
            // The two lists are parallel: an icon belongs to the package at the same index. They
            // are rebuilt only when either one is empty, and both are cleared first so a
            // half-filled pair cannot leave the indexes out of step.
            if (TopUpHomeActivity.getUpiPackageApps(activity).size() == 0 ||
                    TopUpHomeActivity.getUpiPackageAppsIcon(activity).size() == 0) {

                TopUpHomeActivity.getUpiPackageApps(activity).clear();
                TopUpHomeActivity.getUpiPackageAppsIcon(activity).clear();

                // There are six fixed package names. Each is added together with its icon, so
                // index i in both lists stays paired.
                TopUpHomeActivity.getUpiPackageApps(activity).add("in.org.npci.upiapp");
                TopUpHomeActivity.getUpiPackageAppsIcon(activity).add(DrawableIds.win_upi_bhim);
                TopUpHomeActivity.getUpiPackageApps(activity).add("com.dreamplug.androidapp");
                TopUpHomeActivity.getUpiPackageAppsIcon(activity).add(DrawableIds.win_upi_cred);
                TopUpHomeActivity.getUpiPackageApps(activity).add("in.amazon.mShop.android.shopping");
                TopUpHomeActivity.getUpiPackageAppsIcon(activity).add(DrawableIds.win_upi_amazon);
                TopUpHomeActivity.getUpiPackageApps(activity).add("com.google.android.apps.nbu.paisa.user");
                TopUpHomeActivity.getUpiPackageAppsIcon(activity).add(DrawableIds.win_upi_gp);
                TopUpHomeActivity.getUpiPackageApps(activity).add("com.phonepe.app");
                TopUpHomeActivity.getUpiPackageAppsIcon(activity).add(DrawableIds.win_upi_phonepe);
                TopUpHomeActivity.getUpiPackageApps(activity).add("net.one97.paytm");
                TopUpHomeActivity.getUpiPackageAppsIcon(activity).add(DrawableIds.win_upi_ptm);

            }
            // The list is sorted in place before the beans are built, so the activity's app list
            // receives them in the comparator's order.
            Collections.sort(applications, new AppOrderComparator(this, 1));

            for (int i = 0; i < applications.size(); i++) {
                CFUPIApp upiApp = applications.get(i);
                UPIAppBean bean = new UPIAppBean();
                bean.setAppId(upiApp.getAppId());
                bean.setDisplayName(upiApp.getDisplayName());
                bean.setBase64Icon(upiApp.getBase64Icon());

                String appId = upiApp.getAppId();
                // indexOf returns -1 for an unknown id. The bounds check also covers an icon list
                // shorter than the package list. Such apps get no source id and keep only the
                // SDK's base64 icon.
                int indexOf = TopUpHomeActivity.getUpiPackageApps(activity).indexOf(appId);
                if (indexOf >= 0 && indexOf < TopUpHomeActivity.getUpiPackageAppsIcon(activity).size()) {
                    bean.setSourceId(TopUpHomeActivity.getUpiPackageAppsIcon(activity).get(indexOf));
                }
                // Beans are appended, not replaced, so the activity's list grows by one entry per
                // fetched app on each call.
                TopUpHomeActivity.getAppArrayList(activity).add(bean);
            }
        }
        PaymentRequest request = dataHolder;
        String url = request.apiUrl;
        String orderNo = request.orderId;
        // Posted with runOnUiThread, so the launch step runs on the main thread no matter which
        // thread delivered this callback.
        activity.runOnUiThread(new UpiAppLaunchTask(this, url, orderNo));
    }
}
