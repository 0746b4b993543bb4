/*
 * Wraps order-status, deduction and withdraw requests the same way: each call builds a map,
 * creates a service or TransactionDataPresenter, and sends results to a UIViewDataResultListener.
 * Only deduction and withdraw attach the exception interface, which is read from
 * setExceptionInterface at call time.
 */
package com.org.app2wintrade.presenter;

import androidx.fragment.app.u0_2;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;
import com.org.commonrequestlibrary.service.TopUpDataPresenterService;

import java.util.HashMap;
import java.util.Map;

public class UIViewTransactionDataPresenter {

    private UIViewDataResultListener uiViewDataResultListener;
    private ExceptionInformation.ExceptionInformationInterface exceptionInterface;

    public UIViewTransactionDataPresenter(UIViewDataResultListener uiViewDataResultListener) {
        this.uiViewDataResultListener = uiViewDataResultListener;
    }

    /**
     * The order id goes under the key orderid, and results go to the constructor's listener; no
     * exception interface is attached.
     */
    public void CheckOrderStatus(String orderId) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "orderid", orderId);
        new TopUpDataPresenterService(uiViewDataResultListener).CheckOrderStatus(params);
    }

    /**
     * amount is sent as the string given, with no parsing or range check here.
     */
    public void deduction(String amount) {
        HashMap<String, Object> params = u0_2.s(MyContext.instance, "amount", amount);
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter(uiViewDataResultListener);
        transactionDataPresenter.setBaseExceptionInterface(exceptionInterface);
        transactionDataPresenter.deduction(params);
    }

    public void setExceptionInterface(ExceptionInformation.ExceptionInformationInterface exceptionInterface) {
        this.exceptionInterface = exceptionInterface;
    }

    /**
     * The map is passed through unchanged, with no common parameters added, and results go to the
     * listener argument rather than the field.
     */
    public void withdraw(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        transactionDataPresenter.setBaseExceptionInterface(exceptionInterface);
        transactionDataPresenter.withdraw(params, uiViewDataResultListener);
    }
}
