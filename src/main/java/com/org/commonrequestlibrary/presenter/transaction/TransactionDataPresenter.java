/*
 * Runs transaction requests through TransactionDataModel, and one balance request through
 * UserDataModelImpl, then turns each HttpResult envelope into success or failure calls on a
 * UIViewDataResultListener. Each public method takes the same path: it may return early on null
 * params, builds the model's Observable, runs it on the I/O scheduler, delivers results on the
 * Android main thread, and subscribes an Observer. Each Observer passes its Disposable to
 * setDisposable in BaseModelPresenter, so subscriptions are state shared with the base class, and
 * many also call onDisposable when they end. Where a status is checked, 0 means success. Other
 * statuses, and transport errors, become failures whose form differs from method to method.
 * Results go either to the listener held by the base class or to a callback passed in on each
 * call.
 */
package com.org.commonrequestlibrary.presenter.transaction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.transaction.CheckFirstOrderDataBean;
import com.org.commonrequestlibrary.bean.transaction.DepositPayChannelTypeBean;
import com.org.commonrequestlibrary.bean.transaction.DepositTipsDataBean;
import com.org.commonrequestlibrary.bean.transaction.DepositTypeDataBean;
import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.OrderCancelBean;
import com.org.commonrequestlibrary.bean.transaction.OrderCancelResultBean;
import com.org.commonrequestlibrary.bean.transaction.PayChannelBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeAmountDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeCreateOrderDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.transaction.WithdrawalDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.ChargeAccountBean;
import com.org.commonrequestlibrary.config.ConstantsNetCode;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.transaction.TransactionDataModel;
import com.org.commonrequestlibrary.model.transaction.impl.TransactionDataModelImpl;
import com.org.commonrequestlibrary.model.user.impl.UserDataModelImpl;

import io.reactivex.internal.operators.observable.ObservableMap.MapObserver;

import java.util.List;
import java.util.Map;


/**
 * The class keeps no state of its own apart from the model. The inherited listener and the
 * disposable bookkeeping live in BaseModelPresenter, and every handler below relies on them.
 */
public class TransactionDataPresenter extends BaseModelPresenter {
    /**
     * The model is created once per presenter. Every method except reqRealBalance sends its
     * request through it, so replacing this model changes where all those requests go.
     */
    private TransactionDataModel transactionDataModel = new TransactionDataModelImpl();

    /**
     * The listener is handed to the base class. Methods that take no callback parameter, such as
     * deposit, deduction or reqPayChannel, report through that inherited listener.
     */
    public TransactionDataPresenter(UIViewDataResultListener dataResultListener) {
        super(dataResultListener);
    }

    /**
     * No listener is passed to the base class. Several methods call the inherited listener without
     * a null check and assume it is non-null, so this form fits callers that use the methods
     * taking a callback parameter.
     */
    public TransactionDataPresenter() {
    }

