/*
 * Click listener bound to one NotifyMGActivity that resets the screen's paging and reloads
 * notifications through the activity's static helpers.
 */
package com.org.app2wintrade.activity.user.notify;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class NotifyRefreshClickListener implements View.OnClickListener {
    public final NotifyMGActivity activity;

    public NotifyRefreshClickListener(NotifyMGActivity activity) {
        this.activity = activity;
    }

    /**
     * Retry: hides the error layout, restarts at page 1 and reloads the list.
     */
    @Override
    public final void onClick(View view) {
        NotifyMGActivity.getBinding(activity).containerLayout.setVisibility(View.GONE);
        NotifyMGActivity.setPageNum(activity, 1);
        activity.requestNotification();
        // The analytics click report is sent after the reload has been requested, with an empty
        // string as its extra argument.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
