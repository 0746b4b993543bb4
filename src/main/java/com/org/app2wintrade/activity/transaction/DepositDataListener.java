/*
 * Serves as the result callback for several deposit-screen requests, with the type field choosing
 * which request each success or failure belongs to: 0 is a single pay-channel lookup, 1 account
 * info, 2 deposit tips, 5 the amount list, and any other value the channel list. The same object
 * also receives the installed UPI app list for the chooser dialog and the activity result that
 * comes back from a UPI payment. Every branch reads and writes state held on the
 * TopUpHomeActivity, which it reaches through the activity's static accessors, and most success
 * branches first check that the activity is neither destroyed nor finishing.
 */
package com.org.app2wintrade.activity.transaction;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import analytics.AnalyticsTracker;
import app.resources.AppStrings;
import app.ui.AppUtil;
import app.ui.UpiAppListCallback;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.transaction.DepositTipsDataBean;
import com.org.commonrequestlibrary.bean.transaction.PayChannelBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeAmountDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeCreateOrderDataBean;
import com.org.commonrequestlibrary.bean.user.ChargeAccountBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import java.util.List;

public final class DepositDataListener implements UIViewDataResultListener, UpiAppListCallback, ActivityResultCallback {

    /**
     * Fixed at construction; values 0, 1, 2 and 5 have their own branches in both callbacks, and
     * every other value falls to the default branches, which treat the result as the channel list.
     */
    public final int type;

    public final TopUpHomeActivity activity;

