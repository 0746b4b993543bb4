/*
 * Sends a withdrawal initialization request through PaytmDataPresenterService, using the common
 * parameters plus fixed payType and source values, with an optional exception handler set
 * beforehand.
 */
package com.org.app2wintrade.presenter;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.service.PaytmDataPresenterService;

import java.util.HashMap;

public class UIViewPaytmDataPresenter {

    private ExceptionInformation.ExceptionInformationInterface exceptionInterface;

    public void setExceptionInterface(ExceptionInformation.ExceptionInformationInterface exceptionInterface) {
        this.exceptionInterface = exceptionInterface;
    }

    /**
     * 初始化提款
     */
    public void initWithdrawDeposit(UIViewDataResultListener checkResult) {
        HashMap<String, Object> params = MyContext.instance.getCommonParams();
        // payType "10" and source "email" are added on every call. The handler stays null unless
        // setExceptionInterface ran first.
        params.put("payType", "10");
        params.put("source", "email");
        PaytmDataPresenterService homeDataPresenterService = new PaytmDataPresenterService();
        homeDataPresenterService.setBaseExceptionInterface(exceptionInterface);
        homeDataPresenterService.initWithdrawDeposit(params, checkResult);
    }
}
