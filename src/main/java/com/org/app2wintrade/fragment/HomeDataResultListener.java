/*
 * Dispatches the outcome of the home screen requests that TradeHomeFragment issues, using
 * requestType to pick the branch. The types are 0 lock amount, 1 quotation list over HTTP, 2 order
 * history, 3 product state, 4 demo balance reset, and anything else membership grade. Each branch
 * writes results into fragment fields or AppState and calls the fragment to refresh its views or
 * show a dialog. Failure has branches only for types 0 to 4, so a membership grade failure does
 * nothing.
 */
package com.org.app2wintrade.fragment;

import com.org.commonrequestlibrary.bean.order.QuotationListBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.LogUtil;

import java.util.List;

import tracking.EventTracker;
import app.chart.data.CandlePoint;
import app.ui.AppState;
import app.ui.ChainedBitSet;

/**
 * 首页数据请求结果监听
 */
public final class HomeDataResultListener implements UIViewDataResultListener {
    /**
     * The caller in TradeHomeFragment fixes this at construction. One listener class serves every
     * request, so a wrong number routes the payload to the wrong branch.
     */
    public final int requestType;
    public final TradeHomeFragment fragment;
    

    public HomeDataResultListener(TradeHomeFragment fragment, int requestType) {
        this.requestType = requestType;
        this.fragment = fragment;
    }
    
    private void handleResult(Object object) {

    }
    
    @Override
    public void onDataResultSuccess(Object object) {
        switch (requestType) {
            case 0: // requestLockAmount
                // Success is recorded even when the payload is not a String. In that case
                // cachedText keeps its previous value.
                fragment.isRequestLockSuccess = true;
                if (object instanceof String) {
                    String str = (String) object;
                    AppState.state.cachedText = str;
                }
                break;
            case 1: // socketHttp
                // The HTTP quotation response is used only while no chart points exist and the
                // socket reports a connection. In both other cases the bit set is cleared and the
                // payload is dropped.
                List<CandlePoint> entryModelList = fragment.entryModelList;
                if (entryModelList != null && entryModelList.size() > 0) {
                    ChainedBitSet.getInstance().clearAll();
                } else if (!fragment.isConnect()) {
                    ChainedBitSet.getInstance().clearAll();
                } else {
                    EventTracker.trackEvent("http_quotation_list", "main", "response", null, null);
                    if (object instanceof QuotationListBean) {
                        QuotationListBean bean = (QuotationListBean) object;
                        fragment.eventCodeShowChartLines(bean);
                    }
                }
                break;
            case 2: // orderHistory
                // Only a non-empty list whose first element is a TradesDataBean is stored, and
                // only that first element is checked. An empty list, or one of another type, is
                // logged and resets the incomplete count to 0 unless the frame is hidden. A
                // payload that is not a List does nothing.
                if (object instanceof List) {
                    List downList = (List) object;
                    if (downList.size() > 0 && downList.get(0) instanceof TradesDataBean) {
                        AppState.state.orderHistoryList = downList;
                        fragment.dealOrderHistory();
                    } else {
                        LogUtil.e("week net watch request down list size: 0");
                        if (!fragment.isHiddenFrame())
                            fragment.showUnCompleteCount(0);
                    }
                }
                break;
            case 3: // checkProductState
                // The runnable wraps this listener and the raw payload with type 2 and is posted
                // to the UI thread. Nothing is posted once the activity is destroyed.
                if (!fragment.isActivityIsDestroy())
                    fragment.getActivity().runOnUiThread(new TradeActionRunnable(this, object, 2));
                break;
            case 4: // resetBalance
                BalanceDataBean dataBean = null;
                if (object instanceof BalanceDataBean) {
                    dataBean = (BalanceDataBean) object;
                }
                // A resetSuccess of 1 reloads the demo balance. Any other value shows the
                // over-limit result with the returned balance. A missing bean shows the refill
                // result with an empty message.
                if (dataBean != null && dataBean.getResetSuccess() == 1) {
                    fragment.getDemoBalance();
                } else if (dataBean != null) {
                    fragment.dialogRefillOverResult(dataBean.getBalance());
                } else {
                    fragment.dialogRefillResult(null,"");
                }
                break;
            default:
                // membershipGrade
                if (object instanceof MembershipGradeDataBean) {
                    MembershipGradeDataBean bean = (MembershipGradeDataBean) object;
                    fragment.membershipGradeBean = bean;
                    fragment.checkViewRemoveAndAddStatus();
                }
                break;
        }
    }
    
    @Override
    public void onDataResultFailure(Object object) {
        switch (requestType) {
            case 0: // requestLockAmount
                fragment.isRequestLockSuccess = false;
                break;
            case 1: // socketHttp
                // The bit set is cleared on every failure, before any check.
                ChainedBitSet.getInstance().clearAll();
                List<CandlePoint> entryModelList = fragment.entryModelList;
                if (entryModelList == null || entryModelList.size() <= 0) {
                    // The failure is reported only while no chart points exist and the socket is
                    // connected. requestSocketHttpError also needs the list to be non-null, so a
                    // null list only tracks the event.
                    if (fragment.isConnect()) {
                        if (entryModelList != null) {
                            if (entryModelList.size() == 0) {
                                if (fragment.isConnect()) {
                                    fragment.requestSocketHttpError();
                                }
                            }
                        }
                        String msg = "";
                        // A payload that is not a Throwable is tracked with an empty message.
                        if (object instanceof Throwable) {
                            Throwable throwable = (Throwable) object;
                            msg = throwable.getLocalizedMessage();
                        }
                        EventTracker.trackEvent("http_quotation_list", "main", "response", msg, null);
                    }
                }
                break;
            case 2: // orderHistory
                // This runs even on failure, so the fragment works from whatever order history
                // AppState already holds.
                fragment.dealOrderHistory();
                break;
            case 3: // checkProductState
                if (object instanceof Integer) {
                    int failurePosition = (int) object;
                }
                break;
            case 4: // resetBalance
                // Only a String payload reaches the dialog; other failure payloads are ignored.
                if (object instanceof String) {
                    String failureMsg = (String) object;
                    fragment.dialogRefillResult(null, failureMsg);
                }
                break;
        }
    }

}
