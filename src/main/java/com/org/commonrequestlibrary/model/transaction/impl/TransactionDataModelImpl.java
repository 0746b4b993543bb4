/*
 * Builds one lazy request per server endpoint for the deposit, withdrawal, order, change-order and
 * KYC screens. Each public method wraps an anonymous DataSource in a CreateObservable. On
 * subscribe, that DataSource reads the caller's map, posts it through the HttpsReqManage singleton
 * and re-parses the JSON reply with the inherited gson. The class declares no fields, so it holds
 * no state of its own between calls, and its methods can be called in any order. With no reply,
 * most methods pass the emitter to u0_2.v. rechargeAmountList, transactionRestrictions,
 * saveAppSelectInfo and reqChannelList instead emit a failure result and complete in both
 * branches.
 */
package com.org.commonrequestlibrary.model.transaction.impl;

import reactive.DataObservable;
import reactive.DataEmitter;
import reactive.DataSource;

import observable.CreateEmitter;
import observable.CreateObservable;

import androidx.fragment.app.u0_2;

import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.base.BaseModel;
import com.org.commonrequestlibrary.bean.transaction.CheckFirstOrderDataBean;
import com.org.commonrequestlibrary.bean.transaction.DepositPayChannelTypeBean;
import com.org.commonrequestlibrary.bean.transaction.DepositTipsDataBean;
import com.org.commonrequestlibrary.bean.transaction.DepositTypeDataBean;
import com.org.commonrequestlibrary.bean.transaction.DropImgBean;
import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.FundingHistoryDataBean;
import com.org.commonrequestlibrary.bean.transaction.OrderCancelBean;
import com.org.commonrequestlibrary.bean.transaction.OrderCancelResultBean;
import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.PayChannelBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeAmountDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeCreateOrderDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeGradeDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.RiskDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.transaction.WithdrawalDataBean;
import com.org.commonrequestlibrary.bean.user.ChargeAccountBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.config.ConstantsNetCode;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.http.HttpsReqManage;
import com.org.commonrequestlibrary.model.transaction.TransactionDataModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Data model for the deposit, withdrawal, order and KYC requests. Every method has the same shape.
 * The params map becomes a JSON body, HttpsReqManage sends it to a fixed relative path with the
 * argument 1, and the returned JSONObject is turned back into text and parsed by Gson into the
 * HttpResult type the caller expects. Nothing is sent until the returned observable is subscribed.
 * Methods differ in how they handle a null response, and callers depend on that. Some hand the
 * emitter to u0_2.v with "time out" and emit nothing themselves. Some emit a failure result and
 * then complete.
 */
