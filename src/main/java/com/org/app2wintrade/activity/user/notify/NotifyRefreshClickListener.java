package com.org.app2wintrade.activity.user.notify;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class NotifyRefreshClickListener implements View.OnClickListener {
    public final NotifyMGActivity ptr;

    public NotifyRefreshClickListener(NotifyMGActivity ptr) {
        this.ptr = ptr;
    }

    /**
     * Retry: hides the error layout, restarts at page 1 and reloads the list.
     */
    @Override
    public final void onClick(View view) {
        NotifyMGActivity pull = this.ptr;
        NotifyMGActivity.getBinding(pull).containerLayout.setVisibility(View.GONE);
        NotifyMGActivity.setPageNum(pull, 1);
        pull.requestNotification();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