    public DepositDataListener(TopUpHomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    private final void ignoreResult(Object result) {}

    /**
     * upi 列表结果回调
     *
     * @param appsList
     */
    @Override
    public void appList(List appsList) {
        TopUpHomeActivity upi = activity;
        // A list arriving before the dialog exists is dropped rather than kept for later.
        if (null != upi.dialogUpiAppList) {
            upi.dialogUpiAppList.updateList(appsList);
        }
    }

    @Override
    public void onActivityResult(Object param) {
        // The cast relies on the launcher having been registered with an ActivityResult contract;
        // any other object would throw ClassCastException here.
        ActivityResult result = (ActivityResult) param;
        TopUpHomeActivity homeActivity = activity;
        //112: UPI 支付完成返回
        if (result.getResultCode() == 112) {
            AnalyticsTracker.getInstance().trackEvent("complete_upi", "deposit", "response", TopUpHomeActivity.getOrderTrackInfo(homeActivity), null);
            if (result.getData() != null) {
                // An order bean found in the extras replaces the current order, and a missing key
                // sets it to null; with no extras at all the earlier current order stays and the
                // follow-up below still runs for it.
                Bundle bundle = result.getData().getExtras();
                if (bundle != null) {
                    TopUpHomeActivity.setCurrentOrder(homeActivity, (RechargeCreateOrderDataBean) bundle.getSerializable("orderBean"));
                }
                if (TopUpHomeActivity.getCurrentOrder(homeActivity) != null) {
                    homeActivity.reqUserMobile();
                    TopUpHomeActivity.onUpiPayReturn(homeActivity);
                }
            }
        } else {
            // Any other result code only dismisses the loading indicator.
            homeActivity.cancelLoading();
        }
    }


    /**
     * 接口请求失败
     *
     * @param errorMsg
     */
    @Override
    public void onDataResultFailure(Object errorMsg) {
        switch (type) {
            case 0:
                //通道列表
                TopUpHomeActivity homeActivity = activity;
                // Channel lookup failed: the activity is told and the container's loading overlay
                // is removed before the error is reported.
                TopUpHomeActivity.onChannelListFailed(homeActivity);
                homeActivity.cancelLoadingWithView(homeActivity.layout_container);
                try {
                    if (errorMsg instanceof Throwable) {
                        String message = ((Throwable) errorMsg).getLocalizedMessage();
                        // The toast is skipped while the timeout dialog is showing.
                        if (!homeActivity.isTimeOutDialogShow) {
                            MyContext.instance.showToastMessage(homeActivity.getAppSource().getString(AppStrings.tv_failed_deposit), false);
                        }
                        AnalyticsTracker.getInstance().trackEvent("channel_list", "deposit", "response", ("error:"+message), null);
                    } else if (errorMsg instanceof String) {
                        String errorCode = (String) errorMsg;
                        // An empty error string gets no toast and no cancelLoading, but is still
                        // tracked, as "fail:".
                        if (!TextUtils.isEmpty(errorCode)) {
                            homeActivity.cancelLoading();
                            if (!homeActivity.isTimeOutDialogShow) {
                                MyContext.instance.showToastMessage(homeActivity.getAppSource().getString(AppStrings.tv_failed_deposit), false);
                            }
                        }
                        AnalyticsTracker.getInstance().trackEvent("channel_list", "deposit", "response", ("fail:"+errorCode), null);
                    }
                } catch (Exception e) {
                    AppUtil.recordException(e);
                }
                break;
            case 1:
                // Account-info failures are only tracked, and only when the error is a Throwable;
                // string errors are ignored.
                if (errorMsg instanceof Throwable) {
                    String message = ((Throwable) errorMsg).getMessage();
                    //account_info
                    AnalyticsTracker.getInstance().trackEvent("account_info", "deposit", "response", ("error:"+message), null);
                }
                break;
            case 2:
                // A failed tips request has no effect.
                break;
            case 5:
                //amount_list
                TopUpHomeActivity amountListhome = activity;
                if (!amountListhome.isDestroyed() && !amountListhome.isFinishing()) {
                    // Starts empty, so an error of any other type is tracked as just "error:".
                    String errorMessage = "";
                    if (errorMsg instanceof Throwable) {
                        errorMessage = ((Throwable) errorMsg).getLocalizedMessage();
                    } else if (errorMsg instanceof String) {
                        errorMessage = (String) errorMsg;
                    }
                    AnalyticsTracker.getInstance().trackEvent("amount_list", "deposit", "response", ("error:"+errorMessage), null);
                }
                break;
            default:
                // A failed channel-list request ends in the no-channel state.
                activity.cancelLoading();
                TopUpHomeActivity.showNoChannel(activity);
                break;
        }
    }

    /**
     * 接口请求成功
     *
     * @param data
     */
    @Override
    public void onDataResultSuccess(Object data) {
        switch (type) {
            case 0:
                //通道列表
                TopUpHomeActivity channelListHome = activity;
                if (!channelListHome.isDestroyed() && !channelListHome.isFinishing()) {
                    AnalyticsTracker.getInstance().trackEvent("channel_list", "deposit", "response", ("pay_channel:"+String.valueOf(data)), null);
                    if (data instanceof PayChannelBean) {
                        PayChannelBean payChannelBean = (PayChannelBean) data;
                        // With openFlag "1" both loading overlays are cleared and the flow goes on
                        // here: channel "sabpay" goes straight to toWriteUpiActivity with an empty
                        // second argument, and every other channel first shows the mobile-number
                        // dialog. Any other flag value hands the channel to handlePayChannel.
                        if ("1".equals(payChannelBean.getOpenFlag())) {
                            channelListHome.cancelLoadingWithView(channelListHome.layout_container);
                            channelListHome.cancelLoading();
                            if ("sabpay".equals(payChannelBean.getPayChannel())) {
                                channelListHome.toWriteUpiActivity(payChannelBean.getPayChannel(), "");
                            } else {
                                channelListHome.showDepositInputMobileDialog(payChannelBean.getPayChannel());
                            }
                        } else {
                            TopUpHomeActivity.handlePayChannel(channelListHome, payChannelBean.getPayChannel());
                        }
                    } else {
                        // Data of the wrong type is handled like a failed lookup, except that the
                        // plain loading indicator is not cancelled.
                        TopUpHomeActivity.onChannelListFailed(channelListHome);
                        channelListHome.cancelLoadingWithView(channelListHome.layout_container);
                        AnalyticsTracker.getInstance().trackEvent("channel_list", "deposit", "response", "pay channel data is not PayChannelBean", null);
                    }
                }
                break;
            case 1:
                if (data instanceof ChargeAccountBean) {
                    ChargeAccountBean accountBean = (ChargeAccountBean) data;
                    // The mobile number is always overwritten, even with an empty value, while the
                    // UPI id is replaced only by a non-empty one, so an earlier id survives an
                    // empty reply.
                    TopUpHomeActivity.setUserMobile(activity, accountBean.getUserMobile());
                    if (!TextUtils.isEmpty(accountBean.getUpiId())) {
                        TopUpHomeActivity.setUpiId(activity, accountBean.getUpiId());
                    }
                }
                break;
            case 2:
                if (data instanceof DepositTipsDataBean) {
                    DepositTipsDataBean depositTipsDataBean = (DepositTipsDataBean) data;
                    activity.showDepositAlertDialog(depositTipsDataBean);
                }
                break;
            case 5:
                //amount_list
                TopUpHomeActivity amountListhome = activity;
                if (!amountListhome.isDestroyed() && !amountListhome.isFinishing()) {
                    // A null result is stored as null and takes the "amount obj is null" branch
                    // below.
                    TopUpHomeActivity.setAmountData(amountListhome, (RechargeAmountDataBean) data);
                    if (TopUpHomeActivity.getAmountData(amountListhome) != null) {
                        AnalyticsTracker.getInstance().trackEvent("amount_list", "deposit", "response", ("amount count:"+TopUpHomeActivity.getAmountData(amountListhome).getAmountModelBeanList().size()), null);
                        // The selected index is read before the adapter is refreshed so the
                        // earlier choice can be applied again to the new list; a negative index
                        // skips reselection.
                        int selectIndex = TopUpHomeActivity.getSelectAmountIndex(amountListhome);
                        TopUpHomeActivity.getAmountAdapter(amountListhome).updateData(TopUpHomeActivity.getAmountData(amountListhome).getAmountModelBeanList());
                        if (selectIndex >= 0) {
                            TopUpHomeActivity.selectAmount(amountListhome, selectIndex);
                        }
                        // Runs only after the list and any reselection are in place.
                        amountListhome.checkDepositAdapterAndInput();
                    } else {
                        AnalyticsTracker.getInstance().trackEvent("amount_list", "deposit", "response", "amount obj is null", null);
                    }
                }
                break;
            default:
                //通道列表
                TopUpHomeActivity home = activity;
                if (!home.isDestroyed() && !home.isFinishing()) {
                    // Loading is cancelled before the result type is checked, so the indicator is
                    // gone even when the data is not a List.
                    home.cancelLoading();
                    if (data instanceof List) {
                        List payChannelBeanList = (List) data;
                        if (payChannelBeanList == null) {
                            TopUpHomeActivity.showNoChannel(home);
                        } else {
                            int channelCount = payChannelBeanList.size();
                            AnalyticsTracker.getInstance().trackEvent("channel_list", "deposit", "response", ("channel_count:"+channelCount), null);
                            // For example, an empty list shows the no-channel state, and a list of
                            // three shows all three channels.
                            if (payChannelBeanList.size() <= 0) {
                                TopUpHomeActivity.showNoChannel(home);
                            } else {
                                TopUpHomeActivity.showPayChannels(home, payChannelBeanList);
                            }
                        }
                    } else {
                        // A non-List result is only tracked; the screen is left as it is.
                        AnalyticsTracker.getInstance().trackEvent("channel_list", "deposit", "response", "channel_count is null", null);
                    }
                }
                break;
        }
    }
}
