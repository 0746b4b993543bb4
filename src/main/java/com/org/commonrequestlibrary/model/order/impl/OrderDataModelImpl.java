/*
 * Wraps each order and trade endpoint as a DataObservable. When it is subscribed, its DataSource
 * turns the parameter map into a JSONObject, sends it through the HttpsReqManage singleton to a
 * fixed path, and parses the reply into an HttpResult with the gson inherited from BaseModel.
 * Unless a step throws, each method emits exactly one HttpResult and then onComplete. A null
 * response is replaced by a result with status -1, and the two place-order methods also give that
 * result a message. The Type fields are caches that the first subscription needing them fills in,
 * and methods that parse the same shape share them.
 */
package com.org.commonrequestlibrary.model.order.impl;

import reactive.DataEmitter;
import reactive.DataObservable;
import reactive.DataSource;

import observable.CreateEmitter;
import observable.CreateObservable;

import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.base.BaseModel;
import com.org.commonrequestlibrary.bean.order.CurrentTimeLineDataBean;
import com.org.commonrequestlibrary.bean.order.OrderDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.http.HttpsReqManage;
import com.org.commonrequestlibrary.model.order.OrderDataModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderDataModelImpl extends BaseModel implements OrderDataModel {
    /**
     * Cached Gson Type for HttpResult<TradesDataBean>, built on first use and shared by
     * settlement, simulationSettlement and both place-order methods.
     */
    private Type typeTradesDataBean = null;
    /**
     * Cached Type for HttpResult<CurrentTimeLineDataBean>, shared by the real and the simulated
     * time-line requests.
     */
    private Type typeCurrentTimeLineDataBean = null;
    /**
     * Cached Type for HttpResult<List<OrderDataBean>>; only processingOrders fills and reads it.
     */
    private Type typeOrderDataBean = null;

    /**
     * Cached Type for HttpResult<List<TradesDataBean>>, shared by orderHistory and
     * simulationOrderHistory.
     */
    private Type typeListTradesDataBean = null;
/**
 * Cached Type for a raw HttpResult with no type argument, used by realTradingList and
 * virtualTradingList, so their payload is not bound to a specific bean class.
 */
private Type typeHttpResult=null;
    @Override
    public DataObservable realTradingList(Map<String, Object> param) {
        // Copies param to a local so the anonymous DataSource can capture it, because param is not
        // declared final in this signature.
        final Map<String, Object> paramMap = param;
        // The DataSource is handed a DataEmitter but casts it to CreateEmitter to emit, so the
        // cast holds only while CreateObservable supplies CreateEmitter instances.
        DataObservable resultObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                // The map becomes the JSON request body, with its keys and values passed through
                // as given.
                JSONObject requestJson = new JSONObject(paramMap);
                // executeRequest returns the response object directly, so subscribe does not
                // continue until the request comes back.
                JSONObject rsStr = HttpsReqManage.getInstance().executeRequest(requestJson,
                        1, "ou/trade/list/auth");
                // On a null response a result with status -1 is emitted, then onComplete.
                if (rsStr != null) {
                    String content = rsStr.toString();

                    // Fills the shared cache lazily, so later subscriptions of any method that
                    // uses this Type skip building a TypeToken.
                    if (typeHttpResult==null) {
                        typeHttpResult = new TypeToken<HttpResult>() {
                        }.getType();
                    }
                    // If the body's shape does not fit HttpResult, fromJson throws out of
                    // subscribe, and the status -1 path is not taken.
                    HttpResult result = gson.fromJson(content, typeHttpResult);
                    ((CreateEmitter) e).onNext(result);
                } else {
                    // Only the status is set on this fallback, so this code leaves its data and
                    // message unset.
                    HttpResult failureResult = new HttpResult();
                    failureResult.setStatus(-1);
                    ((CreateEmitter) e).onNext(failureResult);
                }
                ((CreateEmitter) e).onComplete();
            }
        }, 0);

        return resultObservable;

    }


    @Override
    public DataObservable virtualTradingList(Map<String, Object> param) {
        final Map<String, Object> paramMap = param;
        DataObservable resultObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(paramMap);
                JSONObject rsStr = HttpsReqManage.getInstance().executeRequest(requestJson,
                        1, "ou/simulation/trade/list/auth");
                if (rsStr != null) {
                    String content = rsStr.toString();

                    if (typeHttpResult==null) {
                        typeHttpResult = new TypeToken<HttpResult>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeHttpResult);
                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult failureResult = new HttpResult();
                    failureResult.setStatus(-1);
                    ((CreateEmitter) e).onNext(failureResult);
                }
                ((CreateEmitter) e).onComplete();
            }
        }, 0);

        return resultObservable;

    }


    @Override
    public DataObservable processingOrders(Map<String, Object> param) {
        final Map<String, Object> paramMap = param;
        DataObservable resultObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(paramMap);
                JSONObject dataParam = HttpsReqManage.getInstance().executeRequest(requestJson,
                        1, "ou/fundtrade/process/size");
                // A null response emits status -1 and completes, as in realTradingList.
                if (dataParam != null) {
                    String content = dataParam.toString();
                    if (typeOrderDataBean == null) {
                        typeOrderDataBean = new TypeToken<HttpResult<List<OrderDataBean>>>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeOrderDataBean);
                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult failureResult = new HttpResult();
                    failureResult.setStatus(-1);
                    ((CreateEmitter) e).onNext(failureResult);
                }
                ((CreateEmitter) e).onComplete();
            }
        }, 0);

        return resultObservable;

    }

    @Override
    public DataObservable simulationOrderHistory(Map<String, Object> param) {
        final Map<String, Object> paramMap = param;
        DataObservable resultObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(paramMap);
                JSONObject dataParam =
                        HttpsReqManage.getInstance().executeRequest(
                                requestJson, 1, "ou/simulation/trade/list/auth");
                // As in virtualTradingList, a null response still produces one result, followed
                // by onComplete.
                if (dataParam != null) {
                    String content = dataParam.toString();

                    // Whichever of this method and orderHistory subscribes first fills this cache,
                    // since both need the same list type.
                    if (typeListTradesDataBean == null) {
                        typeListTradesDataBean = new TypeToken<HttpResult<List<TradesDataBean>>>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeListTradesDataBean);
                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult failureResult = new HttpResult();
                    failureResult.setStatus(-1);
                    ((CreateEmitter) e).onNext(failureResult);
                }
                ((CreateEmitter) e).onComplete();

            }
        }, 0);

        return resultObservable;

    }


    @Override
    public DataObservable orderHistory(Map<String, Object> param) {
        final Map<String, Object> paramMap = param;
        DataObservable resultObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(paramMap);
                JSONObject dataParam = HttpsReqManage.getInstance().executeRequest(
                        requestJson, 1, "ou/trade/list/auth");
                if (dataParam != null) {
                    String content = dataParam.toString();
                    if (typeListTradesDataBean == null) {
                        typeListTradesDataBean = new TypeToken<HttpResult<List<TradesDataBean>>>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeListTradesDataBean);
                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult failureResult = new HttpResult();
                    failureResult.setStatus(-1);
                    ((CreateEmitter) e).onNext(failureResult);
                }
                ((CreateEmitter) e).onComplete();


            }
        }, 0);

        return resultObservable;
    }

    @Override
    public DataObservable getResultTimeLine(Map<String, Object> timeLineRequestParam) {
        final Map<String, Object> paramMap = timeLineRequestParam;
        DataObservable resultObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(paramMap);
                JSONObject dataParam = HttpsReqManage.getInstance().executeRequest(requestJson,
                        1, "ou/trade/quotation/auth/new");
                // A null response means the request produced no JSON, so the caller sees status -1
                // and gets no data.
                if (dataParam != null) {
                    String content = dataParam.toString();
                    if (typeCurrentTimeLineDataBean == null) {
                        typeCurrentTimeLineDataBean = new TypeToken<HttpResult<CurrentTimeLineDataBean>>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeCurrentTimeLineDataBean);
                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult failureResult = new HttpResult();
                    failureResult.setStatus(-1);
                    ((CreateEmitter) e).onNext(failureResult);
                }
                ((CreateEmitter) e).onComplete();
            }
        }, 0);

        return resultObservable;

    }

    @Override
    public DataObservable getResultSimulateTimeLine(final Map<String, Object> param) {
        DataObservable resultSimulateObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(param);
                JSONObject dataParam = HttpsReqManage.getInstance().executeRequest(requestJson,
                        1, "ou/simulation/trade/quotation/new");
                // A null response emits status -1 and completes.
                if (dataParam != null) {
                    String content = dataParam.toString();
                    // Shares typeCurrentTimeLineDataBean with getResultTimeLine, because both
                    // responses are parsed into the same shape.
                    if (typeCurrentTimeLineDataBean == null) {
                        typeCurrentTimeLineDataBean = new TypeToken<HttpResult<CurrentTimeLineDataBean>>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeCurrentTimeLineDataBean);
                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult failureResult = new HttpResult();
                    failureResult.setStatus(-1);
                    ((CreateEmitter) e).onNext(failureResult);
                }
                ((CreateEmitter) e).onComplete();
            }
        }, 0);

        return resultSimulateObservable;

    }

    @Override
    public DataObservable settlement(final Map<String, Object> param) {

        DataObservable settlementObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(param);
                JSONObject dataParam = HttpsReqManage.getInstance().executeRequest(requestJson,
                        1, "ou/trade/detail/auth");
                // A null response emits status -1 and completes, so onNext and onComplete are
                // reached either way.
                if (dataParam != null) {
                    //解析json字符串，获取HttpResult实体类
                    String content = dataParam.toString();
                    // Four methods share this cache, and whichever of them subscribes first builds
                    // it.
                    if (typeTradesDataBean == null) {
                        typeTradesDataBean = new TypeToken<HttpResult<TradesDataBean>>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeTradesDataBean);

                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult failureResult = new HttpResult();
                    failureResult.setStatus(-1);
                    ((CreateEmitter) e).onNext(failureResult);
                }
                ((CreateEmitter) e).onComplete();
            }
        }, 0);

        return settlementObservable;
    }

    @Override
    public DataObservable simulationPlaceOrder(final Map<String, Object> param) {


        DataObservable simulationPlaceOrderObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(param);
                JSONObject dataParam = HttpsReqManage.getInstance().executeRequest(requestJson,
                        1, "ou/simulation/trade/submit2/auth");
                if (dataParam != null) {
                    //解析json字符串，获取HttpResult实体类
                    String content = dataParam.toString();
                    if (typeTradesDataBean == null) {
                        typeTradesDataBean = new TypeToken<HttpResult<TradesDataBean>>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeTradesDataBean);

                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult result = new HttpResult();
                    result.setStatus(-1);
                    // The same timeout text is set for any null response, since this code cannot
                    // see why the request returned nothing.
                    result.setMessage("Trade failure: request network timed out, please try again…");
                    ((CreateEmitter) e).onNext(result);
                }
                ((CreateEmitter) e).onComplete();

            }
        }, 0);

        return simulationPlaceOrderObservable;

    }

    @Override
    public DataObservable simulationSettlement(final Map<String, Object> param) {

        DataObservable resultSimulateObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(param);
                JSONObject dataParam = HttpsReqManage.getInstance().executeRequest(requestJson,
                        1, "ou/simulation/trade/detail/auth");
                // A null response emits status -1 (without a message) and completes, like
                // simulationPlaceOrder.
                if (dataParam != null) {
                    //解析json字符串，获取HttpResult实体类
                    String content = dataParam.toString();
                    if (typeTradesDataBean == null) {
                        typeTradesDataBean = new TypeToken<HttpResult<TradesDataBean>>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeTradesDataBean);

                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult failureResult = new HttpResult();
                    failureResult.setStatus(-1);
                    ((CreateEmitter) e).onNext(failureResult);
                }
                ((CreateEmitter) e).onComplete();
            }
        }, 0);

        return resultSimulateObservable;
    }

    @Override
    public DataObservable userPlaceOrder(final Map<String, Object> param) {

        DataObservable userPlaceOrderObservable = new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter e) throws Exception {
                JSONObject requestJson = new JSONObject(param);
                JSONObject dataParam = HttpsReqManage.getInstance().executeRequest(requestJson,
                        1, "ou/trade/submit2/auth");
                if (dataParam != null) {
                    //解析json字符串，获取HttpResult实体类
                    String content = dataParam.toString();
                    // Placing an order returns a single TradesDataBean, so it reuses the
                    // settlement type rather than a list type.
                    if (typeTradesDataBean == null) {
                        typeTradesDataBean = new TypeToken<HttpResult<TradesDataBean>>() {
                        }.getType();
                    }
                    HttpResult result = gson.fromJson(content, typeTradesDataBean);

                    ((CreateEmitter) e).onNext(result);
                } else {
                    HttpResult result = new HttpResult();
                    result.setStatus(-1);
                    result.setMessage("Trade failure: request network timed out, please try again…");
                    ((CreateEmitter) e).onNext(result);
                }

                ((CreateEmitter) e).onComplete();
            }
        }, 0);


        return userPlaceOrderObservable;
    }
}
