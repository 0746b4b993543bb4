/*
 * Callback object for MoreFullActivity that switches on the type given at construction, with the
 * roles reversed compared with the fragment callback. Type 1 handles the Boolean unread result and
 * ignores failures, while other types handle the notification list and log each outcome. logout
 * runs the same clean-up sequence as the fragment's, with DelayedRunnable variant 5 and a refresh
 * of the activity. Unlike the fragment callback, no branch checks whether the activity is
 * finishing before touching it.
 */
package com.org.app2wintrade.fragment;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.view.View;

import app.ui.DataCallback;

import analytics.AnalyticsTracker;

import com.org.commonrequestlibrary.bean.user.NotificationBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;

import resources.StringRes;
import session.SessionCleaner;
import task.DelayedRunnable;
import app.util.AppUtils;

import java.util.List;

public final class MoreFullActivityCallback implements DataCallback, UIViewDataResultListener {
    public final MoreFullActivity activity;
    public final int type;

    public MoreFullActivityCallback(MoreFullActivity moreFullActivity, int type) {
        this.type = type;
        this.activity = moreFullActivity;
    }

    private final void handleData(Object obj) {
    }

    @Override
    public void logout() {
        AnalyticsTracker.getInstance().trackEvent("logout", "more", "click", "", null);
        // Runs 500 ms later on the calling thread's Looper, after the clean-up below has finished.
        new Handler().postDelayed(new DelayedRunnable(5), 500L);
        SharePreferenceUtil.remove("user_info_data");
        SharePreferenceUtil.remove("switch_account_type");
        MoreFullActivity.refreshAccount(this.activity);
        AppUtils.clearWebData();
        EventBus.getDefault().post(new EventResultController<>(10003));
        SessionCleaner.clear();
    }

    @Override
    public void onDataResultFailure(Object obj) {
        switch (this.type) {
            case 1:
                return;
            default:
                MoreFullActivity moreFullActivity = this.activity;
                // The network error text is logged unless the failure carries its own String
                // message.
                String string = moreFullActivity.getResources().getString(StringRes.tv_net_error);
                if (obj instanceof String) {
                    string = (String) obj;
                }
                AnalyticsTracker.getInstance().trackEvent("requestNotification", moreFullActivity.TAG, "response", string, null);
                return;
        }
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        switch (this.type) {
            case 1:
                // A true result shows unReadView and false hides it; a result that is not a
                // Boolean does nothing.
                if (obj instanceof Boolean) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    MoreFullActivity moreFullActivity2 = this.activity;
                    if (booleanValue) {
                        MoreFullActivity.getBinding(moreFullActivity2).unReadView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        MoreFullActivity.getBinding(moreFullActivity2).unReadView.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
            default:
                MoreFullActivity moreFullActivity = this.activity;
                AnalyticsTracker.getInstance().trackEvent("requestNotification", moreFullActivity.TAG, "response", "pageNum:1", null);
                if (obj instanceof List) {
                    List<NotificationBean> list = (List) obj;
                    // Unread starts false and becomes true at the first bean with sendStatus 0, so
                    // an empty list, or one where every status is nonzero, leaves it false. The
                    // notification view is refreshed only for List results.
                    MoreFullActivity.setUnReadMsg(moreFullActivity, false);
                    for (NotificationBean bean : list) {
                        if (bean.getSendStatus() == 0) {
                            MoreFullActivity.setUnReadMsg(moreFullActivity, true);
                            break;
                        }
                    }
                    MoreFullActivity.refreshNotificationView(moreFullActivity);
                }
                return;
        }
    }
}
