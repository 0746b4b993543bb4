/*
 * Wraps OtherDataModel requests for amount lists, exception reports, notification lists and
 * states, version checks, tracking uploads, product host and alert info in RxJava chains. Each
 * chain runs the call on the io scheduler and delivers results on the Android main thread. Every
 * public method except the two alert requests returns early, with no callback, when its parameter
 * map is null. Each subscription hands its Disposable to the base class through setDisposable and
 * releases it with onDisposable on completion, and in some handlers on error too. In most methods
 * a status of 0 sends the response data to onDataResultSuccess and any other status sends the
 * server message to onDataResultFailure. The alert requests pass the message from a mapper to
 * their observer through the inherited resultMessage field.
 */
package com.org.commonrequestlibrary.presenter.other;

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
import com.org.commonrequestlibrary.bean.other.AlertDataBean;
import com.org.commonrequestlibrary.bean.other.AlertDataListBean;
import com.org.commonrequestlibrary.bean.other.AmountBean;
import com.org.commonrequestlibrary.bean.other.ProductHostBean;
import com.org.commonrequestlibrary.bean.other.VersionDataBean;
import com.org.commonrequestlibrary.bean.user.NotificationBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.other.OtherDataModel;
import com.org.commonrequestlibrary.model.other.impl.OtherDataModelImpl;

import io.reactivex.internal.operators.observable.ObservableMap.MapObserver;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * <p>Title: OtherDataPresenter.java</p>
 * <p>Description: 其他类 数据请求 处理者</p>
 */
public class OtherDataPresenter extends BaseModelPresenter {
    /**
     * Shared by every request method except requestAlertInfo and requestAlertInfoList, which each
     * build a new OtherDataModelImpl per call.
     */
    private OtherDataModel otherDataModel = new OtherDataModelImpl();//其他类 操作类

    /**
     * The listener goes to the base class. upgradeVersion and uploadBuried take no listener
     * parameter and report to the inherited dataResultListener field, so they depend on how that
     * field was set.
     */
    public OtherDataPresenter(UIViewDataResultListener dataResultListener) {
        super(dataResultListener);
    }

    /**
     * Leaves setup to BaseModelPresenter's no-argument constructor; the methods that take their
     * listener as a parameter do not read the inherited listener field.
     */
    public OtherDataPresenter() {
    }

    /**
     * 去服务器取得 金额列表 数值
     *
     * @param spParamsMap 传参map
     */
    public void amountList(Map<String, Object> spParamsMap, final UIViewDataResultListener dataResultListener) {
        // A null map means no request is made and no callback fires, so the caller gets no result
        // at all.
        if (null == spParamsMap) {
            return;
        }
        // Subscribing on io and observing on the main thread means onNext and onError run on the
        // UI thread, where the listener can touch views directly.
        otherDataModel.amountList(spParamsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<List<AmountBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the base class so that onDisposable in
                // onComplete and onError can release it.
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(HttpResult<List<AmountBean>> resultData) {
                List<String> amountListData = new ArrayList<>();
                // A non-zero status is reported as success with an empty list, not as a failure,
                // so the UI sees "no amounts" instead of an error.
                if (resultData.getStatus() != 0) {
                    amountListData.clear();
                    dataResultListener.onDataResultSuccess(amountListData);
                    return;
                }

                // Null data is treated the same as a failed status: an empty list is passed to
                // onDataResultSuccess.
                if (resultData.getData() != null) {
                    List<String> amountList = amountListData;
                    amountList.clear();
                    for (int i = 0; i < resultData.getData().size(); i++) {
                        String amount = resultData.getData().get(i).getAmount();
                        // TextUtils.isEmpty is true for null as well as "", so both skip
                        // formatting and are added to the list unchanged, keeping the output the
                        // same length and order as the response.
                        if (!TextUtils.isEmpty(amount)) {
                            try {
                                // decimalFormat rethrows the NumberFormatException from
                                // Double.parseDouble, so non-numeric text is kept as sent.
                                // Example: "12.5", "" and "abc" become "12.50", "" and "abc".
                                amount = decimalFormat(amount).toString();
                            } catch (NumberFormatException exception) {
                                // 无法解析时保留原值
                            }
                        }
                        // Every response item produces exactly one entry, formatted or not, so
                        // index i here matches index i of resultData.getData().
                        amountList.add(amount);
                    }

                    dataResultListener.onDataResultSuccess(amountList);
                } else {
                    amountListData.clear();
                    dataResultListener.onDataResultSuccess(amountListData);
                }
            }

            @Override
            public void onError(Throwable e) {
                OtherDataPresenter.this.onDisposable();
                // A transport error reaches onDataResultSuccess with null, not
                // onDataResultFailure; callers tell it apart from a real result by the null list.
                dataResultListener.onDataResultSuccess(null);
                // Reports the error under the request path string so the base class can record it.
                OtherDataPresenter.this.onExceptionInformation("ou/trade/reveal/amountList", e);
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        });
    }

