/*
 * Turns user-account operations into deferred HTTP calls. Each public method captures the caller's
 * map and returns a streamcore.CombineLatest around a DataSource. When that source is subscribed,
 * it converts the map to a JSONObject and posts it through the HttpsReqManage singleton to a fixed
 * "ou/..." path. It then rebuilds the JSON reply as an HttpResult with a result type chosen per
 * endpoint. The methods keep no mutable state of their own, and executeRequest returns its reply
 * directly, so the request runs on whatever thread calls subscribe. Every method passes the same
 * second argument 0 to CombineLatest and the same 1 to executeRequest.
 */
package com.org.commonrequestlibrary.model.user.impl;

import reactive.DataObservable;
import reactive.DataEmitter;
import reactive.DataSource;

import androidx.fragment.app.u0_2;

import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.base.BaseModel;
import com.org.commonrequestlibrary.bean.other.EventConfigRespBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.BindEmailSuccessBean;
import com.org.commonrequestlibrary.bean.user.DepositPushUploadBean;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.commonrequestlibrary.bean.user.UpdateOrderBean;
import com.org.commonrequestlibrary.bean.user.UserChatInfoBean;
import com.org.commonrequestlibrary.bean.user.UserGroupTypeBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.http.HttpsReqManage;
import com.org.commonrequestlibrary.model.user.UserDataModel;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each method builds a DataSource whose subscribe() sends one request through
 * HttpsReqManage.executeRequest and emits the parsed HttpResult. Nothing is sent when the method
 * is called, only when subscribe() runs. The gson used for parsing is not declared in this class,
 * so it is inherited. Callers depend on how each method treats a null response. Some emit a
 * locally built HttpResult with status -1. Some pass the emitter to u0_2.v with "time out" unless
 * it is disposed. Completion also differs: onComplete is called on both paths, on the success
 * path only, or never.
 */
