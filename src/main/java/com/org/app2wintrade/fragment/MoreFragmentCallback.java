/*
 * Callback object for MoreFragment whose behaviour depends on the type passed at construction. As
 * a UIViewDataResultListener, type 1 handles the notification list request: it logs the outcome,
 * flags unread messages and refreshes the notification view. Other types treat a Boolean success
 * result as the unread-dot visibility and ignore failures. As a DataCallback, logout clears the
 * stored account data, refreshes the fragment and posts the logged-out event, whatever the type.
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

import java.util.Iterator;
import java.util.List;

public final class MoreFragmentCallback implements DataCallback, UIViewDataResultListener {
    public final MoreFragment fragment;
    public final int type;

    public MoreFragmentCallback(MoreFragment moreFragment, int type) {
        this.type = type;
        this.fragment = moreFragment;
    }

    private final void handleData(Object obj) {
    }

    @Override
    public void logout() {
        AnalyticsTracker.getInstance().trackEvent("logout", "more", "click", "", null);
        // new Handler() binds to the calling thread's Looper, so this must run on a looper thread.
        // The delayed task runs 500 ms later, after the synchronous clean-up below has finished.
        new Handler().postDelayed(new DelayedRunnable(4), 500L);
        SharePreferenceUtil.remove("user_info_data");
        SharePreferenceUtil.remove("switch_account_type");
        MoreFragment.refreshAccount(this.fragment);
        AppUtils.clearWebData();
        EventBus.getDefault().post(new EventResultController<>(10003));
        SessionCleaner.clear();
    }

    @Override
    public void onDataResultFailure(Object obj) {
        switch (this.type) {
            case 1:
                MoreFragment moreFragment = this.fragment;
                // Results that arrive after the activity is gone or finishing are dropped, because
                // the fragment's resources and views can no longer be reached through it.
                if (moreFragment.getActivity() == null || moreFragment.getActivity().isFinishing() || moreFragment.getActivity().isDestroyed()) {
                    return;
                }
                // The logged reason is the network error text unless the listener passed its own
                // String message.
                String string = moreFragment.getResources().getString(StringRes.tv_net_error);
                if (obj instanceof String) {
                    string = (String) obj;
                }
                AnalyticsTracker.getInstance().trackEvent("requestNotification", moreFragment.TAG, "response", string, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        switch (this.type) {
            case 1:
                MoreFragment moreFragment2 = this.fragment;
                if (moreFragment2.getActivity() == null || moreFragment2.getActivity().isFinishing() || moreFragment2.getActivity().isDestroyed()) {
                    return;
                }
                AnalyticsTracker.getInstance().trackEvent("requestNotification", moreFragment2.TAG, "response", "pageNum:1", null);
                // A success result that is not a List is logged but changes nothing.
                if (obj instanceof List) {
                    List<NotificationBean> list = (List) obj;
                    // Unread is reset to false, then set to true at the first bean whose
                    // sendStatus is 0, and the scan stops there; an empty list leaves it false.
                    // For statuses [1, 0, 1], the scan stops at the second bean.
                    MoreFragment.setUnReadMsg(moreFragment2, false);
                    Iterator<NotificationBean> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().getSendStatus() == 0) {
                            MoreFragment.setUnReadMsg(moreFragment2, true);
                            break;
                        }
                    }
                    moreFragment2.initNotificationView();
                    return;
                }
                return;
            default:
                MoreFragment moreFragment = this.fragment;
                // Other types expect a Boolean: true shows unReadView and false hides it. Any
                // other object, or a finishing or destroyed activity, is ignored.
                if (moreFragment.getActivity() == null || moreFragment.getActivity().isDestroyed() || moreFragment.getActivity().isFinishing() || !(obj instanceof Boolean)) {
                    return;
                }
                if (((Boolean) obj).booleanValue()) {
                    MoreFragment.getBinding(moreFragment).unReadView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    MoreFragment.getBinding(moreFragment).unReadView.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
