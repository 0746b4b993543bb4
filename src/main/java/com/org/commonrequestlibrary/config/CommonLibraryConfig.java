/*
 * Keeps one shared configuration: server URL prefix, context, request queue, Gson and the generic
 * types used to parse responses. It also sends POST requests for chart lines and current quotes.
 * init must run before any request method, because the queue only exists after init. Each request
 * method builds the URL as prefix plus method name, posts reqParm as the JSON body, parses the
 * reply into an HttpResult and reports to a UIViewDataResultListener. The two time-line methods
 * share currentTag to cancel earlier requests and clear the queue cache when the tag changes.
 * quotationCurrent is never tagged.
 */
package com.org.commonrequestlibrary.config;

import network.ErrorListener;
import network.RequestQueue;
import network.ResponseListener;
import network.RetryPolicy;

import math.spline.CurveInterpolator;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.bean.order.CurrentProductDataBean;
import com.org.commonrequestlibrary.bean.order.CurrentTimeLineDataBean;
import com.org.commonrequestlibrary.bean.order.QuotationListBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import java.lang.reflect.Type;

import org.json.JSONObject;

//程序入口文件,初始化和初次请求入口
public class CommonLibraryConfig {

    /**
     * Built once in the constructor and applied to every request that the three request methods
     * send.
     */
    private RetryPolicy defaultRetryPolicy;
    private String httpRequestUrl; //请求的服务器地址前缀
    private String socketRequestUrl; //socket请求地址
    private String shareDataFileName; //共享数据文件名称，全局统一，要确保使用的地方一致


    private Context context;
    private RequestQueue queue;
    /**
     * Empty means no tag has been seen yet. Only initTimeLine and getTimeLine read or change it.
     */
    private String currentTag = ""; //当前用户请求接口的tag,暂时默认同一时间只请求一个接口
    private Gson gson;
    /**
     * Parses into HttpResult<CurrentTimeLineDataBean> and is used by both time-line methods.
     */
    private Type type; //图表数据类型
    private Type type2; //当前报价的数据类型

    /**
     * Runs only once, through the holder class, so the Gson instance, both types and the retry
     * policy are shared by all callers.
     */
    private CommonLibraryConfig(){
        if(gson == null) {
            gson = new Gson();
        }

        if(type == null) {
            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
            // CurrentTimeLineDataBean inside HttpResult instead of a generic map.
            type = new TypeToken<HttpResult<CurrentTimeLineDataBean>>() {
            }.getType();
        }
        if(type2 == null) {
            type2 = new TypeToken<HttpResult<CurrentProductDataBean>>() {
            }.getType();
        }


        if(defaultRetryPolicy == null) {
            defaultRetryPolicy = new RetryPolicy(15000,
                    0);
        }
    }

    /**
     * Holder idiom: class initialization creates the single instance the first time getInstance
     * touches CommonRequestLibraryConfigHolder.
     */
    public static CommonLibraryConfig getInstance(){
        return CommonRequestLibraryConfigHolder.commonLibraryConfig;
    }

    public Context getContext() {
        return context;
    }

    public String getHttpRequestUrl() {
        return httpRequestUrl;
    }

    public String getShareDataFileName() {
        return shareDataFileName;
    }

    public String getSocketRequestUrl() {
        return socketRequestUrl;
    }

    public static class CommonRequestLibraryConfigHolder {
        private static final CommonLibraryConfig commonLibraryConfig = new CommonLibraryConfig();

        private CommonRequestLibraryConfigHolder() {
        }
    }

    /**
     *
     * @param context
     * @param httpRequestUrl 接口请求地址
     * @param shareDataFileName 共享数据文件名称
     */
    public void init(Context context,String httpRequestUrl,String shareDataFileName){
        // Calling init again replaces the queue, and requests still pending in the old queue are
        // no longer reachable through cancelAll here.
        this.httpRequestUrl = httpRequestUrl;
        this.context = context;
        this.shareDataFileName = shareDataFileName;
        queue = CurveInterpolator.newRequestQueue(context);
    }

    public void init(Context context,String httpRequestUrl){
        // This overload leaves shareDataFileName untouched, so it stays null unless the
        // three-argument init ran earlier.
        this.httpRequestUrl = httpRequestUrl;
        this.context = context;
        queue = CurveInterpolator.newRequestQueue(context);
    }

    public void setHttpRequestUrl(String httpRequestUrl) {
        this.httpRequestUrl = httpRequestUrl;
    }

    public void setSocketRequestUrl(String socketRequestUrl) {
        this.socketRequestUrl = socketRequestUrl;
    }