public class UserDataModelImpl extends BaseModel implements UserDataModel {
    /**
     * Posts to ou/user/emailFbAssoc and emits the reply as HttpResult<BindEmailSuccessBean>, so
     * Gson builds the data payload as that bean. Both branches call onNext exactly once, so a
     * subscriber gets one value whether or not a reply came back. Neither branch calls onComplete,
     * so a subscriber waiting for completion gets none from this method.
     */
    @Override
    public DataObservable bindEmail(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                // The map is read here, inside subscribe, not when bindEmail is called. Entries
                // the caller adds or changes after bindEmail returns but before subscription are
                // therefore part of the request.
                JSONObject jsonObject = new JSONObject(param);
                // A null return is the only case the code handles separately. It is answered below
                // with a locally built timeout result rather than a parsed one.
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/emailFbAssoc");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // The empty anonymous subclass lets TypeToken keep the type argument
                    // BindEmailSuccessBean at runtime. Passing HttpResult.class instead would lose
                    // it to erasure, and Gson would not know to build that bean for the payload.
                    Type type = new TypeToken<HttpResult<BindEmailSuccessBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // Built by hand, so only the message and status are filled in. Any other field
                    // keeps whatever HttpResult's constructor gives it. Subscribers can tell this
                    // case from a parsed reply by status -1 together with the retry message.
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
            }
        }, 0);
    }

    /**
     * Posts a string-valued map to ou/user/updatePassword. The reply is parsed with the raw
     * HttpResult.class, so no type argument guides how Gson builds the payload. Unlike bindEmail,
     * a null reply produces no onNext at all. This method never calls onComplete itself on either
     * branch.
     */
    @Override
    public DataObservable changePassword(Map<String, String> map) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(map);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/updatePassword");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // HttpResult.class carries no type argument, so whatever payload the reply
                    // holds is built without a target bean type.
                    httpResult = gson.fromJson(resultString, HttpResult.class);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // Example: if the subscriber disposed while executeRequest was running and the
                    // reply is null, it receives no signal at all. The request has already gone
                    // out by then; only the time-out call to u0_2.v is skipped.
                    if(!((streamcore.ResultEmitter)emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter)emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/channel/update/auth. Its subscribe is declared throws Exception, so checked
     * exceptions from the body could leave subscribe and reach CombineLatest. The subscribe
     * methods without that clause can only let unchecked ones escape.
     */
    @Override
    public DataObservable channelUpdate(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/channel/update/auth");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // TypeToken<HttpResult> names the raw type. It gives Gson the same information
                    // as HttpResult.class, so the anonymous subclass adds nothing beyond the parse
                    // done in changePassword.
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    // After this parse, onNext and then onComplete are called on the success
                    // branch. A subscriber sees exactly one value followed by completion.
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter) emitter).onNext(httpResult);
                    ((streamcore.ResultEmitter) emitter).onComplete();
                }else{
                    // Completion is called only on the success branch. When the reply is null, the
                    // emitter is handed to u0_2.v with "time out" instead, so whatever the
                    // subscriber sees next comes from that call.
                    if(!((streamcore.ResultEmitter) emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter) emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/emailAcVerify and expects a plain string as the payload. Null replies yield
     * the status -1 fallback value; no branch completes the stream.
     */
    @Override
    public DataObservable checkEmailIsExist(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/emailAcVerify");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // With HttpResult<String>, Gson must read the payload as a string. If the
                    // server put a JSON object there, fromJson would throw. Because this subscribe
                    // declares no checked exceptions, such a failure can only escape as an
                    // unchecked exception.
                    Type type = new TypeToken<HttpResult<String>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // This fallback has the same message and status as the one in bindEmail, so
                    // subscribers can share one check for status -1 across these methods.
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/emailFbVerify. It uses the same result type,
     * HttpResult<BindEmailSuccessBean>, and the same null-reply fallback as bindEmail; the path is
     * the only difference in what it sends.
     */
    @Override
    public DataObservable checkFbBindEmailStatus(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/emailFbVerify");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // Declares the same result type as bindEmail, so code that handles one reply's
                    // data can handle the other's.
                    Type type = new TypeToken<HttpResult<BindEmailSuccessBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // The fallback value keeps the subscriber's single-onNext contract on a null
                    // reply. As elsewhere in this group, no completion follows it.
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/queryGaid and parses the reply as raw HttpResult. A null reply hands the
     * emitter to u0_2.v unless disposed, and neither branch calls onComplete here.
     */
    @Override
    public DataObservable checkGaidBlackList(Map<String, Object> map) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(map);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/queryGaid");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // Unlike the typed methods, this parse leaves the payload's shape up to Gson,
                    // because no bean class is given.
                    httpResult = gson.fromJson(resultString, HttpResult.class);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // The disposal test must come before the u0_2.v call. Reordering the two would
                    // hand "time out" to a subscriber that has already disposed.
                    if(!((streamcore.ResultEmitter)emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter)emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Same shape as checkGaidBlackList but posts to ou/user/blackByGaid. It uses a raw HttpResult
     * parse, u0_2.v on a null reply unless disposed, and no onComplete from this method.
     */
    @Override
    public DataObservable checkGaidCallBack(Map<String, Object> map) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(map);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/blackByGaid");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // The parsed result is emitted as soon as it is built; nothing checks its
                    // status before onNext, so the subscriber must inspect it.
                    httpResult = gson.fromJson(resultString, HttpResult.class);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // Skipped entirely when disposed, which leaves that subscriber with neither a
                    // value nor an error from this call.
                    if(!((streamcore.ResultEmitter)emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter)emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/checkGaid and reads the payload as a String. It follows the success-only
     * completion pattern: onNext then onComplete on a reply, and u0_2.v with "time out" on a null
     * reply unless disposed.
     */
    @Override
    public DataObservable checkUserGD(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/checkGaid");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // A string payload type, shared with checkEmailIsExist and loginGetRecaptcha.
                    // A non-string payload would make fromJson throw instead of emitting.
                    Type type = new TypeToken<HttpResult<String>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter) emitter).onNext(httpResult);
                    ((streamcore.ResultEmitter) emitter).onComplete();
                }else{
                    // On this branch nothing completes the stream from here, in contrast to the
                    // success branch just above.
                    if(!((streamcore.ResultEmitter) emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter) emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts a string-valued map to ou/user/emailOTPVerify. Like sendEmail, which also takes
     * Map<String, String>, it parses the reply as raw HttpResult and never calls onComplete
     * itself.
     */
    @Override
    public DataObservable confirmEmailCoed(Map<String, String> map) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(map);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/emailOTPVerify");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // The parsed result's status and message are passed on untouched. Success or
                    // failure is judged entirely by the subscriber.
                    httpResult = gson.fromJson(resultString, HttpResult.class);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // Example: with a null reply and a live subscriber, u0_2.v receives the
                    // emitter and "time out". With a disposed subscriber, nothing happens after
                    // the request.
                    if(!((streamcore.ResultEmitter)emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter)emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/fb/update and parses the reply as HttpResult<UserInfoDataBean>, the same
     * result type as login and regist. Unlike those two, a null reply goes to u0_2.v, and
     * onComplete runs only after a parsed reply.
     */
    @Override
    public DataObservable facebookUpdate(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/fb/update");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // UserInfoDataBean is the target type for the payload, so the subscriber
                    // receives that bean inside HttpResult.
                    Type type = new TypeToken<HttpResult<UserInfoDataBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                    ((streamcore.ResultEmitter) emitter).onComplete();
                }else{
                    // When the subscriber is gone, the null reply is dropped silently, and the
                    // request's side effects on the server stand regardless.
                    if(!((streamcore.ResultEmitter) emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter) emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/common/sys/configList, the only path here outside ou/user and ou/simulation. The
     * reply is read as HttpResult<EventConfigRespBean>. A null reply emits the -1 fallback, and
     * the stream is never completed here.
     */
    @Override
    public DataObservable getEventConfigList(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/common/sys/configList");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // EventConfigRespBean is the payload type; whatever that bean holds is what
                    // Gson fills from the data field.
                    Type type = new TypeToken<HttpResult<EventConfigRespBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // Subscribers get a value on both branches. Because onComplete is never
                    // called, anything that waits for termination will keep waiting after this
                    // value.
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/getBalance/auth and reads a BalanceDataBean payload. After either branch's
     * onNext, the trailing onComplete always runs. Example: a null reply gives onNext(status -1)
     * followed by onComplete.
     */
    @Override
    public DataObservable getUserBalance(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/getBalance/auth");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    Type type = new TypeToken<HttpResult<BalanceDataBean>>() {
                    }.getType();
                    // On success the parsed balance is emitted, and then the shared completion
                    // call below the if/else ends the stream.
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter) emitter).onNext(httpResult);
                }else{
                    // This fallback sets only status -1 and no message, unlike most of the others.
                    // A subscriber that displays getMessage() gets whatever HttpResult's
                    // constructor left there.
                    httpResult = new HttpResult();
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter) emitter).onNext(httpResult);
                }
                ((streamcore.ResultEmitter) emitter).onComplete();
            }
        }, 0);
    }

    @Override
    public DataObservable getUserGroupType(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/group/queryGroup");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    Type type = new TypeToken<HttpResult<UserGroupTypeBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/simulation/getBalance/auth with a BalanceDataBean payload. Like getUserBalance,
     * it completes after either branch. Its null-reply message is the same string that
     * resetBalance uses.
     */
    @Override
    public DataObservable getsimulationBalance(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/simulation/getBalance/auth");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // Shares the BalanceDataBean result type with getUserBalance and resetBalance,
                    // so one handler can read all three replies.
                    Type type = new TypeToken<HttpResult<BalanceDataBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // Status is set before the message here, the reverse of the other fallbacks.
                    // The two setters are independent, so the order has no effect.
                    httpResult = new HttpResult();
                    httpResult.setStatus(-1);
                    httpResult.setMessage("Your demo account failed to refill,please try again…");
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
                ((streamcore.ResultEmitter)emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Posts to ou/user/googleToken/update/auth. Like channelUpdate, it parses through
     * TypeToken<HttpResult>, which is the raw type. It calls onComplete after a parsed reply and
     * hands the emitter to u0_2.v on a null reply unless disposed.
     */
    @Override
    public DataObservable googleTokenUpdate(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/googleToken/update/auth");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    Type type = new TypeToken<HttpResult>() {
                    }.getType();
                    // This parse gives Gson no payload type, exactly as HttpResult.class would.
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                    ((streamcore.ResultEmitter) emitter).onComplete();
                }else{
                    // This branch does not reach onComplete. Only the parsed-reply branch above
                    // ends the stream from this method.
                    if(!((streamcore.ResultEmitter) emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter) emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/login and reads the reply as HttpResult<UserInfoDataBean>. It emits the -1
     * fallback on a null reply and calls onComplete after either branch. A subscriber therefore
     * always sees one value and then completion, unless an exception escapes subscribe first.
     */
    @Override
    public DataObservable login(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/login");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // Same result type as regist and facebookUpdate, so all three deliver user
                    // data in the same bean.
                    Type type = new TypeToken<HttpResult<UserInfoDataBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter) emitter).onNext(httpResult);
                }else{
                    // Paired with the trailing onComplete, this fallback means a null reply
                    // terminates the stream normally rather than through an error.
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter) emitter).onNext(httpResult);
                }
                ((streamcore.ResultEmitter) emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Posts to ou/user/getGoogleSecretNew and reads a String payload. A null reply yields the -1
     * fallback value, and no branch completes the stream.
     */
    @Override
    public DataObservable loginGetRecaptcha(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/getGoogleSecretNew");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // The String type argument makes Gson read the payload as a single string. Any
                    // other JSON shape would make fromJson throw.
                    Type type = new TypeToken<HttpResult<String>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // Uses the shared retry message, so this method's null-reply result is
                    // indistinguishable from that of bindEmail or login except by the stream it
                    // arrives on.
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/getRiskInfo/auth and reads a MembershipGradeDataBean payload. The stream
     * completes only after a parsed reply. A null reply goes to u0_2.v with "time out" unless the
     * subscriber has disposed.
     */
    @Override
    public DataObservable membershipGrade(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/getRiskInfo/auth");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // MembershipGradeDataBean is used by no other method here, so this is the only
                    // source of that type in this model.
                    Type type = new TypeToken<HttpResult<MembershipGradeDataBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                    ((streamcore.ResultEmitter) emitter).onComplete();
                }else{
                    // No fallback HttpResult is built on this branch, so the subscriber's onNext
                    // never runs for a null reply.
                    if(!((streamcore.ResultEmitter) emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter) emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/regist with the same result type and completion pattern as login: one
     * onNext on either branch, then onComplete. The only difference from login is the path.
     */
    @Override
    public DataObservable regist(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/regist");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // Same UserInfoDataBean result type as login, so a subscriber can treat a
                    // registration reply like a login reply.
                    Type type = new TypeToken<HttpResult<UserInfoDataBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // Because completion follows unconditionally, a null reply here produces the
                    // -1 result and then ends the stream.
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
                ((streamcore.ResultEmitter)emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Posts to ou/user/vip/live/chat and reads a UserChatInfoBean payload. A null reply yields the
     * -1 fallback value. No branch calls onComplete.
     */
    @Override
    public DataObservable reqUserChatInfo(Map<String, Object> map) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(map);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/vip/live/chat");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // UserChatInfoBean is the target type for the payload; no other method here
                    // produces it.
                    Type type = new TypeToken<HttpResult<UserChatInfoBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // This keeps the single-value contract on a null reply, but the stream stays
                    // open afterwards just as it does on success.
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/simulation/resetBalance/auth and reads a BalanceDataBean payload. It has the
     * same fallback message, status and completion-on-both-branches pattern as
     * getsimulationBalance.
     */
    @Override
    public DataObservable resetBalance(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/simulation/resetBalance/auth");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // Returns the balance in the same bean as the two balance queries, so a reset
                    // reply can feed the same display code.
                    Type type = new TypeToken<HttpResult<BalanceDataBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // After this fallback the shared onComplete below still runs. A null reply
                    // therefore gives one -1 value and then completion.
                    httpResult = new HttpResult();
                    httpResult.setStatus(-1);
                    httpResult.setMessage("Your demo account failed to refill,please try again…");
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
                ((streamcore.ResultEmitter)emitter).onComplete();
            }
        }, 0);
    }

    /**
     * Posts a string-valued map to ou/user/emailOTP and parses the reply as raw HttpResult. A null
     * reply goes to u0_2.v unless disposed, and this method never calls onComplete itself.
     */
    @Override
    public DataObservable sendEmail(Map<String, String> map) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(map);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/emailOTP");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // No payload type is given, so the result is mainly useful for its status and
                    // message.
                    httpResult = gson.fromJson(resultString, HttpResult.class);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // A disposed subscriber gets nothing on a null reply, though the send was
                    // already attempted.
                    if(!((streamcore.ResultEmitter)emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter)emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/apply/review/changeOrder and reads an UpdateOrderBean payload. A null reply
     * emits the -1 fallback, and no branch completes the stream.
     */
    @Override
    public DataObservable updateChatOrderInfo(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/apply/review/changeOrder");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // UpdateOrderBean is the target type for the payload and is used only by this
                    // method.
                    Type type = new TypeToken<HttpResult<UpdateOrderBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // The fallback value is emitted even if the subscriber has disposed. This
                    // branch does not check isDisposed before calling onNext.
                    httpResult = new HttpResult();
                    httpResult.setMessage("Request network timed out, please try again\u2026");
                    httpResult.setStatus(-1);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/updateEventId and parses the reply as raw HttpResult. A null reply goes to
     * u0_2.v with "time out" unless disposed, and the stream is not completed here.
     */
    @Override
    public DataObservable uploadAppInfo(Map<String, Object> map) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(map);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/updateEventId");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // As in the other raw parses, Gson gets no type for the payload, so only
                    // status and message have known types.
                    httpResult = gson.fromJson(resultString, HttpResult.class);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                }else{
                    // When disposed, the null reply is dropped without any signal reaching the
                    // subscriber.
                    if(!((streamcore.ResultEmitter)emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter)emitter);
                    }
                }
            }
        }, 0);
    }

    /**
     * Posts to ou/user/updateFbPush and reads a DepositPushUploadBean payload. It completes only
     * after a parsed reply. On a null reply it hands the emitter to u0_2.v with "time out" unless
     * disposed.
     */
    @Override
    public DataObservable uploadDepositIds(Map<String, Object> param) {
        return new streamcore.CombineLatest(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonObject = new JSONObject(param);
                JSONObject respJsonObj = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/updateFbPush");
                HttpResult httpResult;
                if(respJsonObj!=null){
                    String resultString = respJsonObj.toString();
                    // DepositPushUploadBean is the target type for the payload, so the subscriber
                    // receives that bean inside HttpResult.
                    Type type = new TypeToken<HttpResult<DepositPushUploadBean>>() {
                    }.getType();
                    httpResult = gson.fromJson(resultString, type);
                    ((streamcore.ResultEmitter)emitter).onNext(httpResult);
                    ((streamcore.ResultEmitter) emitter).onComplete();
                }else{
                    // This branch has no onComplete. Whether the stream ends after a null reply
                    // depends only on what u0_2.v does with the emitter.
                    if(!((streamcore.ResultEmitter) emitter).isDisposed()){
                        u0_2.v("time out", (streamcore.ResultEmitter) emitter);
                    }
                }
            }
        }, 0);
    }
}