public class TransactionDataModelImpl extends BaseModel implements TransactionDataModel {
    /**
     * Posts the order form to "py/paytm/depositNew" and binds the payload to a single
     * RechargeCreateOrderDataBean. The request is built inside subscribe, so the map is read when
     * subscribe runs, not when this method is called. A key added to params in between is sent,
     * and running subscribe twice posts the form twice.
     */
    @Override
    public DataObservable rechargeCreateOrder(Map<String, Object> params) {
        // The anonymous DataSource captures the params reference, not a copy, so the caller must
        // leave the map usable until the subscription starts.
        return new CreateObservable(new DataSource() {
            // Declared to throw Exception, so nothing here catches a failure from the JSONObject
            // constructor, from the request or from gson; such a failure leaves subscribe as
            // thrown.
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                // Each key of params becomes a top-level JSON field name. Nothing here checks
                // which keys are present, so supplying the fields the endpoint needs is left to
                // the caller.
                JSONObject jsonObject = new JSONObject(params);
                // The call returns its JSONObject directly, so the request runs synchronously
                // inside subscribe. A null return is the only no-reply signal this code checks
                // for.
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "py/paytm/depositNew");
                // A non-null reply means an answer arrived, not that the request succeeded. Any
                // status the server sets travels inside the parsed HttpResult, and subscribers
                // must check it.
                if (jsonObjectResult != null){
                    // The reply is turned back into text because gson reads strings, not org.json
                    // objects. An empty reply object serializes as "{}", and gson parses that into
                    // an HttpResult with no fields set, never null.
                    String json = jsonObjectResult.toString();
                    // The anonymous TypeToken subclass keeps the full type
                    // HttpResult<RechargeCreateOrderDataBean> at runtime despite erasure. That is
                    // what lets gson build the payload as that bean instead of an untyped value.
                    Type type = new TypeToken<HttpResult<RechargeCreateOrderDataBean>>() {
                    }.getType();
                    HttpResult<RechargeCreateOrderDataBean> result = gson.fromJson(json, type);
                    // The cast assumes CreateObservable hands in a CreateEmitter; any other
                    // DataEmitter would throw ClassCastException here.
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    // The result is pushed before onComplete ends the stream. Unlike the null
                    // branch, this branch emits without checking isDisposed first.
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    // The disposed check comes first. If the subscriber has already gone, u0_2.v
                    // is not called and this method sends no terminal event.
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Fetches deposit types from "ou/fundtrade/deposit/type" as a DepositTypeDataBean. topUpType
     * posts to the same path without a type, so a change to the path or to the reply's shape
     * affects both methods.
     */
    @Override
    public DataObservable reqDepositType(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/fundtrade/deposit/type");
                // Any reply object is parsed and emitted, even one carrying a server error code.
                // Only a missing reply is handled as a time-out.
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<DepositTypeDataBean>>() {
                    }.getType();
                    HttpResult<DepositTypeDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Requests a hash from "py/paytm/getPayuHash" with the payload bound to String. Gson turns
     * scalar values into text, so a numeric payload 12345 arrives as "12345". An object or array
     * payload makes gson throw out of subscribe.
     */
    @Override
    public DataObservable reqDepositHash(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "py/paytm/getPayuHash");
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    // HttpResult<String> cannot be written as a class literal, so the TypeToken
                    // subclass is what carries the String type argument to gson.
                    Type type = new TypeToken<HttpResult<String>>() {
                    }.getType();
                    HttpResult<String> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }


    /**
     * Reads the pay channel from "py/paytm/getPayChannel" into one PayChannelBean. reqChannelList
     * reads a list from a different path and, unlike this method, emits a failure result rather
     * than calling u0_2.v when no reply comes.
     */
    @Override
    public DataObservable reqPayChannel(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "py/paytm/getPayChannel");
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<PayChannelBean>>() {
                    }.getType();
                    HttpResult<PayChannelBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }


    /**
     * Posts to "py/paytm/checkOrderStatus" and binds the payload to a list of
     * RechargeOrderDetailDataBean, not a single bean. A reply whose payload is one JSON object
     * rather than an array makes gson throw out of subscribe.
     */
    @Override
    public DataObservable rechargeCheckOrderStatus(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "py/paytm/checkOrderStatus");
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    // reqOrderHistory and reqOrderListByCondition parse into the same
                    // List<RechargeOrderDetailDataBean> type, so one consumer can handle the
                    // results of all three methods.
                    Type type = new TypeToken<HttpResult<List<RechargeOrderDetailDataBean>>>() {
                    }.getType();
                    HttpResult<List<RechargeOrderDetailDataBean>> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Submits a deposit. On a null response, it takes the "time out" branch.
     */
    @Override
    public DataObservable deposit(Map<String, Object> params) {

        // Posts to "ou/fundtrade/deposit", which is separate from the "/type" path under it used
        // by reqDepositType and topUpType.
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/fundtrade/deposit");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    // A TypeToken with no type argument resolves to the plain HttpResult class,
                    // the same as passing HttpResult.class as submitKycInfo does. The payload is
                    // therefore not bound to any bean, and callers read it through casts.
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }


    /**
     * Posts to "ou/fundtrade/new/capital/list" and keeps the data untyped. reqOrderHistory and
     * fundingHistoryList call the same path, each with its own data type. On a null response, it
     * takes the "time out" branch.
     */
    @Override
    public DataObservable depositWithdraw(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                // The same map can be passed to reqOrderHistory or fundingHistoryList to get typed
                // elements for what this method returns untyped. Each of these calls is a separate
                // request.
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/fundtrade/new/capital/list");
                // Any reply is emitted as is. A payload that reqOrderHistory would reject, because
                // it is not an array, still parses here, since no element type is imposed.
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Reads from "ou/user/deposit/getAccount/auth" into a ChargeAccountBean, a type from the user
     * bean package rather than the transaction one. The null-reply handling matches the other
     * typed readers.
     */
    @Override
    public DataObservable reqChargeAccountInfo(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/user/deposit/getAccount/auth");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<ChargeAccountBean>>() {
                    }.getType();
                    HttpResult<ChargeAccountBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Shares its path with depositWithdraw and fundingHistoryList, and each parses the same reply
     * differently. Here the payload must be a JSON array, and each element fills a
     * RechargeOrderDetailDataBean. Gson skips JSON fields the bean lacks and leaves bean fields
     * absent from the JSON at their defaults.
     */
    @Override
    public DataObservable reqOrderHistory(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/fundtrade/new/capital/list");
                // A changed path in one of the three capital-list methods does not carry over to
                // the other two, because each has its own string literal.
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<List<RechargeOrderDetailDataBean>>>() {
                    }.getType();
                    HttpResult<List<RechargeOrderDetailDataBean>> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }


    /**
     * Posts the filter map to "ou/livechat/orderList", a path outside the fundtrade group, and
     * returns the same list type as reqOrderHistory. An empty JSON array gives an empty list,
     * while a JSON null payload leaves the list null.
     */
    @Override
    public DataObservable reqOrderListByCondition(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/livechat/orderList");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<List<RechargeOrderDetailDataBean>>>() {
                    }.getType();
                    HttpResult<List<RechargeOrderDetailDataBean>> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * With no reply, this method builds an HttpResult itself, sets only its status to
     * ConstantsNetCode.LOAD_FAILURE_RESULT_STATE and emits it, so subscribers get one result in
     * both branches. Neither branch checks isDisposed before emitting.
     */
    @Override
    public DataObservable rechargeAmountList(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/fundtrade/deposit/amountList");
                // onComplete sits after the if/else, so the stream ends whichever branch ran. A
                // caller waiting for completion is released even when no reply arrived.
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<RechargeAmountDataBean>>() {
                    }.getType();
                    HttpResult<RechargeAmountDataBean> result = gson.fromJson(json, type);
                    ((CreateEmitter) dataEmitter).onNext(result);
                }else {
                    // Only the status is set here, so the payload and any other field hold
                    // whatever HttpResult's constructor leaves. Callers should test the status
                    // before reading the payload.
                    HttpResult<RechargeAmountDataBean> result = new HttpResult<RechargeAmountDataBean>();
                    result.setStatus(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                    ((CreateEmitter) dataEmitter).onNext(result);
                }
                ((CreateEmitter) dataEmitter).onComplete();
            }
        }, 0);
    }

