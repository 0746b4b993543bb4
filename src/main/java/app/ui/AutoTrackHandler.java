/*
 * Adds custom properties to ThinkingData auto-track events of type 1 before they are sent, and
 * returns the same JSONObject it was given. When includeBalance is set, it adds the balance as a
 * number along with a fixed INR currency code. It always sets is_first_open from
 * AnalyticsManager.updateDailyOpen and then notifies the AppStartCallback that the owner holds, if
 * there is one.
 */
package app.ui;

import android.text.TextUtils;

import cn.thinkingdata.analytics.TDAnalytics;

import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import org.json.JSONObject;

public final class AutoTrackHandler implements TDAnalytics.TDAutoTrackEventHandler {
    public final AnalyticsManager owner;
    public final boolean includeBalance;

    public AutoTrackHandler(AnalyticsManager analyticsManager, boolean includeBalance) {
        this.owner = analyticsManager;
        this.includeBalance = includeBalance;
    }

    @Override
    public final JSONObject getAutoTrackEventProperties(int eventType, JSONObject properties) {
        AnalyticsManager thinkingDataManager = this.owner;
        properties.toString();
        if (eventType == 1) {
            // Properties put before a failure stay in the object, since the catch returns the same
            // instance.
            try {
                if (this.includeBalance) {
                    BalanceDataBean balanceBean = AppState.state.balance;
                    String balance;
                    if (balanceBean != null) {
                        balance = balanceBean.getBalance();
                    } else {
                        balance = "";
                    }
                    // An empty balance from the in-memory bean falls back to the value cached in
                    // preferences.
                    if (TextUtils.isEmpty(balance)) {
                        balance = (String) SharePreferenceUtil.get("REAL_BALANCE_CACHE_KEY", "");
                    }
                    double parsedBalance;
                    if (!TextUtils.isEmpty(balance)) {
                        // Text that does not parse, such as "12,5", is recorded as 0.0 instead of
                        // leaving the property out.
                        try {
                            parsedBalance = Double.parseDouble(balance);
                        } catch (Exception e) {
                            parsedBalance = 0.0d;
                        }
                    } else {
                        parsedBalance = 0.0d;
                    }
                    properties.put("real_balance", parsedBalance);
                    properties.put("real_balance_currency_code", "INR");
                }
                properties.put("is_first_open", AnalyticsManager.updateDailyOpen(thinkingDataManager));
                // get() may yield null, in which case nobody is notified.
                AppStartCallback callback = (AppStartCallback) thinkingDataManager.callback.get();
                if (callback != null) {
                    callback.appStartCollectionCallBack();
                }
            } catch (Exception e) {
                // extra properties are optional; the event is sent without them
            }
        }
        return properties;
    }
}
