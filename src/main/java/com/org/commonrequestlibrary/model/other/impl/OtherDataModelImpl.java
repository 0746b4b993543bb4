/*
 * Implements each request as an ObservableCreate whose subscribe body builds a JSONObject from the
 * map and calls HttpsReqManage.executeRequest, which returns the reply directly and therefore
 * blocks. The body then emits one item and completes, unless an exception leaves it early. Most
 * methods parse the reply with the inherited gson into an HttpResult typed by a TypeToken.
 * requestKycInfo instead reads the reply field by field into a KycInfoBean. requestSocketByHttp
 * wraps the reply's data string in a QuotationListBean. The methods use no state of their own
 * beyond the HttpsReqManage singleton and gson.
 */
package com.org.commonrequestlibrary.model.other.impl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.observable.ObservableCreate;

import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.base.BaseModel;
import com.org.commonrequestlibrary.bean.order.QuotationListBean;
import com.org.commonrequestlibrary.bean.other.ActivityDataBean;
import com.org.commonrequestlibrary.bean.other.AlertDataBean;
import com.org.commonrequestlibrary.bean.other.AlertDataListBean;
import com.org.commonrequestlibrary.bean.other.AmountBean;
import com.org.commonrequestlibrary.bean.other.CustomerDataBean;
import com.org.commonrequestlibrary.bean.other.DAmountItemBean;
import com.org.commonrequestlibrary.bean.other.IpRiskBean;
import com.org.commonrequestlibrary.bean.other.NewsDataBean;
import com.org.commonrequestlibrary.bean.other.NotificationStatusBean;
import com.org.commonrequestlibrary.bean.other.ProductHostBean;
import com.org.commonrequestlibrary.bean.other.VersionDataBean;
import com.org.commonrequestlibrary.bean.product.ProductProportionBean;
import com.org.commonrequestlibrary.bean.transaction.KycInfoBean;
import com.org.commonrequestlibrary.bean.user.NotificationBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.http.HttpsReqManage;
import com.org.commonrequestlibrary.model.other.OtherDataModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every method turns the map into a JSON body, sends it with executeRequest and parses the reply
 * into an HttpResult. When executeRequest returns null, they pass a result with status -1 to d
 * and then call b.
 */