    /**
     * Fetches risk info from an auth path as RechargeGradeDataBean. On a null response, it takes
     * the "time out" branch.
     */
    @Override
    public DataObservable rechargeGrade(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                // The payload is bound to RechargeGradeDataBean, while rechargeRiskTips uses
                // RiskDataBean for its own path. Subscribers must cast each emitted result to the
                // type its method parses.
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/user/getRiskInfo/auth");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<RechargeGradeDataBean>>() {
                    }.getType();
                    HttpResult<RechargeGradeDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Fetches the deposit limit as RiskDataBean. On a null response, it takes the "time out"
     * branch.
     */
    @Override
    public DataObservable rechargeRiskTips(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/fundtrade/getDepositLimit");
                // A reply whose payload is JSON null yields a result holding a null RiskDataBean.
                // That result reaches subscribers as an ordinary emission, not through the
                // time-out branch.
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<RiskDataBean>>() {
                    }.getType();
                    HttpResult<RiskDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Submits a withdrawal to "ou/fundtrade/withdrawNewTime". Every time subscribe runs it posts
     * again, and nothing here stops a second submission.
     */
    @Override
    public DataObservable withdraw(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/fundtrade/withdrawNewTime");
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<RechargeOrderDetailDataBean>>() {
                    }.getType();
                    // The TypeToken asks for a RechargeOrderDetailDataBean payload, so gson does
                    // build that bean. The variable is raw, which drops only the compile-time
                    // type; the emitted object is the same. cancelWithdraw does the same.
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Trial calculation before a withdrawal, parsed as WithdrawalDataBean. On a null response, it
     * takes the "time out" branch.
     */
    @Override
    public DataObservable deduction(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/fundtrade/withdraw/trial/v1");
                // Gson fills only the bean fields present in the reply. An absent primitive
                // numeric field keeps its Java default, for example 0, which a caller cannot tell
                // apart from a real zero.
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<WithdrawalDataBean>>() {
                    }.getType();
                    HttpResult<WithdrawalDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Trade history kept as a raw HttpResult, so list entries arrive as generic maps, not beans.
     * On a null response, it takes the "time out" branch.
     */
    @Override
    public DataObservable tradeHistory(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/history/trade/list");
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    // No type argument means nothing maps entries to a bean. A subscriber that
                    // needs beans must convert the generic values itself.
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Same path as reqDepositType, parsed untyped. Numbers in the data come back as Doubles, for
     * example 2 as 2.0. On a null response, it takes the "time out" branch.
     */
    @Override
    public DataObservable topUpType(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/fundtrade/deposit/type");
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    // Because the type is raw, a payload that no longer matches
                    // DepositTypeDataBean still parses here, while reqDepositType reading the same
                    // path could fail or leave fields empty.
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Reads pay configuration from "ou/payInfo/getPayConf" into TransactionRestrictionsDataBean
     * and uses the failure-result pattern. Without a reply, a subscriber still gets one emission
     * followed by completion.
     */
    @Override
    public DataObservable transactionRestrictions(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/payInfo/getPayConf");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<TransactionRestrictionsDataBean>>() {
                    }.getType();
                    HttpResult<TransactionRestrictionsDataBean> result = gson.fromJson(json, type);
                    ((CreateEmitter) dataEmitter).onNext(result);
                } else {
                    // A new failure result is created on every run of subscribe, so a caller that
                    // changes it does not affect later attempts.
                    HttpResult<TransactionRestrictionsDataBean> result = new HttpResult<TransactionRestrictionsDataBean>();
                    result.setStatus(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                    ((CreateEmitter) dataEmitter).onNext(result);
                }
                ((CreateEmitter) dataEmitter).onComplete();
            }
        }, 0);
    }

    /**
     * Queries KYC state from "ou/kyc/newQueryKyc" into a UserKycInfoBean. checkKycFlag reads a
     * related path but parses it with HttpResult.class, so its payload stays unbound.
     */
    @Override
    public DataObservable reqPersonalKycInfo(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/kyc/newQueryKyc");
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<UserKycInfoBean>>() {
                    }.getType();
                    HttpResult<UserKycInfoBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * The only method whose path is not fixed. url goes to executeRequest as given, without being
     * checked or prefixed here, so the caller chooses the endpoint.
     */
    @Override
    public DataObservable submitKycInfo(Map<String, Object> params, String url) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,url);
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    // HttpResult.class is used instead of a TypeToken. For a raw type the two
                    // forms are equivalent, so the payload is not bound to a bean.
                    HttpResult result = gson.fromJson(json, HttpResult.class);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Third reader of "ou/fundtrade/new/capital/list", this one binding array elements to
     * FundingHistoryDataBean. Subscribing to two of these readers at once sends two separate
     * requests with their own replies.
     */
    @Override
    public DataObservable fundingHistoryList(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/fundtrade/new/capital/list");
                if (jsonObjectResult != null){
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<List<FundingHistoryDataBean>>>() {
                    }.getType();
                    HttpResult<List<FundingHistoryDataBean>> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Updates the order time status and keeps the reply untyped. On a null response, it takes the
     * "time out" branch.
     */
    @Override
    public DataObservable reqOrderTimeStatus(Map<String, Object> params) {

        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                // Posts to "ou/order/update/orderTimeStatus". A retry made by subscribing again
                // posts the same update again, because nothing here records an earlier attempt.
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/order/update/orderTimeStatus");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Asks whether this is a first order, parsed as CheckFirstOrderDataBean. On a null response,
     * it takes the "time out" branch.
     */
    @Override
    public DataObservable checkFirstOrder(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "py/paytm/isfirst");
                // An error status from the server on this check is still an ordinary emission.
                // Only a null reply takes the time-out branch.
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<CheckFirstOrderDataBean>>() {
                    }.getType();
                    HttpResult<CheckFirstOrderDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Loads a single order from "ou/order/details" into OrderDetailDataBean. This is the only
     * method here that uses that bean; withdraw and the order lists use
     * RechargeOrderDetailDataBean instead.
     */
    @Override
    public DataObservable reqTanDetail(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/order/details");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<OrderDetailDataBean>>() {
                    }.getType();
                    HttpResult<OrderDetailDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Fetches the frozen balance from "ou/fundtrade/getFrozenBalance" with the payload bound to
     * String. A numeric payload such as 250.75 becomes the text "250.75", and a boolean becomes
     * "true" or "false", so callers parse numbers themselves.
     */
    @Override
    public DataObservable requestLockAmount(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/fundtrade/getFrozenBalance");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<String>>() {
                    }.getType();
                    HttpResult<String> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to "py/paytm/deposit/appInfo/auth" and, like rechargeAmountList, completes after one
     * emission in both branches. The success payload is not bound to a bean, so the status is the
     * main thing a subscriber can rely on.
     */
    @Override
    public DataObservable saveAppSelectInfo(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "py/paytm/deposit/appInfo/auth");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult result = gson.fromJson(json, type);
                    ((CreateEmitter) dataEmitter).onNext(result);
                } else {
                    // The diamond assigned to a raw variable infers HttpResult<Object>; this has
                    // no effect at runtime.
                    HttpResult result = new HttpResult<>();
                    result.setStatus(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                    ((CreateEmitter) dataEmitter).onNext(result);
                }
                ((CreateEmitter) dataEmitter).onComplete();
            }
        }, 0);
    }

