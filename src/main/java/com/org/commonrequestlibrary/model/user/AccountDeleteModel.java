package com.org.commonrequestlibrary.model.user;

import reactive.DataObservable;

import java.util.Map;

/**
 * Account deletion flow: query the current stage, apply for deletion, or withdraw the application.
 */
public interface AccountDeleteModel {

    /**
     * 查询当前流程
     * @param params
     * @return
     */
    DataObservable requestAccountDeleteProcess(Map<String, Object> params);

    /**
     * 账号注销
     * @param params
     * @return
     */
    DataObservable deleteAccountInfo(Map<String, Object> params);


    /**
     * 撤销注销账号
     * @param params
     * @return
     */
    DataObservable cancelDeleteAccountInfo(Map<String, Object> params);
}
