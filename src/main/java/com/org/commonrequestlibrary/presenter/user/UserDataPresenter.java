package com.org.commonrequestlibrary.presenter.user;

import reactive.ErrorMode;
import reactive.Publisher;
import reactive.ResultSubscriber;

import disposable.Disposable;

import function.ResultMapper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.BindEmailSuccessBean;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.commonrequestlibrary.bean.user.UpdateOrderBean;
import com.org.commonrequestlibrary.bean.user.UserChatInfoBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.config.ConstantsNetCode;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.user.UserDataModel;
import com.org.commonrequestlibrary.model.user.impl.UserDataModelImpl;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import operator.ResultBox;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.Map;

/**
 * 用户相关请求
 */
public class UserDataPresenter extends BaseModelPresenter {
    /**
     * Model shared by the methods that reject a null postParam; the Facebook, email, GAID, chat
     * and reCAPTCHA methods create a fresh UserDataModelImpl per call instead of using this field.
     */
    private UserDataModel userDataModel = new UserDataModelImpl();

    /**
     * Passes no listener to the base class; the overloads that take an explicit listener argument
     * do not read the inherited one.
     */
    public UserDataPresenter() {}

    /**
     * The listener given here becomes the inherited dataResultListener used by login,
     * updateFBLogin, updateGoogleToken and the listener-less overloads.
     */
    public UserDataPresenter(UIViewDataResultListener listener) {
        super(listener);
    }

    /**
     * 注册
     * @param postParam
     * @param dataResultListener
     */
    public void regist(Map<String, Object> postParam, UIViewDataResultListener dataResultListener) {
        // A null map ends the call silently: no request is sent and no listener callback fires.
        if (postParam == null) return;
        // Unlike the no-listener overload below, results go to the listener passed in, which the
        // anonymous subscriber captures.
        userDataModel.regist(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<UserInfoDataBean>>() {
            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                // Logged after onDisposable under the endpoint path, then the raw Throwable is
                // forwarded, so the listener receives a Throwable rather than a BaseFailureBean on
                // transport errors.
                onExceptionInformation("ou/user/regist", exception);
                dataResultListener.onDataResultFailure(exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<UserInfoDataBean> result) {
                // Only status 0 counts as success; any other status, including 2 and -1, is
                // treated as a failure and the listener gets the server message.
                if (result.getStatus() == 0) {
                    UserInfoDataBean userInfoBean = result.getData();
                    String userInfoData = new Gson().toJson(userInfoBean);
                    // The same JSON string is written under two keys, the first through putCommit
                    // and the second through put, before the listener is told, so a listener
                    // reading preferences in its callback sees the new user.
                    SharePreferenceUtil.putCommit("user_info_data", userInfoData);
                    SharePreferenceUtil.put("user_info_data_nearby", userInfoData);
                    dataResultListener.onDataResultSuccess(userInfoBean);
                } else {
                    // Failure here is a plain message String, not a BaseFailureBean as in login.
                    dataResultListener.onDataResultFailure(result.getMessage());
                }
            }
        });
    }

    /**
     * 登录
     *
     * @param postParam
     */
    public void login(final Map<String, Object> postParam) {
        // The map is final because the error branch of onNext reads "googleSecretToken" from it
        // after the response arrives.
        if (postParam == null) return;
        userDataModel.login(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<UserInfoDataBean>>() {
            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                onExceptionInformation("ou/user/login", exception);
                dataResultListener.onDataResultFailure(exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<UserInfoDataBean> result) {
                // On success the listener always gets the user bean, whether or not it was saved
                // to preferences.
                if (result.getStatus() == 0) {
                    UserInfoDataBean userInfoTemp = result.getData();
                    // The user is persisted unless isVerifyed is exactly "0"; a null value also
                    // passes this test, because "0".equals(null) is false, so such a user is
                    // stored too.
                    if (!"0".equals(userInfoTemp.getIsVerifyed())) {//判断验证状态
                        String userInfoData = new Gson().toJson(userInfoTemp);
                        SharePreferenceUtil.putCommit("user_info_data", userInfoData);
                        SharePreferenceUtil.put("user_info_data_nearby", userInfoData);
                    }
                    dataResultListener.onDataResultSuccess(userInfoTemp);
                } else {
                    // Server failures are wrapped in a BaseFailureBean whose codeType tells the
                    // listener which case occurred, with the server message attached afterwards
                    // for every branch.
                    BaseFailureBean failureBean = new BaseFailureBean();
                    // Codes 10202, 10201, 10205 and 4002 are copied unchanged into codeType as
                    // integers.
                    if ("10202".equals(result.getCode())){
                        failureBean.setCodeType(10202);
                    }else if ("10201".equals(result.getCode())){
                        failureBean.setCodeType(10201);
                    }else  if ("10205".equals(result.getCode())){
                        failureBean.setCodeType(10205);
                    }else if ("4002".equals(result.getCode())){
                        failureBean.setCodeType(4002);
                    }else if ("10001".equals(result.getCode())){
                        // Code 10001 is split by whether the request carried a Google secret
                        // token: for example a map with "googleSecretToken" = "" makes
                        // TextUtils.isEmpty true, so codeType becomes 10002; a non-empty token
                        // keeps 10001. The cast assumes the value, if present, is a String.
                        if (!TextUtils.isEmpty((String) postParam.get("googleSecretToken"))){
                            failureBean.setCodeType(10001);
                        }else {
                            failureBean.setCodeType(10002);
                        }
                    }else {
                        // Any unlisted code, including a null code, falls through to codeType 1.
                        failureBean.setCodeType(1);
                    }
                    failureBean.setMessage(result.getMessage());
                    dataResultListener.onDataResultFailure(failureBean);
                }
            }
        });
    }



