/*
 * Uploads JSON synchronously through one shared instance whose constructor runs init, which builds
 * the request queue from TradeBuriedPointMain's context and creates the retry policy.
 * executeUpload reads the upload URL again on every call, sends a request that uses the same
 * future for both its success and error listeners, and waits on that future for the result.
 */
package com.org.trade_buried_point.util;

import network.RequestQueue;
import network.SessionManager;
import network.TreeSendTask;
import queue.RequestQueueFactory;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.org.trade_buried_point.TradeBuriedPointMain;

import org.json.JSONObject;

/**
 * Volley请求的封装
 *
 */

class VolleyManage {
    private RequestQueue requestQueue;//请求队列
    private SessionManager defaultRetryPolicy;//默认重连机制
    private StringBuilder stringBuilderLog;//用于拼装日志

    /**
     * 获取单例对象
     */
    public static VolleyManage getInstance() {
        // Holder idiom: the instance is built when VolleyManageHolder is first touched, so init
        // reads the context only at that moment.
        return VolleyManageHolder.volley;
    }

    /**
     * 单例对象的数据
     */
    public static class VolleyManageHolder {
        private static final VolleyManage volley = new VolleyManage();

        private VolleyManageHolder() {}
    }

    /**
     * 初始化
     */
    private void init() {
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.newRequestQueue(TradeBuriedPointMain.getInstance().getContext());
        }
        if (defaultRetryPolicy == null) {
            defaultRetryPolicy = new SessionManager(30000, 0);
        }
        if (stringBuilderLog == null) {
            stringBuilderLog = new StringBuilder();
        }
    }


    /**
     * 上传数据，同步等待结果，失败时返回null
     */
    public JSONObject executeUpload(JSONObject params, int type) {
        String url = TradeBuriedPointMain.getInstance().getUploadReqUrl();//重新获取调用方设置的上传资源地址
        try {
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            TreeSendTask request = new JsonObjectRequest(type, url, params, future, future);
            request.setShouldCache(false);//不缓存
            request.setRetryPolicy(defaultRetryPolicy);//设置默认的重连策略
            requestQueue.add(request);//使用队列去请求
            // get() has no timeout here, so the caller blocks until the queue delivers a response
            // or an error; an error surfaces as an exception, which is caught below and turned
            // into null.
            return future.get();//发起请求的线程等待后获取结果
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化
     */
    private VolleyManage() {
        init();
    }
}
