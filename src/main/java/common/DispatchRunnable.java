/*
 * Handles one install-referrer response. It builds a remark from the referrer details or the
 * failure, stores it only on success, closes the referrer client and reports the remark with the
 * install-begin time under install_referrer/install/response.
 */
package common;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.org.app2wintrade.presenter.UIViewBuriedPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import analytics.AnalyticsTracker;
import analytics.BuriedPointCallback;
import app.ui.TypedHolder;

/**
 * Install-referrer answer, run off the main thread (kind 2). holder.first is the referrer client
 * and holder.second the text builder. An OK answer is cached as GPInstallCacheEvent (with upload
 * version 2.7.4, which WelcomeActivity.initGpInstanceEvent replays) and reported; any other code
 * is reported as it is.
 */
public final class DispatchRunnable implements Runnable {
    public final int responseCode;
    public final int kind;
    public final TypedHolder holder;

    public DispatchRunnable(int responseCode, int kind, TypedHolder holder) {
        this.responseCode = responseCode;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        InstallReferrerClient client = (InstallReferrerClient) holder.first;
        // The builder may already hold text; the details are appended after it.
        StringBuilder sb = (StringBuilder) holder.second;
        String remark;
        // Stays empty unless the install-begin time was read.
        String appInstallTime = "";
        if (responseCode == InstallReferrerClient.OK) {
            try {
                ReferrerDetails details = client.getInstallReferrer();
                appInstallTime = String.valueOf(details.getInstallBeginTimestampSeconds());
                sb.append("installReferrer:").append(details.getInstallReferrer())
                        .append(",referrerClickTime:").append(details.getReferrerClickTimestampSeconds())
                        .append(",appInstallTime:").append(appInstallTime);
                remark = sb.toString();
                // Both keys are written only when the details were read and appended without
                // error. An exception skips them and reports its message instead.
                SharePreferenceUtil.put("GPInstallCacheEvent", remark);
                SharePreferenceUtil.put("GPInstallUploadVersion", "2.7.4");
            } catch (Exception e) {
                remark = "error:" + e.getMessage();
            }
        } else {
            remark = "responseCode:" + responseCode;
        }
        // The connection is closed on each path, after the details are read and before the report.
        client.endConnection();
        // The same event names, remark and install time go both into the presenter's callback and
        // into the uploadBuriedOnline call.
        UIViewBuriedPresenter buriedPresenter = new UIViewBuriedPresenter(new BuriedPointCallback(AnalyticsTracker.getInstance(),
                "install_referrer", "install", "response", remark, 0L, appInstallTime));
        buriedPresenter.uploadBuriedOnline("install_referrer", "install", "response", remark, "", appInstallTime);
    }
}
