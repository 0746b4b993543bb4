/*
 * Serves as both a data result listener and a dialog callback for the transaction detail screens,
 * with mode choosing the flow. Mode 0 handles the chat info request, mode 1 handles cancelling a
 * withdrawal, and any other value loads the example image list of a
 * DepositOrderDropDetailActivity. As a dialog callback, mode 2 opens the cancel dialog and any
 * other mode cancels the order. The activity field is cast by mode, so each instance must wrap the
 * activity type that its mode expects.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import androidx.fragment.app.u0_2;

import app.resources.AppStrings;

import app.ui.AppState;

import tracking.EventTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.util.CustomDialog.IDialogCallback;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.UserChatInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import analytics.AnalyticsTracker;

import java.util.List;

public final class TransactionDetailCallback implements UIViewDataResultListener, IDialogCallback {
    public final Base2wintradeBindingActivity activity;
    public final int mode;

    public TransactionDetailCallback(Base2wintradeBindingActivity activity,int mode) {
        this.activity = activity;
        this.mode=mode;
    }

    @Override
    public void onDataResultFailure(Object result) {
        switch (mode){
            case 0:{
                // A failed chat info request is only logged; the screen does not change.
                EventTracker.trackEvent("chat_info","Details","response","failed",null);
                break;
            }
            case 1:{
                TransactionDetailNewActivity activity=(TransactionDetailNewActivity)this.activity;
                // In mode 1 the binding's loading view is hidden before either failure branch
                // runs.
                activity.cancelLoadingWithView(TransactionDetailNewActivity.accessBinding(activity).loadingView);

                // A Throwable means the request itself failed. A toast titled with the
                // cancel-withdraw failure text shows the network operation error, and the
                // exception's message is logged.
                if (result instanceof Throwable) {
                    String appName = activity.getAppSource().getString(AppStrings.tv_net_operation_error);
                    MyContext.instance.showToastWithTitle(activity.getResources().getString(AppStrings.tv_cancel_withdraw_failed), appName, false);

                    Throwable throwable = (Throwable) result;
                    AnalyticsTracker.getInstance().trackEvent("cancel", "transaction_detail", "response", "error:" + throwable.getLocalizedMessage(),null);

                } else {

                    // Otherwise the error text is the result when that is a string, else the
                    // default failure text. It goes only into the analytics label, while the user
                    // sees the cancel-failure dialog and the order is requested again with its
                    // current type and number.
                    String errorMsg = activity.getAppSource().getString(AppStrings.tv_cancel_withdraw_failed);

                    if (result instanceof String) {
                        errorMsg = (String) result;
                    }

                    TransactionDetailNewActivity.accessShowCancelFailDialog(activity);

                    String orderNo = TransactionDetailNewActivity.accessCurrentOrderNo(activity);

                    int orderType = TransactionDetailNewActivity.accessCurrentOrderType(activity);

                    TransactionDetailNewActivity.accessRequestData(orderType, activity, orderNo);
                    AnalyticsTracker.trackEvent("cancel","transaction_detail","response",u0_2.o("error:", errorMsg, AnalyticsTracker.getInstance()),null);
                }
                break;
            }
            // Modes other than 0 and 1 require the activity to be a
            // DepositOrderDropDetailActivity.
            default:{
                ((DepositOrderDropDetailActivity)activity).initDefaultExampleImg();
                break;
            }
        }

    }

    @Override
    public void onDataResultSuccess(Object result) {

        switch (mode){
            case 0:{
                TransactionDetailNewActivity activity=(TransactionDetailNewActivity)this.activity;
                // Results that arrive once the activity is finishing or destroyed are dropped, so
                // no view is touched.
                if(activity.isDestroyed()||activity.isFinishing())return;

                if (result instanceof UserChatInfoBean) {
                    activity.chatInfoBean = (UserChatInfoBean) result;
                    activity.checkIsShowCustomerView();
                    AnalyticsTracker.getInstance().trackEvent("chat_info", "Details", "response", "success", null);
                }

                break;
            }
            case 1:{

                TransactionDetailNewActivity activity=(TransactionDetailNewActivity)this.activity;
                activity.cancelLoadingWithView(TransactionDetailNewActivity.accessBinding(activity).loadingView);


                // A successful cancel returns the order. The order is requested again as type 2
                // under its number, the shared cached text is cleared, the trade amount is set to
                // the apply amount and the balance is refreshed. The success dialog is shown last,
                // and any other result type only hides the loading.
                if (result instanceof RechargeOrderDetailDataBean) {
                    RechargeOrderDetailDataBean detailDataBean = (RechargeOrderDetailDataBean) result;

                    TransactionDetailNewActivity.accessRequestData(2, activity, detailDataBean.getOrderNo());

                    AppState.state.cachedText = "";

                    TransactionDetailNewActivity.accessSetTradeAmount(activity, detailDataBean.getApplyAmount());

                    TransactionDetailNewActivity.accessGetBalance(activity);

                    AnalyticsTracker.getInstance().trackEvent("cancel","transaction_detail","response","order No:" + detailDataBean.getOrderNo(),null);

                    TransactionDetailNewActivity.accessShowCancelSuccessDialog(activity);
                }
                break;
            }
            default:{
                // A list result is stored as the activity's image model list before the example
                // list and app list adapter are built. getCurrentDetailBean must not be null here,
                // since its pay app name is read directly.
                if (result instanceof List) {
                    ((DepositOrderDropDetailActivity)activity).dropImgModelList = (List) result;

                    ((DepositOrderDropDetailActivity)activity).initExampleList(DepositOrderDropDetailActivity.getCurrentDetailBean(((DepositOrderDropDetailActivity)activity)).getPayAppName());

                    ((DepositOrderDropDetailActivity)activity).initAppListAdapter();
                }
                break;
            }
        }
    }

    /**
     * No mode takes any action on cancel or dismiss.
     */
    @Override
    public void cancelClick() {
        switch (mode){
            case 0:break;
            case 1:break;
            default:break;
        }
    }

    @Override
    public void sureClick(Object datas) {
        // Confirming in mode 2 opens the cancel dialog, and every other mode goes straight to
        // cancelling the order; both paths require a TransactionDetailNewActivity.
        switch (mode){
            case 2:TransactionDetailNewActivity.accessShowCancelDialog(((TransactionDetailNewActivity)activity));break;
            default:TransactionDetailNewActivity.accessCancelOrder(((TransactionDetailNewActivity)activity));break;
        }


    }

    @Override
    public void dismissClick() {
        switch (mode){
            case 0:break;
            case 1:break;
            default:break;
        }
    }
}
