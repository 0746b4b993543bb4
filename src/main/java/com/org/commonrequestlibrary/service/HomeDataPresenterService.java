/*
 * Issues the home screen's account, product, order and device-reporting requests and turns each
 * response into success or failure callbacks on a UIViewDataResultListener. Most methods take an
 * RxJava stream from a fresh UserDataModelImpl, ProductDataModelImpl or OtherDataModelImpl,
 * subscribe on the io scheduler and deliver on the Android main thread. They treat HttpResult
 * status 0 as success and pass the data object to the listener; other statuses go to the listener
 * as a failure value. The subscription's Disposable goes to the inherited setDisposable and is
 * released through onDisposable on error or completion, and stream errors are also reported to
 * onExceptionInformation under a request label. Some methods merge two requests into one stream
 * and route each result by the runtime type of its data, and the remaining methods build an order,
 * user, product or Paytm presenter and delegate to it.
 */
package com.org.commonrequestlibrary.service;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;

import io.reactivex.internal.operators.observable.ObservableMap.MapObserver;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.order.ProductLimitDataBean;
import com.org.commonrequestlibrary.bean.order.QuotationListBean;
import com.org.commonrequestlibrary.bean.other.EventConfigRespBean;
import com.org.commonrequestlibrary.bean.other.IpRiskBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.transaction.KycInfoBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.DepositPushUploadBean;
import com.org.commonrequestlibrary.bean.user.UserGroupTypeBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.config.ConstantsNetCode;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.other.impl.OtherDataModelImpl;
import com.org.commonrequestlibrary.model.product.ProductDataModel;
import com.org.commonrequestlibrary.model.product.impl.ProductDataModelImpl;
import com.org.commonrequestlibrary.model.user.UserDataModel;
import com.org.commonrequestlibrary.model.user.impl.UserDataModelImpl;
import com.org.commonrequestlibrary.presenter.order.OrderDataPresenter;
import com.org.commonrequestlibrary.presenter.paytm.PaytmDataPresenter;
import com.org.commonrequestlibrary.presenter.product.ProductDataPresenter;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The class declares no fields of its own. Every method uses inherited base-class state
 * (dataResultListener, exceptionInformationInterface, resultMessage and the disposable handled by
 * setDisposable and onDisposable), and each request builds new model or presenter objects, so
 * nothing else is carried from one call to the next.
 */
public class HomeDataPresenterService extends BaseModelPresenter {

    /**
     * Hands the listener to the base class. Single-argument overloads such as requestKycInfo,
     * riskCheckIp and simulationExecuteTransactionList report through the inherited
     * dataResultListener, and several of them dereference it without a null check, so they rely on
     * a listener being present there.
     */
    public HomeDataPresenterService(UIViewDataResultListener listener) {
        super(listener);
    }

    /**
     * Leaves the inherited listener as the base class sets it; with this constructor, the methods
     * that take a UIViewDataResultListener argument get their listener from the call itself.
     */
    public HomeDataPresenterService() {
    }

