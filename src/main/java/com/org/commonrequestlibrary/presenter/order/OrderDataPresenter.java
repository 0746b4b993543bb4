/*
 * Sends order requests to the backend and hands the results to a UI listener: placing orders,
 * fetching settlement details, fetching order history and fetching today's time line, each in a
 * real and a simulation variant. Every public method returns at once on a null map; otherwise it
 * gets an observable from OrderDataModel, subscribes on the IO scheduler and delivers the result
 * on the Android main thread. Each subscriber stores its Disposable through the inherited
 * setDisposable and releases it with onDisposable when the stream completes. Overloads that take a
 * UIViewDataResultListener report to that listener, while the single-argument overloads report to
 * the inherited dataResultListener. A status of 0 means success in every handler.
 */
package com.org.commonrequestlibrary.presenter.order;

import reactive.ResultSubscriber;

import disposable.Disposable;

import android.text.TextUtils;

import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.order.CurrentTimeLineDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.config.ConstantsConfig;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.order.OrderDataModel;
import com.org.commonrequestlibrary.model.order.impl.OrderDataModelImpl;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter whose methods differ only in which OrderDataModel call they make, how they read
 * HttpResult status and code, and which listener they notify.
 */
public class OrderDataPresenter extends BaseModelPresenter {
    /**
     * Each presenter builds its own OrderDataModelImpl, and every request in the class goes
     * through this instance.
     */
    private OrderDataModel orderDataModel = new OrderDataModelImpl();

    /**
     * Passes no listener to the base class, so the single-argument methods that report through
     * dataResultListener depend on it being supplied another way; the overloads with an explicit
     * listener do not.
     */
    public OrderDataPresenter() {
    }

    /**
     * Hands the listener to BaseModelPresenter; the single-argument methods below report through
     * the inherited dataResultListener.
     */
    public OrderDataPresenter(UIViewDataResultListener uiListener) {
        super(uiListener);
    }


    /**
     * 用户下单  异步
     * ou/trade/submit2/auth
     */
    public void userPlaceOrder(Map<String, Object> map, final UIViewDataResultListener uiViewDataresultListener) {

        // A null map ends the call without any callback, so the listener never hears success or
        // failure for this request.
        if (map == null) {
            return;
        }
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // makes every callback below run on the UI thread, so the listener may touch views
        // directly.
        orderDataModel.
                userPlaceOrder(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult<TradesDataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored in the base class so that onDisposable can
                        // release it when the stream ends or fails.
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<TradesDataBean> baseResult) {
                        // Status 2 is only reported through onExceptionInformation with a tag
                        // naming this method; the listener gets no callback in that case.
                        if (baseResult.getStatus() == 2) {
                            onExceptionInformation(null, 2, "OrderDataPresenter:userPlaceOrder");
                        } else if (baseResult.getStatus() == 0) {//成功
                            // The payload is flagged with setOrderDown(true) before it reaches the
                            // listener, marking it as the result of a submitted order.
                            TradesDataBean tradesDataBean = baseResult.getData();
                            tradesDataBean.setOrderDown(true);
                            uiViewDataresultListener.onDataResultSuccess(tradesDataBean);
                        } else {

                            // getCode returns text, so the integer constant is turned into its
                            // decimal string before comparing; calling equals on that string means
                            // a null code simply fails to match and takes the generic branch.
                            Integer error_10319 = ConstantsConfig.ERROR_10319;
                            if (("" + error_10319).equals(baseResult.getCode())) {
                                // For this one code the listener receives a BaseFailureBean
                                // holding the code, message and any returned data, so the UI can
                                // tell it apart from the generic string failure in the else
                                // branch.
                                BaseFailureBean baseFailureBean = new BaseFailureBean();
                                baseFailureBean.setCodeType(error_10319);
                                baseFailureBean.setMessage(baseResult.getMessage());
                                baseFailureBean.setData(baseResult.getData());
                                uiViewDataresultListener.onDataResultFailure(baseFailureBean);
                            } else {
                                //下单失败以及其他  提示信息
                                uiViewDataresultListener.onDataResultFailure("down_order_error" + baseResult.getMessage());
                            }

                            // Status -1 is reported as a timeout after the failure callback has
                            // already gone to the listener, so both happen for the same response.
                            if (-1 == baseResult.getStatus()) {
                                //超时
                                onExceptionInformation(new Throwable("time out"));
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Releases the subscription first, then notifies the listener with the raw
                        // Throwable, then reports the error tagged with the endpoint path.
                        onDisposable();
                        uiViewDataresultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/trade/submit2/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        // Normal completion releases the stored subscription.
                        onDisposable();
                    }
                });


    }

