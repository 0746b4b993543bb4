/*
 * Wraps seven product and trade requests in DataObservables, and each one follows the same
 * template. Inside the DataSource's subscribe, the param map is turned into a JSONObject and sent
 * through the HttpsReqManage singleton to a fixed path. The response is then turned back into text
 * and parsed by Gson into an HttpResult whose data type differs per method. The class declares no
 * fields, so the only objects the methods share are the gson instance and the request manager. Two
 * pairs overlap: getProductDetailNew and productDedail use the same path and bean, and
 * transactionCount and simulationTransactionCount differ only in their path.
 */
package com.org.commonrequestlibrary.model.product.impl;

import reactive.DataEmitter;
import reactive.DataObservable;
import reactive.DataSource;
import reactiveimpl.SourceEmitter;
import observable.SourceObservable;

import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.base.BaseModel;
import com.org.commonrequestlibrary.bean.order.ProductLimitDataBean;
import com.org.commonrequestlibrary.bean.product.ProductAllDataBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.product.ProductListBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.http.HttpsReqManage;
import com.org.commonrequestlibrary.model.product.ProductDataModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every method sends the param map as a JSON body and emits a parsed HttpResult. Every call
 * emits exactly one value before completing; on a null response it is a result with status -1.
 */
public class ProductDataModelImpl extends BaseModel implements ProductDataModel {
    /**
     * Sends the param map to the trade-limit path and emits the response as
     * HttpResult<ProductLimitDataBean>; this is the only method here that parses that bean.
     */
    @Override
    public DataObservable checkProductState(final Map<String, Object> param) {

        return new SourceObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                // If executeRequest throws, the exception leaves subscribe through its throws
                // clause, so neither the -1 fallback nor onComplete is reached.
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/quotation/getTradeLimit");
                // On a null response this method emits a status -1 result, then onComplete.
                if (json != null) {
                    String result = json.toString();
                    Type type = new TypeToken<HttpResult<ProductLimitDataBean>>() {
                    }.getType();
                    HttpResult<ProductLimitDataBean> hkResult = gson.fromJson(result, type);
                    ((SourceEmitter) emitter).onNext(hkResult);
                } else {
                    HttpResult<ProductLimitDataBean> hkResult = new HttpResult<ProductLimitDataBean>();
                    hkResult.setStatus(-1);
                    ((SourceEmitter) emitter).onNext(hkResult);
                }
                ((SourceEmitter) emitter).onComplete();
            }

        }, 0);
    }

    /**
     * Uses the same path and result type as productDedail, so the two emit results of the same
     * shape for the same param map.
     */
    @Override
    public DataObservable getProductDetailNew(final Map<String, Object> param) {
        return new SourceObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/product/detail/v3");
                if (json != null) {
                    String result = json.toString();
                    Type type = new TypeToken<HttpResult<ProductDataBean>>() {
                    }.getType();
                    HttpResult<ProductDataBean> hkResult = gson.fromJson(result, type);
                    ((SourceEmitter) emitter).onNext(hkResult);
                } else {
                    // Only the status is set on the fallback and no data is assigned here, so a
                    // status of -1 is how subscribers tell a missing response from a parsed one.
                    HttpResult<ProductDataBean> hkResult = new HttpResult<ProductDataBean>();
                    hkResult.setStatus(-1);
                    ((SourceEmitter) emitter).onNext(hkResult);
                }
                ((SourceEmitter) emitter).onComplete();

            }
        }, 0);
    }

    /**
     * Fetches the v3 product list and parses it into a single ProductListBean, rather than the
     * List<ProductAllDataBean> that productList produces.
     */
    @Override
    public DataObservable getProductListNew(final Map<String, Object> param) {
        return new SourceObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/product/list/v3");
                if (json != null) {
                    String result = json.toString();
                    Type type = new TypeToken<HttpResult<ProductListBean>>() {
                    }.getType();
                    // Passing the TypeToken type to fromJson keeps the ProductListBean argument
                    // that erasure would drop; with a raw HttpResult.class, the data would come
                    // back as a generic map.
                    HttpResult<ProductListBean> hkResult = gson.fromJson(result, type);
                    ((SourceEmitter) emitter).onNext(hkResult);
                } else {
                    HttpResult<ProductListBean> hkResult = new HttpResult<ProductListBean>();
                    hkResult.setStatus(-1);
                    ((SourceEmitter) emitter).onNext(hkResult);
                }
                ((SourceEmitter) emitter).onComplete();

            }
        }, 0);
    }

    /**
     * Fetches product detail from the v3 detail path and maps the response into
     * HttpResult<ProductDataBean>.
     */
    @Override
    public DataObservable productDedail(final Map<String, Object> param) {
        return new SourceObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/product/detail/v3");
                if (json != null) {
                    String result = json.toString();
                    Type type = new TypeToken<HttpResult<ProductDataBean>>() {
                    }.getType();
                    HttpResult<ProductDataBean> hkResult = gson.fromJson(result, type);
                    ((SourceEmitter) emitter).onNext(hkResult);
                } else {
                    HttpResult<ProductDataBean> hkResult = new HttpResult<ProductDataBean>();
                    hkResult.setStatus(-1);
                    ((SourceEmitter) emitter).onNext(hkResult);
                }
                ((SourceEmitter) emitter).onComplete();

            }
        }, 0);
    }

    /**
     * Fetches all products from a separate path and emits the response with its data typed as a
     * list.
     */
    @Override
    public DataObservable productList(final Map<String, Object> param) {
        return new SourceObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/product/all");
                if (json != null) {
                    String result = json.toString();
                    // Nesting List inside the TypeToken makes Gson build each array element as a
                    // ProductAllDataBean; with the element type erased, the elements would arrive
                    // as maps and fail when cast.
                    Type type = new TypeToken<HttpResult<List<ProductAllDataBean>>>() {
                    }.getType();
                    HttpResult<List<ProductAllDataBean>> hkResult = gson.fromJson(result, type);
                    ((SourceEmitter) emitter).onNext(hkResult);
                } else {
                    // For example, a null response emits a result with status -1 and no list
                    // assigned, not an empty list, so callers see status -1 rather than an empty
                    // list.
                    HttpResult<List<ProductAllDataBean>> hkResult = new HttpResult<List<ProductAllDataBean>>();
                    hkResult.setStatus(-1);
                    ((SourceEmitter) emitter).onNext(hkResult);
                }
                ((SourceEmitter) emitter).onComplete();

            }
        }, 0);
    }

    /**
     * Same shape as transactionCount but on the simulation path. A null response emits status -1
     * and completes.
     */
    @Override
    public DataObservable simulationTransactionCount(final Map<String, Object> param) {
        return new SourceObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                // Only the simulation prefix differs in this path; the parsed type,
                // List<TradesDataBean>, is exactly the same as in transactionCount, so one
                // subscriber can handle both.
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/simulation/trade/unliquidated/list/auth");
                if (json != null) {
                    String result = json.toString();
                    Type type = new TypeToken<HttpResult<List<TradesDataBean>>>() {
                    }.getType();
                    HttpResult<List<TradesDataBean>> hkResult = gson.fromJson(result, type);
                    ((SourceEmitter) emitter).onNext(hkResult);
                } else {
                    HttpResult<List<TradesDataBean>> hkResult = new HttpResult<List<TradesDataBean>>();
                    hkResult.setStatus(-1);
                    ((SourceEmitter) emitter).onNext(hkResult);
                }
                ((SourceEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Requests the unliquidated trade list and emits it whole; no counting happens here, so the
     * subscriber has to take any number from the list itself.
     */
    @Override
    public DataObservable transactionCount(final Map<String, Object> param) {
        return new SourceObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                // The JSONObject is rebuilt from param on each subscribe, so changes a caller
                // makes to the map between subscriptions show up in later requests.
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/trade/unliquidated/list/auth");
                // A null response gives the status -1 fallback result, then completion.
                if (json != null) {
                    String result = json.toString();
                    Type type = new TypeToken<HttpResult<List<TradesDataBean>>>() {
                    }.getType();
                    HttpResult<List<TradesDataBean>> hkResult = gson.fromJson(result, type);
                    ((SourceEmitter) emitter).onNext(hkResult);
                } else {
                    HttpResult<List<TradesDataBean>> hkResult = new HttpResult<List<TradesDataBean>>();
                    // Status -1 here marks the missing response; parsed results carry whatever
                    // status the server JSON provides.
                    hkResult.setStatus(-1);
                    ((SourceEmitter) emitter).onNext(hkResult);
                }
                ((SourceEmitter) emitter).onComplete();
            }
        }, 0);

    }
}
