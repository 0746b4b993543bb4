/*
 * Sends SDK analytics events to a remote logging endpoint as fire-and-forget HTTP GETs. logEvent
 * and reportError turn a single key and value into key=value and pass it to sendLog. sendLog reads
 * the merchant and order IDs from the SessionManager's current task and joins them with device and
 * OS details into one caret-separated dwcookie string. It then enqueues the request on a new
 * OkHttpClient. buildOrderInfo formats the same IDs as a short summary string.
 */
package app.tracking;

import android.os.Build;

import callbacks.InternalLogger;

import com.org.commonrequestlibrary.config.NetConfig;

import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class LogReporter {
  public static volatile LogReporter instance;

  // Describes the merchant and order of the given task for log messages
  public static String buildOrderInfo(ExecutorTask task) {
    HashMap params;
    String mid;
    String orderId;
    // A null task or null data map gives empty IDs, but a map missing a key gives the text null,
    // e.g. mid=null^orderId=42^bridgeName=null.
    if (task != null && (params = (HashMap) task.data) != null) {
      mid = (String) params.get("MID");
      orderId = (String) params.get("ORDER_ID");
    } else {
      mid = "";
      orderId = "";
    }
    return "mid=" + mid + "^orderId=" + orderId + "^bridgeName=null";
  }

  public static void sendLog(String action, String flow, String extraData) {
    // Build URL
    HttpUrl url = HttpUrl.get(NetConfig.getInstance().getSdkLogUrl() + "loggw/dwcookieLogGet.do");

    String deviceInfo = Build.MANUFACTURER + "-" + Build.MODEL;
    String timestamp = String.valueOf(System.currentTimeMillis());
    String osVersion = String.valueOf(Build.VERSION.SDK_INT);

    ExecutorTask task = SessionManager.getInstance().currentTask;

    String mid = "";
    String orderId = "";

    if (task != null) {
      HashMap params = (HashMap) task.data;
      if (params != null) {
        mid = (String) params.get("MID");
        orderId = (String) params.get("ORDER_ID");
      }
    }

    StringBuilder payload = new StringBuilder();
    // The extra data sits between carets, so logEvent("Click", "pay", "step", "2") ends the
    // payload with ^step=2^,,,,,,,,,AIO_SDK_PG.
    payload.append("DW-COOKIE,APP_ID_PLACEHOLDER,,,,,,,")
            .append("eventType=AIO_SDK_PG")
            .append("^mid=").append(mid)
            .append("^orderid=").append(orderId)
            .append("^deviceModel=").append(deviceInfo)
            .append("^os=android")
            .append("^osVersion=").append(osVersion)
            .append("^timestamp=").append(timestamp)
            .append("^flow=").append(flow)
            .append("^sdkVersion=AIO_1.0")
            .append("^platform=SDK")
            .append("^deviceType=SmartPhone")
            .append("^eventCategory=AIO_SDK_PG")
            .append("^eventAction=").append(action)
            .append("^").append(extraData)
            .append("^,,,,,,,,,AIO_SDK_PG");

    // Add dwcookie data param
    HttpUrl finalUrl = url.newBuilder()
            .addQueryParameter("data", payload.toString())
            .build();

    // Build request
    Request request = new Request.Builder()
            .url(finalUrl)
            .get()
            .build();

    // Execute async
    OkHttpClient client = new OkHttpClient();
    // enqueue runs the call on OkHttp's dispatcher threads, so sendLog returns at once and the
    // response or failure goes only to the InternalLogger callback.
    client.newCall(request).enqueue(new InternalLogger(15));
  }

  // Utility methods for common events
  public static void logEvent(String action, String flow, String key, String value) {
    String data = key + "=" + value;
    sendLog(action, flow, data);
  }

  public static void reportError(String flow, String errorDescription) {
    logEvent("Error", flow, "errorDescription", errorDescription);
  }

  /**
   * Double-checked locking; the volatile field makes other threads see a fully built instance.
   */
  public static LogReporter getInstance() {
    if (instance == null) {
      synchronized (LogReporter.class) {
        if (instance == null) {
          instance = new LogReporter();
        }
      }
    }
    return instance;
  }
}
