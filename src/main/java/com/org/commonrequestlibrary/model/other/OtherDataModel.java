/*
 * Declares the data-layer requests. Each one takes a parameter map and returns a raw RxJava
 * Observable, so callers must cast the emitted item themselves. OtherDataModelImpl emits one item
 * per subscription. For most methods that item is an HttpResult, but requestSocketByHttp emits a
 * QuotationListBean.
 */
package com.org.commonrequestlibrary.model.other;

import io.reactivex.Observable;

import java.util.Map;

public interface OtherDataModel {

    Observable news(Map<String, Object> param);
    Observable requestAlertInfoList(Map<String, Object> param);
    Observable requestAlertInfo(Map<String, Object> param);
    Observable getNotificationList(Map<String, Object> param);
    Observable queryNotificationStatus(Map<String, Object> param);
    Observable updateNotificationStatus(Map<String, Object> param);
    Observable customerConfig(Map<String, Object> param);
    Observable amountList(Map<String, Object> param);
    Observable getDiffAmountList(Map<String, Object> param);
    Observable getProportion(Map<String, Object> param);
    Observable checkIp(Map<String, Object> param);
    Observable eligibility(Map<String, Object> param);
    Observable requestKycInfo(Map<String, Object> param);
    Observable updateId(Map<String, Object> param);
    Observable productHost(Map<String, Object> param);
    /**
     * The baseUrl is placed directly in front of the request path. uploadBuried works the same
     * way.
     */
    Observable upgradeVersion(String baseUrl, Map<String, Object> param);
    Observable requestSocketByHttp(Map<String, Object> param);
    Observable uploadBuried(String baseUrl, Map<String, Object> param);
    Observable updateNotifyState(Map<String, Object> param);
    Observable exceptionSubmit(Map<String, Object> param);
}
