package com.org.app2wintrade.activity.user.notify;

import W2.NotifyViewIds;
import W2.NotifyStrings;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.org.commonrequestlibrary.bean.user.NotificationBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * type picks the role. 0 handles the notification list and any other value the status update
 * result. For load-more, 1 only ends the load on the layout.
 */
public final class NotifyResultListener implements UIViewDataResultListener, OnLoadMoreListener,
        app.adapter.OnItemClickListener, OnRefreshListener {

    public final int type;
    public final NotifyMGActivity activity;

    public NotifyResultListener(NotifyMGActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onDataResultSuccess(Object dataBean) {
        switch (type) {
            case 0:
                // Results arriving after the screen is finishing or destroyed are dropped so no
                // views are touched.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                o3.NotifyTracker tracker = o3.NotifyTracker.getInstance();
                String progress = "pageNum:" + NotifyMGActivity.getPageNum(activity);
                tracker.getClass();
                o3.NotifyTracker.trackEvent("requestNotification", "notification", "response", progress, null);
                if (dataBean instanceof List<?>) {
                    // Page 1 replaces the list and later pages append to it.
                    if (NotifyMGActivity.getPageNum(activity) == 1) {
                        NotifyMGActivity.getMsgList(activity).clear();
                    }
                    List<NotificationBean> tempList = ((List<NotificationBean>) dataBean);
                    // Stops at the first unread item, status 0. The flag is never reset here, so
                    // once set it stays set for later pages.
                    for (int index = 0; index < tempList.size(); index++) {
                        if (tempList.get(index).getSendStatus() == 0) {
                            activity.hasUnReadNotification = true;
                            break;
                        }
                    }
                    NotifyMGActivity.getMsgList(activity).addAll(tempList);
                    // The empty view appears only when the first page returns nothing; an empty
                    // later page keeps the list visible.
                    if (NotifyMGActivity.getPageNum(activity) == 1 && NotifyMGActivity.getMsgList(activity).size() == 0) {
                        NotifyMGActivity.getBinding(activity).recyclerView.setVisibility(View.GONE);
                        NotifyMGActivity.getBinding(activity).tvRefreshError.setVisibility(View.VISIBLE);
                    } else {
                        NotifyMGActivity.setDataLoaded(activity);
                        NotifyMGActivity.getBinding(activity).recyclerView.setVisibility(View.VISIBLE);
                        NotifyMGActivity.getBinding(activity).tvRefreshError.setVisibility(View.GONE);
                        if (activity.hasUnReadNotification) {
                            activity.updateNotificationStatus();
                        }
                        NotifyMGActivity.getAdapter(activity).notifyDataSetChanged();
                    }
                }
                activity.reqListComplete(true);
                break;
            default:
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                B0.TextAndEvents.trackEvent("updateNotificationStatus", "notification", "request", "success", null);
                break;
        }
    }

    @Override
    public void onDataResultFailure(Object message) {
        switch (type) {
            case 0:
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.reqListComplete(false);
                // The logged text is the message when it is a String, otherwise the generic
                // network error text.
                String errorTxt = activity.getResources().getString(NotifyStrings.tv_net_error);
                B0.TextAndEvents.trackEvent("requestNotification", "notification", "response",
                        (message instanceof String) ? message.toString() : errorTxt, null);
                break;
            default:
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                String errorTxt1 = activity.getResources().getString(NotifyStrings.tv_net_error);
                B0.TextAndEvents.trackEvent("updateNotificationStatus", "notification", "request",
                        (message instanceof String) ? message.toString() : errorTxt1, null);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        switch (type) {
            case 1:
                NotifyMGActivity.getBinding(activity).refreshLayout.finishLoadMore(2000, false);
                break;
            default:
                // pages hold 10 items; fewer loaded than that means there is nothing more to fetch
                if (NotifyMGActivity.getPageNum(activity) * 10 > NotifyMGActivity.getMsgList(activity).size()) {
                    NotifyMGActivity.finishRefreshOf(activity);
                } else {
                    NotifyMGActivity.setPageNum(activity, NotifyMGActivity.getPageNum(activity) + 1);
                    activity.requestNotification();
                }
                break;
        }
    }

    /**
     * Pull-to-refresh restarts at page 1; the old items are cleared only when that response
     * arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NotifyMGActivity.setPageNum(activity, 1);
        activity.requestNotification();
    }

    @Override
    public void onItemClick(app.adapter.BaseMultiTypeAdapter adapter, View view, int position) {
        final TextView text_content = view.findViewById(NotifyViewIds.tv_content);
        if (NotifyMGActivity.getMsgList(activity).get(position).isFold()) {
            try {
                // only unfold when the text is actually cut off
                Layout layout = text_content.getLayout();
                int lines = text_content.getLineCount();
                // If the layout isn't ready or has no lines, the exception is caught and the item
                // is unfolded anyway.
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount <= 0) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            NotifyMGActivity.getMsgList(activity).get(position).setFold(false);
        } else {
            NotifyMGActivity.getMsgList(activity).get(position).setFold(true);
        }
        adapter.notifyItemChanged(position);
    }
}
