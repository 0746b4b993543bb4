/*
 * Runs the withdrawal requests from WithdrawalBankModel and reports each outcome to the UI
 * listener held by the base presenter. Every request is subscribed on the IO scheduler and
 * observed on the Android main thread, and its subscription is passed to setDisposable. Each
 * handler maps server status 0 to onDataResultSuccess and status 2 to onExceptionInformation
 * without notifying the listener. Any other status or thrown error goes to onDataResultFailure
 * with a BaseFailureBean, in most handlers tagged with one of the request constants. The balance
 * and transaction-restriction calls are merged into one WithdrawalBankInfoBean result.
 */
package com.org.commonrequestlibrary.presenter.withdrawal;

import app.callbacks.MultiCallbackAdapter;

import io.reactivex.Flowable;
import reactive.DataObservable;
import reactive.Publisher;
import reactive.ResultSubscriber;

import disposable.Disposable;

import app.functions.ResultFunction;

import io.reactivex.internal.functions.ObjectHelper;

import android.text.TextUtils;

import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.transaction.WithdrawalDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.withdrawal.WithdrawalBankInfoBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import observable.CombineLatestArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WithdrawalBankPresenter extends BaseModelPresenter {
    /**
     * Assigned only in the public constructor, as a WithdrawalBankImpl; every request method calls
     * through it.
     */
    private WithdrawalBankModel withDrawalBankModel;

    /**
     * 提现相关信息
     */
    public static final int REQUEST_WITHDRAWAL_INFO = 0x11;

    /**
     * Code type for failures of the withdrawal submission in checkWithdrawalInfo, except server
     * code 4001, which is tagged WITHDRAW_ADID_LIMIT instead.
     */
    public static final int CHECK_WITHDRAWAL_INFO = 0x12;

    /**
     * Code type for failures from requestServiceFee.
     */
    public static final int REQUEST_WITHDRAWAL_SERVICE_FEE = 0x13;

    /**
     * Code type for the IFSC list; unlike the other constants, it is also set on the success bean,
     * so the listener can recognise the list it receives.
     */
    public static final int REQUEST_IFSC_CODE = 0x14;

    //当前提现账户金额小于限制
    public static final int WITHDRAW_ADID_LIMIT = 0xfa1;

    private WithdrawalBankPresenter() {
    }

    /**
     * The listener goes to the base class, where the handlers read it as dataResultListener; the
     * model is only assigned here.
     */
    public WithdrawalBankPresenter(UIViewDataResultListener uiViewDataResultListener) {
        super(uiViewDataResultListener);
        withDrawalBankModel = new WithdrawalBankImpl();
    }

    /**
     * Fetches the collection account. Unlike the other requests, failures carry no request
     * constant: a thrown error sets only the message and the exception flag, and a status other
     * than 0 or 2 is copied into the code type as is.
     */
    public void requestWithDrawalType(Map<String, Object> map) {
        withDrawalBankModel.requestWithDrawalType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HttpResult<WithdrawalBankInfoBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        // Called before the listener check, so onExceptionInformation runs even
                        // when no listener is attached.
                        onExceptionInformation("ou/user/collection/getAccount", e);
                        if (dataResultListener != null) {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(e.getLocalizedMessage());
                            failureBean.setThrowException(true);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<WithdrawalBankInfoBean> result) {
                        if (dataResultListener != null) {
                            if (result.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(result.getData());
                            } else if (2 == result.getStatus()) {
                                onExceptionInformation(null, 2, "WithdrawalBankPresenter:requestWithDrawalType");
                            } else {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(result.getStatus());
                                failureBean.setMessage(result.getMessage());
                                dataResultListener.onDataResultFailure(failureBean);
                            }
                        }
                    }
                });
    }

    /**
     * 获取提现相关信息：余额与交易限制
     */
    public void requestUserWithdrawalInfo(Map<String, Object> paramer) {
        // Copies the caller's map so the two added keys never appear in it; both requests then
        // share this copy, and put replaces any caller value for source or payType.
        Map<String, Object> vParam = new HashMap<>(paramer);
        vParam.put("source", "email");
        vParam.put("payType", "10");
        // Building these observables sends nothing yet; each HTTP call runs inside its data
        // source.
        DataObservable getUserBalance = withDrawalBankModel.getUserBalance(vParam);
        DataObservable transactionRestrictions = withDrawalBankModel.transactionRestrictions(vParam);
        // 合并余额与交易限制两个请求的结果，两者都成功时状态为成功
        ResultFunction<HttpResult<BalanceDataBean>, HttpResult<TransactionRestrictionsDataBean>, HttpResult<WithdrawalBankInfoBean>> function = new ResultFunction<HttpResult<BalanceDataBean>, HttpResult<TransactionRestrictionsDataBean>, HttpResult<WithdrawalBankInfoBean>>() {
            @Override
            public HttpResult<WithdrawalBankInfoBean> apply(HttpResult<BalanceDataBean> result1, HttpResult<TransactionRestrictionsDataBean> result2) throws Exception {
                // The message comes from the balance result when it failed, else from the
                // restrictions result. Status is 2 when either input is 2, becomes 0 only when
                // both inputs are 0, and is 1 otherwise.
                HttpResult<WithdrawalBankInfoBean> result = new HttpResult<>();
                result.setMessage(result1.getStatus() != 0 ? result1.getMessage() : result2.getMessage());
                result.setStatus(result1.getStatus() == 2 || result2.getStatus() == 2 ? 2 : 1);
                // On any failed input the returned bean stays empty, so a failed result still
                // carries non-null data. For example, balance status 0 with restrictions status 1
                // gives status 1, the restrictions message and a bean with neither part set.
                WithdrawalBankInfoBean bankInfoBean = new WithdrawalBankInfoBean();
                if (result1.getStatus() == 0 && result2.getStatus() == 0) {
                    BalanceDataBean balanceBean = result1.getData();
                    TransactionRestrictionsDataBean transactionRestrictionsBean = result2.getData();
                    bankInfoBean.setBalanceBean(balanceBean);
                    bankInfoBean.setTransactionRestrictionsBean(transactionRestrictionsBean);
                    result.setStatus(0);
                }
                result.setData(bankInfoBean);
                return result;
            }
        };
        // requireNonNull throws a NullPointerException with the given message, so a null
        // observable fails here, before the combiner is built.
        ObjectHelper.requireNonNull(getUserBalance, "source1 is null");
        ObjectHelper.requireNonNull(transactionRestrictions, "source2 is null");
        // The array order must match apply's parameters: the balance result is the first argument
        // and the restrictions result the second.
        Publisher[] publisher = {getUserBalance, transactionRestrictions};
        // Throws IllegalArgumentException if Flowable.BUFFER_SIZE is zero or negative.
        ObjectHelper.verifyPositive(Flowable.BUFFER_SIZE, "bufferSize");
        // Results and errors from the combiner reach the subscriber below on the Android main
        // thread.
        new CombineLatestArray(publisher, new MultiCallbackAdapter(function), Flowable.BUFFER_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HttpResult<WithdrawalBankInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setCodeType(REQUEST_WITHDRAWAL_INFO);
                            failureBean.setMessage(e.getLocalizedMessage());
                            failureBean.setThrowException(true);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                        // Tagged with the method name rather than an endpoint, because the error
                        // may come from either of the two requests.
                        onExceptionInformation("requestUserWithdrawalInfo()", e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }


                    @Override
                    public void onNext(HttpResult<WithdrawalBankInfoBean> result) {
                        if (dataResultListener != null) {
                            // The merged status is only ever 0, 1 or 2, as set in the mapper.
                            if (result.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(result.getData());
                            } else if (2 == result.getStatus()) {
                                // A status 2 from either merged request is reported under this
                                // single tag.
                                onExceptionInformation(null, 2, "WithdrawalBankPresenter:requestUserWithdrawalInfo");
                            } else {
                                // Status 1 here means neither request returned 2 and at least one
                                // did not return 0.
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(REQUEST_WITHDRAWAL_INFO);
                                failureBean.setMessage(result.getMessage());
                                dataResultListener.onDataResultFailure(failureBean);
                            }
                        }
                    }
                });
    }


    /**
     * Submits the withdrawal; on status 0 the listener receives the RechargeOrderDetailDataBean
     * from the reply.
     */
    public void checkWithdrawalInfo(Map<String, Object> map) {
        withDrawalBankModel.checkWithdrawalInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HttpResult<RechargeOrderDetailDataBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setCodeType(CHECK_WITHDRAWAL_INFO);
                            failureBean.setMessage(e.getLocalizedMessage());
                            failureBean.setThrowException(true);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                        onExceptionInformation("ou/fundtrade/v3/withdraw", e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<RechargeOrderDetailDataBean> result) {
                        if (dataResultListener != null) {
                            if (result.getStatus() == 0) {
                                RechargeOrderDetailDataBean withdrawalInfo = result.getData();
                                dataResultListener.onDataResultSuccess(withdrawalInfo);
                            } else if (2 == result.getStatus()) {
                                onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
                            } else if (!TextUtils.isEmpty(result.getCode()) && result.getCode().equals("4001")) {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(WITHDRAW_ADID_LIMIT);
                                failureBean.setMessage(result.getMessage());
                                dataResultListener.onDataResultFailure(failureBean);
                            } else {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(CHECK_WITHDRAWAL_INFO);
                                failureBean.setMessage(result.getMessage());
                                dataResultListener.onDataResultFailure(failureBean);
                            }
                        }
                    }
                });
    }


    /**
     * 请求所有的的ifsc码
     */
    public void requestIfscCode(Map<String, String> paramer) {
        // Fetches the IFSC list with string-valued parameters.
        withDrawalBankModel.requestIfscCodeList(paramer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HttpResult<List<IFSCCodeBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setCodeType(REQUEST_IFSC_CODE);
                            failureBean.setMessage(e.getLocalizedMessage());
                            failureBean.setThrowException(true);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                        onExceptionInformation("ou/ifsc/list", e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<IFSCCodeBean>> result) {
                        if (dataResultListener != null) {
                            if (result.getStatus() == 0) {
                                // Success is sent as a BaseFailureBean carrying the list, the
                                // message and REQUEST_IFSC_CODE, so onDataResultSuccess receives a
                                // bean, not the raw list; an empty list still counts as success.
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(REQUEST_IFSC_CODE);
                                failureBean.setDataList(result.getData());
                                failureBean.setMessage(result.getMessage());
                                dataResultListener.onDataResultSuccess(failureBean);
                            } else if (2 == result.getStatus()) {
                                onExceptionInformation(null, 2, "WithdrawalBankPresenter:requestIfscCode");
                            } else {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(REQUEST_IFSC_CODE);
                                failureBean.setMessage(result.getMessage());
                                dataResultListener.onDataResultFailure(failureBean);
                            }
                        }
                    }
                });
    }

    /**
     * 请求提现的手续费
     */
    public void requestServiceFee(Map<String, Object> paramMap) {
        // The model emits a completion after this result, but onComplete below does nothing, so
        // completion has no visible effect here.
        withDrawalBankModel.requestBankServiceFee(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HttpResult<WithdrawalDataBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // As in requestWithDrawalType, this runs before the listener check, so the
                        // error is passed on even without a listener.
                        onExceptionInformation("ou/fundtrade/withdraw/trial/v1", e);
                        if (dataResultListener != null) {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setCodeType(REQUEST_WITHDRAWAL_SERVICE_FEE);
                            failureBean.setMessage(e.getLocalizedMessage());
                            failureBean.setThrowException(true);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<WithdrawalDataBean> result) {
                        if (dataResultListener != null) {
                            if (result.getStatus() == 0) {
                                WithdrawalDataBean withdrawalInfo = result.getData();
                                dataResultListener.onDataResultSuccess(withdrawalInfo);
                            } else if (2 == result.getStatus()) {
                                onExceptionInformation(null, 2, "WithdrawalBankPresenter:requestServiceFee");
                            } else {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(REQUEST_WITHDRAWAL_SERVICE_FEE);
                                failureBean.setMessage(result.getMessage());
                                dataResultListener.onDataResultFailure(failureBean);
                            }
                        }
                    }
                });
    }

}
