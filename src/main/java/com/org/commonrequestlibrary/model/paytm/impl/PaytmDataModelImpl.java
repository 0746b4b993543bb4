/*
 * Fetches Paytm account data from two server paths and hands it to subscribers as a
 * DataObservable. Both methods build the same pipeline: the param map becomes a JSONObject, the
 * shared HttpsReqManage instance executes the request, and the response is turned back into text
 * so Gson can map it into HttpResult<AccountPaytmDataBean>. The two methods differ only in the
 * path string; the result type and the fallback are the same. All the work runs inside the
 * DataSource's subscribe, so returning the observable sends nothing; the request is made only when
 * that subscribe is invoked.
 */
package com.org.commonrequestlibrary.model.paytm.impl;

import reactive.DataEmitter;
import reactive.DataObservable;
import reactive.DataSource;
import reactiveimpl.SourceEmitter;
import observable.SourceObservable;

import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.base.BaseModel;
import com.org.commonrequestlibrary.bean.other.VersionDataBean;
import com.org.commonrequestlibrary.bean.paytm.AccountPaytmDataBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.http.HttpsReqManage;
import com.org.commonrequestlibrary.model.paytm.PaytmDataModel;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONObject;

public class PaytmDataModelImpl extends BaseModel implements PaytmDataModel {


    @Override
    public DataObservable getPaytmInfo(final Map<String, Object> param) {
        return new SourceObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                // Any exception from building the JSON, making the request or parsing leaves
                // subscribe through its throws clause, so neither onNext nor onComplete is reached
                // in that case.
                JSONObject jsonObject = new JSONObject(param);
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/payInfo/getPaytmInfo");
                // On a null response a result with status -1 is emitted, then onComplete.
                if (json != null) {
                    String result = json.toString();
                    // The anonymous TypeToken subclass keeps the generic argument that erasure
                    // would otherwise drop, so Gson fills data with an AccountPaytmDataBean
                    // instead of a generic map.
                    Type type = new TypeToken<HttpResult<AccountPaytmDataBean>>() {
                    }.getType();
                    HttpResult<AccountPaytmDataBean> hkResult = gson.fromJson(result, type);
                    ((SourceEmitter) emitter).onNext(hkResult);
                } else {
                    HttpResult<AccountPaytmDataBean> hkResult = new HttpResult<AccountPaytmDataBean>();
                    hkResult.setStatus(-1);
                    ((SourceEmitter) emitter).onNext(hkResult);
                }
                ((SourceEmitter) emitter).onComplete();
            }
        }, 0);
    }

    @Override
    public DataObservable paytmInfo(final Map<String, Object> param) {
        return new SourceObservable(new DataSource() {
            @Override
            public void subscribe(DataEmitter emitter) throws Exception {
                JSONObject jsonObject = new JSONObject(param);
                // Differs from getPaytmInfo only in this path.
                JSONObject json = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/fundtrade/user/paytmInfo/tw");
                // Same null handling as getPaytmInfo: status -1, then completion.
                if (json != null) {
                    String result = json.toString();
                    Type type = new TypeToken<HttpResult<AccountPaytmDataBean>>() {
                    }.getType();
                    HttpResult<AccountPaytmDataBean> hkResult = gson.fromJson(result, type);
                    ((SourceEmitter) emitter).onNext(hkResult);
                } else {
                    HttpResult<AccountPaytmDataBean> hkResult = new HttpResult<AccountPaytmDataBean>();
                    hkResult.setStatus(-1);
                    ((SourceEmitter) emitter).onNext(hkResult);
                }
                ((SourceEmitter) emitter).onComplete();
            }
        }, 0);
    }
}
