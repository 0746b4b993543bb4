/*
 * Builds an event-report record and sends it. Non-empty event fields are cut to fixed lengths and
 * written into the session parameter map, together with a timestamp and device details. The map is
 * serialized to JSON and first handed to BuriedInsetThreadPresenter. Only when that reports
 * failure is the same event rebuilt and posted directly to the report endpoint through
 * BuriedPresenterService. Shorter overloads fill in empty strings and a zero time.
 */
package com.org.app2wintrade.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.config.NetConfig;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.service.BuriedPresenterService;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.commonrequestlibrary.util.StringUtil;
import com.org.trade_buried_point.util.BuriedInsetThreadPresenter;
import com.org.trade_buried_point.util.DataResultListener;
import com.org.viewlibrary.util.CommonTools;

import java.util.HashMap;
import java.util.Map;

/**
 * 打点上报
 */
public class UIViewBuriedPresenter {

    private BuriedPresenterService buriedPresenterService;

    public UIViewBuriedPresenter(UIViewDataResultListener uiViewDataResultListener) {
        // The listener given here is passed to the service used for direct uploads.
        this.buriedPresenterService = new BuriedPresenterService(uiViewDataResultListener);
    }

    /**
     * 截取字符串
     */
    private String buriedSubString(String str, int length) {
        // Keeps the first length characters when the string is longer and length is positive, e.g.
        // "abcdef" with 3 gives "abc". A length of 0 or less leaves it whole, and null or empty
        // input gives "".
        try {
            if (!TextUtils.isEmpty(str)) {
                if (str.length() > length && length>0) {
                    str = str.substring(0, length);
                }
            }
            if (TextUtils.isEmpty(str)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public void uploadBuried(String element, String title, String eventName) {
        uploadBuried(element, title, eventName, "");
    }

    public void uploadBuried(String element, String title, String eventName, String remark) {
        uploadBuried(element, title, eventName, remark, "");
    }

    public void uploadBuried(String element, String title, String eventName, String remark,
                             String subChannel) {
        uploadBuried(element, title, eventName, remark, subChannel,0,"");
    }
    /**
     * 上传打点信息
     * @param terminal 终端
     * */
    public void uploadBuried(String element, String title, String eventName, String remark,
                             String subChannel, long time,String terminal) {
        // Any exception while building or handing off the record ends the call without reporting.
        try {
            if (MyContext.instance == null) {
                return;
            }
            // Event fields are written into the map returned by getSessionParams, so its existing
            // entries go into the JSON alongside them.
            Map<String, Object> sessionParamMap = MyContext.instance.getSessionParams();

            // Empty or null fields are left out of the map rather than sent as blanks; each kept
            // field is capped: element 50, title 20, eventName 30, remark 300, subChannel 100.
            if (!TextUtils.isEmpty(element)) {
                element = buriedSubString(element, 50);
                sessionParamMap.put("element", element);
            }

            if (!TextUtils.isEmpty(title)) {
                title = buriedSubString(title, 20);
                sessionParamMap.put("title", title);
            }

            if (!TextUtils.isEmpty(eventName)) {
                eventName = buriedSubString(eventName, 30);
                sessionParamMap.put("eventName", eventName);
            }

            if (!TextUtils.isEmpty(remark)) {
                remark = buriedSubString(remark, 300);
                sessionParamMap.put("remark", remark);
            }

            // A time of 0 or less means "now"; the timestamp is stored as a string under the "url"
            // key.
            if (time <=0){
                time =System.currentTimeMillis();
            }
            sessionParamMap.put("url", time + "");

            if (!TextUtils.isEmpty(subChannel)) {
                subChannel = buriedSubString(subChannel, 100);
                sessionParamMap.put("subChannel", subChannel);
            }

            String systemVersion = Build.VERSION.RELEASE;
            String sh = StringUtil.deviceBrand();
            if (!TextUtils.isEmpty(sh)) {
                sessionParamMap.put("sh", buriedSubString(sh, 50));
            }
            // Read from shared preferences with "" as default, so a missing value leaves sw out.
            String sw = (String) SharePreferenceUtil.get("user_ad_id", "");
            if (!TextUtils.isEmpty(sw)) {
                sessionParamMap.put("sw", buriedSubString(sw, 50));
            }
            sessionParamMap.put("systemVersion", systemVersion);
            String deviceInfo = StringUtil.getDeviceInfo();
            // True when shared preferences hold a "user_info_data" entry.
            sessionParamMap.put("loginStatue",SharePreferenceUtil.contains("user_info_data"));
            // Device info is capped at 600 characters before the screen info is appended after a
            // comma.
            sessionParamMap.put("deviceModel", buriedSubString(deviceInfo, 600) + ","+ CommonTools.screenInfo);

            String json = GsonUtil.parseMapToJson(sessionParamMap);
            // The anonymous listener can only capture effectively final variables, and these
            // parameters were reassigned above, so final copies are taken; the fallback then gets
            // already-cut values and the resolved time.
            String finalElement = element;
            String finalTitle = title;
            String finalEventName = eventName;
            String finalRemark = remark;
            String finalSubChannel = subChannel;
            long finalTime = time;
            //离线打点
            new BuriedInsetThreadPresenter().uploadBuriedOnThread(json, new DataResultListener() {
                @Override
                public <T> void onDataResultSuccess(T data) {

                }

                // Only a failed offline hand-off triggers the direct upload; success needs no
                // further step.
                @Override
                public <T> void onDataResultFailure(T errorData) {
                    //异常发走在线打点
                    uploadBuriedOnline(finalElement, finalTitle, finalEventName, finalRemark, finalSubChannel, finalTime, terminal);
                }
            });
        } catch (Exception e) {

        }
    }
    /**
     * 在线上传打点信息
     * */
    public void uploadBuriedOnline(String element, String title, String eventName, String remark,
                             String subChannel,String terminal) {
        // Time 0 makes the private overload use the current time.
        uploadBuriedOnline(element, title, eventName, remark, subChannel, 0, terminal);
    }

    /**
     * Rebuilds the same map as uploadBuried, then sends it directly instead of through the offline
     * path.
     */
    private void uploadBuriedOnline(String element, String title, String eventName, String remark,
                             String subChannel, long time, String terminal) {
        try {
            if (MyContext.instance == null) {
                return;
            }

            Map<String, Object> sessionParamMap = MyContext.instance.getSessionParams();

            if (!TextUtils.isEmpty(element)) {
                element = buriedSubString(element, 50);
                sessionParamMap.put("element", element);
            }

            if (!TextUtils.isEmpty(title)) {
                title = buriedSubString(title, 20);
                sessionParamMap.put("title", title);
            }

            if (!TextUtils.isEmpty(eventName)) {
                eventName = buriedSubString(eventName, 30);
                sessionParamMap.put("eventName", eventName);
            }

            if (!TextUtils.isEmpty(remark)) {
                remark = buriedSubString(remark, 300);
                sessionParamMap.put("remark", remark);
            }

            if (time <= 0) {
                time = System.currentTimeMillis();
            }
            sessionParamMap.put("url", time + "");

            if (!TextUtils.isEmpty(subChannel)) {
                subChannel = buriedSubString(subChannel, 100);
                sessionParamMap.put("subChannel", subChannel);
            }

            String systemVersion = Build.VERSION.RELEASE;
            String sh = StringUtil.deviceBrand();
            if (!TextUtils.isEmpty(sh)) {
                sessionParamMap.put("sh", buriedSubString(sh, 50));
            }
            String sw = (String) SharePreferenceUtil.get("user_ad_id", "");
            if (!TextUtils.isEmpty(sw)) {
                sessionParamMap.put("sw", buriedSubString(sw, 50));
            }
            sessionParamMap.put("systemVersion", systemVersion);
            String deviceInfo = StringUtil.getDeviceInfo();
            sessionParamMap.put("loginStatue",SharePreferenceUtil.contains("user_info_data"));
            sessionParamMap.put("deviceModel", buriedSubString(deviceInfo, 600) + ","+CommonTools.screenInfo);

            String json = GsonUtil.parseMapToJson(sessionParamMap);
            // The JSON is sent as a single "buriedInfo" value rather than as separate fields.
            HashMap<String, Object> buriedMap = new HashMap<>();
            buriedMap.put("buriedInfo", json);
            if (buriedPresenterService != null) {
                buriedMap.toString();
                // Posted to the report base URL from NetConfig; nothing is sent when no service
                // exists.
                buriedPresenterService.upLoadBuried(NetConfig.getInstance().getBuriedBaseUrl(), buriedMap);
            }
        } catch (Exception e) {

        }
    }
}
