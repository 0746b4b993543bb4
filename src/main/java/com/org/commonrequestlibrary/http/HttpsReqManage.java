/*
 * Sends JSON requests in two ways and returns the parsed JSON response, or null on failure.
 * executeRequest puts a request on a shared queue and blocks the caller on a RequestFuture until a
 * response or error arrives, reporting failures through the bridge's OkEventCallback. execute
 * opens an HttpsURLConnection itself, writes the body and reads a possibly gzipped reply, without
 * that callback. Both write a request and response trace into one shared StringBuilder under its
 * lock and log it. A tag given to executeRequest cancels the queued requests of the previous,
 * different tag.
 */
package com.org.commonrequestlibrary.http;

import network.SessionManager;
import network.TreeSendTask;
import network.RequestQueue;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.org.commonrequestlibrary.config.CommonLibraryConfig;
import com.org.commonrequestlibrary.listener.OkEventCallback;
import com.org.commonrequestlibrary.util.CommonLibraryBridge;
import com.org.commonrequestlibrary.util.LogUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import math.spline.CurveInterpolator;

public class HttpsReqManage {
    /**
     * Built once in init from CommonLibraryConfig's context; every executeRequest call shares it.
     */
    private RequestQueue requestQueue;

    private SessionManager defaultRetryPolicy;

    /**
     * Log buffer shared by both request paths; every writer locks on it before touching it.
     */
    private StringBuilder stringBuilderLog;

    /**
     * The holder class is initialised on first access, so the JVM creates the single instance
     * lazily and exactly once.
     */
    public static HttpsReqManage getInstance() {
        return HttpsReqManageHolder.httpReq;
    }


    public static class HttpsReqManageHolder {
        private static final HttpsReqManage httpReq = new HttpsReqManage();

        private HttpsReqManageHolder() {
        }
    }


    /**
     * Each field is created only while still null, so a second init call would not replace the
     * queue, policy or buffer.
     */
    private void init() {
        if (requestQueue == null) {
            requestQueue = CurveInterpolator.newRequestQueue(CommonLibraryConfig.getInstance().getContext());
        }

        if (defaultRetryPolicy == null) {
            defaultRetryPolicy = new SessionManager(
                    15000, 0);
        }
        if (stringBuilderLog == null) {
            stringBuilderLog = new StringBuilder();
        }

    }

    private HttpsReqManage() {
        init();
    }


    /**
     * Same as the tagged overload with no tag, so this request neither cancels others nor is
     * cancelled by a tag switch.
     */
    public JSONObject executeRequest(JSONObject params, int method, String httpApi) {
        return executeRequest(params, method, httpApi, null);
    }

    /**
     * Tag of the latest tagged request; read and changed only inside the synchronized block in
     * executeRequest.
     */
    private String currentTag = "";

    /**
     * Returns null for null params or a null or empty address, for an empty response, or when
     * waiting throws; every failure after the early checks goes to callbackException with the full
     * address.
     */
    public JSONObject executeRequest(JSONObject params, int method, String httpApi, String tag) {
        JSONObject jsonObj = null;
        try {

            if (params == null || "".equals(params)) {
                return jsonObj;
            }
            if (httpApi == null || "".equals(httpApi)) {
                return jsonObj;
            }

            if (!httpApi.contains("://")) {
                httpApi = CommonLibraryConfig.getInstance().getHttpRequestUrl() + httpApi;
            }
            LogUtil.i("HttpsReqManage", "requestUrl......" + httpApi);
            RequestFuture requestFuture = new RequestFuture();
            requestFuture.a = false;
            // The future serves as both the success and the error listener, so whichever arrives
            // first completes the get below.
            TreeSendTask request = new JsonObjectRequestWithHeaders(method, httpApi, params,
                    requestFuture, requestFuture) {
                @Override
                public void cancel() {
                    super.cancel();
                    // A cancelled request delivers nothing, so the waiting get() gets this error.
                    requestFuture.onErrorResponse(new VolleyError("request cancelled"));
                }
            };
            // Locking on the instance makes the tag check, cancel and enqueue one step. For
            // example, with currentTag "A" a call tagged "B" cancels all queued "A" requests and
            // stores "B", and a second "B" call cancels nothing.
            synchronized (this) {
            if (!TextUtils.isEmpty(tag)) {
                if (TextUtils.isEmpty(currentTag)) {
                    currentTag = tag;
                } else {
                    if (!currentTag.equals(tag)) {
                        requestQueue.cancelAll(currentTag);
                        currentTag = tag;
                    }
                }
                request.setTag(tag);
            }
            request.setShouldCache(false);
            request.setRetryPolicy(defaultRetryPolicy);
            requestQueue.add(request);
            }
            // Waits with no time limit; an error response makes get throw, which lands in the
            // catch and returns null.
            jsonObj = (JSONObject) requestFuture.get();
            // Clearing and refilling under the buffer's lock keeps concurrent calls from mixing
            // their traces.
            if (stringBuilderLog != null) synchronized (stringBuilderLog) {
                stringBuilderLog.setLength(0);
                stringBuilderLog.append("\n")
                        .append("********request url********:")
                        .append("\n")
                        .append(httpApi)
                        .append("\n\n")
                        .append("********request json********:")
                        .append("\n\n")
                        .append(params)
                        .append("\n\n")
                        .append("********response json*******")
                        .append("\n\n")
                        .append(jsonObj + "")
                        .append("\n\n")
                        .append("---------------------------------------------------------------------");
                LogUtil.i("HttpsReqManage", stringBuilderLog.toString());
            }
            // A response with no keys, such as {}, counts as a failure: it is reported as a
            // JSONException and returned as null.
            if (jsonObj == null || jsonObj.length() <= 0) {
                Exception e = new JSONException("resultJson is null");
                callbackException(httpApi, e);
                jsonObj = null;
            }

        } catch (Exception e) {
            e.getMessage();
            e.getLocalizedMessage();
            e.printStackTrace();
            callbackException(httpApi, e);
            jsonObj = null;
        }

        return jsonObj;

    }