    /**
     * 限额与充值金额列表
     *
     * @param params 参数对象
     */
    public void AmountLimitationAndTopUpAmountList(Map<String, Object> params, UIViewDataResultListener dataResultListener) {

        // A null map returns before any request, so the caller gets neither success nor failure.
        // Throughout this method the dataResultListener parameter shadows the inherited field, and
        // it is called without a null check.
        if (params == null) {
            return;
        }
        // merge subscribes to both requests at once and forwards each HttpResult as it arrives. A
        // full success therefore runs onNext twice, in whichever order the responses land, and the
        // listener must tell the two apart by type. If either source errors, merge ends with that
        // error and disposes the other, so at most one onError reaches the listener. onComplete
        // fires only after both sources finish.
        Observable.merge(
                transactionDataModel.transactionRestrictions(
                        params
                ),
                transactionDataModel.rechargeAmountList(
                        params
                )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The merged subscription is what reaches setDisposable, so one Disposable
                        // covers both requests.
                        setDisposable(d);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // onDisposable runs before the listener is told. The listener receives the
                        // Throwable itself, and the label string names this method for
                        // onExceptionInformation.
                        onDisposable();
                        dataResultListener.onDataResultFailure(error);
                        onExceptionInformation("TransactionDataPresenter:AmountLimitationAndTopUpAmountList()", error);
                    }

                    @Override
                    public void onComplete() {
                        // This is reached only when both merged requests have completed without
                        // error.
                        onDisposable();

                    }

                    @Override
                    public void onNext(HttpResult sourceObject) {
                        // Each response is judged on its own. One response with status 2 goes only
                        // to onExceptionInformation, with no listener call, while the other
                        // response can still be reported as a success.
                        if (sourceObject.getStatus() == 2) {
                            onExceptionInformation(null, 2, "TransactionDataPresenter:AmountLimitationAndTopUpAmountList");
                        } else if (sourceObject.getStatus() == 0) {
                            // Dispatch goes by the runtime type of the data because the merged
                            // stream is typed as a raw HttpResult. Status 0 with null data, or
                            // with data of none of the three checked types, reports nothing, since
                            // instanceof is false for null.
                            if (sourceObject.getData() instanceof TransactionRestrictionsDataBean) {
                                TransactionRestrictionsDataBean transactionRestrictionsDataBean = (TransactionRestrictionsDataBean) sourceObject.getData();
                                dataResultListener.onDataResultSuccess(transactionRestrictionsDataBean);
                            } else if (sourceObject.getData() instanceof RechargeAmountDataBean) {
                                RechargeAmountDataBean rechargeAmountDataBean = (RechargeAmountDataBean) sourceObject.getData();
                                dataResultListener.onDataResultSuccess(rechargeAmountDataBean);
                            } else if (sourceObject.getData() instanceof DepositTypeDataBean) {
                                dataResultListener.onDataResultSuccess(sourceObject.getData());
                            }
                        } else {
                            // Any status other than 0 and 2 gives the fixed
                            // ConstantsNetCode.LOAD_FAILURE_RESULT_STATE instead of the server
                            // message. If both responses fail this way, the listener receives that
                            // failure twice.
                            dataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                        }
                    }
                });
    }

    /**
     * params are null-checked but the callback is not. The callback is checked inside each handler
     * instead, so a null callback still sends the request and only the error label gets logged. T
     * only types the Observer, and the data is passed to the callback without a cast.
     */
    public <T> void appOpenData(Map<String, Object> params, UIViewDataResultListener dataResultCallback) {
        if (params == null) {
            return;
        }
        transactionDataModel.appOpenData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                      setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<T> networkSuccessBean) {
                        // Every non-zero status, 2 included, becomes a failure carrying an empty
                        // string, so the server message is not passed on.
                        if (dataResultCallback != null){
                            if (networkSuccessBean.getStatus()== 0){
                                dataResultCallback.onDataResultSuccess(networkSuccessBean.getData());
                            }else{
                                dataResultCallback.onDataResultFailure("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure carries only getLocalizedMessage(), which is null for a
                        // Throwable built without a message. Neither this path nor onComplete
                        // calls onDisposable.
                        if (dataResultCallback != null){
                            dataResultCallback.onDataResultFailure(e.getLocalizedMessage());
                        }
                        onExceptionInformation("py/paytm/deposit/saveOperation/auth",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 撤销出款订单
     * @param params
     */
    public void cancelWithdrawal(Map<String,Object> params){
        // This method reports through the inherited listener without a null check, so that
        // listener must be set on the presenter before the call.
        if (params == null){
            return;
        }
        transactionDataModel.cancelWithdraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RechargeOrderDetailDataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<RechargeOrderDetailDataBean> cancelWithdraw) {
                        // Status 0 passes the data, typed as RechargeOrderDetailDataBean, as a
                        // success. Status 2 is only logged, and every other status forwards the
                        // server message as a failure.
                        if (cancelWithdraw.getStatus() == 0){
                            dataResultListener.onDataResultSuccess(cancelWithdraw.getData());
                        }else if (cancelWithdraw.getStatus() == 2){
                            onExceptionInformation(null,2,"TransactionDataPresenter:cancelWithdrawal");
                        }else{
                            dataResultListener.onDataResultFailure(cancelWithdraw.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs first. The error is then logged before the listener is
                        // told, and the listener receives the Throwable rather than a message.
                        onDisposable();
                        onExceptionInformation("ou/fundtrade/cancelWithdraw",e);
                        dataResultListener.onDataResultFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });
    }

    /**
     * 判断用户是否有票据修改权限
     * @param param
     * @param commonDataResultCallback
     */
    public void checkDropOrders(Map<String,Object> param, UIViewDataResultListener commonDataResultCallback){
        // params go to the model without a null check. A null callback still lets the request run.
        // onNext then drops the result, and onError only logs the label.
        transactionDataModel.checkDropOrders(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Boolean>>() {
                    @Override
                    public void onNext(HttpResult<Boolean> result) {
                        if (commonDataResultCallback == null){
                            return;
                        }
                        // Status 2 is not singled out here. It is reported like any other non-zero
                        // status, with the server message.
                        if (result.getStatus()== 0){
                            commonDataResultCallback.onDataResultSuccess(result.getData());
                        }else{
                            commonDataResultCallback.onDataResultFailure(result.getMessage());
                        }
                    }

                    // The subscription is given to setDisposable. onError and onComplete skip
                    // onDisposable.
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors give an empty string, so the callback cannot tell them
                        // apart from a server failure whose message is empty.
                        if (commonDataResultCallback != null){
                            commonDataResultCallback.onDataResultFailure("");
                        }
                        onExceptionInformation("ou/user/apply/queryChangeOrderList",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 是否首次订单
     * @param params
     */
    public void checkFirstOrder(Map<String,Object> params){
        // A null map returns with no request. Results go to the inherited listener, which is
        // called without a null check.
        if (params == null)
            return;
        transactionDataModel.checkFirstOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CheckFirstOrderDataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<CheckFirstOrderDataBean> isFirstData) {
                        // Statuses other than 0 and 2 report nothing, so for them the caller
                        // receives neither success nor failure.
                        if (isFirstData.getStatus() == 0){
                            dataResultListener.onDataResultSuccess(isFirstData.getData());
                        }else if (isFirstData.getStatus() == 2){
                            onExceptionInformation(null,2,"TransactionDataPresenter:checkFirstOrder");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs before logging, and the listener then receives the
                        // Throwable itself.
                        onDisposable();
                        onExceptionInformation("py/paytm/isfirst",e);
                        dataResultListener.onDataResultFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });
    }

    /**
     * 票据审核主动申请
     * @param params
     * @param commonDataResultCallback
     */
    public void createDepositDrop(Map<String,Object> params,UIViewDataResultListener commonDataResultCallback){

        // The params are not null-checked. As in the other drop-order methods, the subscription is
        // tracked.
        transactionDataModel.createDepositDrop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DropOrderDetailDataBean>>() {
                    // A null callback makes onNext a no-op, but the request has already been sent
                    // and its effect on the server is not undone.
                    @Override
                    public void onNext(HttpResult<DropOrderDetailDataBean> result) {
                        if (commonDataResultCallback == null){
                            return;
                        }
                        // As in the other drop-order calls, status 2 falls into the failure branch
                        // with the server message.
                        if (result.getStatus()== 0){
                            commonDataResultCallback.onDataResultSuccess(result.getData());
                        }else{
                            commonDataResultCallback.onDataResultFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error reaches the callback only as an empty string. The real
                        // cause goes only to onExceptionInformation.
                        if (commonDataResultCallback != null){
                            commonDataResultCallback.onDataResultFailure("");
                        }
                        onExceptionInformation("ou/user/apply/changeOrder",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //最大可提款
    public void deduction(Map<String,Object> obj) {
        // A null map returns silently with no request and no callback.
        if (obj == null) {
            return;
        }
        transactionDataModel.deduction(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WithdrawalDataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<WithdrawalDataBean> withdrawalDataBean) {
                        // Status 2 returns before the listener is touched, so the caller receives
                        // no result for it.
                        if (withdrawalDataBean.getStatus() == 2) {
                            onExceptionInformation(null, 2, "TransactionDataPresenter:deduction");
                            return;
                        }
                        if (withdrawalDataBean.getStatus() == 0) {
                            WithdrawalDataBean data = withdrawalDataBean.getData();
                            dataResultListener.onDataResultSuccess(data);
                        } else {
                            // Failures prefix the server message with withdrawal_error and no
                            // separator. For example, the message "Limit reached" becomes
                            // "withdrawal_errorLimit reached", and a null message becomes
                            // "withdrawal_errornull" through Java string concatenation.
                            dataResultListener.onDataResultFailure("withdrawal_error" + withdrawalDataBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onDisposable runs, then the error is logged, then the listener receives
                        // the Throwable.
                        onDisposable();
                        onExceptionInformation("ou/fundtrade/withdraw/trial/v1", t);
                        dataResultListener.onDataResultFailure(t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });
    }


    /**
     * Results are reported only through the inherited listener, which is called without a null
     * check. A null map returns before any request.
     */
    public void deposit(Map<String, Object> params) {

        if (params == null) {
            return;
        }
        transactionDataModel.deposit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<String> nullHttpResult) {
                        if (nullHttpResult.getStatus() == 0) {
                            // Success passes the server message, not getData(). Statuses other
                            // than 0 and 2 report the server message as a failure.
                            dataResultListener.onDataResultSuccess(nullHttpResult.getMessage());
                        } else if (nullHttpResult.getStatus() == 2) {
                            onExceptionInformation(null, 2, "TransactionDataPresenter:deposit");
                        } else {
                            dataResultListener.onDataResultFailure(nullHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // onDisposable runs before the listener is told, and the listener gets the
                        // Throwable itself rather than its message.
                        onDisposable();
                        onExceptionInformation("ou/fundtrade/deposit", error);
                        dataResultListener.onDataResultFailure(error);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });
    }

    /**
     * 获取订单的详细信息
     * @param param
     * @param commonDataResultCallback
     */
    public void depositDropDetail(Map<String,Object> param,UIViewDataResultListener commonDataResultCallback){
        // This fetches a single drop order, with the param map not null-checked. With a null
        // callback the request still runs and only errors are logged.
        transactionDataModel.depositDropDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DropOrderDetailDataBean>>() {
                    @Override
                    public void onNext(HttpResult<DropOrderDetailDataBean> result) {
                        if (commonDataResultCallback == null){
                            return;
                        }
                        // Success passes the data typed as DropOrderDetailDataBean. Every non-zero
                        // status, 2 included, forwards the server message.
                        if (result.getStatus()== 0){
                            commonDataResultCallback.onDataResultSuccess(result.getData());
                        }else{
                            commonDataResultCallback.onDataResultFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback gets an empty string here, while the Throwable goes only to
                        // onExceptionInformation.
                        if (commonDataResultCallback != null){
                            commonDataResultCallback.onDataResultFailure("");
                        }
                        onExceptionInformation("ou/user/apply/getChangeOrderDetails",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Results go only to the inherited listener. A null map returns with no request.
     */
    public void getDepositTips(Map<String, Object> params) {

        if (params == null) {
            return;
        }
        transactionDataModel.getDepositTips(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DepositTipsDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<DepositTipsDataBean> result) {
                        // instanceof is false for null, so status 0 with no data reports nothing.
                        // Every non-zero status, 2 included, is silent too, so the listener learns
                        // of failure only through transport errors.
                        if (result.getStatus() == 0 &&
                                result.getData() instanceof DepositTipsDataBean) {
                            dataResultListener.onDataResultSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Here the failure is the localized message string, possibly null, and not
                        // the Throwable.
                        onDisposable();
                        onExceptionInformation("ou/tips/cashier", error);
                        dataResultListener.onDataResultFailure(error.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });
    }

    /**
     *  查询用户提交的票据列表
     * @param param
     * @param commonDataResultCallback
     */
    public void getDropOrderList(Map<String,Object> param,UIViewDataResultListener commonDataResultCallback){
        // The success payload is a List of DropOrderDetailDataBean, which may be empty. It is
        // passed on as received, with no check for emptiness.
        transactionDataModel.getDropOrderList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<DropOrderDetailDataBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DropOrderDetailDataBean>> result) {
                        if (commonDataResultCallback == null){
                            return;
                        }
                        // Status 0 passes the list, and any other status passes the server
                        // message.
                        if (result.getStatus()== 0){
                            commonDataResultCallback.onDataResultSuccess(result.getData());
                        }else{
                            commonDataResultCallback.onDataResultFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors collapse to an empty string, matching the other
                        // drop-order calls.
                        if (commonDataResultCallback != null){
                            commonDataResultCallback.onDataResultFailure("");
                        }
                        onExceptionInformation("ou/user/apply/getChangeOrderList",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The dataResultListener parameter shadows the inherited field, so results go to the caller's
     * listener. That listener is called without a null check.
     */
    public void rechargeAmountList(Map<String, Object> params , UIViewDataResultListener dataResultListener) {

        if (params == null) {
            return;
        }
        transactionDataModel.rechargeAmountList(
                params
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RechargeAmountDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<RechargeAmountDataBean> rechargeAmountDataBeanHttpResult) {
                        // Status 2 returns before the success check. Other non-zero statuses
                        // report the server message as a failure.
                        if (rechargeAmountDataBeanHttpResult.getStatus() == 2) {
                            onExceptionInformation(null, 2, "TransactionDataPresenter:rechargeAmountList");
                            return;
                        }
                        if (rechargeAmountDataBeanHttpResult.getStatus() == 0) {
                            RechargeAmountDataBean data = rechargeAmountDataBeanHttpResult.getData();
                            dataResultListener.onDataResultSuccess(data);
                        } else {
                            dataResultListener.onDataResultFailure(rechargeAmountDataBeanHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // onDisposable runs, the error is logged, and then the caller's listener
                        // receives the Throwable.
                        onDisposable();
                        onExceptionInformation("ou/fundtrade/deposit/amountList", error);
                        dataResultListener.onDataResultFailure(error);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });
    }

    /**
     * The chain is built by hand from three parts. A raw Observable, a mapper that unwraps the
     * HttpResult into its list, and a subscriber that reports the first order are joined through
     * MapObserver, which is the observer RxJava's map operator uses. Results go to the inherited
     * listener.
     */
    public void rechargeCheckOrderStatus(Map<String, Object> params) {

        if (params == null) {
            return;
        }
        // Holding the Observable raw lets the raw MapObserver below subscribe to it without
        // generic type checks.
        Observable observable = transactionDataModel.rechargeCheckOrderStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The mapper copies the envelope's status and message onto every bean, because after
        // mapping the subscriber only sees the list. For example, status 0, message "ok" and two
        // beans give both beans code 0 and message "ok".
        Function<HttpResult<List<RechargeOrderDetailDataBean>>, List<RechargeOrderDetailDataBean>> mapper =
                new Function<HttpResult<List<RechargeOrderDetailDataBean>>, List<RechargeOrderDetailDataBean>>() {
                    @Override
                    public List<RechargeOrderDetailDataBean> apply(HttpResult<List<RechargeOrderDetailDataBean>> listHttpResult) throws Exception {
                        List<RechargeOrderDetailDataBean> data = listHttpResult.getData();
                        // A null data list makes this loop throw. MapObserver catches exceptions
                        // thrown by apply and routes them to the subscriber's onError.
                        for (RechargeOrderDetailDataBean rechargeOrderDetailDataBean : data) {
                            rechargeOrderDetailDataBean.setCode(listHttpResult.getStatus());
                            rechargeOrderDetailDataBean.setMessage(listHttpResult.getMessage());
                        }

                        return data;
                    }
                };
        // The subscriber is typed on the mapped list, not on HttpResult. No status is checked
        // here, so a non-zero status reaches the listener only as the code stamped on the first
        // bean.
        Observer<List<RechargeOrderDetailDataBean>> subscriber = new Observer<List<RechargeOrderDetailDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(List<RechargeOrderDetailDataBean> rechargeOrderDetailDataBeanHttpResult) {
                        if (rechargeOrderDetailDataBeanHttpResult != null) {
                            // Only the first order is reported, carrying its stamped code and
                            // message. An empty list reports nothing, so the caller gets no
                            // callback for it.
                            if (rechargeOrderDetailDataBeanHttpResult.size() > 0) {
                                RechargeOrderDetailDataBean data = rechargeOrderDetailDataBeanHttpResult.get(0);
                                dataResultListener.onDataResultSuccess(data);
                            }
                        } else {
                            dataResultListener.onDataResultFailure("errorCode:9000");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // onDisposable runs, the error is logged, and then the listener receives
                        // the Throwable.
                        onDisposable();
                        onExceptionInformation("py/paytm/checkOrderStatus", error);
                        dataResultListener.onDataResultFailure(error);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                };
        // Subscribe through a mapping observer that converts each result before it reaches the subscriber
        try {
            // This call only subscribes. Because of subscribeOn, the request runs later on an I/O
            // thread, so network failures reach onError and not these catch blocks. The catch
            // blocks only see failures thrown during subscription itself.
            observable.subscribe(new MapObserver(subscriber, mapper));
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged.
            throw e;
        } catch (Throwable e) {
            // Any other failure is first handed to Exceptions.throwIfFatal and RxJavaPlugins.onError
            // before being rethrown.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            // Any other throwable leaves wrapped in a NullPointerException, with the original as
            // its cause. A caller of this method therefore only sees a NullPointerException from
            // subscribing.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * Results go only to the inherited listener, which is called without a null check. A null map
     * returns before the request.
     */
    public void rechargeCreateOrder(Map<String, Object> params) {

        if (params == null) {
            return;
        }
        transactionDataModel.rechargeCreateOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RechargeCreateOrderDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<RechargeCreateOrderDataBean> rechargeCreateOrderDataBeanHttpResult) {
                        // Status 0 with null data reports nothing, because instanceof is false for
                        // null.
                        if (rechargeCreateOrderDataBeanHttpResult.getStatus() == 0) {
                            if (rechargeCreateOrderDataBeanHttpResult.getData() instanceof RechargeCreateOrderDataBean) {
                                dataResultListener.onDataResultSuccess(rechargeCreateOrderDataBeanHttpResult.getData());
                            }
                        } else if (rechargeCreateOrderDataBeanHttpResult.getStatus() == 2) {
                            onExceptionInformation(null, 2, "TransactionDataPresenter:rechargeCreateOrder");
                        } else if (rechargeCreateOrderDataBeanHttpResult.getStatus() == 3) {
                            // Status 3 gets the errorCode:9002 prefix with no separator. For
                            // example, the message "x" gives "errorCode:9002x".
                            dataResultListener.onDataResultFailure("errorCode:9002" + rechargeCreateOrderDataBeanHttpResult.getMessage());
                        } else {
                            // Every remaining status gets errorCode:9001 followed by the message.
                            // A null message yields "errorCode:9001null".
                            String message = rechargeCreateOrderDataBeanHttpResult.getMessage();
                            dataResultListener.onDataResultFailure("errorCode:9001" + message);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        onDisposable();
                        onExceptionInformation("py/paytm/depositNew", error);
                        // Transport errors share the errorCode:9001 prefix with server failures,
                        // followed by the localized message, which is "null" in the string when
                        // the Throwable has none.
                        dataResultListener.onDataResultFailure("errorCode:9001" + error.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });
    }

    /**
     * 查询用户可撤销的订单的批次
     * @param obj
     * @param dataResultCallback
     */
    public <T> void reqCancellableWithdrawList(Map<String,Object> obj, UIViewDataResultListener dataResultCallback){

        // A null map returns with no request. The callback may be null. The request then still
        // runs and only the error label is logged.
        if (obj == null){
            return;
        }
        transactionDataModel.reqCancellableWithdrawList(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<OrderCancelBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<OrderCancelBean>> networkSuccessBean) {
                        // A null callback makes onNext a no-op. Any non-zero status, 2 included,
                        // becomes an empty-string failure, and success passes the list of
                        // OrderCancelBean.
                        if (dataResultCallback != null){
                            if (networkSuccessBean.getStatus() == 0){
                                dataResultCallback.onDataResultSuccess(networkSuccessBean.getData());
                            }else{
                                dataResultCallback.onDataResultFailure("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback gets the localized message. Neither onError nor onComplete
                        // calls onDisposable.
                        if (dataResultCallback != null){
                            dataResultCallback.onDataResultFailure(e.getLocalizedMessage());
                        }
                        onExceptionInformation("ou/fundtrade/getCancellableWithdrawList",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询批次的撤销结果
     * @param obj
     * @param dataResultCallback
     */
    public <T> void reqCancellableWithdrawResult(Map<String,Object> obj, UIViewDataResultListener dataResultCallback){

        // A null map returns with no request. The request and its result type follow the same
        // pattern as reqCancellableWithdrawList.
        if (obj == null){
            return;
        }
        transactionDataModel.reqCancellableWithdrawResult(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderCancelResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderCancelResultBean> networkSuccessBean) {
                        // Success passes the OrderCancelResultBean. Any other status, 2 included,
                        // gives an empty string.
                        if (dataResultCallback != null){
                            if (networkSuccessBean.getStatus() == 0){
                                dataResultCallback.onDataResultSuccess(networkSuccessBean.getData());
                            }else{
                                dataResultCallback.onDataResultFailure("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the localized message reaches the callback, and onDisposable is not
                        // called on this path.
                        if (dataResultCallback != null){
                            dataResultCallback.onDataResultFailure(e.getLocalizedMessage());
                        }
                        onExceptionInformation("ou/fundtrade/cancelWithdrawBatch",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike most methods taking a callback parameter, this one calls onDisposable in both onError
     * and onComplete. A null map returns before the request.
     */
    public void reqChannelList(Map<String, Object> params, UIViewDataResultListener dataResultCallback) {

        if (params == null) {
            return;
        }
        transactionDataModel.reqChannelList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<DepositPayChannelTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<DepositPayChannelTypeBean>> depositPayChannelTypeDataBeanHttpResult) {
                        // The list of DepositPayChannelTypeBean is passed as returned. Status 2 is
                        // not singled out and becomes an empty-string failure like any other
                        // non-zero status.
                        if (depositPayChannelTypeDataBeanHttpResult.getStatus() == 0) {
                            List<DepositPayChannelTypeBean> dataBeans = depositPayChannelTypeDataBeanHttpResult.getData();
                            if (dataResultCallback != null)
                                dataResultCallback.onDataResultSuccess(dataBeans);
                        } else {
                            if (dataResultCallback != null)
                                dataResultCallback.onDataResultFailure("");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // onDisposable runs and the error is logged before the callback receives
                        // the Throwable.
                        onDisposable();
                        onExceptionInformation("py/paytm/getPayChannelList", error);
                        if (dataResultCallback != null)
                            dataResultCallback.onDataResultFailure(error);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });
    }


    /**
     * This method uses the inherited listener and null-checks it at each use, so a missing
     * listener only suppresses the callbacks.
     */
    public void reqChargeAccountInfo(Map<String, Object> obj) {
        if (obj == null) {
            return;
        }
        transactionDataModel.reqChargeAccountInfo(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ChargeAccountBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<ChargeAccountBean> networkSuccessBean) {
                        if (networkSuccessBean.getStatus() == 0) {
                            if (dataResultListener != null)
                                dataResultListener.onDataResultSuccess(networkSuccessBean.getData());
                        } else {
                            // Failure passes the integer status itself, not the message, so the
                            // listener must handle a numeric failure value.
                            if (dataResultListener != null)
                                dataResultListener.onDataResultFailure(networkSuccessBean.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs before the listener receives the Throwable, and the
                        // label is logged afterwards.
                        onDisposable();
                        if (dataResultListener != null)
                            dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/user/deposit/getAccount/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });

    }

    /**
     * 获取存款的哈希值
     *
     * @param params             参数对象
     * @param dataResultCallback 结果数据回调监听
     * @param <T>                结果数据对象
     */
    public <T> void reqDepositHash(Map<String, Object> params, UIViewDataResultListener dataResultCallback) {
        // A null map returns with no request. On success the data is a String, passed to the
        // callback as is.
        if (params == null)
            return;
        transactionDataModel.reqDepositHash(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        setDisposable(disposable);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The callback gets only the localized message, and onDisposable is not
                        // called here or in onComplete.
                        if (dataResultCallback != null)
                            dataResultCallback.onDataResultFailure(t.getLocalizedMessage());
                        onExceptionInformation("py/paytm/getPayuHash", t);
                    }

                    @Override
                    public void onNext(HttpResult<String> network) {
                        // With a null callback nothing is reported. Any non-zero status gives an
                        // empty string.
                        if (dataResultCallback != null) {
                            if (network.getStatus() == 0) {
                                dataResultCallback.onDataResultSuccess(network.getData());
                            } else {
                                dataResultCallback.onDataResultFailure("");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取票据示例图片列表
     *
     * @param params
     * @param dataResultCallback
     */
    public <T> void reqDropExampleImg(Map<String, Object> params, UIViewDataResultListener dataResultCallback) {
        // This calls the model's reqExampleImgList. The data is typed as T, chosen by the caller's
        // type argument, and is passed without a cast or check.
        if (params == null)
            return;
        transactionDataModel.reqExampleImgList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        setDisposable(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<T> network) {
                        if (dataResultCallback != null) {
                            // Status 0 passes the data, and every other status becomes an
                            // empty-string failure.
                            if (network.getStatus() == 0) {
                                dataResultCallback.onDataResultSuccess(network.getData());
                            } else {
                                dataResultCallback.onDataResultFailure("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The localized message goes to the callback, and the Throwable goes to
                        // onExceptionInformation.
                        if (dataResultCallback != null)
                            dataResultCallback.onDataResultFailure(e.getLocalizedMessage());
                        onExceptionInformation("ou/user/apply/queryAppNameImgList", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The params are not null-checked. The dataResultListener parameter shadows the inherited
     * field, and the subscription is tracked.
     */
    public void reqLockAmount(Map<String, Object> params, UIViewDataResultListener dataResultListener) {
        // This calls the model's requestLockAmount. Results go to the caller's listener, which is
        // null-checked in each handler.
        transactionDataModel.requestLockAmount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (dataResultListener == null) {
                            return;
                        }
                        if (httpResult.getStatus() == 0) {
                            String data = httpResult.getData();
                            // The data is normalized so that success always delivers a non-null
                            // String. Null or "" becomes "", and any other text is kept as is.
                            data = !TextUtils.isEmpty(data) ? data : "";
                            dataResultListener.onDataResultSuccess(data);
                        } else {
                            // A server failure gives an empty string, the same as a transport
                            // error below, so the listener cannot tell the two apart.
                            dataResultListener.onDataResultFailure("");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (dataResultListener != null) {
                            dataResultListener.onDataResultFailure("");
                        }
                        // The cause is only logged, and onDisposable is not called here or in
                        // onComplete.
                        onExceptionInformation("ou/fundtrade/getFrozenBalance", error);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //    历史充值交易记录

    public void reqOrderHistory(Map<String, Object> params) {

        // A null map returns with no request. Results go to the inherited listener without a null
        // check.
        if (params == null) {
            return;
        }
        transactionDataModel.reqOrderHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The HttpResult is raw, so the data reaches the listener as an untyped
                        // Object that the listener must cast.
                        if (result.getStatus() == 0) {
                            dataResultListener.onDataResultSuccess(result.getData());
                        } else if (result.getStatus() == 2) {
                            onExceptionInformation(null, 2, "TransactionDataPresenter:reqOrderHistory");
                        } else {
                            // Statuses other than 0 and 2 give an empty string rather than the
                            // server message.
                            dataResultListener.onDataResultFailure("");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs, the error is logged, and the listener receives the
                        // Throwable.
                        onDisposable();
                        onExceptionInformation("ou/fundtrade/new/capital/list", e);
                        dataResultListener.onDataResultFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });
    }

    /**
     * This follows the reqOrderHistory pattern against the model's reqOrderListByCondition: raw
     * HttpResult, inherited listener, and a silent return on a null map.
     */
    public void reqOrderListByCondition(Map<String, Object> params) {

        if (params == null) {
            return;
        }
        transactionDataModel.reqOrderListByCondition(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getStatus() == 0) {
                            // The untyped data is passed on for status 0. Status 2 goes to
                            // onExceptionInformation, and other statuses give an empty string.
                            dataResultListener.onDataResultSuccess(result.getData());
                        } else if (result.getStatus() == 2) {
                            onExceptionInformation(null, 2, "TransactionDataPresenter:reqOrderHistory");
                        } else {
                            dataResultListener.onDataResultFailure("");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        onDisposable();
                        // onDisposable runs before the error is logged and passed on as a
                        // Throwable.
                        onExceptionInformation("ou/livechat/orderList", e);
                        dataResultListener.onDataResultFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });
    }

    public void reqOrderTimeStatus(Map<String, Object> params) {
        // A null map returns with no request. The inherited listener is null-checked at each use.
        if (params == null)
            return;
        transactionDataModel.reqOrderTimeStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Success passes the untyped data. Failure passes the integer status, as
                        // in reqChargeAccountInfo.
                        if (httpResult.getStatus() == 0) {
                            if (dataResultListener != null)
                                dataResultListener.onDataResultSuccess(httpResult.getData());
                        } else {
                            if (dataResultListener != null)
                                dataResultListener.onDataResultFailure(httpResult.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs first, and then the listener, if present, receives the
                        // Throwable.
                        onDisposable();
                        if (dataResultListener != null)
                            dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/order/update/orderTimeStatus", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });
    }

    /**
     * 获取支付通道
     *
     * @param obj
     */
    public void reqPayChannel(Map<String, Object> obj) {

        // A null map returns with no request. Results go to the inherited listener, which is
        // null-checked at each use.
        if (obj == null) {
            return;
        }
        transactionDataModel.reqPayChannel(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PayChannelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<PayChannelBean> networkSuccessBean) {
                        // Success passes the PayChannelBean. Any other status, 2 included, passes
                        // the server message.
                        if (networkSuccessBean.getStatus() == 0) {
                            PayChannelBean accountListData = networkSuccessBean.getData();
                            if (dataResultListener != null)
                                dataResultListener.onDataResultSuccess(accountListData);
                        } else {
                            if (dataResultListener != null)
                                dataResultListener.onDataResultFailure(networkSuccessBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs, the listener gets the Throwable, and the label is
                        // logged last.
                        onDisposable();
                        if (dataResultListener != null)
                            dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("py/paytm/getPayChannel", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });
    }

    /**
     * The request goes through the user model, not the transaction model, and params are passed on
     * without a null check.
     */
    public void reqRealBalance(Map<String, Object> params, UIViewDataResultListener dataResultCallback) {

        // A new model instance is created for each call and is not kept by the presenter.
        UserDataModelImpl userDataModel = new UserDataModelImpl();
        userDataModel.getUserBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BalanceDataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<BalanceDataBean> balanceDataBeanHttpResult) {
                        // With a null callback nothing happens in onNext, not even the status 2
                        // branch, because all status checks sit inside the null check.
                        if (dataResultCallback != null) {
                            if (balanceDataBeanHttpResult.getStatus() == 0) {
                                BalanceDataBean balanceDataBean = balanceDataBeanHttpResult.getData();
                                dataResultCallback.onDataResultSuccess(balanceDataBean);
                            } else {
                                if (2 == balanceDataBeanHttpResult.getStatus()) {
                                    // Status 2 is logged under a label naming another presenter,
                                    // and the callback receives nothing.
                                    onExceptionInformation(null, 2, "UserPresenter:getBalance");

                                } else {
                                    dataResultCallback.onDataResultFailure(balanceDataBeanHttpResult.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError does not call onDisposable. Only onComplete does.
                        if (dataResultCallback != null)
                            dataResultCallback.onDataResultFailure(t);
                        onExceptionInformation("ou/user/getBalance/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });

    }

    public void reqTranDetail(Map<String, Object> obj) {

        // A null map returns with no request. Results go to the inherited listener, which is
        // null-checked at each use.
        if (obj == null) {
            return;
        }
        // This calls the model's reqTanDetail, whose raw HttpResult leaves the data untyped.
        transactionDataModel.reqTanDetail(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult networkSuccessBean) {
                        if (networkSuccessBean.getStatus() == 0) {
                            if (dataResultListener != null)
                                dataResultListener.onDataResultSuccess(networkSuccessBean.getData());
                        } else {
                            // Failure passes the integer status rather than the message.
                            if (dataResultListener != null)
                                dataResultListener.onDataResultFailure(networkSuccessBean.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs, the listener gets the Throwable, and the label is
                        // logged.
                        onDisposable();
                        if (dataResultListener != null)
                            dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/order/details", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });
    }

    public void saveSelectAppInfo(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        // A null map returns with no request. The caller's uiViewDataResultListener is
        // null-checked before each call.
        if (params == null) {
            return;
        }
        transactionDataModel.saveAppSelectInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (uiViewDataResultListener != null) {
                            // Status 0 reports the data, which may be null, as success. Any
                            // other status reports the server message as a failure.
                            if (httpResult.getStatus() == 0) {
                                uiViewDataResultListener.onDataResultSuccess(httpResult.getData());
                            } else {
                                uiViewDataResultListener.onDataResultFailure(httpResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs and the error is logged before the listener, if
                        // present, receives the Throwable.
                        onDisposable();
                        onExceptionInformation("py/paytm/deposit/appInfo/auth", e);
                        if (uiViewDataResultListener != null) {
                            uiViewDataResultListener.onDataResultFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();

                    }
                });
    }

    /**
     * The dataResultListener parameter shadows the inherited field and is called without a null
     * check. A null map returns before the request.
     */
    public void transactionRestrictions(Map<String, Object> params, UIViewDataResultListener dataResultListener) {
        if (params == null) {
            return;
        }
        transactionDataModel.transactionRestrictions(
                params
        )
                .subscribeOn(
                        Schedulers.io())
                .
                        observeOn(
                                AndroidSchedulers.mainThread())
                .
                        subscribe(new Observer<HttpResult<TransactionRestrictionsDataBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                setDisposable(d);
                            }

                            @Override
                            public void onNext(HttpResult<TransactionRestrictionsDataBean> transactionRestrictionsDataBeanHttpResult) {
                                // Status 2 returns early. Non-zero statuses other than 2 report
                                // the server message as a failure.
                                if (transactionRestrictionsDataBeanHttpResult.getStatus() == 2) {
                                    onExceptionInformation(null, 2, "TransactionDataPresenter:transactionRestrictions");
                                    return;
                                }
                                if (transactionRestrictionsDataBeanHttpResult.getStatus() == 0) {
                                    TransactionRestrictionsDataBean data = transactionRestrictionsDataBeanHttpResult.getData();
                                    dataResultListener.onDataResultSuccess(data);
                                } else {
                                    dataResultListener.onDataResultFailure(transactionRestrictionsDataBeanHttpResult.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                // onDisposable runs, the error is logged, and the caller's
                                // listener receives the Throwable.
                                onDisposable();
                                onExceptionInformation("ou/payInfo/getPayConf", error);
                                dataResultListener.onDataResultFailure(error);
                            }

                            @Override
                            public void onComplete() {
                                onDisposable();

                            }
                        });
    }

    /**
     * 更新用户申请的票据
     * @param param
     * @param commonDataResultCallback
     */
    public void updateDepositDropDetail(Map<String,Object> param,UIViewDataResultListener commonDataResultCallback){
        // The params are not null-checked, and the subscription is tracked.
        transactionDataModel.updateDepositDropDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DropOrderDetailDataBean>>() {
                    // A null callback drops the result, but the update has already been sent.
                    @Override
                    public void onNext(HttpResult<DropOrderDetailDataBean> result) {
                        if (commonDataResultCallback == null){
                            return;
                        }
                        // Status 0 passes the updated DropOrderDetailDataBean, and any other
                        // status passes the server message.
                        if (result.getStatus()== 0){
                            commonDataResultCallback.onDataResultSuccess(result.getData());
                        }else{
                            commonDataResultCallback.onDataResultFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reach the callback only as an empty string.
                        if (commonDataResultCallback != null){
                            commonDataResultCallback.onDataResultFailure("");
                        }

                        onExceptionInformation("ou/user/apply/updateChangeOrderDetails",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新无效订单的状态
     * @param params
     * @param dataResultCallback
     */
    public <T> void updateInvalidOrderStatus(Map<String, Object> params, UIViewDataResultListener dataResultCallback) {
        // A null map returns with no request. The raw HttpResult means the data goes on untyped.
        if (params == null)
            return;
        transactionDataModel.updateInvalidOrderStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult network) {
                        // A null callback makes onNext a no-op. Any non-zero status gives an empty
                        // string.
                        if (dataResultCallback != null) {
                            if (network.getStatus() == 0) {
                                dataResultCallback.onDataResultSuccess(network.getData());
                            } else {
                                dataResultCallback.onDataResultFailure("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback gets the localized message, and onDisposable is not called
                        // on this path.
                        if (dataResultCallback != null)
                            dataResultCallback.onDataResultFailure(e.getLocalizedMessage());
                        onExceptionInformation("py/paytm/deposit/orderUnused/auth", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The dataResultListener parameter shadows the inherited field and is called without a null
     * check. A null map returns before the request.
     */
    public void withdraw(Map<String, Object> params, UIViewDataResultListener dataResultListener) {
        if (params == null) {
            return;
        }
        transactionDataModel.withdraw(
                params
        )
                .subscribeOn(
                        Schedulers.io())
                .
                        observeOn(
                                AndroidSchedulers.mainThread())
                .
                        subscribe(new Observer<HttpResult<RechargeOrderDetailDataBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                setDisposable(d);
                            }

                            @Override
                            public void onNext(HttpResult<RechargeOrderDetailDataBean> rechargeOrderDetailDataBeanHttpResult) {
                                // Status 2 returns before the listener is touched, so the caller
                                // receives no result for it.
                                if (rechargeOrderDetailDataBeanHttpResult.getStatus() == 2) {
                                    onExceptionInformation(null, 2, "TransactionDataPresenter:withdraw");
                                    return;
                                }
                                if (rechargeOrderDetailDataBeanHttpResult.getStatus() == 0) {
                                    RechargeOrderDetailDataBean data = rechargeOrderDetailDataBeanHttpResult.getData();
                                    dataResultListener.onDataResultSuccess(data);
                                } else {
                                    // Failures use the same withdrawal_error prefix as deduction.
                                    // For example, the message "Busy" becomes
                                    // "withdrawal_errorBusy".
                                    dataResultListener.onDataResultFailure("withdrawal_error" + rechargeOrderDetailDataBeanHttpResult.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                // onDisposable runs, the error is logged, and the caller's
                                // listener receives the Throwable.
                                onDisposable();
                                onExceptionInformation("ou/fundtrade/withdrawNewTime", error);
                                dataResultListener.onDataResultFailure(error);
                            }

                            @Override
                            public void onComplete() {
                                onDisposable();

                            }
                        });
    }
}