    /**
     * 用户下单  异步
     * ou/simulation/trade/submit2/auth
     */
    public void simulationPlaceOrder(Map<String, Object> map, final UIViewDataResultListener uiViewDataesultListener) {

        if (map == null) {
            return;
        }
        orderDataModel.
                simulationPlaceOrder(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult<TradesDataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<TradesDataBean> baseResult) {

                        // Unlike userPlaceOrder there is no status 2 branch here, so status 2
                        // takes the failure path and reaches the listener.
                        if (baseResult.getStatus() == 0) {//成功
                            TradesDataBean tradesDataBean = baseResult.getData();
                            tradesDataBean.setOrderDown(true);
                            uiViewDataesultListener.onDataResultSuccess(tradesDataBean);
                        } else {


                            // Guarding with TextUtils.isEmpty sends a null or empty code to the
                            // generic failure message; the listener sees the same outcome as the
                            // null-safe comparison in userPlaceOrder.
                            String code = baseResult.getCode();
                            if (!TextUtils.isEmpty(code)) {
                                Integer error_10319 = ConstantsConfig.ERROR_10319;
                                // Same code comparison as in userPlaceOrder, building the
                                // BaseFailureBean with code, message and data for the UI.
                                if (code.equals("" + error_10319)) {
                                    BaseFailureBean baseFailureBean = new BaseFailureBean();
                                    baseFailureBean.setCodeType(error_10319);
                                    baseFailureBean.setMessage(baseResult.getMessage());
                                    baseFailureBean.setData(baseResult.getData());
                                    uiViewDataesultListener.onDataResultFailure(baseFailureBean);
                                } else {
                                    //下单失败以及其他  提示信息
                                    uiViewDataesultListener.onDataResultFailure("down_order_error" + baseResult.getMessage());
                                }
                            } else {
                                //下单失败以及其他  提示信息
                                uiViewDataesultListener.onDataResultFailure("down_order_error" + baseResult.getMessage());
                            }

                            // As in userPlaceOrder, status -1 is reported as a timeout in addition
                            // to the failure callback sent above.
                            if (-1 == baseResult.getStatus()) {
                                //超时
                                onExceptionInformation(new Throwable("time out"));
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same order as the real-order handler: release, notify the listener, then
                        // report with the simulation endpoint path.
                        onDisposable();
                        uiViewDataesultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/simulation/trade/submit2/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });


    }


    /**
     * 获取平仓结算信息
     * ou/trade/detail/auth
     */
    public void settlement(Map<String, Object> map) {

        // Null map returns silently, as in every other request method.
        if (map == null) {
            return;
        }
        orderDataModel.
                settlement(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult baseResult) {

                        // Only statuses 0 and 2 are handled; any other status produces no callback
                        // to dataResultListener.
                        if (baseResult.getStatus() == 2)
                        {
                            onExceptionInformation(null, 2, "OrderDataPresenter:settlement");
                        } else if (baseResult.getStatus() == 0) {//成功
                            // The raw HttpResult is untyped, so the data goes to the listener as
                            // an Object without a cast.
                            dataResultListener.onDataResultSuccess(baseResult.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the place-order handlers, this error path does not call
                        // onDisposable before notifying the listener.
                        dataResultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/trade/detail/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        // The subscription is released only here, on normal completion.
                        onDisposable();
                    }
                });


    }


    /**
     * 获取平仓结算信息
     * ou/simulation/trade/detail/auth
     */
    public void simulationSettlement(Map<String, Object> map) {

        if (map == null) {
            return;
        }
        orderDataModel.
                simulationSettlement(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult baseResult) {

                        // Same status handling as settlement: 2 is reported, 0 is delivered,
                        // anything else gets no callback.
                        if (baseResult.getStatus() == 2)
                        {
                            onExceptionInformation(null, 2, "OrderDataPresenter:simulationSettlement");
                        } else if (baseResult.getStatus() == 0) {//成功
                            dataResultListener.onDataResultSuccess(baseResult.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Notifies the listener and reports the error with the simulation
                        // settlement path, without calling onDisposable.
                        dataResultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/simulation/trade/detail/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });


    }

    /**
     * 获取用户的所有订单  ou/trade/list/auth
     */
    public void orderHistory(Map<String, Object> map) {

        if (map == null) {
            return;
        }
        orderDataModel.
                orderHistory(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult baseResult) {

                        // Status 2 is reported with this method's tag; other non-zero statuses
                        // reach no listener.
                        if (baseResult.getStatus() == 2)
                        {
                            onExceptionInformation(null, 2, "OrderDataPresenter:orderHistory");
                        } else if (baseResult.getStatus() == 0) {//成功
                            // Unchecked cast of the untyped data to a list of TradesDataBean; the
                            // cast itself is not checked at run time, so a wrong element type only
                            // shows up when an element is used.
                            List<TradesDataBean> result = (List<TradesDataBean>) baseResult.getData();

                            // Only the first element is tagged: for a list of three trades, index
                            // 0 gets orderUserType 1 and indices 1 and 2 are left as they came. A
                            // null or empty list skips the tagging and is still passed on.
                            if (result != null && result.size() > 0) {
                                TradesDataBean bean = result.get(0);

                                bean.setOrderUserType(1);
                            }


                            // The listener gets the list, or null, whenever status is 0.
                            dataResultListener.onDataResultSuccess(result);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go to dataResultListener and are reported with the real history
                        // path.
                        dataResultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/trade/list/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });


    }

    /**
     * 获取用户的所有订单
     * ou/simulation/trade/list/auth
     */
    public void simulationOrderHistory(Map<String, Object> map) {

        if (map == null) {
            return;
        }
        orderDataModel.
                simulationOrderHistory(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult baseResult) {

                        if (baseResult.getStatus() == 2)
                        {
                            // Same handling as orderHistory, but reported with the simulation tag.
                            onExceptionInformation(null, 2, "OrderDataPresenter:simulationOrderHistory");
                        } else if (baseResult.getStatus() == 0) {//成功
                            List<TradesDataBean> result = (List<TradesDataBean>) baseResult.getData();

                            if (result != null && result.size() > 0) {
                                TradesDataBean bean = result.get(0);

                                // The simulation history marks its first element with -1 where the
                                // real history uses 1, so the UI can tell the two lists apart from
                                // the first entry.
                                bean.setOrderUserType(-1);
                            }


                            dataResultListener.onDataResultSuccess(result);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go to dataResultListener and are reported with the simulation
                        // history path.
                        dataResultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/simulation/trade/list/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });


    }


    /**
     * 用户下单  异步
     * ou/trade/submit2/auth
     */
    public void userPlaceOrder(Map<String, Object> map) {

        // Same request as the two-argument userPlaceOrder, but results go to dataResultListener
        // and the failure handling is simpler.
        if (map == null) {
            return;
        }
        orderDataModel.
                userPlaceOrder(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult<TradesDataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult<TradesDataBean> baseResult) {
                        // Status 2 is reported only, with no listener callback.
                        if (baseResult.getStatus() == 2) {
                            onExceptionInformation(null, 2, "OrderDataPresenter:userPlaceOrder");
                        } else if (baseResult.getStatus() == 0) {//成功
                            TradesDataBean tradesDataBean = baseResult.getData();
                            // Successful orders are flagged with setOrderDown(true), as in the
                            // two-argument overload.
                            tradesDataBean.setOrderDown(true);
                            dataResultListener.onDataResultSuccess(tradesDataBean);
                        } else {
                            // Every other status, including -1, sends only the server message
                            // string; this overload has no special code check and no timeout
                            // report.
                            dataResultListener.onDataResultFailure(baseResult.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Releases the subscription, notifies dataResultListener, then reports
                        // with the endpoint path.
                        onDisposable();
                        dataResultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/trade/submit2/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });


    }


    /**
     * 获取用户的所有订单历史纪录  ou/trade/list/auth
     */
    public void orderHistory(Map<String, Object> map, final UIViewDataResultListener uiViewDataResultListener) {

        // Null map returns silently, so the explicit listener receives nothing.
        if (map == null) {
            return;
        }
        orderDataModel.
                orderHistory(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult baseResult) {

                        // Here any non-zero status, 2 included, counts as failure; there is no
                        // separate status 2 report.
                        if (baseResult.getStatus() == 0) {//成功
                            List<TradesDataBean> result = (List<TradesDataBean>) baseResult.getData();

                            if (result != null && result.size() > 0) {
                                // Same first-element tagging as the single-argument orderHistory:
                                // index 0 gets orderUserType 1.
                                TradesDataBean bean = result.get(0);

                                bean.setOrderUserType(1);
                            }

                            uiViewDataResultListener.onDataResultSuccess(result);
                        } else {
                            // The failure callback gets the integer status itself rather than a
                            // message, so the listener must accept a number here.
                            uiViewDataResultListener.onDataResultFailure(baseResult.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Releases the subscription before notifying the explicit listener and
                        // reporting the error.
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/trade/list/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });


    }


    /**
     * 获取用户的所有订单历史纪录
     * ou/simulation/trade/list/auth
     */
    public void simulationOrderHistory(Map<String, Object> map, final UIViewDataResultListener uiViewDataResultListener) {

        if (map == null) {
            return;
        }
        orderDataModel.
                simulationOrderHistory(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult baseResult) {

                        // Any non-zero status is sent to the listener as the integer status, as in
                        // the two-argument orderHistory.
                        if (baseResult.getStatus() == 0) {//成功
                            List<TradesDataBean> result = (List<TradesDataBean>) baseResult.getData();

                            if (result != null && result.size() > 0) {
                                TradesDataBean bean = result.get(0);

                                // Simulation history again tags only the first element, with -1.
                                bean.setOrderUserType(-1);
                            }

                            uiViewDataResultListener.onDataResultSuccess(result);
                        } else {
                            uiViewDataResultListener.onDataResultFailure(baseResult.getStatus());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same release, notify, report sequence, using the simulation history
                        // path.
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/simulation/trade/list/auth", t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });


    }


    /**
     * 获取今日时间线和今日指数
     * ou/trade/quotation/auth/new
     */
    public void getResultTimeLine(Map<String, Object> map) {

        // Null map returns silently with no callback.
        if (map == null) {
            return;
        }
        orderDataModel.
                getResultTimeLine(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult baseResult) {


                        // Only status 0 is handled; any other status, 2 included, produces no
                        // callback and no report.
                        if (baseResult.getStatus() == 0) {//成功
                            // The untyped data is cast to CurrentTimeLineDataBean; setResult(true)
                            // is applied only when it is non-null, yet the listener is called as a
                            // success even with null data.
                            CurrentTimeLineDataBean data = (CurrentTimeLineDataBean) baseResult.getData();

                            if (data != null)
                                data.setResult(true);
                            dataResultListener.onDataResultSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go to dataResultListener and are reported with the quotation
                        // path, without calling onDisposable first.
                        dataResultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/trade/quotation/auth/new", t);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }
                });


    }


    /**
     * 获取模拟今日时间线和今日指数
     * ou/simulation/trade/quotation/new
     */
    public void getResultSimulateTimeLine(Map<String, Object> map) {

        if (map == null) {
            return;
        }
        orderDataModel.
                getResultSimulateTimeLine(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(HttpResult baseResult) {


                        // Same status rule as getResultTimeLine: non-zero statuses are dropped
                        // without any callback.
                        if (baseResult.getStatus() == 0) {//成功
                            CurrentTimeLineDataBean data = (CurrentTimeLineDataBean) baseResult.getData();

                            // A non-null simulated time line gets setResult(true), and null is
                            // still delivered as success.
                            if (data != null)
                                data.setResult(true);
                            dataResultListener.onDataResultSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are sent to dataResultListener and reported with the simulation
                        // quotation path.
                        dataResultListener.onDataResultFailure(t);
                        onExceptionInformation("ou/simulation/trade/quotation/new", t);
                    }

                    @Override
                    public void onComplete() {
                        // Completion releases the stored subscription, as in every other handler.
                        onDisposable();
                    }
                });


    }


}