    /**
     * getHttpsURLConnection always prefixes the base URL, so httpApi must be a path here. Parsed
     * JSON is returned only for HTTP 200 with a non-empty body; other codes, empty bodies and
     * exceptions give null, and none of them reach callbackException.
     */
    public JSONObject execute(JSONObject params, String requestType, String httpApi) {
        JSONObject jsonObj = null;
        HttpsURLConnection httpUrlConn = null;
        InputStreamReader streamReader = null;
        StringBuilder stringBuilder = null;
        try {
            if (params == null || "".equals(params)) {
                return jsonObj;
            }

            if (httpApi == null || "".equals(httpApi)) {
                return null;
            }
            httpUrlConn = getHttpsURLConnection(httpApi, requestType);
            // The body is written and the stream closed before getResponseCode, which is what
            // sends the request and reads the status.
            DataOutputStream os = new DataOutputStream(httpUrlConn.getOutputStream());
            os.writeBytes(params.toString());
            os.flush();
            os.close();

            if (httpUrlConn.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                // Only a gzip Content-Encoding is unwrapped; any other encoding is read as plain
                // text.
                streamReader = new InputStreamReader("gzip".equalsIgnoreCase(httpUrlConn.getContentEncoding())
                        ? new GZIPInputStream(httpUrlConn.getInputStream()) : httpUrlConn.getInputStream());
                BufferedReader buffer = new BufferedReader(streamReader);
                stringBuilder = new StringBuilder();
                String cache = null;
                // readLine drops the line breaks, so the lines are joined with nothing between
                // them before parsing.
                while ((cache = buffer.readLine()) != null) {
                    stringBuilder.append(cache);
                }

                if (stringBuilder.toString() != null && !"".equals(stringBuilder.toString())) {
                    jsonObj = new JSONObject(stringBuilder.toString());
                } else {
                    return null;
                }
                // Appends to the trace that getHttpsURLConnection started, so the logged text
                // holds the URL, the code, the request and the response.
                if (stringBuilderLog != null) synchronized (stringBuilderLog) {
                    stringBuilderLog.append("\n\n")
                            .append("********response to successful code:" + httpUrlConn.getResponseCode()).append("\n\n")
                            .append("********request json********:")
                            .append("\n\n")
                            .append(params + "")
                            .append("\n\n")
                            .append("********response json*******")
                            .append("\n\n")
                            .append(jsonObj + "")
                            .append("\n\n")
                            .append("---------------------------------------------------------------------");
                    LogUtil.i("HttpsReqManage", stringBuilderLog.toString());
                }
            } else {
                if (stringBuilderLog != null) synchronized (stringBuilderLog) {
                    stringBuilderLog.append("\n\n")
                            .append("********request json********")
                            .append("\n\n")
                            .append(params)
                            .append("\n\n")
                            .append("********response to failure code:" + httpUrlConn.getResponseCode())
                            .append("\n\n")
                            .append("---------------------------------------------------------------------");
                    LogUtil.i("HttpsReqManage", stringBuilderLog.toString());
                }
                return null;
            }
        } catch (Exception e) {
            e.getMessage();
            e.getLocalizedMessage();
            if (stringBuilder != null) {
                stringBuilder.toString();
            }
            jsonObj = null;
        } finally {
            // Also runs after the early returns inside the try, so the reader is closed and the
            // connection dropped on every path.
            try {
                if (streamReader != null)
                    streamReader.close();
                if (httpUrlConn != null)
                    httpUrlConn.disconnect();
            } catch (Exception e) {
                e.getMessage();
                e.getLocalizedMessage();
            }
        }
        return jsonObj;
    }

    /**
     * Looks up the callback on each call, so one registered later still gets later errors; with
     * none registered the error is dropped.
     */
    private void callbackException(String httpApi, Exception e) {
        OkEventCallback okEventCallback = CommonLibraryBridge.getInstance().getOkEventCallback();
        if (okEventCallback != null) {
            okEventCallback.eventHttpError(httpApi, e);
        }
    }

    /**
     * Unlike executeRequest, this always prefixes the base URL; the cast needs an https address,
     * and otherwise the exception ends up in execute's catch as null.
     */
    private HttpsURLConnection getHttpsURLConnection(String httpApi, String reqtype) throws Exception {
        HttpsURLConnection urlConnection = null;
        String realApi = CommonLibraryConfig.getInstance().getHttpRequestUrl() + httpApi;
        // Clears the shared buffer and starts the trace that execute completes.
        if (stringBuilderLog != null) synchronized (stringBuilderLog) {
            stringBuilderLog.setLength(0);
            stringBuilderLog.append("********request url********:")
                    .append("\n")
                    .append(realApi);
        }
        URL url = new URL(realApi);
        urlConnection = (HttpsURLConnection) url.openConnection();
        urlConnection.setUseCaches(false);
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        urlConnection.setConnectTimeout(15000);
        urlConnection.setReadTimeout(15000);
        urlConnection.setRequestProperty("Accept", "*/*");
        urlConnection.setRequestProperty("Accept-Encoding", "gzip,deflate");
        urlConnection.setRequestProperty("Cache-Control", "no-cache");
        urlConnection.setRequestProperty("Connection", "keep-alive");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestMethod(reqtype);
        return urlConnection;
    }


}
