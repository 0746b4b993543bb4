/*
 * Runs KYC network requests through TransactionDataModelImpl and reports each outcome to the
 * inherited dataResultListener. Every method builds a fresh model, subscribes on the io scheduler
 * and observes on the Android main thread, so listener callbacks run on the UI thread. A response
 * with status 0 becomes a success callback, and any other status becomes a BaseFailureBean
 * carrying the server message. The first and second update steps and the info query tag their
 * beans with the codes declared here. Stream errors become a failure with throwException set, and
 * the request path is then passed to onExceptionInformation whether or not a listener exists.
 */
package com.org.commonrequestlibrary.service;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.user.UpdateKycSuccessBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.transaction.impl.TransactionDataModelImpl;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KycPresenterService extends BaseModelPresenter {

    /**
     * Code types placed on the success and failure beans so one shared listener can tell which
     * request answered; the flag check and submit calls set none of them.
     */
    public static final int UPDATE_KYC_FIRST = 1;
    public static final int UPDATE_KYC_SECOND = 2;
    public static final int KYC_INFO = 3;

    /**
     * Passes the listener to BaseModelPresenter; the callbacks below report through
     * dataResultListener only when that field is non-null.
     */
    public KycPresenterService(UIViewDataResultListener uiViewDataResultListener) {
        super(uiViewDataResultListener);

    }

    /**
     * 获取kyc信息
     */
    public void requestKycInfo(Map<String, Object> mapInfo) {
        // A new model per call keeps no request state in this object; only the Disposable is
        // handed on, through setDisposable.
        TransactionDataModelImpl transactionDataModel = new TransactionDataModelImpl();
        transactionDataModel.reqPersonalKycInfo(mapInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<UserKycInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request passes its Disposable to setDisposable as soon as it subscribes,
                // before any result arrives.
                setDisposable(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(HttpResult<UserKycInfoBean> userKycInfoBeanHttpResult) {
                if (dataResultListener != null) {
                    // Status 0 is the only success value; the data is forwarded unchanged without
                    // inspection.
                    if (userKycInfoBeanHttpResult.getStatus() == 0) {
                        UserKycInfoBean kycInfoBean = userKycInfoBeanHttpResult.getData();
                        dataResultListener.onDataResultSuccess(kycInfoBean);
                    } else {
                        BaseFailureBean baseFailureBean = new BaseFailureBean();
                        baseFailureBean.setMessage(userKycInfoBeanHttpResult.getMessage());
                        // Tagging with KYC_INFO lets a shared listener tell this failure apart
                        // from failures of the update steps.
                        baseFailureBean.setCodeType(KYC_INFO);
                        dataResultListener.onDataResultFailure(baseFailureBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultListener != null) {
                    BaseFailureBean baseFailureBean = new BaseFailureBean();
                    // Errors raised by the request stream arrive here instead of onNext;
                    // throwException marks them apart from a server-side rejection, and no code
                    // type is set.
                    baseFailureBean.setThrowException(true);
                    baseFailureBean.setMessage(e.getLocalizedMessage());
                    dataResultListener.onDataResultFailure(baseFailureBean);
                }
                // Runs after the listener is told, and also when there is none; the endpoint path
                // identifies which request failed.
                onExceptionInformation("ou/kyc/newQueryKyc", e);
            }
        });
    }

    /**
     * 更新kyc第一部分信息
     */
    public void updateKycInfoFirst(Map<String, Object> map) {
        TransactionDataModelImpl transactionDataModel = new TransactionDataModelImpl();
        transactionDataModel.updateKycInfoFirst(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

                setDisposable(d);

            }

            @Override
            public void onNext(HttpResult<Object> result) {
                if (dataResultListener != null) {
                    if (result.getStatus() == 0) {
                        // No data is read from a successful update; the listener gets a new bean
                        // holding only the server message and UPDATE_KYC_FIRST.
                        UpdateKycSuccessBean updateKycSuccessBean = new UpdateKycSuccessBean();
                        updateKycSuccessBean.setMsg(result.getMessage());
                        updateKycSuccessBean.setCodeType(UPDATE_KYC_FIRST);
                        dataResultListener.onDataResultSuccess(updateKycSuccessBean);
                    } else {
                        BaseFailureBean baseFailureBean = new BaseFailureBean();
                        baseFailureBean.setMessage(result.getMessage());
                        // Both outcomes carry UPDATE_KYC_FIRST, so the listener can match either
                        // one to the first step.
                        baseFailureBean.setCodeType(UPDATE_KYC_FIRST);
                        dataResultListener.onDataResultFailure(baseFailureBean);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                if (dataResultListener != null) {
                    BaseFailureBean baseFailureBean = new BaseFailureBean();
                    baseFailureBean.setThrowException(true);
                    baseFailureBean.setMessage(e.getLocalizedMessage());
                    dataResultListener.onDataResultFailure(baseFailureBean);
                }
                // Same path-tagged reporting as the info query, naming the first-step endpoint.
                onExceptionInformation("ou/kyc/saveOrUpdateKycInfo", e);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * 更新kyc第二部分信息
     */
    public void updateKycInfoSecond(Map<String, Object> mapInfo) {
        TransactionDataModelImpl transactionDataModel = new TransactionDataModelImpl();
        transactionDataModel.updateKycInfoSecond(mapInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setDisposable(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(HttpResult<Object> result) {
                if (dataResultListener != null) {
                    if (result.getStatus() == 0) {
                        // Mirrors the first-step update but tags UPDATE_KYC_SECOND, so a screen
                        // running both steps can tell the replies apart.
                        UpdateKycSuccessBean updateKycSuccessBean = new UpdateKycSuccessBean();
                        updateKycSuccessBean.setMsg(result.getMessage());
                        updateKycSuccessBean.setCodeType(UPDATE_KYC_SECOND);
                        dataResultListener.onDataResultSuccess(updateKycSuccessBean);
                    } else {
                        // This failure holds the message and, like a success here, is
                        // tagged UPDATE_KYC_SECOND.
                        BaseFailureBean baseFailureBean = new BaseFailureBean();
                        baseFailureBean.setMessage(result.getMessage());
                        baseFailureBean.setCodeType(UPDATE_KYC_SECOND);
                        dataResultListener.onDataResultFailure(baseFailureBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultListener != null) {
                    BaseFailureBean baseFailureBean = new BaseFailureBean();
                    baseFailureBean.setThrowException(true);
                    baseFailureBean.setMessage(e.getLocalizedMessage());
                    dataResultListener.onDataResultFailure(baseFailureBean);
                }
                // Names the second-step endpoint so its errors are not confused with the first
                // step's.
                onExceptionInformation("ou/kyc/saveOrUpdateKycPan", e);
            }
        });
    }

    /**
     * 获取kyc是否已认证，解析失败时返回"0"
     */
    public void checkKycFlag(Map<String, Object> mapInfo) {
        TransactionDataModelImpl transactionDataModel = new TransactionDataModelImpl();
        transactionDataModel.checkKycFlag(mapInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setDisposable(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(HttpResult<Object> result) {
                if (dataResultListener != null) {
                    if (result.getStatus() == 0) {
                        Object kycInfoBeanObj = result.getData();
                        try {
                            // The data is rendered with toString and reparsed as JSON, then the
                            // tanFlag string is read; for example text of {"tanFlag":"1"} yields
                            // "1". A missing key or non-JSON text throws JSONException, handled
                            // below.
                            JSONObject kycInfoJsonObject = new JSONObject(kycInfoBeanObj.toString());
                            String kycFlag = kycInfoJsonObject.getString("tanFlag");
                            dataResultListener.onDataResultSuccess(kycFlag);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The fallback is delivered through the success callback, so an
                            // unreadable flag reaches the listener as a success, not a failure.
                            dataResultListener.onDataResultSuccess("0");
                        }

                    } else {
                        // Unlike the update and info failures, this one carries no code type.
                        BaseFailureBean baseFailureBean = new BaseFailureBean();
                        baseFailureBean.setMessage(result.getMessage());
                        dataResultListener.onDataResultFailure(baseFailureBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultListener != null) {
                    BaseFailureBean baseFailureBean = new BaseFailureBean();
                    baseFailureBean.setThrowException(true);
                    baseFailureBean.setMessage(e.getLocalizedMessage());
                    dataResultListener.onDataResultFailure(baseFailureBean);
                }
                onExceptionInformation("ou/kyc/newKycFlag", e);
            }
        });
    }

    /**
     * Posts the map to a caller-supplied url; that same url is used as the tag when reporting a
     * stream error.
     */
    public void submitKycInfo(Map<String, Object> mapInfo, String url) {
        TransactionDataModelImpl transactionDataModel = new TransactionDataModelImpl();
        transactionDataModel.submitKycInfo(mapInfo, url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        if (dataResultListener != null) {
                            if (objectHttpResult.getStatus() == 0) {
                                // The response data is not forwarded; success is signalled only by
                                // this constant argument.
                                dataResultListener.onDataResultSuccess("");
                            } else {
                                BaseFailureBean baseFailureBean = new BaseFailureBean();
                                baseFailureBean.setMessage(objectHttpResult.getMessage());
                                dataResultListener.onDataResultFailure(baseFailureBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setThrowException(true);
                            baseFailureBean.setMessage(e.getLocalizedMessage());
                            dataResultListener.onDataResultFailure(baseFailureBean);
                        }
                        onExceptionInformation(url, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * With this constructor no listener reaches BaseModelPresenter, so the null checks in the
     * callbacks decide whether results are dropped.
     */
    public KycPresenterService() {}

}
