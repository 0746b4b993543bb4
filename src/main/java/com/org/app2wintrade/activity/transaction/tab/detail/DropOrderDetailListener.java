/*
 * Receives the results of two requests, chosen by constructor. Mode 0 serves the drop order detail
 * request of a DepositOrderDropProcessActivity, keyed by an apply number. Mode 1 serves the chart
 * timeline request behind an order result popup that carries a TradesDataBean. The context and
 * target fields hold different types in each mode, and both callbacks cast them back by mode, so
 * any new code reading them must follow the same split.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.u0_2;

import app.resources.AppStrings;
import app.resources.ViewIds;

import app.ui.OrderResultPopup;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.chart.DialogChartLoadingView;
import com.org.commonrequestlibrary.bean.order.CurrentTimeLineDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import analytics.AnalyticsTracker;

public final class DropOrderDetailListener implements UIViewDataResultListener {
    /**
     * 0 means context is the activity and target the apply number; 1 means target is the
     * PopupWindow and context the TradesDataBean.
     */
    public final int mode;
    public final Object context;
    public final Object target;

    public DropOrderDetailListener(DepositOrderDropProcessActivity context, String applyNo) {
        mode = 0;
        this.context = context;
        this.target = applyNo;
    }

    public DropOrderDetailListener(PopupWindow popupWindow, TradesDataBean bean) {
        mode = 1;
        this.target = popupWindow;
        this.context = bean;
    }

    /**
     * Only mode 0 reacts to failure: it logs the error with the apply number, hides the activity's
     * loading view and shows the generic network error toast. Mode 1 ignores failures and leaves
     * the popup content untouched.
     */
    @Override
    public final void onDataResultFailure(Object result) {
        switch (mode) {
            case 0: {
                String preStr = "detail";
                AnalyticsTracker.trackEvent(preStr, "drop_order_detail", "response",
                        u0_2.p(new StringBuilder("failed: ").append(result).append(", applyNo:"), ((String) target), AnalyticsTracker.getInstance()), null);
                DepositOrderDropProcessActivity activity = (DepositOrderDropProcessActivity) context;
                activity.cancelLoading();
                String tip = activity.getResources().getString(AppStrings.tv_net_error);
                MyContext.instance.showToastMessage(tip, false);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onDataResultSuccess(Object result) {
        switch (mode) {
            case 0: {
                AnalyticsTracker.trackEvent("detail", "drop_order_detail", "response",
                        u0_2.p(new StringBuilder("applyNo:"), (String) target, AnalyticsTracker.getInstance()), null);
                DepositOrderDropProcessActivity activity = (DepositOrderDropProcessActivity) context;
                // A result of any other type only ends the loading; the detail bean branch does
                // not call cancelLoading itself.
                if (result instanceof DropOrderDetailDataBean) {
                    // Steps run in this order: the urgent flag is cleared, the bean and its order
                    // number are stored on the activity, then refreshWithData redraws from that
                    // bean.
                    DepositOrderDropProcessActivity.setUrgent(activity, false);
                    DropOrderDetailDataBean detailDataBean = (DropOrderDetailDataBean) result;
                    DepositOrderDropProcessActivity.setCurrentDetailBean(activity, detailDataBean);
                    DepositOrderDropProcessActivity.setOrderNo(activity, detailDataBean.getOrderNo());
                    DepositOrderDropProcessActivity.refreshWithData(activity, detailDataBean);
                } else {
                    activity.cancelLoading();
                }
                return;
            }
            default: {
                PopupWindow popupWindow = ((PopupWindow) target);
                // Chart results are applied only while the popup is still showing; a response that
                // arrives after it closed is dropped.
                if (popupWindow.isShowing()) {
                    if (result instanceof CurrentTimeLineDataBean) {
                        CurrentTimeLineDataBean bean = (CurrentTimeLineDataBean) result;
                        // A timeline bean whose isResult is false is ignored, and the content view
                        // is left as it is.
                        if (bean.isResult()) {
                            OrderResultPopup.getInstance().bindChart(popupWindow.getContentView(), bean, ((TradesDataBean) context));
                        }
                    } else {
                        // no chart data: just hide the loading view
                        View contentView = popupWindow.getContentView();
                        if (contentView != null) {
                            // The cast requires the result_loading_dialog view to be a
                            // DialogChartLoadingView.
                            View loadingView = (DialogChartLoadingView) contentView.findViewById(ViewIds.result_loading_dialog);
                            if (loadingView != null) {
                                loadingView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