    /**
     * Posts to "py/paytm/deposit/orderUnused/auth" and keeps the reply raw. Unlike
     * saveAppSelectInfo, a null reply goes to u0_2.v, so subscribers of these two methods see
     * different behaviour when no reply comes.
     */
    @Override
    public DataObservable updateInvalidOrderStatus(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "py/paytm/deposit/orderUnused/auth");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                }else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Lists payment channels from "py/paytm/getPayChannelList" as DepositPayChannelTypeBean
     * elements. The failure result emitted without a reply has no list set here, so a caller must
     * check the status or null before iterating.
     */
    @Override
    public DataObservable reqChannelList(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "py/paytm/getPayChannelList");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<List<DepositPayChannelTypeBean>>>() {
                    }.getType();
                    HttpResult<List<DepositPayChannelTypeBean>> result = gson.fromJson(json, type);
                    ((CreateEmitter) dataEmitter).onNext(result);
                } else {
                    HttpResult<List<DepositPayChannelTypeBean>> result = new HttpResult<List<DepositPayChannelTypeBean>>();
                    result.setStatus(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                    ((CreateEmitter) dataEmitter).onNext(result);
                }
                ((CreateEmitter) dataEmitter).onComplete();
            }
        }, 0);
    }

    /**
     * Reads image entries from "ou/user/apply/queryAppNameImgList" into DropImgBean elements. Most
     * of the "ou/user/apply" methods below also use Drop-named beans.
     */
    @Override
    public DataObservable reqExampleImgList(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/user/apply/queryAppNameImgList");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<List<DropImgBean>>>() {
                    }.getType();
                    HttpResult<List<DropImgBean>> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to "ou/user/apply/changeOrder" and parses the reply as DropOrderDetailDataBean.
     * depositDropDetail and updateDepositDropDetail use the same type, so one display path can
     * render all three replies.
     */
    @Override
    public DataObservable createDepositDrop(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/user/apply/changeOrder");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<DropOrderDetailDataBean>>() {
                    }.getType();
                    HttpResult<DropOrderDetailDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Lists entries from "ou/user/apply/getChangeOrderList" as DropOrderDetailDataBean elements.
     * checkDropOrders posts to a similarly named path but expects a Boolean, not a list.
     */
    @Override
    public DataObservable getDropOrderList(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/user/apply/getChangeOrderList");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<List<DropOrderDetailDataBean>>>() {
                    }.getType();
                    HttpResult<List<DropOrderDetailDataBean>> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Fetches one entry from "ou/user/apply/getChangeOrderDetails" using whatever key params
     * carries. Nothing here checks that the key is present, so a missing key still reaches the
     * server.
     */
    @Override
    public DataObservable depositDropDetail(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/user/apply/getChangeOrderDetails");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<DropOrderDetailDataBean>>() {
                    }.getType();
                    HttpResult<DropOrderDetailDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts changes to "ou/user/apply/updateChangeOrderDetails" and parses the reply as a
     * DropOrderDetailDataBean. Subscribing again repeats the update.
     */
    @Override
    public DataObservable updateDepositDropDetail(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject,1,
                        "ou/user/apply/updateChangeOrderDetails");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<DropOrderDetailDataBean>>() {
                    }.getType();
                    HttpResult<DropOrderDetailDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Lists withdrawals from "ou/fundtrade/getCancellableWithdrawList" as OrderCancelBean
     * elements. reqCancellableWithdrawResult and cancelWithdraw post to their own paths, and no
     * order between these calls is enforced here.
     */
    @Override
    public DataObservable reqCancellableWithdrawList(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/fundtrade/getCancellableWithdrawList");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<List<OrderCancelBean>>>() {
                    }.getType();
                    HttpResult<List<OrderCancelBean>> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts a batch cancel to "ou/fundtrade/cancelWithdrawBatch". The payload is bound to a single
     * OrderCancelResultBean, not to a list with one entry per withdrawal.
     */
    @Override
    public DataObservable reqCancellableWithdrawResult(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/fundtrade/cancelWithdrawBatch");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<OrderCancelResultBean>>() {
                    }.getType();
                    HttpResult<OrderCancelResultBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    @Override
    public DataObservable cancelWithdraw(Map<String, Object> params) {

        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/fundtrade/cancelWithdraw");
                // Only a missing reply takes the time-out branch. Any reply to the cancel,
                // whatever status it carries, is parsed and emitted.
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<RechargeOrderDetailDataBean>>() {
                    }.getType();
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Binds the payload of "ou/user/apply/queryChangeOrderList" to Boolean. Gson accepts JSON true
     * or false, and reads a string with Boolean.parseBoolean, so "TRUE" becomes true and "yes"
     * becomes false. A numeric payload such as 1 makes the parse throw.
     */
    @Override
    public DataObservable checkDropOrders(Map<String, Object> params) {

        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/user/apply/queryChangeOrderList");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<Boolean>>() {
                    }.getType();
                    // The Boolean type survives at runtime even though the variable is raw, so a
                    // subscriber can cast the payload to Boolean.
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Reads cashier tips from "ou/tips/cashier" into DepositTipsDataBean. As with most readers
     * here, a null reply is passed to u0_2.v rather than emitted.
     */
    @Override
    public DataObservable getDepositTips(Map<String, Object> params) {
        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/tips/cashier");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult<DepositTipsDataBean>>() {
                    }.getType();
                    HttpResult<DepositTipsDataBean> result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to "py/paytm/deposit/saveOperation/auth" and keeps the reply raw. Its path is close to
     * saveAppSelectInfo's, but without a reply it calls u0_2.v instead of emitting a failure
     * result.
     */
    @Override
    public DataObservable appOpenData(Map<String, Object> params) {

        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "py/paytm/deposit/saveOperation/auth");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult result = gson.fromJson(json, type);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    @Override
    public DataObservable checkKycFlag(Map<String, Object> params) {

        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/kyc/newKycFlag");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    // With HttpResult.class the flag payload is not bound to a type. As topUpType
                    // notes for its numbers, a flag of 1 would come back as 1.0, so callers must
                    // not cast it to Integer.
                    HttpResult result = gson.fromJson(json, HttpResult.class);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to "ou/kyc/saveOrUpdateKycInfo". Nothing here ties this call to updateKycInfoSecond,
     * so any order between the two is up to the callers.
     */
    @Override
    public DataObservable updateKycInfoFirst(Map<String, Object> params) {

        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/kyc/saveOrUpdateKycInfo");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    HttpResult result = gson.fromJson(json, HttpResult.class);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to "ou/kyc/saveOrUpdateKycPan" and, like updateKycInfoFirst, parses the reply with
     * HttpResult.class. submitKycInfo can also reach either path when that path is passed as its
     * url.
     */
    @Override
    public DataObservable updateKycInfoSecond(Map<String, Object> params) {

        return new CreateObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter dataEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject(params);
                JSONObject jsonObjectResult = HttpsReqManage.getInstance().executeRequest(jsonObject, 1,
                        "ou/kyc/saveOrUpdateKycPan");
                if (jsonObjectResult != null) {
                    String json = jsonObjectResult.toString();
                    HttpResult result = gson.fromJson(json, HttpResult.class);
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    CreateEmitter emitter = (CreateEmitter) dataEmitter;
                    if (!emitter.isDisposed()) {
                        u0_2.v("time out", emitter);
                    }
                }
            }
        }, 0);
    }
}
