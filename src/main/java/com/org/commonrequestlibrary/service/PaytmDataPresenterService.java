/*
 * Loads the data a withdrawal screen needs by running a user balance request and a transaction
 * restriction request together and delivering each result separately. Both observables come from
 * the models built in the constructor; they are merged with flatMap, subscribed on the io
 * scheduler and observed on the Android main thread. Each response is routed to the listener
 * passed to initWithdrawDeposit by the concrete type of its data. The Disposable is handed to
 * setDisposable, and onDisposable runs when the merged stream ends, normally or with an error.
 */
package com.org.commonrequestlibrary.service;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import com.org.commonrequestlibrary.base.BaseModelBean;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.paytm.AccountPaytmDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.transaction.TransactionDataModel;
import com.org.commonrequestlibrary.model.transaction.impl.TransactionDataModelImpl;
import com.org.commonrequestlibrary.model.user.UserDataModel;
import com.org.commonrequestlibrary.model.user.impl.UserDataModelImpl;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.Map;

public class PaytmDataPresenterService extends BaseModelPresenter {

    /**
     * Models are created once and reused by every initWithdrawDeposit call.
     */
    private TransactionDataModel transactionDataModel;
    private UserDataModel userDataModel;

    public PaytmDataPresenterService() {
        super();
        transactionDataModel = new TransactionDataModelImpl();
        userDataModel = new UserDataModelImpl();
    }

    public void initWithdrawDeposit(Map<String, Object> mapInfo, UIViewDataResultListener uiViewDataResultListener) {
        // A null map returns without any callback, so the caller gets neither success nor failure.
        if (mapInfo == null) {
            return;
        }

        Observable balanceObservable = userDataModel.getUserBalance(mapInfo);
        Observable transactionRestrictionsDataBeanObservable = transactionDataModel.transactionRestrictions(mapInfo);
        // Throws a NullPointerException with these messages if either model returns no observable,
        // before anything is subscribed.
        ObjectHelper.requireNonNull(balanceObservable, "source1 is null");
        ObjectHelper.requireNonNull(transactionRestrictionsDataBeanObservable, "source2 is null");
        // 合并余额与交易限制两个请求，各自的结果分别回调
        ObservableSource[] sources = {balanceObservable, transactionRestrictionsDataBeanObservable};

        // flatMap with the identity mapper subscribes to each source it receives, with delayErrors
        // false and at most 2 running at once, so both requests run concurrently and results
        // arrive in completion order; an error in either ends the whole stream and disposes the
        // other.
        new ObservableCreate(sources, 1).flatMap(Functions.identity(), false, 2, Flowable.BUFFER_SIZE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<? extends BaseModelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<? extends BaseModelBean> baseModelBeanHttpResult) {
                        // Status 2 is reported through onExceptionInformation and gives the
                        // listener no callback for that response; statuses other than 0 and 2 are
                        // dropped with no callback.
                        if (baseModelBeanHttpResult.getStatus() == 2) {
                            onExceptionInformation(null, 2, "PaytmDataPresenterService:initWithdrawDeposit");
                            return;
                        }

                        if (baseModelBeanHttpResult.getStatus() == 0) {
                            // Three independent instanceof checks dispatch by payload type, and a
                            // payload matching none of them is ignored. The listener is called
                            // without a null check, so callers must pass one.
                            if (baseModelBeanHttpResult.getData() instanceof AccountPaytmDataBean) {
                                AccountPaytmDataBean paytmDataBean = (AccountPaytmDataBean) baseModelBeanHttpResult.getData();
                                uiViewDataResultListener.onDataResultSuccess(paytmDataBean);

                            }

                            if (baseModelBeanHttpResult.getData() instanceof TransactionRestrictionsDataBean) {
                                TransactionRestrictionsDataBean restrictionsDataBean = (TransactionRestrictionsDataBean) baseModelBeanHttpResult.getData();
                                uiViewDataResultListener.onDataResultSuccess(restrictionsDataBean);
                            }

                            if (baseModelBeanHttpResult.getData() instanceof BalanceDataBean) {
                                BalanceDataBean balanceDataBean = (BalanceDataBean) baseModelBeanHttpResult.getData();
                                uiViewDataResultListener.onDataResultSuccess(balanceDataBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs before the listener hears of the failure, and the raw
                        // Throwable, not a BaseFailureBean, is passed on.
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(e);
                        onExceptionInformation("initWithdrawDeposit", e);

                    }

                    @Override
                    public void onComplete() {
                        // Reached only once both merged requests have completed without error.
                        onDisposable();
                    }
                });


    }

}
