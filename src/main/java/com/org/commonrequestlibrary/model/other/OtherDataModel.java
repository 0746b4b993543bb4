package com.org.commonrequestlibrary.model.other;

import U3.b_2;

import java.util.Map;

/**
 * One method per server endpoint. Each takes the request fields as a map whose keys become the
 * JSON field names of the request body.
 */
public interface OtherDataModel {

    b_2 news(Map<String, Object> param);
    b_2 requestAlertInfoList(Map<String, Object> param);
    b_2 requestAlertInfo(Map<String, Object> param);
    b_2 getNotificationList(Map<String, Object> param);
    b_2 queryNotificationStatus(Map<String, Object> param);
    b_2 updateNotificationStatus(Map<String, Object> param);
    b_2 customerConfig(Map<String, Object> param);
    b_2 amountList(Map<String, Object> param);
    b_2 getDiffAmountList(Map<String, Object> param);
    b_2 getProportion(Map<String, Object> param);
    b_2 checkIp(Map<String, Object> param);
    b_2 eligibility(Map<String, Object> param);
    b_2 requestKycInfo(Map<String, Object> param);
    b_2 updateId(Map<String, Object> param);
    b_2 productHost(Map<String, Object> param);
    /**
     * baseUrl is joined in front of the endpoint path, so these two calls reach a host chosen by
     * the caller. The other calls take only the relative path.
     */
    b_2 upgradeVersion(String baseUrl, Map<String, Object> param);
    b_2 requestSocketByHttp(Map<String, Object> param);
    b_2 uploadBuried(String baseUrl, Map<String, Object> param);
    b_2 updateNotifyState(Map<String, Object> param);
    b_2 exceptionSubmit(Map<String, Object> param);
}
