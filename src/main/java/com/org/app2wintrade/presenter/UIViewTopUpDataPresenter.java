/*
 * Builds request parameter maps for deposit, order, withdrawal-cancel and balance calls and hands
 * them to TopUpDataPresenterService or TransactionDataPresenter, which report results to a
 * UIViewDataResultListener. Most maps start from MyContext.instance.getCommonParams() or from
 * u0_2.s with one key and value, and then get request-specific keys added. Methods without a
 * listener argument use the listener given to the constructor. Some of them also pass on the
 * exception interface from setExceptionInterface, which is read when each request starts, so it
 * must be set before the call it should cover.
 */
package com.org.app2wintrade.presenter;

import android.text.TextUtils;

import androidx.fragment.app.u0_2;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;
import com.org.commonrequestlibrary.service.TopUpDataPresenterService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIViewTopUpDataPresenter {

    /**
     * Sent as checkOutVersion by the order-creation, pay-channel, channel-list and app-info
     * requests; the order and pay-channel requests also send a fixed payVersion of "5".
     */
    private static final String CHECK_OUT_VERSION = "10.0";
    /**
     * Used by the methods that take no listener. It stays null with the no-argument constructor,
     * so those methods then hand null to the service.
     */
    private UIViewDataResultListener uiViewDataResultListener;
    /**
     * Null until setExceptionInterface is called; only the methods that call setExceptionInterface
     * on their service pass it on.
     */
    private ExceptionInformation.ExceptionInformationInterface exceptionInterface;

    public UIViewTopUpDataPresenter(UIViewDataResultListener uiViewDataResultListener) {
        this.uiViewDataResultListener = uiViewDataResultListener;
    }

    public UIViewTopUpDataPresenter() {
    }

    /**
     * The map comes from u0_2.s with the pair source/email, and results go only to the listener
     * argument, not to the field.
     */
    public void reqRealBalance(UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "source", "email");
        new TransactionDataPresenter().reqRealBalance(params, uiViewDataResultListener);
    }

    /**
     * Reports to the field listener. Optional values are added only when TextUtils.isEmpty is
     * false, so null and "" both leave the key out: payChannel "" with channelCode "C1" sends
     * channelCode but no payChannel. amount and payType are always put, even when null.
     */
    public void CreateOrder(String orderAmount, String payType, String payChannel, String channelCode, String userMobile) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        hashMap.put("amount", orderAmount);
        hashMap.put("payType", payType);
        hashMap.put("payVersion", "5");
        hashMap.put("checkOutVersion", CHECK_OUT_VERSION);

        if (!TextUtils.isEmpty(payChannel)) {
            hashMap.put("payChannel", payChannel);
        }
        if (!TextUtils.isEmpty(channelCode)) {
            hashMap.put("channelCode", channelCode);
        }

        if (!TextUtils.isEmpty(userMobile)) {
            hashMap.put("userMobile", userMobile);
        }
        TopUpDataPresenterService topUpDataPresenterService = new TopUpDataPresenterService(uiViewDataResultListener);
        topUpDataPresenterService.setExceptionInterface(exceptionInterface);
        topUpDataPresenterService.CreateOrder(hashMap);
    }

    /**
     * Builds the same map as the five-argument form; only the listener differs, taken from the
     * argument instead of the field.
     */
    public void CreateOrder(String orderAmount, String payType, String payChannel, String channelCode, String userMobile, UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        hashMap.put("amount", orderAmount);
        hashMap.put("payType", payType);
        hashMap.put("payVersion", "5");
        hashMap.put("checkOutVersion", CHECK_OUT_VERSION);

        if (!TextUtils.isEmpty(payChannel)) {
            hashMap.put("payChannel", payChannel);
        }
        if (!TextUtils.isEmpty(channelCode)) {
            hashMap.put("channelCode", channelCode);
        }

        if (!TextUtils.isEmpty(userMobile)) {
            hashMap.put("userMobile", userMobile);
        }
        TopUpDataPresenterService topUpDataPresenterService = new TopUpDataPresenterService(uiViewDataResultListener);
        topUpDataPresenterService.setExceptionInterface(exceptionInterface);
        topUpDataPresenterService.CreateOrder(hashMap);
    }

    /**
     * The order id goes under the lower-case key orderid, and results go to the field listener.
     */
    public void CheckOrderStatus(String orderId) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "orderid", orderId);
        TopUpDataPresenterService topUpDataPresenterService = new TopUpDataPresenterService(uiViewDataResultListener);

        topUpDataPresenterService.setExceptionInterface(exceptionInterface);
        topUpDataPresenterService.CheckOrderStatus(params);
    }

    /**
     * Uses the same CreateOrder service call as the other order methods, but carries upiId in
     * place of userMobile and applies the same empty-value rule.
     */
    public void CreateOrderWithUpiId(String orderAmount, String payType, String payChannel, String channelCode, String upiId) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        hashMap.put("amount", orderAmount);
        hashMap.put("payType", payType);
        hashMap.put("payVersion", "5");
        hashMap.put("checkOutVersion", CHECK_OUT_VERSION);

        if (!TextUtils.isEmpty(payChannel)) {
            hashMap.put("payChannel", payChannel);
        }
        if (!TextUtils.isEmpty(channelCode)) {
            hashMap.put("channelCode", channelCode);
        }
        if (!TextUtils.isEmpty(upiId)) {
            hashMap.put("upiId", upiId);
        }
        TopUpDataPresenterService topUpDataPresenterService = new TopUpDataPresenterService(uiViewDataResultListener);
        topUpDataPresenterService.setExceptionInterface(exceptionInterface);
        topUpDataPresenterService.CreateOrder(hashMap);
    }

    public void setExceptionInterface(ExceptionInformation.ExceptionInformationInterface exceptionInterface) {
        this.exceptionInterface = exceptionInterface;
    }

    /**
     * The whole list is sent as the single orderNos value; the listener is given both to the
     * presenter's constructor and to the call.
     */
    public void updateOrderStatus(List<String> orderNos, UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        hashMap.put("orderNos", orderNos);
        new TransactionDataPresenter(uiViewDataResultListener).updateInvalidOrderStatus(hashMap, uiViewDataResultListener);
    }

    /**
     * Sends payType "01" through a service built without a listener, so results reach only the
     * listener passed in; no exception interface is attached. rechargeAmountList and
     * amountLimitationAndTopUpAmountList below follow the same pattern.
     */
    public void transactionRestrictions(UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "payType", "01");
        new TopUpDataPresenterService().transactionRestrictions(params, uiViewDataResultListener);
    }

    public void rechargeAmountList(UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "payType", "01");
        new TopUpDataPresenterService().rechargeAmountList(params, uiViewDataResultListener);
    }

    /**
     * Passes start and end times of 0, which the five-argument form treats as no time range.
     */
    public void reqOrderHistory(String status, int pageNum, int pageSize) {
        reqOrderHistory(status, pageNum, pageSize, 0, 0);
    }

    /**
     * orderType is added for any non-null status, "" included. The time filter needs both bounds
     * to be positive: startTime 1000 with endTime 0 sends neither value. pageNum and pageSize are
     * sent as given, with no bounds check here.
     */
    public void reqOrderHistory(String status, int pageNum, int pageSize, long startTime, long endTime) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        if (status != null) {
            hashMap.put("orderType", status);
        }
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        if (startTime > 0 && endTime > 0) {
            hashMap.put("startTime", startTime);
            hashMap.put("endTime", endTime);
        }
        TopUpDataPresenterService topUpDataPresenterService = new TopUpDataPresenterService(uiViewDataResultListener);
        topUpDataPresenterService.setExceptionInterface(exceptionInterface);
        topUpDataPresenterService.reqOrderHistory(hashMap);
    }

    /**
     * Reports to the field listener; the two-argument overload below builds the same request for a
     * listener chosen per call.
     */
    public void cancelWithdrawal(String orderNo) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "orderNo", orderNo);

        TopUpDataPresenterService topUpDataPresenterService = new TopUpDataPresenterService(uiViewDataResultListener);
        topUpDataPresenterService.setExceptionInterface(exceptionInterface);
        topUpDataPresenterService.cancelWithdrawal(params);
    }

    public void cancelWithdrawal(String orderNo, UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "orderNo", orderNo);

        TopUpDataPresenterService topUpDataPresenterService = new TopUpDataPresenterService(uiViewDataResultListener);
        topUpDataPresenterService.setExceptionInterface(exceptionInterface);
        topUpDataPresenterService.cancelWithdrawal(params);
    }

    public void checkFirstOrder(String orderNo) {
        HashMap<String, Object> hashMap = u0_2.s(MyContext.instance, "orderNo", orderNo);

        TopUpDataPresenterService topUpDataPresenterService = new TopUpDataPresenterService(uiViewDataResultListener);
        topUpDataPresenterService.setExceptionInterface(exceptionInterface);
        topUpDataPresenterService.checkFirstOrder(hashMap);
    }

    /**
     * orderid and hashString are both put into the map even when null.
     */
    public void reqDepositHash(String orderId, String hashString, UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        hashMap.put("orderid", orderId);
        hashMap.put("hashString", hashString);
        new TransactionDataPresenter(uiViewDataResultListener).reqDepositHash(hashMap, uiViewDataResultListener);
    }

    public void amountLimitationAndTopUpAmountList(UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "payType", "01");
        new TopUpDataPresenterService().AmountLimitationAndTopUpAmountList(params, uiViewDataResultListener);
    }

    /**
     * The order number travels under the key noNumber, not orderNo, with orderType as an int; no
     * exception interface is attached.
     */
    public void reqTransactionDetail(String orderNo, int orderType, UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = u0_2.s(MyContext.instance, "noNumber", orderNo);
        hashMap.put("orderType", orderType);
        new TopUpDataPresenterService(uiViewDataResultListener).reqTransactionDetail(hashMap);
    }

    public void getDepositTips(UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> params = MyContext.instance.getCommonParams();
        new TopUpDataPresenterService().getDepositTips(params, uiViewDataResultListener);
    }

    /**
     * operateTime is the device clock in milliseconds when this method ran.
     */
    public void appOpenData(String orderNo, String payMethod, String paymethodMode, String payMethodResult, UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        hashMap.put("orderNo", orderNo);
        hashMap.put("payMethod", payMethod);
        hashMap.put("payMethodResult", payMethodResult);
        hashMap.put("paymethodMode", paymethodMode);
        hashMap.put("operateTime", System.currentTimeMillis());
        new TransactionDataPresenter(uiViewDataResultListener).appOpenData(hashMap, uiViewDataResultListener);
    }

    public void reqCancellableWithdrawList(UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        new TransactionDataPresenter(uiViewDataResultListener).reqCancellableWithdrawList(hashMap, uiViewDataResultListener);
    }

    public void reqCancellableWithdrawResult(List<String> orderNos, UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        hashMap.put("orderNos", orderNos);
        new TransactionDataPresenter(uiViewDataResultListener).reqCancellableWithdrawResult(hashMap, uiViewDataResultListener);
    }

    /**
     * Unlike its neighbours, this creates TransactionDataPresenter without a listener and passes
     * the listener only to reqLockAmount.
     */
    public void reqLockAmount(UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        new TransactionDataPresenter().reqLockAmount(hashMap, uiViewDataResultListener);
    }

    public void reqChargeAccountInfo(UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        new TransactionDataPresenter(uiViewDataResultListener).reqChargeAccountInfo(hashMap);
    }

    /**
     * Unlike in CreateOrder, channelCode is put into the map even when it is null or empty.
     */
    public void reqPayChannel(String channelCode, UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> hashMap = MyContext.instance.getCommonParams();
        hashMap.put("payVersion", "5");
        hashMap.put("checkOutVersion", CHECK_OUT_VERSION);
        hashMap.put("channelCode", channelCode);
        new TransactionDataPresenter(uiViewDataResultListener).reqPayChannel(hashMap);
    }

    /**
     * Uses the same noNumber key as reqTransactionDetail, with no exception interface attached.
     */
    public void reqOrderTimeStatus(String orderNo, UIViewDataResultListener uiViewDataResultListener) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "noNumber", orderNo);
        new TopUpDataPresenterService(uiViewDataResultListener).reqOrderTimeStatus(params);
    }

    /**
     * The caller's map goes to reqOrderListByCondition as it is; no common parameters or version
     * fields are added here.
     */
    public void reqOrderListByTypeAndStatus(Map<String, Object> params, UIViewDataResultListener callback) {
        TopUpDataPresenterService topUpDataPresenterService = new TopUpDataPresenterService(callback);
        topUpDataPresenterService.setExceptionInterface(exceptionInterface);
        topUpDataPresenterService.reqOrderListByCondition(params);
    }

    /**
     * The map holds checkOutVersion plus whatever u0_2.s adds. The service has no listener or
     * exception interface of its own, so results reach only callback.
     */
    public void reqChannelList(UIViewDataResultListener callback) {

        HashMap<String, Object> params = u0_2.s(MyContext.instance, "checkOutVersion", CHECK_OUT_VERSION);
        new TopUpDataPresenterService().reqChannelList(params, callback);
    }

    /**
     * A null map returns at once without calling callback. Otherwise the caller's own map is
     * changed: checkOutVersion is written into it, replacing any value already there.
     */
    public void reqSaveAppInfo(Map<String, Object> params, UIViewDataResultListener callback) {
        if (params == null) {
            return;
        }

        params.put("checkOutVersion", CHECK_OUT_VERSION);
        new TopUpDataPresenterService().saveSelectAppInfo(params, callback);

    }
}