    //保留两位小数格式化
    public StringBuilder decimalFormat(String str) {
        // Null or "" becomes 0.00 and prints as "0.00"; any other text goes through
        // Double.parseDouble, which throws NumberFormatException when the text is not a number.
        double strDouble;
        if (str == null || "".equals(str)) {
            strDouble = 0.00;
        } else {
            strDouble = Double.parseDouble(str);
        }

        // Built from the US language code so the decimal separator is always '.', whatever the
        // device locale. Without this a device whose locale uses ',' would print "12,50".
        Locale locale = new Locale(Locale.US.getLanguage());
        // "###0.00" has no grouping character and forces exactly two fraction digits. Example:
        // "1234.5" becomes "1234.50", "7" becomes "7.00", and "3.14159" rounds to "3.14".
        DecimalFormat nf = new DecimalFormat("###0.00", DecimalFormatSymbols.getInstance(locale));
        String tmpStr = nf.format(strDouble);
        StringBuilder formatNumber = new StringBuilder(tmpStr);
        return formatNumber;
    }

    /**
     * 调用接口提交异常信息
     *
     * @param spParamsMap 传参map
     */
    public void exceptionSubmit(Map<String, Object> spParamsMap) {
        // Without a map nothing is sent, and the caller cannot tell, since this method has no
        // listener.
        if (null == spParamsMap) {
            return;
        }

        // Fire-and-forget: no listener is involved, and onNext and onError produce no callback, so
        // the caller learns nothing about the outcome.
        otherDataModel.exceptionSubmit(spParamsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(HttpResult resultData) {
                if (resultData.getStatus() != 0) {
                }
            }

            @Override
            public void onError(Throwable e) {
                OtherDataPresenter.this.onDisposable();
                String exceptionError = e.getMessage();
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        });
    }