    /**
     * 初始化时线图
     * @param reqParm  请求参数
     * @param methodName 接口方法名称
     * @param uiViewDataResultListener 结果监听接口
     */
    public void initTimeLine(final JSONObject reqParm, String methodName, final UIViewDataResultListener uiViewDataResultListener,String tag){
        // Plain concatenation with no separator added: prefix "api/" plus "kline" gives
        // "api/kline", but prefix "api" gives "apikline".
        String concatUrlWithMethod = httpRequestUrl + methodName;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, // POST
                concatUrlWithMethod,
                reqParm,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(response != null) {
                            try{
                                // The data is parsed into the bean and then written back to a JSON
                                // string, so this listener receives a String, not a
                                // CurrentTimeLineDataBean.
                                HttpResult httpResult = gson.fromJson(response.toString(), type);
                                String data = gson.toJson(httpResult.getData());
                                QuotationListBean currentTimeLineDataBean = new QuotationListBean();
                                currentTimeLineDataBean.setDataStr(data);
                                // org.json getString throws when "symbol" is absent, so the catch
                                // below swallows it and the listener is never called.
                                if(reqParm.getString("symbol") != null) {
                                    currentTimeLineDataBean.setSymbol(reqParm.getString("symbol"));
                                }

                                if(reqParm.getString("interval") != null) {
                                    // getInt also accepts a numeric string such as "5". A
                                    // non-numeric interval throws and silently drops the result.
                                    currentTimeLineDataBean.setLineType(reqParm.getInt("interval"));
                                }
                                uiViewDataResultListener.onDataResultSuccess(data);
                            }catch (Exception e){
                                //解析失败时不通知监听
                            }
                        }
                    }
                }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //请求失败时不通知监听
            }
        });

        // Unlike getTimeLine, this step cancels the in-flight request under the previous tag even
        // when the new tag is the same, so repeated calls keep only the newest request alive.
        if(!TextUtils.isEmpty(currentTag)){
            queue.cancelAll(currentTag);
        }

        if(!TextUtils.isEmpty(tag)){
            if(TextUtils.isEmpty(currentTag)){
                currentTag = tag;
            }else if(!currentTag.equals(tag)){ //前后tag不一样 就清除上一次的缓存  重新生成tag
                // Example: currentTag "BTC_1" and new tag "ETH_1" clear the whole cache, cancel
                // pending "BTC_1" requests and make "ETH_1" current.
                queue.cache.clear();
                queue.cancelAll(currentTag);
                currentTag = tag;
            }
            // With an empty tag the request stays untagged: currentTag is left as it was and later
            // tag changes cannot cancel this request.
            jsonObjectRequest.setTag(tag);
        }
        jsonObjectRequest.setRetryPolicy(defaultRetryPolicy);
        queue.add(jsonObjectRequest);
    }

    /**
     * Delivers the parsed CurrentTimeLineDataBean on status 0. Any other status reports
     * "response_error". Parse exceptions and network errors are also forwarded to the listener. A
     * null response produces no callback at all.
     */
    public void getTimeLine(final JSONObject reqParm, final String methodName, final UIViewDataResultListener uiViewDataResultListener,String tag){
        String concatUrlWithMethod = httpRequestUrl + methodName;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, // POST
                concatUrlWithMethod,
                reqParm,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if(response != null) {
                            try{
                               HttpResult httpResult = gson.fromJson(response.toString(), type);
                                if(httpResult.getStatus() == 0) {
                                    // symbol and lineType are set on this same object, which is
                                    // the one passed to the listener below.
                                    CurrentTimeLineDataBean currentTimeLineDataBean = (CurrentTimeLineDataBean) httpResult.getData();
                                    if (reqParm.getString("symbol") != null) {
                                        currentTimeLineDataBean.setSymbol(reqParm.getString("symbol"));
                                    }

                                    if (reqParm.getString("interval") != null) {
                                        currentTimeLineDataBean.setLineType(reqParm.getInt("interval"));
                                    }
                                    uiViewDataResultListener.onDataResultSuccess((CurrentTimeLineDataBean) httpResult.getData());
                                }else{
                                    uiViewDataResultListener.onDataResultFailure("response_error");
                                }
                            }catch (Exception e){
                                // A missing "symbol" or "interval" key in reqParm also ends up
                                // here as a JSONException.
                                uiViewDataResultListener.onDataResultFailure(e);
                            }
                        }
                    }
                }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                uiViewDataResultListener.onDataResultFailure(error);
            }
        });

        // No cancel step runs before this block, so a second request with the same tag leaves the
        // first one running and both can call the listener.
        if(!TextUtils.isEmpty(tag)){
            if(TextUtils.isEmpty(currentTag)){
                currentTag = tag;
            }else if(!currentTag.equals(tag)){ //前后tag不一样 就清除上一次的缓存  重新生成tag
                queue.cache.clear();
                queue.cancelAll(currentTag);
                currentTag = tag;
            }
            jsonObjectRequest.setTag(tag);
        }
        jsonObjectRequest.setRetryPolicy(defaultRetryPolicy);
        queue.add(jsonObjectRequest);
    }

    /**
     * 获取当前报价
     */
    public void quotationCurrent(JSONObject reqParm, String methodName, final UIViewDataResultListener uiViewDataResultListener){
        // This request has no tag: it never changes currentTag and is not cancelled when the
        // time-line tag changes. It parses with type2 and does not check the status. Parse and
        // network failures never reach the listener.
        String concatUrlWithMethod = httpRequestUrl + methodName;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, // POST
                concatUrlWithMethod,
                reqParm,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if(response != null) {
                            try{
                                HttpResult httpResult = gson.fromJson(response.toString(), type2);
                                // A null data field passes the cast and reaches
                                // onDataResultSuccess as null.
                                uiViewDataResultListener.onDataResultSuccess((CurrentProductDataBean) httpResult.getData());
                            }catch (Exception e){
                                //解析失败时不通知监听
                            }
                        }
                    }
                }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //请求失败时不通知监听
            }
        });
        jsonObjectRequest.setRetryPolicy(defaultRetryPolicy);
        queue.add(jsonObjectRequest);
    }

}
