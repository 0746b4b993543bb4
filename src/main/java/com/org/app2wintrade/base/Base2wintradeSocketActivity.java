/*
 * Base activity that talks to a server over the shared SocketManage connection. Each request is a
 * JSON body carrying the account number, user id, business type and a timestamp mark. When the
 * socket opens with code 101, it sends a heartbeat and then a device info payload. Incoming
 * messages are dispatched by businessType, and success and close events are passed on to the
 * abstract hooks socketConnectIsOk and socketConnectError. Sends are skipped without notice when
 * the socket is not connected or the body cannot be built.
 */
package com.org.app2wintrade.base;

import tasks.AlertDelayTask;

import analytics.AnalyticsTracker;

import android.os.Build;
import android.text.TextUtils;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.listener.SocketServerListener;
import com.org.commonrequestlibrary.socket.SocketManage;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.commonrequestlibrary.util.StringUtil;
import com.org.viewlibrary.util.CommonTools;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接socket 流程， 先connect->onOpen-> 发送heartBeat
 */
public abstract class Base2wintradeSocketActivity extends Base2wintradeActivity
        implements SocketServerListener {

    /**
     * 请求体结构
     * @param businessType 业务类型
     * @param paramsObj 请求参数
     * @return JSONObject对象
     */
    public static JSONObject buildRequestBody(String businessType,JSONObject paramsObj) throws JSONException {
        JSONObject requestJson = new JSONObject();
        // Requires MyContext.instance and its user info; if either is null this throws, and the
        // callers here catch it.
        requestJson.put("accountNumber",MyContext.instance.getUserInfo().getAccountNumber());

        requestJson.put("userId",MyContext.instance.getUserInfo().getUserId());
        requestJson.put("businessType",businessType);
        // mark is the current epoch time in milliseconds at build time.
        requestJson.put("mark",System.currentTimeMillis());

        // data is left out for null or empty params; a heartbeat, for example, sends no data
        // field.
        if(null != paramsObj && paramsObj.length() != 0){
            requestJson.put("data",paramsObj);
        }

        return requestJson;
    }

    /**
     * 构建设备埋点信息
     *
     * @return （String） 失败时为null
     */
    public static String buildDeviceInfoJson() {
        // Stays null on any failure, or when MyContext is missing; buriedInfoSend treats an empty
        // result as nothing to send.
        String params = null;
        try {
            if(MyContext.instance == null) return params;
            HashMap<String, Object> mSessionMap = MyContext.instance.getSessionParams();
            String systemVersion = Build.VERSION.RELEASE;
            //设备品牌
            String androidId = StringUtil.deviceBrand();
            if (!TextUtils.isEmpty(androidId)) {
                // Brand and ad id are added only when non-empty, each passed through
                // buriedSubString with 50; the device info string uses 600.
                mSessionMap.put("sh", StringUtil.buriedSubString(androidId, 50));
            }
            //广告ID
            String googleAdId = (String) SharePreferenceUtil.get("user_ad_id", "");
            if (!TextUtils.isEmpty(googleAdId)) {
                mSessionMap.put("sw", StringUtil.buriedSubString(googleAdId, 50));
            }
            mSessionMap.put("systemVersion", systemVersion);
            String s1 = StringUtil.getDeviceInfo();
            // True when stored user info exists.
            mSessionMap.put("loginStatue", SharePreferenceUtil.contains("user_info_data"));
            mSessionMap.put("deviceModel", StringUtil.buriedSubString(s1, 600) + "," + CommonTools.screenInfo);
            params = GsonUtil.parseMapToJson(mSessionMap);
        } catch (Exception e) {
        }
        return params;
    }

    /**
     * 发送用户埋点统计信息
     */
    public void buriedInfoSend() {
        if (!SocketManage.getInstance().isConnect()) {
            return;
        }
        try {
            JSONObject obj = new JSONObject();
            String buriedInfo = buildDeviceInfoJson();
            if(TextUtils.isEmpty(buriedInfo)) {
                return;
            }

            obj.put("buriedInfo", buriedInfo);
            // The device JSON goes in as a string value under buriedInfo, so the server receives
            // it as nested text, not an object.
            JSONObject jsonObject = buildRequestBody("BURY_POINT", obj);
            SocketManage.getInstance().send(jsonObject);
        } catch (Exception e) {
            // 发送失败时忽略
        }
    }

    public void connectSocket(String address,String userSign,SocketServerListener listener){
        // Every connection here uses false, an empty string and a null last argument; only
        // address, userSign and listener vary.
        SocketManage.getInstance().connect(false,"", address,userSign, listener, null);
    }

    public boolean isConnect() {
        return SocketManage.getInstance().isConnect();
    }

    @Override
    public void onOpen(String url, int code) {
        // 101 is the WebSocket handshake's switching-protocols status. Only then are the heartbeat
        // and device info sent, each once per open.
        if (code == 101) {
            // 心跳连接
            requestHeartBeat();
            //用户埋点统计信息
            buriedInfoSend();
        }
    }

    @Override
    public void onMessage(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // 解析成功
            String statusCode = jsonObject.getString("status");
            if(!jsonObject.has("businessType")){
                return;
            }

            String businessType = jsonObject.getString("businessType");

            if ("LOGIN_SUCCESS".equals(businessType)) {
                // 长连接成功
                socketConnectIsOk();
            } else if ("CONNECT_ERROR".equals(businessType)) {
                // 长连接错误
                AnalyticsTracker.getInstance().logEvent("socketMsg","welcome","response","CONNECT_ERROR",null);
                // After logging the error, the shared connection is closed with a reason string.
                SocketManage.getInstance().closeConnect("msg:connect error");
            } else if ("LOGIN_FAIL".equals(businessType)
                    || "ANOTHER_LOGIN".equals(businessType)) {
                // 长连接登录失败
                AnalyticsTracker.getInstance().logEvent("socketMsg","welcome","response","LOGIN_FAIL",null);

            } else if ("DEPOSIT_PUSH".equals(businessType)) {
                // DEPOSIT_PUSH and AF_INFO_CHANGE pass the raw message to runnables on the UI
                // thread; login failures are only logged.
                runOnUiThread(new AlertDelayTask(this, msg,14,false));
            } else if("AF_INFO_CHANGE".equals(businessType)){
                runOnUiThread(new TokenInvalidRunnable(msg,2));
            }
        } catch (Exception e) {
            // 消息解析失败时忽略
        }
    }

    @Override
    public void onClose(int code, String reason, boolean wasClean) {
        // 1000 is the normal-closure code and is reported as LOGIN_FAIL; any other code becomes
        // text such as "code:1006, reason:…".
        if (code == 1000) {
            socketConnectError("LOGIN_FAIL");
        } else {
            socketConnectError("code:"+code+", reason:"+reason);
        }
    }

    @Override
    public void onError(Exception ex) {
        // Errors are logged only while the socket still reports itself connected.
        if(SocketManage.getInstance().isConnect()){
            AnalyticsTracker.getInstance().logEvent("socketErr", "welcome","code:LoginFail;response", ex.getLocalizedMessage(), null);
        }
    }

    /**
     * 心跳请求
     */
    public void requestHeartBeat(){
        try {
            // A closed socket makes this a no-op, so calling it before onOpen sends nothing.
            if (!SocketManage.getInstance().isConnect()) {
                return;
            }
            JSONObject jsonObject = buildRequestBody("HEARTBEAT", null);
            SocketManage.getInstance().send(jsonObject);
        }catch (Exception e){
            // 发送失败时忽略
        }
    }

    /**
     * Socket server connect is ok
     */
    public abstract void socketConnectIsOk();

    /**
     * socket connect error
     */
    public abstract void socketConnectError(String error);
}
