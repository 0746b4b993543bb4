/*
 * Forwards each KYC request to a new KycPresenterService. Every service is built with the
 * constructor's listener and given whichever exception interface is held at that moment. The
 * interface is stored only by setExceptionInterface. Until that method has run, every service
 * receives null through setBaseExceptionInterface.
 */
package com.org.commonrequestlibrary.presenter.transaction;

import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.service.KycPresenterService;

import java.util.Map;

public class KycVerificationPresenter extends BaseModelPresenter {

    /**
     * The same listener that is passed to super. It is kept here so that each new service can be
     * constructed with it.
     */
    private UIViewDataResultListener uiViewDataResultListener;
    /**
     * Null until setExceptionInterface runs. It is read again each time a service is built.
     */
    private ExceptionInformation.ExceptionInformationInterface uiViewException;

    public KycVerificationPresenter(UIViewDataResultListener dataResultListener) {
        super(dataResultListener);
        this.uiViewDataResultListener = dataResultListener;
    }

    public void requestKycInfo(Map<String, Object> params) {
        // A new service is built for every request, so the exception interface is read at call
        // time. Setting it later does not affect requests already started.
        KycPresenterService kycPresenterService = new KycPresenterService(uiViewDataResultListener);
        kycPresenterService.setBaseExceptionInterface(uiViewException);
        kycPresenterService.requestKycInfo(params);
    }

    public void updateKycInfoFirst(Map<String, Object> params) {
        KycPresenterService kycPresenterService = new KycPresenterService(uiViewDataResultListener);
        kycPresenterService.setBaseExceptionInterface(uiViewException);
        kycPresenterService.updateKycInfoFirst(params);
    }

    public void updateKycInfoSecond(Map<String, Object> params) {
        KycPresenterService kycPresenterService = new KycPresenterService(uiViewDataResultListener);
        kycPresenterService.setBaseExceptionInterface(uiViewException);
        kycPresenterService.updateKycInfoSecond(params);
    }

    /**
     * memberId is passed to the service's submit call separately from the params map.
     */
    public void submitKycInfo(Map<String, Object> params, String memberId) {
        KycPresenterService kycPresenterService = new KycPresenterService(uiViewDataResultListener);
        kycPresenterService.setBaseExceptionInterface(uiViewException);
        kycPresenterService.submitKycInfo(params, memberId);
    }

    public void checkKycFlag(Map<String, Object> params) {
        KycPresenterService kycPresenterService = new KycPresenterService(uiViewDataResultListener);
        kycPresenterService.setBaseExceptionInterface(uiViewException);
        kycPresenterService.checkKycFlag(params);
    }

    public void setExceptionInterface(ExceptionInformation.ExceptionInformationInterface exceptionInformationInterface) {
        this.uiViewException = exceptionInformationInterface;

        // This service is configured but never used for a request. Only the field assignment above
        // affects later calls.
        KycPresenterService kycPresenterService = new KycPresenterService(uiViewDataResultListener);
        kycPresenterService.setBaseExceptionInterface(uiViewException);
    }
}