    /**
     *用户余额
     * @param postParam
     */
    public void getBalance(Map<String, Object> postParam){
        // This overload reports to the inherited dataResultListener; the next overload takes the
        // listener as an argument and differs in what it sends on failure.
        if (postParam == null) return;
        userDataModel.getUserBalance(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<BalanceDataBean>>() {

            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                dataResultListener.onDataResultFailure(exception);
                onExceptionInformation("ou/user/getBalance/auth",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<BalanceDataBean> result) {
                if (result.getStatus() == 0) {
                    BalanceDataBean bean = result.getData();
                    dataResultListener.onDataResultSuccess(bean);
                } else if(2 == result.getStatus()){
                    onExceptionInformation(null,2,"UserDataPresenter:getBalance2");
                }
                else {
                    // Every other non-zero status sends the constant LOAD_FAILURE_RESULT_STATE
                    // rather than the status or message, so the listener cannot tell -1 from other
                    // failures by the argument alone.
                    dataResultListener.onDataResultFailure(ConstantsNetCode.LOAD_FAILURE_RESULT_STATE);
                    // For status -1 the failure callback has already fired, and a "time out"
                    // Throwable is then logged in addition.
                    if (result.getStatus() == -1){
                        onExceptionInformation(new Throwable("time out"));
                    }
                }
            }
        });
    }

    /**
     *用户余额
     * @param postParam
     * @param uiViewDataResultListener
     */
    public void getBalance(Map<String, Object> postParam, UIViewDataResultListener uiViewDataResultListener){
        // Same request as the overload above, but failures carry the raw status value instead of a
        // constant.
        if (postParam == null) return;
        userDataModel.getUserBalance(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<BalanceDataBean>>() {

            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                uiViewDataResultListener.onDataResultFailure(exception);
                onExceptionInformation("ou/user/getBalance/auth",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<BalanceDataBean> result) {
                if (result.getStatus() == 0) {
                    BalanceDataBean bean = result.getData();
                    uiViewDataResultListener.onDataResultSuccess(bean);
                } else if(2 == result.getStatus()){
                    onExceptionInformation(null,2,"UserDataPresenter:getBalance");
                }
                else {
                    // The listener receives the status itself; for example a status of -1 is
                    // passed as -1, then the timeout is logged below.
                    uiViewDataResultListener.onDataResultFailure(result.getStatus());
                    if (result.getStatus() == -1){
                        onExceptionInformation(new Throwable("time out"));
                    }
                }
            }
        });
    }

    /**
     * 模拟余额
     * @param postParam
     */
    public void getsimulationBalance(Map<String, Object> postParam){
        // Simulated-account variant reporting to the inherited dataResultListener; onNext only
        // calls back on status 0.
        if (postParam == null) return;
        userDataModel.getsimulationBalance(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<BalanceDataBean>>() {

            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                dataResultListener.onDataResultFailure(exception);
                onExceptionInformation("ou/simulation/getBalance/auth",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<BalanceDataBean> result) {
                if (result.getStatus() == 0) {
                    BalanceDataBean bean = result.getData();
                    dataResultListener.onDataResultSuccess(bean);
                } else if (result.getStatus() == -1){
                    onExceptionInformation(new Throwable("time out"));
                }
            }
        });
    }