public class OtherDataModelImpl extends BaseModel implements OtherDataModel {
    /**
     * Emits HttpResult<List<NewsDataBean>>. A missing reply still arrives through onNext rather
     * than onError, so subscribers have to test the status to detect it.
     */
    @Override
    public Observable news(final Map<String, Object> param) {
        // ObservableCreate defers the body until subscription, so building the Observable sends
        // nothing. Each new subscriber runs subscribe again, so subscribing twice sends the
        // request twice.
        return new ObservableCreate(new ObservableOnSubscribe() {

            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                // JSONObject copies the map entries and wraps nested maps and collections as
                // nested JSON, so the body mirrors the map's structure.
                JSONObject jsonObject = new JSONObject(param);
                // The reply comes back as the return value, so the request runs on whichever
                // thread subscribes, and that thread waits until executeRequest returns.
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/news/list");
                // With a null reply a result with status -1 reaches d and b is still called.
                // The other methods handle a null reply the same way.
                if (json != null) {
                    // The reply is turned back into text because gson parses from a string here,
                    // not from org.json objects.
                    String str = json.toString();
                    // The anonymous TypeToken subclass keeps the full generic type, so gson builds
                    // NewsDataBean elements inside the list. A plain class literal would lose the
                    // element type to erasure.
                    Type jsonType = new TypeToken<HttpResult<List<NewsDataBean>>>() {
                    }.getType();
                    // If gson throws here, for example when data is an object where an array is
                    // expected, subscribe exits before onNext and onComplete are reached.
                    HttpResult<List<NewsDataBean>> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<List<NewsDataBean>> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<AlertDataListBean>. Unlike news, the payload is parsed as one object rather
     * than as a JSON array.
     */
    @Override
    public Observable requestAlertInfoList(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {

            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/tips/getNew");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<AlertDataListBean>>() {
                    }.getType();
                    HttpResult<AlertDataListBean> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<AlertDataListBean> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<AlertDataBean>. Apart from the path and the bean type, it works like
     * requestAlertInfoList.
     */
    @Override
    public Observable requestAlertInfo(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {

            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/tips/get");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<AlertDataBean>>() {
                    }.getType();
                    HttpResult<AlertDataBean> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<AlertDataBean> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<List<NotificationBean>>, so data in the reply must be a JSON array. A JSON
     * object there makes gson throw, and no item is emitted.
     */
    @Override
    public Observable getNotificationList(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/pushLog/queryMessageList");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<List<NotificationBean>>>() {
                    }.getType();
                    HttpResult<List<NotificationBean>> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<List<NotificationBean>> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<NotificationStatusBean>, parsed from a single object in data.
     */
    @Override
    public Observable queryNotificationStatus(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/pushLog/queryMsgStatus");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<NotificationStatusBean>>() {
                    }.getType();
                    HttpResult<NotificationStatusBean> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<NotificationStatusBean> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits a raw HttpResult. It sends to a different pushLog path than updateNotifyState.
     */
    @Override
    public Observable updateNotificationStatus(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/pushLog/updateMsgStatus");
                if (json != null) {
                    String str = json.toString();
                    // This raw token gives no bean type for the payload, so any data in the reply
                    // is not mapped to a bean class.
                    Type jsonType = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult result = new HttpResult();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<List<CustomerDataBean>>. An empty JSON array in data becomes an empty list
     * rather than null.
     */
    @Override
    public Observable customerConfig(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {

            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/support/list");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<List<CustomerDataBean>>>() {
                    }.getType();
                    HttpResult<List<CustomerDataBean>> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<List<CustomerDataBean>> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<List<AmountBean>>. getDiffAmountList works the same way but parses
     * DAmountItemBean items.
     */
    @Override
    public Observable amountList(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/trade/reveal/amountList");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<List<AmountBean>>>() {
                    }.getType();
                    HttpResult<List<AmountBean>> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<List<AmountBean>> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<IpRiskBean>, parsed from a single object in data.
     */
    @Override
    public Observable checkIp(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/ipSecurity/check");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<IpRiskBean>>() {
                    }.getType();
                    HttpResult<IpRiskBean> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<IpRiskBean> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<ActivityDataBean>, parsed from a single object in data.
     */
    @Override
    public Observable eligibility(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/activity/check/eligibility");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<ActivityDataBean>>() {
                    }.getType();
                    HttpResult<ActivityDataBean> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<ActivityDataBean> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }


    /**
     * Emits a raw HttpResult with no bean type for the payload, so subscribers can only read its
     * outcome fields meaningfully.
     */
    @Override
    public Observable exceptionSubmit(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/exception/submit");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult result = new HttpResult();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<List<DAmountItemBean>>. Data must be a JSON array, or gson throws and no
     * item is emitted.
     */
    @Override
    public Observable getDiffAmountList(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/trade/dif/amountList");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<List<DAmountItemBean>>>() {
                    }.getType();
                    HttpResult<List<DAmountItemBean>> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<List<DAmountItemBean>> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<ProductProportionBean>, parsed from a single object in data.
     */
    @Override
    public Observable getProportion(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/trade/order/proportion");
                if (json != null) {
                    String str = json.toString();
                    Type jsonType = new TypeToken<HttpResult<ProductProportionBean>>() {
                    }.getType();
                    HttpResult<ProductProportionBean> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<ProductProportionBean> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Builds its HttpResult by hand instead of through gson. Status and msg are always copied, but
     * the KycInfoBean is built and passed to setData only when status is 0. For any other status,
     * setData is never called.
     */
    @Override
    public Observable requestKycInfo(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/kyc/query");
                if (json != null) {
                    HttpResult<KycInfoBean> returnResponse = new HttpResult<>();
                    String str = json.toString();
                    // Re-parses the text into a fresh JSONObject. The reads below use opt methods,
                    // which return defaults instead of throwing when a key is missing.
                    JSONObject mainJson = new JSONObject(str);
                    // optInt gives 0 when status is absent or cannot be converted to an int, so a
                    // reply without a status is treated as status 0 and enters the branch below.
                    int status = mainJson.optInt("status");
                    String message = mainJson.optString("msg");
                    returnResponse.setStatus(status);
                    returnResponse.setMessage(message);
                    if(status == 0){
                        KycInfoBean tempKycInfo = new KycInfoBean();
                        JSONObject jsonData = mainJson.optJSONObject("data");
                        // optJSONObject returns null when a key is absent or its value is not an
                        // object. The checks below then leave the matching bean fields unset.
                        JSONObject jsonKycInfo = jsonData.optJSONObject("kycInfo");
                        JSONObject jsonKycPanInfo = jsonData.optJSONObject("kycPanInfo");

                        // optBoolean returns false for a missing or non-boolean value, so prompt
                        // and payOrder both default to false.
                        boolean isKycSkip = jsonData.optBoolean("prompt");
                        boolean Disabled = jsonData.optBoolean("payOrder");
                        tempKycInfo.setPrompt(isKycSkip);
                        tempKycInfo.setPayOrder(Disabled);

                        // The "{}" comparison skips an object with no keys. For example, kycInfo
                        // {"name":"A","mobile":"9"} sets fullName "A" and mobilePhone "9", while
                        // kycInfo {} sets neither.
                        if(jsonKycInfo != null && !jsonKycInfo.toString().equals("{}")){
                            tempKycInfo.setFullName(jsonKycInfo.optString("name"));
                            tempKycInfo.setMobilePhone(jsonKycInfo.optString("mobile"));
                        }
                        // The same rule applies to kycPanInfo: only a non-empty object sets
                        // panCard, read from panNum.
                        if(jsonKycPanInfo != null && !jsonKycPanInfo.toString().equals("{}")){
                            tempKycInfo.setPanCard(jsonKycPanInfo.optString("panNum"));
                        }
                        returnResponse.setData(tempKycInfo);
                    }
                    ((ObservableCreate.CreateEmitter) emitter).onNext(returnResponse);
                }else{
                    // Unlike the reply path, which copies msg, this result gets no message.
                    HttpResult<KycInfoBean> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits a QuotationListBean instead of an HttpResult, so subscribers must cast to a different
     * type than for the other methods.
     */
    @Override
    public Observable requestSocketByHttp(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject returnJson = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/quotation/getNewlist");
                if (returnJson != null) {
                    String str = returnJson.toString();
                    Type jsonType = new TypeToken<HttpResult<String>>() {
                    }.getType();
                    // Data must be a JSON string, number or boolean to parse as String. An object
                    // or array makes gson throw, and nothing is emitted. The bean is filled
                    // whatever the reply's status is.
                    HttpResult<String> response = gson.fromJson(str, jsonType);
                    String socketDataStr = response.getData();
                    QuotationListBean bean = new QuotationListBean();
                    bean.setDataStr(socketDataStr);
                    // Symbol and interval are copied from the request map, so the emitted bean
                    // carries the parameters it was fetched with. Symbol must be stored as a
                    // String and interval as an Integer, because the casts reject other types,
                    // such as a Long interval.
                    if(param.containsKey("symbol")){
                        bean.setSymbol((String)param.get("symbol"));
                    }
                    if(param.containsKey("interval")){
                        bean.setLineType((Integer)param.get("interval"));
                    }
                    ((ObservableCreate.CreateEmitter) emitter).onNext(bean);
                }else{
                    // On a null reply the bean is emitted with no fields set. There is no status
                    // -1 to test, and symbol and interval stay unset even when the map holds them.
                    QuotationListBean bean = new QuotationListBean();
                    ((ObservableCreate.CreateEmitter) emitter).onNext(bean);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits a raw HttpResult, with no bean type for the payload.
     */
    @Override
    public Observable updateId(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject returnJson = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/user/android/update");
                if (returnJson != null) {
                    String str = returnJson.toString();
                    Type jsonType = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult result = new HttpResult();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<ProductHostBean>, parsed from a single object in data.
     */
    @Override
    public Observable productHost(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject returnJson = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/version/host");
                if (returnJson != null) {
                    String str = returnJson.toString();
                    Type jsonType = new TypeToken<HttpResult<ProductHostBean>>() {
                    }.getType();
                    HttpResult<ProductHostBean> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<ProductHostBean> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits HttpResult<VersionDataBean>. Unlike most methods, the target is built from the
     * caller's baseUrl.
     */
    @Override
    public Observable upgradeVersion(final String baseUrl,final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                // No separator is added between baseUrl and the path, so any slash must come from
                // baseUrl. For example, base "h/" yields "h/ou/version/check", while base "h"
                // yields "hou/version/check".
                JSONObject returnJson = HttpsReqManage.getInstance().executeRequest(jsonObject,1, baseUrl + "ou/version/check");
                if (returnJson != null) {
                    String str = returnJson.toString();
                    Type jsonType = new TypeToken<HttpResult<VersionDataBean>>() {
                    }.getType();
                    HttpResult<VersionDataBean> response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult<VersionDataBean> result = new HttpResult<>();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits a raw HttpResult. The path is joined to baseUrl the same way as in upgradeVersion,
     * with no separator added.
     */
    @Override
    public Observable uploadBuried(final String baseUrl, final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject returnJson = HttpsReqManage.getInstance().executeRequest(jsonObject,1, baseUrl + "bo/buried/info");
                if (returnJson != null) {
                    String str = returnJson.toString();
                    Type jsonType = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult result = new HttpResult();
                    result.setStatus(-1);
                    // Only this method sets a message on the null-reply result, alongside status
                    // -1.
                    result.setMessage("net work error");
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Emits a raw HttpResult, with no bean type for the payload. It sends to a different pushLog
     * path than updateNotificationStatus.
     */
    @Override
    public Observable updateNotifyState(final Map<String, Object> param) {
        return new ObservableCreate(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject returnJson = HttpsReqManage.getInstance().executeRequest(jsonObject,1, "ou/pushLog/mergeUserMessageStatus");
                if (returnJson != null) {
                    String str = returnJson.toString();
                    Type jsonType = new TypeToken<HttpResult>() {
                    }.getType();
                    HttpResult response = gson.fromJson(str, jsonType);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(response);
                }else{
                    HttpResult result = new HttpResult();
                    result.setStatus(-1);
                    ((ObservableCreate.CreateEmitter) emitter).onNext(result);
                }
                ((ObservableCreate.CreateEmitter) emitter).onComplete();
            }
        }, 0);
    }

}