    /**
     * A null params map returns at once with no callback. Otherwise a status-0 response passes its
     * raw data to the listener, whatever its type, and any other status passes
     * ConstantsNetCode.LOAD_FAILURE_RESULT_STATE instead of the server's message.
     */
    public void getDiffAmountList(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        if (params == null) {
            return;
        }

        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) makes
        // every Observer callback below run on the Android main thread, so the listener may update
        // views directly.
        new OtherDataModelImpl().getDiffAmountList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is stored in the base class so that onDisposable can
                        // release it when the stream fails or finishes.
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        // Only status 0 counts as success. For example, a response with status 1
                        // sends the failure constant, and its data and message are not forwarded.
                        if (data.getStatus() == 0) {
                            uiViewDataResultListener.onDataResultSuccess(data.getData());
                        } else {
                            uiViewDataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The subscription is released first, then the listener receives the
                        // Throwable itself, and last the error is reported to the exception
                        // handler under this request's path label.
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("ou/trade/dif/amountList", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });
    }

    /**
     * Same request pattern as getDiffAmountList but for the proportion call. Its onError notifies
     * the listener only, with no onExceptionInformation report.
     */
    public void getProportion(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        if (params == null) {
            return;
        }

        new OtherDataModelImpl().getProportion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        if (data.getStatus() == 0) {
                            uiViewDataResultListener.onDataResultSuccess(data.getData());
                        } else {
                            uiViewDataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });

    }

    /**
     * Fetches product detail through productDedail. Success is forwarded only when the data is a
     * ProductDataBean, so a status-0 response carrying any other data type, or null, produces no
     * callback at all.
     */
    public void getdefultProductDetail(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        if (params == null) {
            return;
        }

        new ProductDataModelImpl().productDedail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        if (data.getStatus() == 0) {
                            // The instanceof check also rejects null data, because instanceof is
                            // false for null.
                            if (data.getData() instanceof ProductDataBean) {

                                ProductDataBean dataBean = (ProductDataBean) data.getData();
                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }
                        } else {
                            uiViewDataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("ou/product/detail", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                });
    }


    /**
     * Same flow as getdefultProductDetail, but the data comes from getProductDetailNew and errors
     * are reported under a separate label, so the two detail variants can be told apart in the
     * exception reports.
     */
    public void getDefaultProductDetailNew(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        if (params == null) {
            return;
        }

        new ProductDataModelImpl().getProductDetailNew(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        setDisposable(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<?> result) {
                        if (result.getStatus() == 0) {
                            if (result.getData() instanceof ProductDataBean) {

                                ProductDataBean dataBean = (ProductDataBean) result.getData();
                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }
                        } else {
                            uiViewDataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("ou/product/detail/v2", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });
    }

    /**
     * Runs the product-detail and product-state requests together. Each response is routed by its
     * data type, so one call can yield up to two success callbacks: a ProductDataBean and a
     * ProductLimitDataBean, in whatever order they arrive.
     */
    public void checkProductState(Map<String, Object> params,
                                  UIViewDataResultListener uiViewDataResultListener) {
        if (params == null) {
            return;
        }
        // One model instance serves both requests; each method call on it returns its own
        // Observable.
        ProductDataModel inMemoryRecommendService = new ProductDataModelImpl();

        // Observable.merge subscribes to both sources and emits their results as they arrive. The
        // first error from either one ends the merged stream and disposes the other, and
        // onComplete fires only after both sources complete.
        Observable.merge(inMemoryRecommendService.productDedail(params),
                inMemoryRecommendService.checkProductState(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        setDisposable(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<?> result) {
                        if (result.getStatus() == 0) {
                            if (result.getData() instanceof ProductDataBean) {
                                ProductDataBean dataBean = (ProductDataBean) result.getData();
                                // The amount-update flag is cleared on every detail bean delivered
                                // through this path before the listener sees it; the
                                // single-request detail methods above leave the flag untouched.
                                dataBean.setAmountUpdate(false);
                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }
                            // This is a separate if and not an else branch, so each response is
                            // checked against both types; a limit result from checkProductState
                            // lands here.
                            if (result.getData() instanceof ProductLimitDataBean) {
                                ProductLimitDataBean limitDataBean =
                                        (ProductLimitDataBean) result.getData();
                                uiViewDataResultListener.onDataResultSuccess(limitDataBean);
                            }
                        } else {
                            // Any non-zero status from either request sends
                            // UPDATE_DEFULT_PRODUCT_ERROR. One source may therefore deliver a
                            // success and the other a failure within the same call.
                            uiViewDataResultListener.onDataResultFailure(
                                    ConstantsNetCode.UPDATE_DEFULT_PRODUCT_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // Stream errors also send the UPDATE_DEFULT_PRODUCT_ERROR constant rather
                        // than the Throwable, so the listener sees one failure value for both
                        // server and network problems here.
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(
                                ConstantsNetCode.UPDATE_DEFULT_PRODUCT_ERROR);
                        onExceptionInformation("checkProductState()", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });
    }

    /**
     * Identical to checkProductState except that the detail half comes from getProductDetailNew.
     * Errors use the same "checkProductState()" label, so exception reports do not distinguish the
     * two methods.
     */
    public void checkProductStateNew(Map<String, Object> param,
                                     UIViewDataResultListener uiViewDataResultListener) {
        if (param == null) {
            return;
        }
        ProductDataModel inMemoryRecommendService = new ProductDataModelImpl();

        Observable.merge(inMemoryRecommendService.getProductDetailNew(param),
                inMemoryRecommendService.checkProductState(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        setDisposable(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<?> result) {
                        if (result.getStatus() == 0) {
                            if (result.getData() instanceof ProductDataBean) {
                                ProductDataBean dataBean = (ProductDataBean) result.getData();
                                dataBean.setAmountUpdate(false);
                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }
                            if (result.getData() instanceof ProductLimitDataBean) {
                                ProductLimitDataBean limitDataBean =
                                        (ProductLimitDataBean) result.getData();
                                uiViewDataResultListener.onDataResultSuccess(limitDataBean);
                            }
                        } else {
                            uiViewDataResultListener.onDataResultFailure(
                                    ConstantsNetCode.UPDATE_DEFULT_PRODUCT_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(
                                ConstantsNetCode.UPDATE_DEFULT_PRODUCT_ERROR);
                        onExceptionInformation("checkProductState()", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });
    }

    /**
     * 获取用户的组别
     *
     * @param params                   请求参数
     * @param uiViewDataResultListener UI层结果
     */
    public void getUserGroupType(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        // Returns without a callback when params is null. Only a UserGroupTypeBean payload reaches
        // the listener on status 0, and a status-0 response with any other data produces no
        // callback.
        if (params == null) {
            return;
        }

        new UserDataModelImpl().getUserGroupType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() instanceof UserGroupTypeBean) {

                                UserGroupTypeBean dataBean = (UserGroupTypeBean) data.getData();

                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }
                        } else {
                            uiViewDataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("ou/user/group/queryGroup", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });

    }

    /**
     * Delegates to UserDataPresenter, passing the same listener both to its constructor and to the
     * call, so that presenter can report through either route.
     */
    public void getSimulationBalance(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        UserDataPresenter userDataPresenter = new UserDataPresenter(uiViewDataResultListener);
        userDataPresenter.getsimulationBalance(params, uiViewDataResultListener);
    }

    /**
     * Relies on the inherited dataResultListener; the delegate gets that listener at construction
     * and no per-call listener.
     */
    public void getSimulationBalance(Map<String, Object> params) {
        UserDataPresenter userDataPresenter = new UserDataPresenter(dataResultListener);
        userDataPresenter.getsimulationBalance(params);
    }

    /**
     * The delegate is built without a listener and receives the per-call one instead. Setting the
     * exception interface routes its error reports through the same handler this object uses.
     */
    public void simulationOrderHistory(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter();
        orderDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderDataPresenter.simulationOrderHistory(params, uiViewDataResultListener);

    }

    /**
     * Resets the balance through a new UserDataPresenter that shares this object's exception
     * interface; results go to the listener passed in.
     */
    public void resetBalance(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        UserDataPresenter userDataPresenter = new UserDataPresenter();
        userDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        userDataPresenter.resetBalance(params, uiViewDataResultListener);
    }

    /**
     * Overload that reports through the inherited dataResultListener, which is passed to the
     * delegate's constructor.
     */
    public void resetBalance(Map<String, Object> params) {
        UserDataPresenter userDataPresenter = new UserDataPresenter(dataResultListener);
        userDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        userDataPresenter.resetBalance(params);
    }

    /**
     * Order history through a fresh OrderDataPresenter; the listener is supplied per call and
     * exception reports share this object's interface.
     */
    public void orderHistory(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter();
        orderDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderDataPresenter.orderHistory(params, uiViewDataResultListener);
    }

    /**
     * Same history request, with results delivered to the inherited dataResultListener given at
     * construction.
     */
    public void orderHistory(Map<String, Object> params) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter(dataResultListener);
        orderDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderDataPresenter.orderHistory(params);
    }

    /**
     * The listener goes both to the delegate's constructor and to getBalance, and the exception
     * interface is shared so balance errors are reported the same way as the requests in this
     * class.
     */
    public void getUserBalance(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        UserDataPresenter userDataPresenter = new UserDataPresenter(uiViewDataResultListener);
        userDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        userDataPresenter.getBalance(params, uiViewDataResultListener);
    }

    /**
     * Balance request whose results go to the inherited dataResultListener.
     */
    public void getUserBalance(Map<String, Object> params) {
        UserDataPresenter userDataPresenter = new UserDataPresenter(dataResultListener);
        userDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        userDataPresenter.getBalance(params);
    }

    /**
     * Delegates the Paytm info request; the listener is passed per call and the exception
     * interface is shared.
     */
    public void paytmInfo(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        PaytmDataPresenter paytmDataPresenter = new PaytmDataPresenter();
        paytmDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        paytmDataPresenter.paytmInfo(params, uiViewDataResultListener);
    }

    /**
     * The listener is given both to the ProductDataPresenter constructor and to productList. No
     * exception interface is set on this delegate.
     */
    public void productList(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        ProductDataPresenter productDataPresenter = new ProductDataPresenter(uiViewDataResultListener);
        productDataPresenter.productList(params, uiViewDataResultListener);
    }

    /**
     * Product list reported to the inherited dataResultListener.
     */
    public void productList(Map<String, Object> params) {
        ProductDataPresenter productDataPresenter = new ProductDataPresenter(dataResultListener);
        productDataPresenter.productList(params);
    }

    /**
     * Newer product-list request, delegated with the same listener in both the constructor and the
     * call.
     */
    public void getProductListNew(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        ProductDataPresenter productDataPresenter = new ProductDataPresenter(uiViewDataResultListener);
        productDataPresenter.getProductListNew(params, uiViewDataResultListener);
    }


    /**
     * Settlement is reported to the inherited dataResultListener, and errors go through the shared
     * exception interface.
     */
    public void settlement(Map<String, Object> params) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter(dataResultListener);
        orderDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderDataPresenter.settlement(params);
    }

    /**
     * Same as settlement but calls the simulation variant on the delegate.
     */
    public void simulationSettlement(Map<String, Object> params) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter(dataResultListener);
        orderDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderDataPresenter.simulationSettlement(params);
    }

    /**
     * Places an order through OrderDataPresenter with the caller's listener in both places and the
     * shared exception interface.
     */
    public void userPlaceOrder(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter(uiViewDataResultListener);
        orderDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderDataPresenter.userPlaceOrder(params, uiViewDataResultListener);
    }

    /**
     * Order placement whose result goes to the inherited dataResultListener.
     */
    public void userPlaceOrder(Map<String, Object> params) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter(dataResultListener);
        orderDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderDataPresenter.userPlaceOrder(params);
    }

    /**
     * Simulation order placement; the listener is passed to both the constructor and the call, and
     * no exception interface is set on the delegate.
     */
    public void simulationPlaceOrder(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter(uiViewDataResultListener);
        orderDataPresenter.simulationPlaceOrder(params, uiViewDataResultListener);
    }

    /**
     * Timeline request reported to the inherited dataResultListener.
     */
    public void getResultTimeLine(Map<String, Object> params) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter(dataResultListener);
        orderDataPresenter.getResultTimeLine(params);
    }

    /**
     * Simulation counterpart of getResultTimeLine, also reported to the inherited listener.
     */
    public void getResultSimulateTimeLine(Map<String, Object> params) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter(dataResultListener);
        orderDataPresenter.getResultSimulateTimeLine(params);
    }

    /**
     * 加入事件主动上报开关接口
     *
     * @param params                   请求参数
     * @param uiViewDataResultListener UI层结果
     */
    public void getEventConfigList(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        // Returns without a callback when params is null. A status-0 EventConfigRespBean is
        // forwarded as-is; any non-zero status sends an empty string as the failure value instead
        // of the LOAD_FAILURE_RESULT_STATE constant used elsewhere.
        if (params == null) {
            return;
        }

        new UserDataModelImpl().getEventConfigList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() instanceof EventConfigRespBean) {

                                EventConfigRespBean dataBean = (EventConfigRespBean) data.getData();

                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }
                        } else {
                            uiViewDataResultListener.onDataResultFailure("");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("ou/common/sys/configList", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });

    }

    /**
     * There is no null check on params here, and the Disposable is not stored, so onDisposable
     * never covers this subscription. The stream yields a QuotationListBean directly rather than
     * an HttpResult, so success is decided by its data string, not by a status code.
     */
    public void requestSocketByHttp(Map<String, Object> params) {
        new OtherDataModelImpl().requestSocketByHttp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuotationListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getLocalizedMessage();
                        // Both callbacks skip the listener when the inherited dataResultListener
                        // is null, so this method can be called on an instance built with the
                        // no-argument constructor.
                        if (dataResultListener != null) {
                            dataResultListener.onDataResultFailure("");
                        }
                        onExceptionInformation("ou/quotation/getNewlist", e);

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(QuotationListBean responseBody) {
                        if (dataResultListener != null) {
                            if (responseBody != null) {
                                // TextUtils.isEmpty is true for both null and "". A body whose
                                // data string is empty is therefore passed back as the failure
                                // value, letting the listener inspect the whole response; a null
                                // body sends an empty-string failure.
                                if (!TextUtils.isEmpty(responseBody.getDataStr())) {
                                    dataResultListener.onDataResultSuccess(responseBody);
                                } else {
                                    dataResultListener.onDataResultFailure(responseBody);
                                }
                            } else {
                                dataResultListener.onDataResultFailure("");
                            }
                        }
                    }
                });
    }

    /**
     * Asks for KYC info and reports to the inherited dataResultListener. The Disposable is not
     * stored, and a stream error goes only to the exception handler, so on a network failure the
     * listener gets no callback.
     */
    public void requestKycInfo(Map<String, Object> params) {
        new OtherDataModelImpl().requestKycInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<KycInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        onExceptionInformation("ou/kyc/query", e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(HttpResult<KycInfoBean> httpResult) {
                        // With no inherited listener, every response is dropped.
                        if (dataResultListener != null) {
                            // On status 0 the bean is marked as requested successfully before
                            // delivery; any other status forwards the server message as the
                            // failure value.
                            if (httpResult.getStatus() == 0) {
                                KycInfoBean kycInfoBean = httpResult.getData();
                                kycInfoBean.setRequestSuccess(true);
                                dataResultListener.onDataResultSuccess(kycInfoBean);
                            } else {
                                dataResultListener.onDataResultFailure(httpResult.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 校验IP风险
     *
     * @param params 请求参数
     */
    public void riskCheckIp(Map<String, Object> params) {
        // The stream is held as a raw Observable so it can be subscribed with the hand-built
        // MapObserver below rather than a typed map operator.
        Observable observable = new OtherDataModelImpl().checkIp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The mapper unwraps the payload and stores the response message in the inherited
        // resultMessage field. It runs before the observer's onNext for the same response, so the
        // null-data branch below reads the message that came with that response.
        Function<HttpResult<IpRiskBean>, IpRiskBean> mapper = new Function<HttpResult<IpRiskBean>, IpRiskBean>() {
            @Override
            public IpRiskBean apply(HttpResult<IpRiskBean> ipRiskBeanHttpResult) throws Exception {
                IpRiskBean ipRiskBean = ipRiskBeanHttpResult.getData();
                resultMessage = ipRiskBeanHttpResult.getMessage();
                return ipRiskBean;
            }
        };

        Observer<IpRiskBean> observer = new Observer<IpRiskBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is stored as in the other requests, so onDisposable releases it
                // on error or completion.
                setDisposable(d);
            }

            @Override
            public void onNext(IpRiskBean data) {
                // A null payload is treated as failure and reports the message saved by the
                // mapper; for example, a status-0 response with no data still ends in
                // onDataResultFailure.
                if (data == null) {
                    dataResultListener.onDataResultFailure(resultMessage);
                } else {
                    dataResultListener.onDataResultSuccess(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onDisposable();
                // Unlike requestSocketByHttp, this path calls the inherited listener without a
                // null check, so it expects dataResultListener to be set.
                dataResultListener.onDataResultFailure(throwable);
                onExceptionInformation("ou/ipSecurity/check", throwable);
            }

            @Override
            public void onComplete() {
                onDisposable();
            }
        };

        // subscribe through a mapping observer; other failures are reported and rethrown as NullPointerException
        try {
            // MapObserver applies mapper to each HttpResult and forwards the resulting IpRiskBean
            // to observer, so observer never sees the HttpResult wrapper.
            observable.subscribe(new MapObserver(observer, mapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // throwIfFatal rethrows the errors RxJava treats as fatal. The rest are handed to the
            // global RxJavaPlugins error handler and then rethrown wrapped as a
            // NullPointerException with the original as its cause.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException exception =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            exception.initCause(e);
            throw exception;
        }

    }

    /**
     * 获取用户广告返回的gaid，再通过接口判断当前gaid
     * 是否是黑名单
     *
     * @param params 请求参数
     */
    public void checkGaidBlackList(Map<String, Object> params,
                                   UIViewDataResultListener uiViewDataResultListener) {
        // Returns without a callback when params is null. Failures arrive as a BaseFailureBean
        // whose code type tells the caller whether the server rejected the id
        // (CHECK_GAID_FAILED_CODE, with the server message) or the request itself failed
        // (CHECK_GAID_NET_ERROR_CODE, without a message).
        if (params == null) {
            return;
        }

        new UserDataModelImpl().checkGaidBlackList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        // A null listener ends onNext without a callback; onError below calls the
                        // listener without this check.
                        if (uiViewDataResultListener == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            // On status 0 the raw data is forwarded whatever its type.
                            uiViewDataResultListener.onDataResultSuccess(data.getData());
                        } else {
                            // A fresh failure bean per response carries both the code type and the
                            // server's message, so the caller can tell a server refusal from a
                            // network error and show the message.
                            BaseFailureBean baseFailureBean = new BaseFailureBean();
                            baseFailureBean.setCodeType(ConstantsNetCode.CHECK_GAID_FAILED_CODE);
                            baseFailureBean.setMessage(data.getMessage());
                            uiViewDataResultListener.onDataResultFailure(baseFailureBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        // Network errors carry only the code type; no message is set on the bean.
                        BaseFailureBean baseFailureBean = new BaseFailureBean();
                        baseFailureBean.setCodeType(ConstantsNetCode.CHECK_GAID_NET_ERROR_CODE);
                        uiViewDataResultListener.onDataResultFailure(baseFailureBean);
                        onExceptionInformation("ou/user/queryGaid", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });

    }

    /**
     * 获取用户广告返回的gaid，再回调放开接口
     *
     * @param params 请求参数
     */
    public void checkGaidCallBack(Map<String, Object> params,
                                  UIViewDataResultListener uiViewDataResultListener) {
        // Returns when params is null. Otherwise the request is sent and its response ignored: the
        // listener parameter is never called, and errors are only logged under the request path.
        if (params == null) {
            return;
        }

        new UserDataModelImpl().checkGaidCallBack(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        // the result is not used
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        onExceptionInformation("ou/user/blackByGaid", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });

    }

    /**
     * Uploads the deposit ids and forwards the typed DepositPushUploadBean on status 0 or
     * LOAD_FAILURE_RESULT_STATE otherwise. A stream error is only logged, so the listener hears
     * nothing when the request fails at the network level.
     */
    public void upLoadDepositIds(Map<String, Object> params,
                                 UIViewDataResultListener uiViewDataResultListener) {
        if (params == null) {
            return;
        }

        new UserDataModelImpl().uploadDepositIds(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DepositPushUploadBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<DepositPushUploadBean> data) {
                        // A null listener makes the response a no-op while the stream still
                        // completes and releases its disposable.
                        if (uiViewDataResultListener == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            DepositPushUploadBean bean = data.getData();
                            uiViewDataResultListener.onDataResultSuccess(bean);
                        } else {
                            uiViewDataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        onExceptionInformation("ou/user/updateFbPush", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });

    }

    /**
     * Same request pattern as getDiffAmountList for the id update: raw data on status 0, the
     * failure constant otherwise, and the Throwable plus a logged report on stream errors.
     */
    public void updateId(Map<String, Object> params,
                         UIViewDataResultListener uiViewDataResultListener) {
        if (params == null) {
            return;
        }

        new OtherDataModelImpl().updateId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        if (data.getStatus() == 0) {
                            uiViewDataResultListener.onDataResultSuccess(data.getData());
                        } else {
                            uiViewDataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("ou/user/android/update", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });

    }

    /**
     * 上传appId，eventId
     *
     * @param params 请求参数
     */
    public void uploadAppInfo(Map<String, Object> params,
                              UIViewDataResultListener uiViewDataResultListener) {
        // Returns when params is null. onNext tolerates a null listener, but onError calls it
        // without a check.
        if (params == null) {
            return;
        }

        new UserDataModelImpl().uploadAppInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        if (uiViewDataResultListener == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            // The raw data is forwarded whatever its type; any non-zero status
                            // becomes LOAD_FAILURE_RESULT_STATE.
                            uiViewDataResultListener.onDataResultSuccess(data.getData());
                        } else {
                            uiViewDataResultListener.onDataResultFailure(
                                    ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("ou/user/updateEventId", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });

    }


    /**
     * 模拟账户登录接口
     *
     * @param param                    请求参数
     * @param uiViewDataResultListener UI层结果
     */
    public void simulationLogin(Map<String, Object> param,
                                UIViewDataResultListener uiViewDataResultListener) {

        // Returns when params is null. On success this mutates the caller's param map and may
        // write shared preferences, so callers reusing the map for later requests will send the
        // logged-in user id.
        if (param == null) {
            return;
        }
        UserDataModelImpl userDataModel = new UserDataModelImpl();
        userDataModel.login(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        if (data.getStatus() == 0) {
                            // A status-0 response whose data is not a UserInfoDataBean produces no
                            // callback.
                            if (data.getData() instanceof UserInfoDataBean) {

                                UserInfoDataBean userInfoDataBean = (UserInfoDataBean) data.getData();
                                // The caller's "userId" entry is replaced with the id from the
                                // login response, so any later request built from the same map
                                // carries it.
                                param.remove("userId");
                                param.put("userId", userInfoDataBean.getUserId());
                                String json = new Gson().toJson(userInfoDataBean);
                                // The user info is saved as Gson JSON, and the listener is
                                // notified, only while the "switch_account_type" key is absent
                                // from preferences. When that key exists, a successful login gives
                                // no callback at all.
                                if (!SharePreferenceUtil.contains("switch_account_type")) {
                                    SharePreferenceUtil.put("simulation_user_info_data", json);
                                    uiViewDataResultListener.onDataResultSuccess(userInfoDataBean);
                                }

                            }
                        } else {
                            // The failure value is the server message with a "login fail:" prefix;
                            // for example, message "x" becomes "login fail:x". Status -1 also
                            // reports a separate "time out" Throwable to the exception handler.
                            uiViewDataResultListener.onDataResultFailure("login fail:" + data.getMessage());
                            if (data.getStatus() == -1) {
                                onExceptionInformation(new Throwable("time out"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        // The error is logged before the listener is told, and the listener gets a
                        // string built from the Throwable's message, not the Throwable.
                        onExceptionInformation("ou/user/login", throwable);
                        uiViewDataResultListener.onDataResultFailure("login fail:" + throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                });
    }

    /**
     * 首页获取模拟账户资产接口
     *
     * @param param                    请求参数
     * @param uiViewDataResultListener UI层结果
     */
    public void simulationExecuteBalance(Map<String, Object> param,
                                         UIViewDataResultListener uiViewDataResultListener) {
        // Returns when params is null. A status-0 BalanceDataBean produces two success callbacks
        // in order: the marker string "balance_first_call", then the bean, so the listener must
        // tell them apart by type.
        if (param == null) {
            return;
        }

        UserDataModel demoRecommendService = new UserDataModelImpl();
        demoRecommendService.getsimulationBalance(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {

                        if (data.getStatus() == 0) {

                            if (data.getData() instanceof BalanceDataBean) {

                                BalanceDataBean dataBean = (BalanceDataBean) data.getData();

                                // part of the network request is completed
                                uiViewDataResultListener
                                        .onDataResultSuccess("balance_first_call");

                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }
                        } else {
                            // Any non-zero status sends LOAD_FAILURE_RESULT_STATE; status -1
                            // additionally reports a "time out" Throwable, so for -1 the listener
                            // and the exception handler both hear of it.
                            uiViewDataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                            if (data.getStatus() == -1) {
                                onExceptionInformation(new Throwable("time out"));
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        // The listener gets the Throwable itself here, unlike simulationLogin,
                        // which passes a message string.
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("ou/simulation/getBalance/auth", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                });

    }

    /**
     * 首页获取进行中的订单数
     *
     * @param param 请求参数
     */
    public void simulationExecuteTransactionList(Map<String, Object> param) {
        // Reports through the inherited dataResultListener rather than a parameter. A status-0
        // list yields three success callbacks in order: its size as an Integer, the marker
        // "trans_first_call", then the list; for example, a list of 3 orders sends 3,
        // "trans_first_call" and the list.
        if (param == null) {
            return;
        }
        ProductDataModel productDataModel = new ProductDataModelImpl();
        productDataModel.simulationTransactionCount(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        if (data.getStatus() == 0) {

                            // instanceof List<?> accepts any list, so the element type is not
                            // checked here.
                            if (data.getData() instanceof List<?>) {

                                List<?> dataBean = (List<?>) data.getData();

                                // Boxing the size as an Integer lets the listener tell the count
                                // from the list and the marker string by runtime type.
                                Integer count = dataBean.size();
                                dataResultListener.onDataResultSuccess(count);
                                // Complete the request for unsettled transactions
                                dataResultListener.onDataResultSuccess("trans_first_call");

                                dataResultListener.onDataResultSuccess(dataBean);

                            }
                        } else {

                            // A non-zero status sends the server message prefixed with
                            // "transaction list fail:".
                            dataResultListener.onDataResultFailure("transaction list fail:" + data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        // A stream error sends two failure callbacks, the Throwable and then a
                        // prefixed message string, so the listener sees both.
                        dataResultListener.onDataResultFailure(throwable);
                        dataResultListener.onDataResultFailure("transaction list fail:" + throwable.getMessage());
                        onExceptionInformation("ou/simulation/trade/unliquidated/list/auth", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                });

    }

    /**
     * 首页获取模拟账户资产和进行中的订单数
     *
     * @param param                    请求参数
     * @param uiViewDataResultListener UI层结果
     */
    public void switchsimulationExecute(Map<String, Object> param,
                                        UIViewDataResultListener uiViewDataResultListener) {
        // Returns when params is null. Merges the simulation balance and the open-transaction
        // requests; each result is routed by its data type, and the first error from either
        // request ends both.
        if (param == null) {
            return;
        }

        UserDataModel demoRecommendService = new UserDataModelImpl();
        ProductDataModel productDataModel = new ProductDataModelImpl();

        Observable
                .merge(demoRecommendService.getsimulationBalance(param),
                        productDataModel.simulationTransactionCount(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        // Status 2 is checked first and only reported to the exception handler
                        // with this method's label. The listener gets nothing, and any other
                        // non-zero status is dropped without a callback.
                        if (data.getStatus() == 2) {
                            onExceptionInformation(
                                    null,
                                    2,
                                    "HomeDataPresenterService:switchsimulationExecute");
                        } else if (data.getStatus() == 0) {

                            // A UserInfoDataBean updates the caller's userId entry and, while
                            // "switch_account_type" is absent, saves the JSON to preferences, as
                            // in simulationLogin, but sends no listener callback.
                            if (data.getData() instanceof UserInfoDataBean) {

                                UserInfoDataBean userInfoDataBean = (UserInfoDataBean) data.getData();

                                param.remove("userId");
                                param.put("userId", userInfoDataBean.getUserId());
                                String json = new Gson().toJson(userInfoDataBean);
                                if (!SharePreferenceUtil.contains("switch_account_type")) {
                                    SharePreferenceUtil.put("simulation_user_info_data", json);
                                }

                            }

                            // The balance is forwarded without the "balance_first_call" marker
                            // that simulationExecuteBalance sends first.
                            if (data.getData() instanceof BalanceDataBean) {

                                BalanceDataBean dataBean = (BalanceDataBean) data.getData();

                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }

                            // The transaction list yields the Integer size and then the list, with
                            // no "trans_first_call" marker in between.
                            if (data.getData() instanceof List<?>) {

                                List<?> dataBean = (List<?>) data.getData();

                                Integer count = dataBean.size();

                                // The result of the transaction list is returned successfully
                                uiViewDataResultListener.onDataResultSuccess(count);

                                uiViewDataResultListener.onDataResultSuccess(dataBean);

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("HomeDataPresenterService:switchsimulationExecute()", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                });
    }

    /**
     * 首页获取真实账户资产和进行中的订单数
     *
     * @param param                    请求参数
     * @param uiViewDataResultListener UI层结果
     */
    public void switchExecute(Map<String, Object> param,
                              UIViewDataResultListener uiViewDataResultListener) {
        // Returns when params is null. Combines the user balance and transaction count into one
        // stream, and routes results as switchsimulationExecute does, without the UserInfoDataBean
        // branch.
        if (param == null) {
            return;
        }

        UserDataModel realDataModelImpl = new UserDataModelImpl();
        ProductDataModel productDataModel = new ProductDataModelImpl();

        Observable balan = realDataModelImpl.getUserBalance(param);
        Observable tranToal = productDataModel.transactionCount(param);
        // Fails fast with a NullPointerException carrying these messages if either model call
        // returned null, before anything is subscribed.
        ObjectHelper.requireNonNull(balan, "source1 is null");
        ObjectHelper.requireNonNull(tranToal, "source2 is null");
        // The flatMap uses the identity mapper, delayErrors false and a maximum concurrency of 2,
        // so both requests may be in flight at once, results arrive in completion order, and the
        // first error cancels the other request.
        ObservableSource[] sources = {balan, tranToal};

        // combine the balance and transaction count requests into one stream
        new ObservableCreate(sources, 1).flatMap(Functions.identity(), false, 2, Flowable.BUFFER_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {

                        // Status 2 is reported under this method's label and goes no further;
                        // other non-zero statuses produce no callback.
                        if (data.getStatus() == 2) {
                            onExceptionInformation(null,
                                    2,
                                    "HomeDataPresenterService:switchExecute");
                        } else if (data.getStatus() == 0) {
                            if (data.getData() instanceof BalanceDataBean) {
                                BalanceDataBean dataBean = (BalanceDataBean) data.getData();
                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }

                            // For a transaction list, the size is sent as an Integer before the
                            // list itself; for example, two open orders send 2 and then the
                            // two-element list.
                            if (data.getData() instanceof List<?>) {
                                List<?> dataBean = (List<?>) data.getData();
                                Integer count = dataBean.size();
                                uiViewDataResultListener.onDataResultSuccess(count);
                                uiViewDataResultListener.onDataResultSuccess(dataBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The subscription is released before the listener receives the Throwable
                        // and the error is logged.
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("HomeDataPresenterService:switchExecute()", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                });
    }

    /**
     * Lower-case duplicate of getSimulationBalance(Map); it reports to the inherited
     * dataResultListener through a fresh UserDataPresenter.
     */
    public void getsimulationBalance(Map<String, Object> params) {
        UserDataPresenter userDataPresenter = new UserDataPresenter(dataResultListener);
        userDataPresenter.getsimulationBalance(params);
    }

    /**
     * The delegate is built without a listener and gets the caller's listener per call. No
     * exception interface is set on it.
     */
    public void getsimulationBalance(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        UserDataPresenter userDataPresenter = new UserDataPresenter();
        userDataPresenter.getsimulationBalance(params, uiViewDataResultListener);
    }

    /**
     * Single-argument form of simulationExecuteBalance; it reports through the inherited
     * dataResultListener, sending the same "balance_first_call" marker before the bean.
     */
    public void simulationExecuteBalance(Map<String, Object> params) {
        if (params == null) {
            return;
        }

        UserDataModel demoRecommendService = new UserDataModelImpl();
        demoRecommendService.getsimulationBalance(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<?> data) {
                        if (data.getStatus() == 0) {
                            Objects.toString(data.getData());
                            if (data.getData() instanceof BalanceDataBean) {
                                BalanceDataBean dataBean = (BalanceDataBean) data.getData();
                                // part of the network request is completed
                                dataResultListener.onDataResultSuccess("balance_first_call");
                                dataResultListener.onDataResultSuccess(dataBean);
                            }
                        } else {
                            // Non-zero statuses send LOAD_FAILURE_RESULT_STATE, and status -1 also
                            // reports a "time out" Throwable to the exception handler.
                            dataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                            if (data.getStatus() == -1) {
                                onExceptionInformation(new Throwable("time out"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onDisposable();
                        // The inherited listener is used without a null check here, so this
                        // overload expects the listener constructor to have been used.
                        dataResultListener.onDataResultFailure(throwable);
                        onExceptionInformation("ou/simulation/getBalance/auth", throwable);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                });
    }


    /**
     * Simulation order history reported to the inherited dataResultListener, with errors routed
     * through the shared exception interface.
     */
    public void simulationOrderHistory(Map<String, Object> params) {
        OrderDataPresenter orderDataPresenter = new OrderDataPresenter(dataResultListener);
        orderDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderDataPresenter.simulationOrderHistory(params);
    }

}