    /**
     * 模拟余额
     * @param postParam
     * @param uiViewDataResultListener
     */
    public void getsimulationBalance(Map<String, Object> postParam, UIViewDataResultListener uiViewDataResultListener){
        // Unlike the overload above, every non-zero status (2 included) reaches the listener as
        // the server message.
        if (postParam == null) return;
        userDataModel.getsimulationBalance(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<BalanceDataBean>>() {

            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                onExceptionInformation("ou/simulation/getBalance/auth",exception);
                uiViewDataResultListener.onDataResultFailure(exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<BalanceDataBean> result) {
                if (result.getStatus() == 0) {
                    BalanceDataBean bean = result.getData();
                    uiViewDataResultListener.onDataResultSuccess(bean);
                } else {
                    // The failure callback fires first; for status -1 a "time out" Throwable is
                    // logged afterwards as well.
                    uiViewDataResultListener.onDataResultFailure(result.getMessage());
                    if (result.getStatus() == -1){
                        onExceptionInformation(new Throwable("time out"));
                    }
                }
            }
        });
    }

    /**
     * 模拟账户重置
     * @param postParam
     */
    public void resetBalance(Map<String, Object> postParam){
        // Resets the simulated account and reports to the inherited dataResultListener; only
        // status 0 produces a success callback and other statuses produce no callback.
        if (postParam == null) return;
         userDataModel.resetBalance(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<BalanceDataBean>>() {

            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                dataResultListener.onDataResultFailure(exception);
                onExceptionInformation("ou/simulation/resetBalance/auth",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<BalanceDataBean> result) {
                // Status 2 is handled before the success check and returns early after logging
                // with the tag "UserDataPresenter:resetBalance2".
                if(2 == result.getStatus()){
                    onExceptionInformation(null,2,"UserDataPresenter:resetBalance2");
                    return;
                }
                // Statuses other than 0 and 2 end here without any listener call.
                if (result.getStatus() == 0) {
                    BalanceDataBean bean = result.getData();
                    dataResultListener.onDataResultSuccess(bean);
                }
            }
        });
    }

    /**
     * 模拟账户重置
     * @param postParam
     * @param uiViewDataResultListener
     */
    public void resetBalance(Map<String, Object> postParam, UIViewDataResultListener uiViewDataResultListener){
        // Same reset request, but with the listener passed in and a failure callback for statuses
        // other than 0 and 2.
        if (postParam == null) return;
         userDataModel.resetBalance(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<BalanceDataBean>>() {

            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                uiViewDataResultListener.onDataResultFailure(exception);
                onExceptionInformation("ou/simulation/resetBalance/auth",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<BalanceDataBean> result) {
                if(2 == result.getStatus()){
                    onExceptionInformation(null,2,"UserDataPresenter:resetBalance");
                    return;
                }
                if (result.getStatus() == 0) {
                    BalanceDataBean bean = result.getData();
                    uiViewDataResultListener.onDataResultSuccess(bean);
                } else {
                    // Reached for any status except 0 and 2; the listener receives the server
                    // message String.
                    uiViewDataResultListener.onDataResultFailure(result.getMessage());
                }
            }
        });
    }

