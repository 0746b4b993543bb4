/*
 * Fetches the Paytm details bound to a personal account and hands the result to a listener passed
 * in by the caller. paytmInfo builds a new model for each call. The model's request runs on an I/O
 * thread, and its HttpResult is handled on the Android main thread according to its status code.
 * The Disposable is given to setDisposable in onSubscribe, and onDisposable is called on error or
 * on completion.
 */
package com.org.commonrequestlibrary.presenter.paytm;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.paytm.AccountPaytmDataBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.paytm.impl.PaytmDataModelImpl;

import java.util.Map;

public class PaytmDataPresenter extends BaseModelPresenter {

    public PaytmDataPresenter(UIViewDataResultListener dataResultListener) {
        super(dataResultListener);
    }

    // 查询个人帐户已绑定的Paytm信息
    public void paytmInfo(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        // A null params map makes the call do nothing: no request is made and the listener is
        // never called.
        if (params == null) return;

        PaytmDataModelImpl paytmDataModel = new PaytmDataModelImpl();
        paytmDataModel.paytmInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer receives Object, so each item is cast to HttpResult and
                        // handed to the typed overload below.
                        onNext((HttpResult) o);
                    }

                    public void onNext(HttpResult<AccountPaytmDataBean> httpResult) {
                        // Status 2 is checked first. It is reported only through
                        // onExceptionInformation with this method's tag, and the listener gets no
                        // callback for it.
                        if (httpResult.getStatus() == 2) {
                            onExceptionInformation(null, 2, "PaytmDataPresenter:paytmInfo");
                            return;
                        }

                        // Status 0 passes the bean to onDataResultSuccess, and status 3 sends the
                        // string "3" to onDataResultFailure. Any other status, such as 1 or 4,
                        // leads to no callback at all.
                        if (httpResult.getStatus() == 0) {
                            AccountPaytmDataBean paytmDataBean = httpResult.getData();
                            uiViewDataResultListener.onDataResultSuccess(paytmDataBean);
                        } else if (httpResult.getStatus() == 3) {
                            uiViewDataResultListener.onDataResultFailure("3");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs before the listener is told of the failure, and then
                        // the throwable is reported under this request's path tag.
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/fundtrade/user/paytmInfo/tw", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }
                });
    }

    /**
     * Implicitly calls BaseModelPresenter's no-argument constructor, so no base listener is
     * supplied. paytmInfo reports only to the listener given as its argument.
     */
    public PaytmDataPresenter() {}
}
