/*
 * Starts top-up and order requests by building a fresh TransactionDataPresenter for each call and
 * delegating to it, keeping no state between calls beyond two fields. One group of methods takes a
 * listener argument and hands it to the request; the rest use the listener given to the
 * constructor. setExceptionInterface must be called before a request for its handler to be
 * attached, and only some methods attach it. Most methods return silently when the map is null,
 * giving the caller no callback.
 */
package com.org.commonrequestlibrary.service;

import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;

import java.util.Map;

public class TopUpDataPresenterService {

    private UIViewDataResultListener uiViewDataResultListener;

    /**
     * Read at request time, not at construction; it stays null until setExceptionInterface is
     * called and is then passed on as-is.
     */
    private ExceptionInformation.ExceptionInformationInterface exceptionInformationInterface;

    public TopUpDataPresenterService(UIViewDataResultListener uiViewDataResultListener) {
        this.uiViewDataResultListener = uiViewDataResultListener;
    }

    public void setExceptionInterface( ExceptionInformation.ExceptionInformationInterface exceptionInformationInterface){
        this.exceptionInformationInterface= exceptionInformationInterface;
    }

    /**
     * 获取充值金额列表
     */
    public void rechargeAmountList(Map<String, Object> mapInfo, UIViewDataResultListener uiViewDataResultListener) {
        // No null check on the map here, unlike most methods below; the no-argument presenter gets
        // the listener per call instead of the constructor's one.
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        transactionDataPresenter.rechargeAmountList(mapInfo, uiViewDataResultListener);
    }

    /**
     * 获取支付渠道列表
     */
    public void reqChannelList(Map<String, Object> mapInfo, UIViewDataResultListener uiViewDataResultListener) {
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        transactionDataPresenter.reqChannelList(mapInfo, uiViewDataResultListener);
    }

    /**
     * 查询订单状态
     */
    public void CheckOrderStatus(Map<String, Object> mapInfo) {

        // A null map ends the call with no callback to either listener.
        if (mapInfo == null) {
            return;
        }

        // Built with the constructor's listener, and the exception handler is attached before the
        // request is started so that it applies to this request.
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        transactionDataPresenter.rechargeCheckOrderStatus(mapInfo);
    }

    /**
     * 创建订单
     */
    public void CreateOrder(Map<String, Object> mapInfo) {

        if (mapInfo == null) {
            return;
        }

        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        transactionDataPresenter.rechargeCreateOrder(mapInfo);
    }

    /**
     * 查询充值限额以及充值金额快捷列表
     */
    public void AmountLimitationAndTopUpAmountList(Map<String, Object> mapInfo, UIViewDataResultListener uiViewDataResultListener) {
        if (mapInfo == null) {
            return;
        }
        // Uses the argument listener, not the field, so this works even on an instance made with
        // the no-argument constructor.
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        transactionDataPresenter.AmountLimitationAndTopUpAmountList(mapInfo, uiViewDataResultListener);
    }

    /**
     * 交易限制
     */
    public void transactionRestrictions(Map<String, Object> mapInfo, UIViewDataResultListener uiViewDataResultListener) {
        // Map and listener are forwarded unchecked; a null map is passed straight through.
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        transactionDataPresenter.transactionRestrictions(mapInfo, uiViewDataResultListener);
    }

    /**
     * 充值订单history
     */
    public void reqOrderHistory(Map<String, Object> mapInfo) {
        if (mapInfo == null) {
            return;
        }
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        transactionDataPresenter.reqOrderHistory(mapInfo);
    }

    /**
     * 根据条件请求特定状态的订单
     */
    public void reqOrderListByCondition(Map<String, Object> mapInfo) {
        if (mapInfo == null) {
            return;
        }
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        transactionDataPresenter.reqOrderListByCondition(mapInfo);
    }

    /**
     * 取消提款
     */
    public void cancelWithdrawal(Map<String, Object> mapInfo) {
        if (mapInfo == null) {
            return;
        }
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        transactionDataPresenter.cancelWithdrawal(mapInfo);
    }

    /**
     * 查询用户的订单信息
     */
    public void reqTransactionDetail(Map<String, Object> mapInfo) {
        if (mapInfo == null) {
            return;
        }
        // Unlike the neighbouring order requests, this one and reqOrderTimeStatus attach no
        // exception handler.
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.reqTranDetail(mapInfo);
    }

    /**
     * 查询用户的订单时效
     */
    public void reqOrderTimeStatus(Map<String, Object> mapInfo) {
        if (mapInfo == null) {
            return;
        }
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.reqOrderTimeStatus(mapInfo);
    }

    /**
     * 获取充值小费
     */
    public void getDepositTips(Map<String, Object> mapInfo, UIViewDataResultListener uiViewDataResultListener) {
        if (mapInfo == null) {
            return;
        }
        // The parameter shadows the field, so the presenter is built with the caller's listener
        // while still taking the stored exception handler.
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        transactionDataPresenter.getDepositTips(mapInfo);
    }

    /**
     * 检查首充订单
     */
    public void checkFirstOrder(Map<String, Object> mapInfo) {
        if (mapInfo == null) {
            return;
        }
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        transactionDataPresenter.checkFirstOrder(mapInfo);
    }

    /**
     * 保存选中的appinfo
     */
    public void saveSelectAppInfo(Map<String, Object> mapInfo, UIViewDataResultListener uiViewDataResultListener) {
        // Map and listener are forwarded unchecked, with no null guard on the map.
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        transactionDataPresenter.saveSelectAppInfo(mapInfo, uiViewDataResultListener);
    }

    /**
     * Leaves the listener field null, so only the methods that take a listener argument have one
     * to report to.
     */
    public TopUpDataPresenterService() {}

}
