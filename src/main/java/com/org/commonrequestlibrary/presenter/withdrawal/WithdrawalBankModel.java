/*
 * Declares the withdrawal data requests; each takes a parameter map and returns a DataObservable
 * that, in WithdrawalBankImpl, emits the server reply parsed into an HttpResult. Only the IFSC
 * list request takes string-only values.
 */
package com.org.commonrequestlibrary.presenter.withdrawal;

import reactive.DataObservable;

import java.util.Map;

public interface WithdrawalBankModel {
    /**
     * 请求提现方式
     */
    DataObservable requestWithDrawalType(Map<String, Object> param);

    /**
     * 获取用户余额信息
     */
    DataObservable getUserBalance(Map<String, Object> param);

    /**
     * 发起提现请求
     */
    DataObservable checkWithdrawalInfo(Map<String, Object> param);

    /**
     * 获取所有的IFSC码
     */
    DataObservable requestIfscCodeList(Map<String, String> param);

    /**
     * 获取交易限制配置
     */
    DataObservable transactionRestrictions(Map<String, Object> param);

    /**
     * 请求银行卡提现的手续费
     */
    DataObservable requestBankServiceFee(Map<String, Object> param);
}