    /**
     * 调用接口取得 消息列表数据
     *
     * @param spParamsMap    传参map
     * @param resultListener 结果回调
     */
    public void notificationList(final Map<String, Object> spParamsMap, final UIViewDataResultListener resultListener) {
        if (null == spParamsMap) {
            return;
        }
        // The listener is a parameter here, so this works with either constructor.
        otherDataModel.getNotificationList(spParamsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<List<NotificationBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(HttpResult<List<NotificationBean>> resultData) {
                // Status 0 passes the list data straight through, which may itself be null; any
                // other status passes the server message.
                if (resultData.getStatus() == 0) {
                    resultListener.onDataResultSuccess(resultData.getData());
                } else {
                    resultListener.onDataResultFailure(resultData.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the localized message reaches the listener, while the full throwable goes
                // to onExceptionInformation.
                resultListener.onDataResultFailure(throwable.getLocalizedMessage());
                OtherDataPresenter.this.onExceptionInformation("ou/pushLog/queryMessageList", throwable);
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        });
    }

    /**
     * 自动升级检查
     *
     * @param checkVersion 检查类型
     * @param map          参数map
     */
    public void upgradeVersion(String checkVersion, Map<String, Object> map) {
        if (null == map) {
            return;
        }
        // checkVersion is passed to the model unchanged, together with the map; results go to the
        // inherited dataResultListener, not to a parameter.
        otherDataModel.upgradeVersion(checkVersion, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<VersionDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(HttpResult<VersionDataBean> resultData) {
                if (resultData.getStatus() == 0) {
                    // On status 0 the VersionDataBean itself is delivered; the listener never sees
                    // the HttpResult wrapper.
                    dataResultListener.onDataResultSuccess(resultData.getData());
                } else {
                    dataResultListener.onDataResultFailure(resultData.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                OtherDataPresenter.this.onDisposable();
                // The whole Throwable is passed to onDataResultFailure here, unlike
                // notificationList, which passes only its message.
                dataResultListener.onDataResultFailure(throwable);
                OtherDataPresenter.this.onExceptionInformation("ou/version/check", throwable);
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        });
    }

    /**
     * 数据埋点请求
     *
     * @param reqURL   请求地址
     * @param paramMap 参数map
     */
    public void uploadBuried(String reqURL, Map<String, Object> paramMap) {
        if (null == paramMap) {
            return;
        }
        // reqURL picks the endpoint, so this one method serves any tracking path the model
        // accepts.
        otherDataModel.uploadBuried(reqURL, paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(HttpResult resultData) {
                if (resultData.getStatus() == 0) {
                    // Both branches pass the whole HttpResult rather than its data or message, so
                    // the listener reads the status and message itself.
                    dataResultListener.onDataResultSuccess(resultData);
                } else {
                    dataResultListener.onDataResultFailure(resultData);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                OtherDataPresenter.this.onDisposable();
                dataResultListener.onDataResultFailure(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        });
    }

    /**
     * 取得产品 host 信息
     *
     * @param map 参数map
     */
    public void productHost(Map<String, Object> map, final UIViewDataResultListener dataResultListener) {
        if (null == map) {
            return;
        }
        // Same status-0 pattern as upgradeVersion, but with a parameter listener and a
        // ProductHostBean payload.
        otherDataModel.productHost(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<ProductHostBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(HttpResult<ProductHostBean> resultData) {
                if (resultData.getStatus() == 0) {
                    dataResultListener.onDataResultSuccess(resultData.getData());
                } else {
                    dataResultListener.onDataResultFailure(resultData.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                OtherDataPresenter.this.onDisposable();
                dataResultListener.onDataResultFailure(throwable);
                OtherDataPresenter.this.onExceptionInformation("ou/version/host", throwable);
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        });
    }

    /**
     * 提示资料
     */
    public void requestAlertInfo(Map<String, Object> map, final UIViewDataResultListener dataResultListener) {
        // There is no null check on map here: it goes straight to requestAlertInfo on a fresh
        // OtherDataModelImpl.
        Observable source = new OtherDataModelImpl().requestAlertInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // 取出结果数据，并记录返回信息
        Function resultMapper = new Function<HttpResult<AlertDataBean>, AlertDataBean>() {
            @Override
            public AlertDataBean apply(HttpResult<AlertDataBean> result) throws Exception {
                AlertDataBean data = result.getData();
                // Stores the server message in the inherited field before returning the data. The
                // observer reads it back in onNext, so the message always belongs to the response
                // being handled.
                resultMessage = result.getMessage();
                return data;
            }
        };
        Observer observer = new Observer<AlertDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(AlertDataBean alertDataBean) {
                // A null listener is tolerated in both onNext and onError; the response is then
                // consumed without any callback.
                if (dataResultListener != null) {
                    if (alertDataBean == null) {
                        // When the mapped bean is null, the message saved by the mapper is what
                        // the listener receives as the failure.
                        dataResultListener.onDataResultFailure(resultMessage);
                    } else {
                        dataResultListener.onDataResultSuccess(alertDataBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultListener != null) {
                    dataResultListener.onDataResultFailure(e);
                }
                OtherDataPresenter.this.onExceptionInformation("ou/tips/get", e);
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        };
        // Only a NullPointerException thrown while subscribing leaves this method unchanged. Any
        // other throwable is passed to Exceptions.throwIfFatal and RxJavaPlugins.onError, then
        // rethrown as a NullPointerException with the original as its cause, so a synchronous
        // failure here always surfaces as that type.
        try {
            // MapObserver applies resultMapper to each HttpResult before passing the result to
            // observer, which is the same as source.map(resultMapper).subscribe(observer).
            source.subscribe(new MapObserver(observer, resultMapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * 提示资料列表
     */
    public void requestAlertInfoList(Map<String, Object> map, final UIViewDataResultListener dataResultListener) {
        // Same flow as requestAlertInfo, but calls requestAlertInfoList and maps to
        // AlertDataListBean.
        Observable source = new OtherDataModelImpl().requestAlertInfoList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // 取出结果数据，并记录返回信息
        Function resultMapper = new Function<HttpResult<AlertDataListBean>, AlertDataListBean>() {
            @Override
            public AlertDataListBean apply(HttpResult<AlertDataListBean> result) throws Exception {
                // Shares the resultMessage field with requestAlertInfo, so the message read in
                // onNext is the one stored here for this response.
                AlertDataListBean data = result.getData();
                resultMessage = result.getMessage();
                return data;
            }
        };
        Observer observer = new Observer<AlertDataListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(AlertDataListBean alertDataBean) {
                if (dataResultListener != null) {
                    if (alertDataBean == null) {
                        dataResultListener.onDataResultFailure(resultMessage);
                    } else {
                        dataResultListener.onDataResultSuccess(alertDataBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultListener != null) {
                    dataResultListener.onDataResultFailure(e);
                }
                // Errors are reported under this method's own request path, not the one used by
                // requestAlertInfo.
                OtherDataPresenter.this.onExceptionInformation("ou/tips/getNew", e);
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        };
        // Subscribes and handles exceptions exactly as requestAlertInfo does: a
        // NullPointerException is rethrown as is, and any other throwable is reported and wrapped
        // in one.
        try {
            source.subscribe(new MapObserver(observer, resultMapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * 获取推送消息状态
     *
     * @param spParamsMap    传参map
     * @param resultListener 结果回调
     */
    public void queryNotificationStatus(Map<String, Object> spParamsMap, final UIViewDataResultListener resultListener) {
        if (null == spParamsMap) {
            return;
        }
        otherDataModel.queryNotificationStatus(spParamsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(HttpResult resultData) {
                // A null listener makes the response a no-op, but the subscription still runs and
                // is released in onComplete.
                if (resultListener == null) {
                    return;
                }
                // On status 0 the raw HttpResult's data is passed on untyped, so the listener must
                // cast it to whatever the server returned.
                if (resultData.getStatus() == 0) {
                    resultListener.onDataResultSuccess(resultData.getData());
                } else {
                    resultListener.onDataResultFailure(resultData.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                resultListener.onDataResultFailure(throwable.getLocalizedMessage());
                OtherDataPresenter.this.onExceptionInformation("ou/pushLog/queryMsgStatus", throwable);
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        });
    }

    /**
     * 设置推送消息状态为已读
     *
     * @param spParamsMap    spParamsMap
     * @param resultListener resultListener
     */
    public void updateNotificationStatus(Map<String, Object> spParamsMap, final UIViewDataResultListener resultListener) {
        if (null == spParamsMap) {
            return;
        }
        // Same flow as queryNotificationStatus: null map returns early, a null listener skips
        // onNext, and status 0 passes the data through.
        otherDataModel.updateNotificationStatus(spParamsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(HttpResult resultData) {
                if (resultListener == null) {
                    return;
                }
                if (resultData.getStatus() == 0) {
                    resultListener.onDataResultSuccess(resultData.getData());
                } else {
                    resultListener.onDataResultFailure(resultData.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                resultListener.onDataResultFailure(throwable.getLocalizedMessage());
                OtherDataPresenter.this.onExceptionInformation("ou/pushLog/updateMsgStatus", throwable);
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        });
    }

    /**
     * 设置消息推送提醒状态
     *
     * @param spParamsMap    spParamsMap
     * @param resultListener resultListener
     */
    public void updateNotifyState(Map<String, Object> spParamsMap, final UIViewDataResultListener resultListener) {
        if (null == spParamsMap) {
            return;
        }
        // Same flow as updateNotificationStatus; only the model call and the request path used for
        // error reports differ.
        otherDataModel.updateNotifyState(spParamsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                OtherDataPresenter.this.setDisposable(d);
            }

            @Override
            public void onNext(HttpResult resultData) {
                if (resultListener == null) {
                    return;
                }
                if (resultData.getStatus() == 0) {
                    resultListener.onDataResultSuccess(resultData.getData());
                } else {
                    resultListener.onDataResultFailure(resultData.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                resultListener.onDataResultFailure(throwable.getLocalizedMessage());
                // This path labels the error for onExceptionInformation, so each of the three
                // notification-state methods can be told apart in error records.
                OtherDataPresenter.this.onExceptionInformation("ou/pushLog/mergeUserMessageStatus", throwable);
            }

            @Override
            public void onComplete() {
                OtherDataPresenter.this.onDisposable();
            }
        });
    }
}
