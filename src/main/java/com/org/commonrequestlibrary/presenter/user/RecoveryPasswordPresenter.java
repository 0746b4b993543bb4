/*
 * Runs the account recovery requests through UserDataModel: sending an email code, confirming it
 * and changing the password. Each method subscribes on the io scheduler, observes on the main
 * thread and hands its Disposable to setDisposable. It then turns the HttpResult into a call on
 * dataResultListener: status 0 means success, and any other status becomes a BaseFailureBean
 * carrying the server's message. Errors from the stream also produce a BaseFailureBean, flagged
 * with setThrowException(true), and are passed to onExceptionInformation with an endpoint path.
 */
package com.org.commonrequestlibrary.presenter.user;

import reactive.ResultSubscriber;

import disposable.Disposable;

import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.user.UserDataModel;
import com.org.commonrequestlibrary.model.user.impl.UserDataModelImpl;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class RecoveryPasswordPresenter extends BaseModelPresenter {
    /**
     * Code types passed to the listener so a screen can tell which request a result belongs to.
     * EMAIL_CODE_TYPE tags confirmEmailCode results, and EMAIL_SEND_TYPE tags sendEmailRequest
     * results.
     */
    public static final int EMAIL_CODE_TYPE = 1000;
    public static final int EMAIL_SEND_TYPE = 1001;
    /**
     * Assigned only in the public constructor; every request method calls through it.
     */
    private UserDataModel userDataModel;

    public RecoveryPasswordPresenter(UIViewDataResultListener dataResultListener) {
        super(dataResultListener);
        userDataModel = new UserDataModelImpl();
    }

    /**
     * Leaves userDataModel unassigned; being private, it cannot be called from outside the class.
     */
    private RecoveryPasswordPresenter() {

    }

    /**
     * Sends the fields in map through userDataModel.sendEmail; every outcome, success or failure,
     * is tagged EMAIL_SEND_TYPE.
     */
    public void sendEmailRequest(final Map<String, String> map) {

        userDataModel.sendEmail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        setDisposable(disposable);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (dataResultListener != null) {
                            // Status 0 is the only success value. Any other status becomes a
                            // failure that carries the server's message.
                            if (httpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(EMAIL_SEND_TYPE);
                            } else {
                                BaseFailureBean baseFailure = new BaseFailureBean();
                                baseFailure.setCodeType(EMAIL_SEND_TYPE);
                                baseFailure.setMessage(httpResult.getMessage());
                                dataResultListener.onDataResultFailure(baseFailure);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(dataResultListener!=null){
                            BaseFailureBean baseFailure=new BaseFailureBean();
                            baseFailure.setCodeType(EMAIL_SEND_TYPE);
                            baseFailure.setMessage(e.getLocalizedMessage());
                            // The flag marks this failure as thrown rather than returned by the
                            // server; the status-based failure above leaves it unset.
                            baseFailure.setThrowException(true);
                            dataResultListener.onDataResultFailure(baseFailure);
                        }
                        // Passes the error on together with the endpoint path this request
                        // targets.
                        onExceptionInformation("ou/user/emailOTP",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*** 郵件確認埼*/
    public void confirmEmailCode(final HashMap<String, String> map) {
        // Sends the fields in map for code confirmation; every outcome is tagged EMAIL_CODE_TYPE.
        userDataModel.confirmEmailCoed(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        setDisposable(disposable);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (dataResultListener != null) {
                            if (httpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(EMAIL_CODE_TYPE);
                            } else {
                                BaseFailureBean baseFailure = new BaseFailureBean();
                                baseFailure.setCodeType(EMAIL_CODE_TYPE);
                                baseFailure.setMessage(httpResult.getMessage());
                                dataResultListener.onDataResultFailure(baseFailure);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(dataResultListener!=null){
                            BaseFailureBean baseFailure=new BaseFailureBean();
                            baseFailure.setCodeType(EMAIL_CODE_TYPE);
                            baseFailure.setMessage(e.getLocalizedMessage());
                            baseFailure.setThrowException(true);
                            dataResultListener.onDataResultFailure(baseFailure);
                        }
                        onExceptionInformation("ou/user/emailOTPVerify",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits the fields in map for a password change. Unlike the email methods, success passes
     * null and failures carry no code type, so listeners cannot rely on a code type here.
     */
    public void changePassword(HashMap<String, String> map) {
        userDataModel.changePassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        setDisposable(disposable);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (dataResultListener != null) {
                            if (httpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(null);
                            } else {
                                BaseFailureBean baseFailure = new BaseFailureBean();
                                baseFailure.setMessage(httpResult.getMessage());
                                dataResultListener.onDataResultFailure(baseFailure);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseFailureBean baseFailure = new BaseFailureBean();
                            baseFailure.setMessage(e.getLocalizedMessage());
                            baseFailure.setThrowException(true);
                            dataResultListener.onDataResultFailure(baseFailure);
                        }
                        onExceptionInformation("ou/user/updatePassword", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
