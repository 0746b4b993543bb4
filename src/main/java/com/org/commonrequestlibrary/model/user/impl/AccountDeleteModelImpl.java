/*
 * Wraps three account-deletion requests (query the current step, apply for deletion, withdraw the
 * application) as DataObservables. Each method builds a DataSource whose subscribe turns the
 * params map into a JSONObject and sends it through the HttpsReqManage singleton to its own path.
 * The reply is parsed with the gson inherited from BaseModel. A non-null reply is emitted as an
 * HttpResult. A null reply is treated as a timeout and passed to u0_2.v with "time out", unless
 * the emitter is already disposed.
 */
package com.org.commonrequestlibrary.model.user.impl;

import reactive.DataEmitter;
import reactive.DataObservable;
import reactive.DataSource;

import reactiveimpl.SourceEmitter;
import observable.SourceObservable;

import androidx.fragment.app.u0_2;

import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.base.BaseModel;
import com.org.commonrequestlibrary.bean.transaction.AccountDeleteBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.http.HttpsReqManage;
import com.org.commonrequestlibrary.model.user.AccountDeleteModel;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONObject;

public class AccountDeleteModelImpl extends BaseModel implements AccountDeleteModel {

    // 获取请求该阶段流程的注销申请内容
    @Override
    public DataObservable requestAccountDeleteProcess(Map<String, Object> params) {
        DataSource dataSource = new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                // The map is copied into JSON here, inside subscribe, so the request carries the
                // map's contents as they are at subscription, not when this method was called.
                JSONObject jsonParam = new JSONObject(params);
                JSONObject result = HttpsReqManage.getInstance().executeRequest(jsonParam,
                        1, "ou/user/apply/accountQuery/auth");
                //判断是否超时
                if (null != result) {
                    // The anonymous TypeToken keeps the generic argument, so gson builds the
                    // payload as an AccountDeleteBean instead of a generic map.
                    Type type = new TypeToken<HttpResult<AccountDeleteBean>>() {
                    }.getType();
                    HttpResult<AccountDeleteBean> httpResult = gson.fromJson(result.toString(), type);
                    ((SourceEmitter) emitter).emit(httpResult);
                } else {
                    // Both branches cast the emitter to SourceEmitter. The disposed check keeps a
                    // timeout from being reported to a subscriber that has already gone.
                    SourceEmitter sourceEmitter = (SourceEmitter) emitter;
                    if (!sourceEmitter.isDisposed())
                        u0_2.v("time out", sourceEmitter);
                }
            }
        };
        return new SourceObservable(dataSource, 0);
    }


    @Override
    public DataObservable deleteAccountInfo(Map<String, Object> params) {
        DataSource dataSource = new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonParam = new JSONObject(params);
                JSONObject result = HttpsReqManage.getInstance().executeRequest(jsonParam,
                        1, "ou/user/apply/accountCancellation/auth");
                //判断是否超时
                if (null != result) {
                    // The raw HttpResult.class carries no payload type, so any data in this reply
                    // stays untyped.
                    HttpResult httpResult = gson.fromJson(result.toString(), HttpResult.class);
                    ((SourceEmitter) emitter).emit(httpResult);
                } else {
                    SourceEmitter sourceEmitter = (SourceEmitter) emitter;
                    if (!sourceEmitter.isDisposed())
                        u0_2.v("time out", sourceEmitter);
                }
            }
        };
        return new SourceObservable(dataSource, 0);
    }

    @Override
    public DataObservable cancelDeleteAccountInfo(Map<String, Object> params) {
        DataSource dataSource = new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) {
                JSONObject jsonParam = new JSONObject(params);
                JSONObject result = HttpsReqManage.getInstance().executeRequest(jsonParam,
                        1, "ou/user/apply/cancelRequest/auth");
                //判断是否超时
                if (null != result) {
                    // Parsed the same untyped way as in deleteAccountInfo; only the request path
                    // differs.
                    HttpResult httpResult = gson.fromJson(result.toString(), HttpResult.class);
                    ((SourceEmitter) emitter).emit(httpResult);
                } else {
                    SourceEmitter sourceEmitter = (SourceEmitter) emitter;
                    if (!sourceEmitter.isDisposed())
                        u0_2.v("time out", sourceEmitter);
                }
            }
        };
        return new SourceObservable(dataSource, 0);
    }
}