    /**
     * 更新facebook登录用户信息;
     *
     * @param postParam
     */
    public void updateFBLogin(final Map<String, Object> postParam) {
        // The map is final because onComplete clears it, so the caller's map is emptied once the
        // request completes and cannot be reused as sent.
        if (postParam == null) return;
        // The mapper is placed after observeOn, so the preference writes inside it run on the
        // main-thread scheduler; the two extra arguments are passed to flatMap as its concurrency
        // value and ErrorMode setting.
        userDataModel.facebookUpdate(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new ResultMapper<HttpResult<UserInfoDataBean>, Publisher<Object>>() {

            @Override
            public Publisher<Object> apply(HttpResult<UserInfoDataBean> result) throws Exception {
                // Success is decided by the presence of data, not by the status: any result
                // carrying a user bean is stored and forwarded, whatever its status.
                if (result.getData() != null) {
                    UserInfoDataBean dataBean = result.getData();
                    String resultJson = new Gson().toJson(dataBean);
                    SharePreferenceUtil.putCommit("user_info_data", resultJson);
                    SharePreferenceUtil.put("user_info_data_nearby", resultJson);
                    // The bean was already checked for null above, so this check only guards the
                    // value being boxed.
                    ObjectHelper.requireNonNull(dataBean, "The item is null");
                    return new ResultBox<>(dataBean);
                } else {
                    // Without data the server message is boxed instead; a null message makes
                    // requireNonNull throw inside the mapper.
                    String message = result.getMessage();
                    ObjectHelper.requireNonNull(message, "The item is null");
                    return new ResultBox<>(message);
                }
            }
        }, Integer.MAX_VALUE, ErrorMode.BUFFER_SIZE).subscribe(new ResultSubscriber<Object>() {
            @Override
            public void onComplete() {
                onDisposable();
                // Only the completion path clears postParam; on error the map is left as it was.
                postParam.clear();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                dataResultListener.onDataResultFailure(exception);
                onExceptionInformation("ou/user/fb/update",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(Object result) {
                // Only a UserInfoDataBean is forwarded; when the mapper boxed the message instead,
                // nothing reaches the listener from this branch.
                if (result != null && result instanceof UserInfoDataBean) {
                    dataResultListener.onDataResultSuccess(result);
                }
            }
        });
    }

    /**
     * 更新google token;
     *
     * @param postParam
     */
    public void updateGoogleToken(final Map<String, Object> postParam) {
        // Reports to the inherited dataResultListener and forwards the whole raw HttpResult on
        // success, not its data.
        if (postParam == null) return;
        userDataModel.googleTokenUpdate(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult>() {

            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                dataResultListener.onDataResultFailure(exception);
                onExceptionInformation("ou/user/googleToken/update/auth",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult result) {
                // Non-zero statuses and a null result end silently; only transport errors reach
                // the failure callback.
                if (result != null && result.getStatus() == 0) {
                    dataResultListener.onDataResultSuccess(result);
                }
            }
        });
    }

    /**
     * 更新用户渠道号;
     *
     * @param postParam
     */
    public void updateUserChannel(final Map<String, Object> postParam) {
        // A channel update is only sent when a real or simulated user has been stored under
        // "user_info_data" or "simulation_user_info_data"; with neither key present the call
        // returns without a request.
        if (postParam == null) return;
        // Both keys must be missing to skip; either one alone is enough to send.
        if (!SharePreferenceUtil.contains("user_info_data")
                && !SharePreferenceUtil.contains("simulation_user_info_data")) return;
        userDataModel.channelUpdate(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult>() {

            @Override
            public void onComplete() {
                onDisposable();

            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                // Errors are only logged; this method has no listener callback on any path.
                onExceptionInformation("ou/user/channel/update/auth",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            // The response body is ignored, so success and server-side failure look the same to
            // the caller.
            @Override
            public void onNext(HttpResult result) {

            }
        });
    }

    /**
     * facebook账号绑定邮箱
     * @param postParam
     * @param dataResultListener
     */
    public void fbBindEmail(final Map<String, Object> postParam,UIViewDataResultListener dataResultListener) {
        // No null check on postParam here, and the listener may be null: each callback below tests
        // it before use, so a null listener still sends the request and logs errors.
        new UserDataModelImpl().bindEmail(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HttpResult<BindEmailSuccessBean>>() {
                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // Transport errors are wrapped in a BaseFailureBean with throwException
                        // set and the exception message, letting the listener tell them apart from
                        // server failures, which leave that flag unset.
                        if (dataResultListener!=null){
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setThrowException(true);
                            failureBean.setMessage(exception.getMessage());
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                        onExceptionInformation("ou/user/emailFbAssoc",exception);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        setDisposable(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<BindEmailSuccessBean> result) {
                        if (dataResultListener != null) {
                            if (result.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(result.getData());
                            } else {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setMessage(result.getMessage());
                                // Code 10225 is the one server failure delivered as a
                                // BaseFailureBean, with codeType FB_ACCOUNT_HAD_BEEN_BIND.
                                if ("10225".equals(result.getCode())){
                                    failureBean.setCodeType(ConstantsNetCode.FB_ACCOUNT_HAD_BEEN_BIND);
                                    dataResultListener.onDataResultFailure(failureBean);
                                }else {
                                    // Every other failed status sends the plain message String, so
                                    // the listener must handle both a bean and a String from this
                                    // method.
                                    dataResultListener.onDataResultFailure(result.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 检查facebook是否绑定邮箱
     * @param postParam
     * @param dataResultListener
     */
    public void checkFbBindEmailResult(final Map<String, Object> postParam, UIViewDataResultListener dataResultListener) {
        // Follows the same null-listener and transport-error pattern as fbBindEmail, but every
        // server failure arrives as a BaseFailureBean.
        new UserDataModelImpl().checkFbBindEmailStatus(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<BindEmailSuccessBean>>() {
            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                if (dataResultListener!=null){
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setThrowException(true);
                    failureBean.setMessage(exception.getMessage());
                    dataResultListener.onDataResultFailure(failureBean);
                }
                onExceptionInformation("ou/user/emailFbVerify",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<BindEmailSuccessBean> result) {
                if (dataResultListener!=null){
                    if (result.getStatus()==0){
                        dataResultListener.onDataResultSuccess(result.getData());
                    }else {
                        BaseFailureBean failureBean = new BaseFailureBean();
                        failureBean.setMessage(result.getMessage());
                        // Code 10223 maps to FB_ACCOUNT_NOT_REGISTER and 10224 to
                        // FB_ACCOUNT_NOT_BIND_EMAIL; any other code leaves codeType unset and only
                        // the message is filled in.
                        String code = result.getCode();
                        if ("10223".equals(code)){
                            failureBean.setCodeType(ConstantsNetCode.FB_ACCOUNT_NOT_REGISTER);
                        }else if ("10224".equals(code)){
                            failureBean.setCodeType(ConstantsNetCode.FB_ACCOUNT_NOT_BIND_EMAIL);
                        }
                        // Sent for every non-zero status, whether or not a codeType was set above.
                        dataResultListener.onDataResultFailure(failureBean);
                    }
                }
            }
        });
    }

    /**
     * 检查GAID
     * @param postParam
     * @param dataResultListener
     */
    public void checkUserGAID(final Map<String, Object> postParam, UIViewDataResultListener dataResultListener) {
        // Uses the raw HttpResult type, so the data handed to the listener on success is untyped.
        new UserDataModelImpl().checkUserGD(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult>() {
            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                if (dataResultListener!=null){
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setThrowException(true);
                    failureBean.setMessage(exception.getMessage());
                    dataResultListener.onDataResultFailure(failureBean);
                }
                onExceptionInformation("ou/user/checkGaid",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult result) {
                if (dataResultListener!=null){
                    if (result.getStatus()== 0){
                        // Success forwards only the data; failures arrive as a BaseFailureBean
                        // holding just the server message, with no codeType.
                        dataResultListener.onDataResultSuccess(result.getData());
                    } else {
                        BaseFailureBean failureBean = new BaseFailureBean();
                        failureBean.setMessage(result.getMessage());
                        dataResultListener.onDataResultFailure(failureBean);
                    }
                }
            }
        });
    }

    /**
     * 检查Email是否存在
     * @param postParam
     * @param dataResultListener
     */
    public void checkEmailExist(final Map<String, Object> postParam, UIViewDataResultListener dataResultListener) {
        // The success payload is the String data of the response; failures from the server arrive
        // as the plain message String, while transport errors arrive as a BaseFailureBean.
        new UserDataModelImpl().checkEmailIsExist(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<String>>() {
            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                if (dataResultListener!=null){
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setThrowException(true);
                    failureBean.setMessage(exception.getMessage());
                    dataResultListener.onDataResultFailure(failureBean);
                }
                onExceptionInformation("ou/user/emailAcVerify",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<String> result) {
                if (dataResultListener!=null){
                    if (result.getStatus()== 0){
                        dataResultListener.onDataResultSuccess(result.getData());
                    } else {
                        dataResultListener.onDataResultFailure(result.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 请求用户聊天参数;
     *
     * @param postParam
     */
    public void reqUserChatInfo(final Map<String, Object> postParam,UIViewDataResultListener dataResultListener) {
        // Same shape as checkEmailExist: a UserChatInfoBean on status 0, the message String on
        // other statuses, and a BaseFailureBean with throwException set on transport errors.
        new UserDataModelImpl().reqUserChatInfo(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<UserChatInfoBean>>() {
            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                if (dataResultListener!=null){
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setThrowException(true);
                    failureBean.setMessage(exception.getMessage());
                    dataResultListener.onDataResultFailure(failureBean);
                }
                onExceptionInformation("ou/user/vip/live/chat",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<UserChatInfoBean> result) {
                if (dataResultListener != null) {
                    if (result.getStatus() == 0) {
                        UserChatInfoBean bean = result.getData();
                        dataResultListener.onDataResultSuccess(bean);
                    } else {
                        dataResultListener.onDataResultFailure(result.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends the chat order update and reports an UpdateOrderBean on status 0; other statuses send
     * the message String, and a null listener only suppresses the callbacks.
     */
    public void UpdateChatOrderInfo(final Map<String, Object> postParam,UIViewDataResultListener dataResultListener) {
        new UserDataModelImpl().updateChatOrderInfo(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<UpdateOrderBean>>() {
            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                if (dataResultListener!=null){
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setThrowException(true);
                    failureBean.setMessage(exception.getMessage());
                    dataResultListener.onDataResultFailure(failureBean);
                }
                onExceptionInformation("ou/user/apply/review/changeOrder",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<UpdateOrderBean> result) {
                if (dataResultListener != null) {
                    if (result.getStatus() == 0) {
                        UpdateOrderBean bean = result.getData();
                        dataResultListener.onDataResultSuccess(bean);
                    } else {
                        dataResultListener.onDataResultFailure(result.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Requests the reCAPTCHA value through loginGetRecaptcha and hands its String data to the
     * listener on status 0; errors are logged under "ou/user/getGoogleSecretNew".
     */
    public void getRec(final Map<String, Object> postParam,UIViewDataResultListener dataResultListener) {
        new UserDataModelImpl().loginGetRecaptcha(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<String>>() {
            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                if (dataResultListener!=null){
                    BaseFailureBean failureBean = new BaseFailureBean();
                    failureBean.setThrowException(true);
                    failureBean.setMessage(exception.getMessage());
                    dataResultListener.onDataResultFailure(failureBean);
                }
                onExceptionInformation("ou/user/getGoogleSecretNew",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<String> result) {
                if (dataResultListener != null) {
                    if (result.getStatus() == 0) {
                        dataResultListener.onDataResultSuccess(result.getData());
                    } else {
                        dataResultListener.onDataResultFailure(result.getMessage());
                    }
                }
            }
        });
    }


    /**
     * 会员等级
     *
     * @param postParam
     */
    public void membershipGrade(Map<String, Object> postParam,UIViewDataResultListener uiViewDataResultListener){
        // Status 0 sends the grade bean, status 2 is only logged with the tag
        // "UserDataPresenter:membershipGrade", and any other status sends the message String.
        if (postParam == null) return;
        userDataModel.membershipGrade(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<MembershipGradeDataBean>>() {

            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                uiViewDataResultListener.onDataResultFailure(exception);
                onExceptionInformation("ou/user/getRiskInfo/auth",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<MembershipGradeDataBean> result) {
                if (result.getStatus() == 0) {
                    uiViewDataResultListener.onDataResultSuccess(result.getData());
                } else if (result.getStatus()== 2){
                    onExceptionInformation(null,2,"UserDataPresenter:membershipGrade");
                }else {
                    uiViewDataResultListener.onDataResultFailure(result.getMessage());
                }
            }
        });
    }

    /**
     * 会员等级
     *
     * @param postParam
     */
    public void membershipGrade(Map<String, Object> postParam){
        // Identical handling to the overload above, but every callback goes to the inherited
        // dataResultListener.
        if (postParam == null) return;
        userDataModel.membershipGrade(postParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<HttpResult<MembershipGradeDataBean>>() {

            @Override
            public void onComplete() {
                onDisposable();
            }

            @Override
            public void onError(Throwable exception) {
                onDisposable();
                dataResultListener.onDataResultFailure(exception);
                onExceptionInformation("ou/user/getRiskInfo/auth",exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setDisposable(disposable);
            }

            @Override
            public void onNext(HttpResult<MembershipGradeDataBean> result) {
                if (result.getStatus() == 0) {
                    dataResultListener.onDataResultSuccess(result.getData());
                } else if (result.getStatus()== 2){
                    onExceptionInformation(null,2,"UserDataPresenter:membershipGrade");
                }else {
                    dataResultListener.onDataResultFailure(result.getMessage());
                }
            }
        });
    }
    /**
     * 注册
     *
     * @param postParam
     */
    public void regist(Map<String, Object> postParam){
        // The null check is repeated here, so a null map returns before delegating.
        if (postParam == null) return;
        // Delegates to the two-argument regist with the inherited listener, so results go wherever
        // that field points when the response arrives.
        regist(postParam, dataResultListener);
    }
}
