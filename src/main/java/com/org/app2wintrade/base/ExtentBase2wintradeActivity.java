/*
 * Base activity for deposit and withdrawal screens that gathers their shared UI flows. These are:
 * opening a payment URL in a UPI app, a chooser of UPI apps or a system browser; routing an
 * external web callback back into the app; fetching and showing the withdrawals that can be
 * cancelled and submitting the chosen ones; a throttled deposit-hours tip dialog; and a loading
 * overlay. Subclasses supply the four abstract hooks that the cancellable-withdrawal flow calls
 * back into, and CancellableWithdrawListener reaches the private withdrawal dialog through a
 * static accessor.
 */
package com.org.app2wintrade.base;

import app.resources.AppStrings;
import app.resources.DrawableIds;
import app.resources.ViewIds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.CancelOrderSuccessDialog;
import com.org.app2wintrade.util.CustomDialog.DialogUpiAppList;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogDepositTips;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogWithdrawalList;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;
import com.org.commonrequestlibrary.bean.transaction.DepositTipsDataBean;
import com.org.commonrequestlibrary.bean.transaction.OrderCancelBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeCreateOrderDataBean;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.commonrequestlibrary.util.TimeUtil;

import app.ui.UpiAppManager;
import tracking.EventTracker;
import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public abstract class ExtentBase2wintradeActivity extends Base2wintradeActivity {

    /**
     * Set each time the app chooser is shown; public, so other code can reach the open dialog.
     */
    public DialogUpiAppList dialogUpiAppList;
    /**
     * Replaced on every showCancellableDialog call and read by CancellableWithdrawListener's click
     * handlers; null until the first call.
     */
    private WidgetDialogWithdrawalList dialogWithdrawalList;
    /**
     * Created on the first tip dialog and reused for later ones.
     */
    private WidgetDialogDepositTips dialogDepositAlert;

    /**
     * Overlay inflated lazily from a ViewStub by showViewLoading; null means it has not been
     * inflated yet.
     */
    protected View viewLoading;
    protected LottieAnimationView depositLoading;

    /**
     * Called when the user chooses to continue the deposit from the withdrawal dialog.
     */
    public abstract void continueClickCall(String orderNo, String orderNoFirst, boolean isDirect);
    public abstract void dismissCall();
    public abstract void cancelLoadingCall();
    /**
     * Receives the cancellable withdrawal list, or null when the request failed or returned
     * something other than a list.
     */
    public abstract void respCancellableList(List<OrderCancelBean> list, String orderNo, String orderNoFirst, boolean isDirect);

    public void showAppListDialog(String url, RechargeCreateOrderDataBean rechargeCreateOrderDataBean, DialogUpiAppList.AppOpenCallBack callBack){
        // An empty or null URL opens nothing, and the callback is not called.
        if (TextUtils.isEmpty(url)) return;

        String orderNo = "";
        if (rechargeCreateOrderDataBean != null) {
            orderNo = rechargeCreateOrderDataBean.getOrderid();
            // Remember the UPI apps this order does not allow
            UpiAppManager upiAppManager = UpiAppManager.getInstance();
            List<String> disabledUpiApp = rechargeCreateOrderDataBean.getDisabledUpiApp();
            // A null or empty disabled list leaves whatever sortKeys the manager already held.
            if (disabledUpiApp != null && disabledUpiApp.size() > 0) {
                upiAppManager.sortKeys = disabledUpiApp;
            }
        }

        ArrayList<UPIAppBean> appList = UpiAppManager.getInstance().apps;
        if (appList != null && !appList.isEmpty()) {
            UpiAppManager manager = UpiAppManager.getInstance();
            // Exactly one enabled app is launched directly; a single disabled app, or several
            // apps, go through the chooser dialog instead.
            if (appList.size() == 1 && !appList.get(0).isDisabled()) {
                // 打开指定 app
                UPIAppBean upiAppBean = appList.get(0);
                boolean isSuccess = UpiAppManager.launchUpiIntent(this, upiAppBean.getAppId(), url, upiAppBean.getAcName());
                String openApp = upiAppBean.getDisplayName();
                String openAppId = upiAppBean.getAppId();
                AnalyticsTracker.getInstance()
                        .recordDepositMsg("open_app", "showAppListDialog", "request", "isOnlyOneApp, orderNo:" + orderNo + ",app:" + openApp + ", url:" + url, null);

                // String concatenation turns the launch result into "true" or "false" for the
                // open-app record.
                String isOpenResult = "" + isSuccess;
                UpiAppManager.getInstance().openApp(orderNo, openApp, "jump", isOpenResult);
                if(callBack != null){
                    callBack.onAppOpenResult(isSuccess, openApp, openAppId);
                }
            } else {
                // 显示 app 列表
                AnalyticsTracker.getInstance().recordDepositMsg("show_app_list", "showAppListDialog", "request", "orderNo:" + orderNo + ", url:" + url, null);
                // The chooser reports its outcome through UpiAppOpenListener, which carries the
                // order number and the caller's callback.
                dialogUpiAppList = new DialogUpiAppList(this, url, new UpiAppOpenListener(orderNo, callBack));
                dialogUpiAppList.showDialog();
            }
        } else {
            // No UPI app available: fall back to the system browser
            boolean isSuccess = openSystemBrowser(url);
            AnalyticsTracker.getInstance().recordDepositMsg("system", "showAppListDialog", "request", "appListIsEmpty, orderNo:" + orderNo + ", url:" + url, null);

            String isOpenResult = "" + isSuccess;
            // The browser fallback is recorded under the app name "system", and the callback
            // receives an empty app id.
            UpiAppManager.getInstance().openApp(orderNo, "system", "jump", isOpenResult);
            if(callBack != null){
                callBack.onAppOpenResult(isSuccess, "system", "");
            }
        }
    }

    /**
     * Returns true whenever the intent's data string begins with callBack_url, even when the code
     * after it is not recognised. The code is the first "&"-separated piece with callBack_url
     * removed. For example, with callBack_url "X" and data "X2&orderNo=55", the pieces are "X2"
     * and "orderNo=55", the code is "2", and the first piece containing "orderNo" yields "55",
     * which opens that order's detail. Code "1" only records a repay event, and "3" opens help.
     */
    public boolean isOutSideWebCall(Intent intent, String callBack_url) {
        String urlCallback = "";
        // 有 callback 页面
        if (!TextUtils.isEmpty(callBack_url)) {
            boolean isTrue = false;
            if (intent != null) {
                urlCallback = intent.getDataString();
                AnalyticsTracker.getInstance().recordDepositMsg("web_call_back", "deposit", "response", "content:" + urlCallback, null);
                if (!TextUtils.isEmpty(urlCallback)) {
                    if (urlCallback.startsWith(callBack_url)) {
                        isTrue = true;
                        String [] paramsArr = urlCallback.split("&");
                        if (paramsArr != null && paramsArr.length > 0) {
                            String params = paramsArr[0];
                            if (params.contains(callBack_url)) {
                                // replace strips every occurrence of callBack_url in the piece,
                                // not only the leading one.
                                params = params.replace(callBack_url, "");
                                if ("1".equals(params)) {
                                    EventTracker.trackEvent("web_call_back", "deposit", "response", "repay", null);

                                } else if ("2".equals(params)) {
                                    // Returns from the first piece containing "orderNo"; if none
                                    // does, no screen opens, but the method still returns true.
                                    for (String param : paramsArr) {
                                        if (param != null && param.contains("orderNo")) {
                                            // Only the text "orderNo=" is removed, so any other
                                            // text in that piece stays in the order number.
                                            String orderNo = param.replace("orderNo=", "");
                                            AnalyticsTracker.getInstance().recordDepositMsg("web_call_back", "deposit", "response", "to detail, orderNo:" + orderNo, null);
                                            toDetail(orderNo);
                                            return true;
                                        }
                                    }
                                    EventTracker.trackEvent("web_call_back", "deposit", "response", "to detail, orderNo is null", null);
                                } else if ("3".equals(params)) {
                                    EventTracker.trackEvent("web_call_back", "deposit", "response", "to help", null);
                                    toHelp();
                                }
                            }
                        } else {
                            urlCallback = urlCallback.replace(callBack_url, "");
                            if ("1".equals(urlCallback)) {
                                EventTracker.trackEvent("web_call_back", "deposit", "response", "repay", null);

                            } else if ("2".equals(urlCallback)) {
                                EventTracker.trackEvent("web_call_back", "deposit", "response", "to detail, orderNo is null", null);
                                toDetail("");
                            } else if ("3".equals(urlCallback)) {
                                EventTracker.trackEvent("web_call_back", "deposit", "response", "to help", null);
                                toHelp();
                            }
                        }
                    }
                }
            }
            return isTrue;
        }

        return false;
    }

    private void toDetail(String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("OrderNo", orderNo);
        // The detail screen is always opened with order type 1.
        bundle.putInt("OrderType", 1);
        startActivity(TransactionDetailNewActivity.class, bundle);
    }

    public void toHelp() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_position", 1);
        // Opens the home screen on tab position 1 through startNewTaskActivity.
        startNewTaskActivity(HomeFragmentActivity.class, bundle);
    }

    // Can cancel extract list
    public void getCancellableWithdrawList(String orderNo, String orderNoFirst, boolean isDirect){
        AnalyticsTracker.getInstance().recordDepositMsg("getCancellableWithdrawList", "deposit", "request", null, null);
        // The response reaches a CancellableWithdrawListener holding these order values, which
        // passes the list, or null, to respCancellableList.
        new UIViewTopUpDataPresenter().reqCancellableWithdrawList(new CancellableWithdrawListener(this, orderNo, orderNoFirst, isDirect));
    }

    public void showCancellableDialog(List<OrderCancelBean> list, String orderNo, String orderNoFirst, boolean isDirect) {
        // Nothing is shown for a destroyed or finishing activity or a null list; an empty list
        // still opens the dialog.
        if (isActivityIsRecycling()) {
            return;
        }

        if (list == null) {
            return ;
        }

        AnalyticsTracker.getInstance().recordDepositMsg("show_cancel_withdrawal_list", "deposit", "loadStart", "list size:" + list.size(), null);
        dialogWithdrawalList = new WidgetDialogWithdrawalList(this);
        // The same listener type serves as the dialog's button callback, so its clicks act on the
        // dialog stored just above.
        dialogWithdrawalList.initListener(new CancellableWithdrawListener(this, orderNo, orderNoFirst, isDirect));
        dialogWithdrawalList.show();

        AnalyticsTracker.getInstance().recordDepositMsg("show_cancel_withdrawal_list", "deposit", "loadComplete", "list size:" + list.size(), null);
        // The screen's own loading indicator is cleared before the list is filled in.
        cancelLoadingCall();
        dialogWithdrawalList.notifyList(list);
    }

    public void getCancellableWithdrawResult(List<String> itemList) {
        AnalyticsTracker.getInstance().recordDepositMsg("CancellableWithdrawResult", "deposit", "request", null, null);
        // When called from cancelClick, itemList holds the dialog's selected items.
        new UIViewTopUpDataPresenter().reqCancellableWithdrawResult(itemList, new CancelWithdrawResultListener(this));
    }

    /**
     * dataBean must not be null. The dialog is skipped when one is already showing, or when the
     * stored "user_show_deposit_tips" time throttles it while getTimesPerDay is non-zero.
     */
    public void showDepositAlertDialog(DepositTipsDataBean dataBean){
        if(dialogDepositAlert != null && dialogDepositAlert.isShowing()){
            return;
        }

        int intervalDay = dataBean.getTimesPerDay();
        // A times-per-day value of 0 turns the throttling off, so the dialog is always shown.
        if (intervalDay != 0) {
            try {
                if (SharePreferenceUtil.contains("user_show_deposit_tips")) {
                    long lastTime = (long) SharePreferenceUtil.get("user_show_deposit_tips", 0L);
                    long curTime = System.currentTimeMillis();
                    // A difference of 0 suppresses the dialog. When both values are positive, the
                    // integer division must reach 1: with interval 3, a difference of 2 gives 0
                    // and suppresses, and 3 gives 1 and shows. Negative values, a missing key and
                    // any exception all fall through to showing the dialog.
                    int subDay = TimeUtil.subTime(lastTime, curTime);
                    if (subDay == 0) {
                        return ;
                    }

                    if (subDay > 0 && intervalDay > 0) {
                        int result = subDay / intervalDay;
                        if (result <= 0) {
                            return ;
                        }
                    }
                }
            } catch (Exception e) {

            }

        }

        EventTracker.trackEvent("show_tips_dialog", "deposit", "loadStart", null, null);
        // Hours are shown in 12-hour form: 9 gives "9 AM" and 15 gives "3 PM". The overrides below
        // turn 0 and 24 into "12 AM" and 12 into "12 PM"; the first pass would render these as "0
        // AM", "12 PM" and "0 PM".
        int startTime = dataBean.getStartHour();
        int endTime = dataBean.getEndHour();

        if(dialogDepositAlert == null){
            dialogDepositAlert = new WidgetDialogDepositTips(this);
        }
        String startTimes = "", endTimes = "";
        if(startTime >= 0 && startTime < 12){
            startTimes = startTime + " AM";
        }else{
            startTimes = (startTime - 12) + " PM";
        }

        if(endTime >= 0 && endTime < 12){
            endTimes = endTime + " AM";
        }else{
            endTimes = (endTime - 12) + " PM";
        }

        if (startTime == 0 || startTime == 24) {
            startTimes = "12 AM";
        } else if (startTime == 12) {
            startTimes = "12 PM";
        }
        if (endTime == 0 || endTime == 24) {
            endTimes = "12 AM";
        } else if (endTime == 12) {
            endTimes = "12 PM";
        }

        String time = startTimes + " - "+ endTimes;

        // The tip string resource is a format pattern that receives the "start - end" range, such
        // as "9 AM - 3 PM".
        String contents = String.format(getAppSource().getString(AppStrings.tv_deposit_during), time);
        dialogDepositAlert.initDatas(contents);
        dialogDepositAlert.showDialog();
        AnalyticsTracker.getInstance().recordDepositMsg("show_tips_dialog", "deposit", "loadComplete", null, null);
    }

    /**
     * True when the activity is destroyed or finishing; the dialog methods use it to avoid showing
     * on such an activity.
     */
    public boolean isActivityIsRecycling(){
        return isDestroyed() || isFinishing();
    }

    /**
     *
     * @param network_vf         ViewStub
     * @param grey_bg_deposit    RelativeLayout
     */
    public void showViewLoading(ViewStub network_vf, RelativeLayout grey_bg_deposit){

        // A ViewStub can be inflated only once, so the inflated view is cached and the stub is not
        // used again.
        if(viewLoading == null && network_vf != null){
            viewLoading = network_vf.inflate();
        }

        // Without a stub or an earlier overlay, the grey background's own loading is used instead.
        if(viewLoading == null){
            if(grey_bg_deposit != null){
                showLoadingWithView(grey_bg_deposit);
            }
            return;
        }
        viewLoading.setVisibility(View.VISIBLE);
        // When the overlay is shown, the grey background's loading is turned off, so only one
        // indicator is visible.
        if(grey_bg_deposit != null){
            cancelLoadingWithView(grey_bg_deposit);
        }
        if(depositLoading == null){
            depositLoading = (LottieAnimationView) viewLoading.findViewById(ViewIds.lottie_loading);
        }

        if(depositLoading != null){
            // The animation is loaded from the "deposit_loading.json" asset and restarted on every
            // call.
            String json = "deposit_loading.json";
            depositLoading.setAnimation(json);
            depositLoading.setRepeatMode(LottieDrawable.RESTART);
            depositLoading.playAnimation();
        }
    }

    public void closeViewLoading(){
        // Hides the overlay and stops its animation; any exception raised while doing so is
        // ignored.
        try {
            if (viewLoading != null) {
                viewLoading.setVisibility(View.GONE);
                if (depositLoading != null) {
                    depositLoading.cancelAnimation();
                }
            }
        }catch (Exception e){}
    }

    /**
     * Static entry point that lets other classes trigger the private success dialog.
     */
    public static void notifyCancelWithdrawalSuccess(ExtentBase2wintradeActivity activity, String orderBalance, String realAmount){
        activity.showCancelWithdrawalSuccess(orderBalance, realAmount);
    }

    /**
     * Returns null until showCancellableDialog has run on this activity.
     */
    public static WidgetDialogWithdrawalList getDialogWithdrawalList(ExtentBase2wintradeActivity activity) {
        return activity.dialogWithdrawalList;
    }

    private void showCancelWithdrawalSuccess(String orderBalance, String realAmount) {
        if (isActivityIsRecycling()) {
            return;
        }

        EventTracker.trackEvent("show_cancel_withdrawal_success", "deposit", "loadStart", null, null);
        try {
            CancelOrderSuccessDialog cancelOrderSuccessDialog = new CancelOrderSuccessDialog(this);
            // Both amounts are prefixed with the currency-unit string, and both buttons only
            // dismiss the dialog.
            cancelOrderSuccessDialog.init(getString(AppStrings.tv_cancel),
                    getResources().getString(AppStrings.tv_indian_unit) + orderBalance,
                    getResources().getString(AppStrings.tv_indian_unit) + realAmount,
                    MyContext.instance.getResources().getString(AppStrings.tv_go_trading));
            cancelOrderSuccessDialog.setCancelDialogClickListener(() -> {
                cancelOrderSuccessDialog.dismiss();
            });
            cancelOrderSuccessDialog.initOkListener(DrawableIds.button_click_blue, v -> {
                cancelOrderSuccessDialog.dismiss();
            });
            cancelOrderSuccessDialog.show();
        } catch (Exception e) {}
    }

    /**
     * Returns true only when an activity resolves for the URL. When none resolves, the chooser is
     * still started, and a toast is shown if that throws; this path returns false either way.
     */
    private boolean openSystemBrowser(String url){
        boolean result = false;
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);

            if (intent.resolveActivity(getPackageManager()) != null) {
                EventTracker.trackEvent("deposit", "deposit", "click", "open browser", null);
                startActivity(Intent.createChooser(intent, "choose"));
                result = true;
            } else {
                try {
                    AnalyticsTracker.getInstance().recordDepositMsg("deposit", "deposit", "click", "open browser", null);
                    startActivity(Intent.createChooser(intent, "choose"));
                } catch (Exception e) {
                    Toast.makeText(this, "Can't find an available web browser to process your payment, it is recommended to install Chrome, Firefox.",
                            Toast.LENGTH_LONG).show();
                    AnalyticsTracker.getInstance().recordDepositMsg("deposit", "deposit", "click", "no browser support", null);
                }
            }
        }
        return result;
    }
}
