/*
 * Keeps the shared socket connection from the SocketManage singleton alive for a subclass screen
 * and turns its traffic into EventBus events. A connect attempt builds a signed URL, starts a
 * one-second tick on `handler` that counts up to `socketConnectTimeOut`, and `onClose` uses that
 * count, the background flag and the no-reconnect flag to pick which reconnect event to post. When
 * the server replies LOGIN_SUCCESS, the heartbeat and a once-per-second response check start, and
 * product, history and account-change requests go out in envelopes built by `paramJson`. Each
 * incoming message is routed by its businessType to an event code, and subclasses supply the
 * product, interval, chart type and first connect check.
 */
package com.org.app2wintrade.base;

import tasks.AlertDelayTask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.u0_2;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.user.UserFBLoginActivity;
import com.org.app2wintrade.activity.user.UserLoginActivity;
import com.org.app2wintrade.activity.user.UserLoginRegisterActivity;
import com.org.app2wintrade.activity.user.UserRegisterActivity;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.config.NetConfig;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.listener.SocketServerListener;
import com.org.commonrequestlibrary.listener.TestSocketServerCallBack;
import com.org.commonrequestlibrary.socket.SocketManage;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.commonrequestlibrary.util.StringUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.CommonTools;

import tracking.EventTracker;
import analytics.AnalyticsTracker;
import network.NetworkStatus;
import app.ui.AppUtil;
import app.ui.ChainedBitSet;
import app.ui.TypedHolder;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Passes itself to `SocketManage.connect` as both the server listener and the test callback, and
 * answers the login-redirect calls of `ExceptionInformationInterface` through `getClz`.
 */
public abstract class Base2wintradeSocketFragment extends Base2wintradeBindingFragment implements ExceptionInformation.ExceptionInformationInterface, SocketServerListener, TestSocketServerCallBack {
    /**
     * Sent as "version" in every history request built by `market` and `sendQuoHis`.
     */
    public static final String SOCKET_HIS_VERSION = "3.0";
    /**
     * The `what` of the one-second connect tick on `handler`. `removeHandleMsg` also uses it so
     * that only one tick is pending at a time.
     */
    public static final int SOCKET_CONNECT_MSG=20001;
    /**
     * Set as a side effect of `getSocketSign`, so `getSocketSign` must run before `connect` reads
     * this field.
     */
    private String socketUserToken;
    //是否禁止自动重连
    private boolean isNoReconnectAuto=false;
    /**
     * Created once on first use and reused for every later `startHeart` call.
     */
    private HeartBeatRunnable heartRunnable;
    private HeartCheckRunnable checkHeartRunnable;
    /**
     * A fresh executor is made in `startResponseTimeSchedule` after each stop, because
     * `stopResponseTimeSchedule` shuts this one down and sets it to null.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Stamped when a HEARTBEAT reply arrives and set back to 0 by `stopResponseTimeSchedule`.
     * Other classes read it through the static accessor below.
     */
    private long lastHeartResponseTime;//心跳回应时间
    /**
     * Stamped on each QUOTATION push, together with `lastLineResponseTime2` and
     * `lastLogLineResponseTime`, and set to 0 when the check loop stops.
     */
    public long lastLineResponseTime;//主动 推送行情时间
    public long lastLineResponseTime2;
    public long lastRequestHisSendTime;//请求历史时间
    public long lastRequestHistoryTime;//历史请求回应时间
    private long lastLogLineResponseTime;
    /**
     * Time of the previous close. `onClose` compares it with the current close to count
     * disconnects that come within one second of each other.
     */
    private long socketLastErrorTime;
    public final long firstScreenMark=-1;
    //socket 最大连接时间
    private long socketConnectTimeOut=15;
    //socket 已连接时间 单位秒
    private int connectSocketUseTime=0;
    /**
     * When true, a close inside the connect window resets the timer instead of posting a reconnect
     * event. A reconnect is then left to whatever runs when the screen comes back to the front.
     */
    public boolean appIsBack=false;

    /**
     * Picks the screen for login or register from the stored GD user info. The type starts at 1. A
     * non-null user with a non-empty gaid and source becomes 3 for source "facebook" and 2 for
     * "email", in any letter case. Any exception, such as a null `MyContext.instance`, falls back
     * to `UserLoginRegisterActivity`.
     */
    private Class getClz(){
       Class<?> clz=null;
        try {
            /**0注册，1登录未输入密码，2 邮件登录，3 FB登录**/
            UserGDBean userGDBean=MyContext.instance.getGdUserInfo();
            int type=1;
            if(!(userGDBean==null||TextUtils.isEmpty(userGDBean.getGaid())||TextUtils.isEmpty(userGDBean.getSource()))){
                if("facebook".equals(userGDBean.getSource().toLowerCase())){
                    type=3;
                }else if("email".equals(userGDBean.getSource().toLowerCase())){
                    type=2;
                }
            }
            // This is the default class. Every type except 2 and 3, including the starting value
            // 1, ends here as `UserRegisterActivity`.
            clz=UserRegisterActivity.class;
            switch (type){
                case 2:
                    clz=UserLoginActivity.class;
                    break;
                case 3:
                    clz=UserFBLoginActivity.class;
                    break;
            }
        }catch (Exception e){
            clz= UserLoginRegisterActivity.class;
        }
       return clz;
    }

    /**
     * `getClz` runs on every call, so the target screen follows the current GD user info.
     */
    @Override
    public void intentToLoginOrRegister(Bundle bundle) {
        startActivity(getClz(),bundle);
    }

    @Override
    public void intentToLoginOrRegisterForResult(Bundle bundle, int requestCode) {
        startActivityForResult(getClz(),bundle,requestCode);
    }

    /**
     * 一秒内的重连次数
     */
    private int oneSecondsReConnectCount=0;
    /**
     * 连接计时，每秒累加一次，直到达到最大连接时间
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each tick adds one second. A new tick is posted only while the count is below the
            // limit. Starting from 1 with the default limit of 15, the tick that brings the count
            // to 15 posts nothing more, so the count runs for about 14 seconds unless a reset
            // stops it first.
            switch (msg.what){
                case SOCKET_CONNECT_MSG:{
                    connectSocketUseTime++;
                    if(connectSocketUseTime<socketConnectTimeOut){
                        sendSocketConnectMsg();
                    }
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    });
    /**
     * 连接Socket服务器
     */
    public void connectSocketServer(String buried){
        // A zero delay means a caller on the main thread connects at once. Any other thread goes
        // through `socketThreadCheckHandler`.
        connectSocketServer(buried,0);
    }

    /**
     * Does nothing once the activity is gone. With no network it only records a tracking event.
     * With a network it clears the no-reconnect flag and restarts the tick only when the count is
     * 0 or has reached the limit. A tick already running inside its window is left alone. The
     * socket is then opened only if it is not already connected.
     */
    public void connectSocketServerByMainThread(String buried) {
        if(isActivityIsDestroy()){
            return;
        }
        boolean networkAvailable=NetworkStatus.isNetworkAvailable;
        LogUtil.e("connectSocket isNetworkAvailable。。。。。。"+networkAvailable);
        if(networkAvailable){
            isNoReconnectAuto =false;
            //初始化1s,归0的情况下
            if(connectSocketUseTime ==0){
                connectSocketUseTime =1;
                sendSocketConnectMsg();
                oneSecondsReConnectCount=0;
            }else if(connectSocketUseTime >=socketConnectTimeOut){
                connectSocketUseTime =1;
                sendSocketConnectMsg();
                oneSecondsReConnectCount=0;
            }
            //判断连接，未连接连接socket
            if(!isConnect()){
                // For example, buried "resume" on a fresh window with the default limit gives
                // "connect:false,resume,time:1,maxTime:15".
                String connectInfo="connect:false,"+buried+",time:"+ connectSocketUseTime +",maxTime:"+socketConnectTimeOut;
                String getSign=getSocketSign();
                // The new-client flag is true when the last error was a socket timeout or when
                // `setCreateNewSocketClient(true)` was called. `isNormalConnect` clears both.
                SocketManage.getInstance().connect(isSocketTimeOut||isCanCreateNewClient,connectInfo,socketUserToken,getSign,this,this);
            }
        }else {
            EventTracker.track("socketCheck","main","request","return:not network",null);
        }
    }

    /**
     * Removes any pending tick before posting the next one, so repeated calls never stack ticks.
     * Offline, the whole connect window is reset instead of ticking.
     */
    private void sendSocketConnectMsg() {
        boolean networkAvailable=NetworkStatus.isNetworkAvailable;
        if(networkAvailable){
            Message msg=Message.obtain();
            removeHandleMsg();
            msg.what=SOCKET_CONNECT_MSG;
            handler.sendMessageDelayed(msg,1000);
        }else {
            resetSocketConnectTime();
        }
    }

    /**
     * Clears only pending connect ticks. Messages on `socketThreadCheckHandler` are not touched.
     */
    public void removeHandleMsg(){
        if(handler!=null&&handler.hasMessages(SOCKET_CONNECT_MSG)){
            handler.removeMessages(SOCKET_CONNECT_MSG);
        }
    }

    /**
     * 请求心跳一次
     */
    public void requestHeartBeat(){
        // Sends nothing while disconnected. Any exception while building or sending is dropped, so
        // a missing user info just skips this beat.
        try {
            boolean isConnect= SocketManage.getInstance().isConnect();
            if(!isConnect){
                return;
            }
            SocketManage.getInstance().send(paramJson("HEARTBEAT",null));
        }catch (Exception e){

        }
    }
    /**
     * Uses the current time in milliseconds as the mark. The history request in `market` passes -1
     * to the overload below instead.
     */
    private JSONObject paramJson(String businessType,JSONObject data)throws Exception{
        return paramJson(businessType,data,System.currentTimeMillis());
    }
    /**
     * Every request shares this envelope. For example, `paramJson("HEARTBEAT", null)` yields
     * accountNumber, userId, businessType "HEARTBEAT" and the mark, with no "data" key, because
     * null or empty data is left out. The user info must be present, or the first put throws.
     */
    private JSONObject paramJson(String businessType,JSONObject data,long mark)throws Exception{
        JSONObject json=new JSONObject();
        json.put("accountNumber", MyContext.instance.getUserInfo().getAccountNumber());
        json.put("userId", MyContext.instance.getUserInfo().getUserId());
        json.put("businessType", businessType);
        json.put("mark", mark);
        if (null != data && data.length() != 0) {
            json.put("data", data);
        }
        return json;
    }

    /**
     * Closes any running heart service first, so a restart never leaves two heartbeats going.
     */
    private void startHeart() {
        SocketManage.getInstance().closeHeartService();
        if(heartRunnable==null){
            heartRunnable=new HeartBeatRunnable(this);
        }
        SocketManage.getInstance().startHeartbeat(heartRunnable);
    }

    /**
     * 启动检查心跳
     */
    private void startResponseTimeSchedule(){
        // Stopping first zeroes the response timestamps and discards the old executor. The check
        // loop therefore always starts on a new executor and never runs twice.
        stopResponseTimeSchedule();
        if(scheduledExecutorService==null){
            scheduledExecutorService= Executors.newSingleThreadScheduledExecutor();
        }
        if(checkHeartRunnable==null){
            checkHeartRunnable=new HeartCheckRunnable(this);
        }
        try {
            // Runs the check at once and then one second after each run ends. A scheduling failure
            // is swallowed and leaves no check loop running.
            scheduledExecutorService.scheduleWithFixedDelay(checkHeartRunnable, 0, 1, TimeUnit.SECONDS);
        }catch (Exception e){

        }
    }
    /**
     * 结束监听心跳
     */
    private void stopResponseTimeSchedule(){
        // Zeroing these stamps means a new loop starts with no recorded heartbeat or quotation
        // time.
        lastLineResponseTime =0;
        lastLineResponseTime2=0;
        lastHeartResponseTime=0;
        lastLogLineResponseTime=0;
        if(scheduledExecutorService!=null&&!scheduledExecutorService.isShutdown()){
            // `shutdownNow` also interrupts a check that is in the middle of running. The field is
            // set to null right after, because a shut-down executor rejects new tasks.
            scheduledExecutorService.shutdownNow();
        }
        scheduledExecutorService=null;
    }

    /**
     * 收集设备与登录状态的埋点信息
     */
    private String uploadBuriedOnline(){
        // Adds device fields to the session params map and returns them as JSON. Brand ("sh") and
        // ad id ("sw") are added only when non-empty and are each cut to 50 by `buriedSubString`.
        // Device info is cut to 600 and joined with the screen info. "loginStatue" is whether the
        // "user_info_data" preference exists. The result is null when `MyContext.instance` is null
        // or any step throws.
        String result=null;
        try{
            MyContext context=MyContext.instance;
            if(context==null){
                return null;
            }
            HashMap map=context.getSessionParams();
            String systemVersion=Build.VERSION.RELEASE;
            String brand=StringUtil.deviceBrand();
            if(!TextUtils.isEmpty(brand)){
                map.put("sh",StringUtil.buriedSubString(brand,50));
            }
            String adId=(String) SharePreferenceUtil.get("user_ad_id","");
            if(!TextUtils.isEmpty(adId)){
                map.put("sw",StringUtil.buriedSubString(adId,50));
            }
            map.put("systemVersion",systemVersion);
            String deviceInfo=StringUtil.getDeviceInfo();
            map.put("loginStatue",SharePreferenceUtil.contains("user_info_data"));
            map.put("deviceModel",StringUtil.buriedSubString(deviceInfo,600)+","+CommonTools.screenInfo);
            result=GsonUtil.parseMapToJson(map);
        }catch (Exception e){

        }
        return result;
    }

    /**
     * True when no activity is attached or when it is finishing or destroyed. Connecting and
     * message handling both stop on this.
     */
    public boolean isActivityIsDestroy(){
        return getActivity()==null||getActivity().isFinishing()||getActivity().isDestroyed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if(SocketManage.getInstance().isConnect()){
            SocketManage.getInstance().setSocketServerListener(this);
            SocketManage.getInstance().setTestSocketServerListener(this);
            startResponseTimeSchedule();
            startHeart();
        }else {
            homeInitCheckSocketConnect();
        }
    }

    @Override
    public void onOpen(String reason, int isHistory) {
        long mark=0;
        if(startConnectT>0){
            mark= System.currentTimeMillis()-startConnectT;
            startConnectT=0;
        }
        AnalyticsTracker.getInstance().log("socketOpen","main","loadComplete",reason+isHistory+",time:"+mark,null);
    }

    @Override
    public void onError(Exception ex) {
        // A timeout makes the next connect ask for a new client. Any other error clears that
        // request.
        if(ex instanceof SocketTimeoutException){
            isSocketTimeOut=true;
        }else {
            isSocketTimeOut=false;
        }
        long mark=0;
        if(startConnectT>0){
            mark= System.currentTimeMillis()-startConnectT;
            startConnectT=0;
        }
        AnalyticsTracker.getInstance().log("socketError","main","loadComplete","isTimeOut:"+isSocketTimeOut+";"+"time:"+mark+",error:"+ex.getLocalizedMessage(),null);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
       AnalyticsTracker.getInstance().log("socketClose","main","loadComplete","isFront:"+(!appIsBack)+",timeout:"+isSocketTimeOut+",maxErrorTime:"+socketConnectTimeOut+",code:"+code+",remote:"+remote+",reason:"+reason+",oneSecondsReConnectCount:"+oneSecondsReConnectCount,null);
        //1.停止所有定时任务
        stopResponseTimeSchedule();
        //2。清除订阅
        ChainedBitSet.getInstance().clearAll();
        //3.停止心跳
        SocketManage.getInstance().closeHeartService();
        // This must run before the reconnect test. A 401 calls `setIsNoReconnectAuto(true)`, which
        // sets the time to 0 and the flag to true. The test `0 < 15 && !true` then fails, so the
        // 3000404 branch is taken.
        socketConnectCheckTokenInvalid(code,reason);
        if(connectSocketUseTime < socketConnectTimeOut&&!isNoReconnectAuto){
            if(appIsBack){
                //如果在后台，允许重新调入界面时在重连接
                resetSocketConnectTime();
                AnalyticsTracker.getInstance().log("noReconnect","main","loadComplete",null,null);
            }else {
                // Only the first close ever finds no earlier stamp. That close counts as within a
                // second of itself, so the counter goes to 1.
                if(socketLastErrorTime <=0){
                    socketLastErrorTime=System.currentTimeMillis();
                };
                //统计一秒钟之内的断开次数
                if(socketLastErrorTime >0&&System.currentTimeMillis()- socketLastErrorTime <=1000){
                    oneSecondsReConnectCount ++;
                }else {
                    oneSecondsReConnectCount=0;
                }
                socketLastErrorTime =System.currentTimeMillis();
                // For example, closes 200 ms apart push the counter to 6 on the sixth, and 3000407
                // is posted instead of 3000406. A gap over 1000 ms sets the counter back to 0.
                if(oneSecondsReConnectCount>5){
                    EventBus.getDefault().post(new EventResultController<>(3000407,"oneSecondCount:"+oneSecondsReConnectCount));
                }else {
                    EventBus.getDefault().post(new EventResultController<>(3000406, "socket is close:"+code));
                }
            }
        }else {
            EventBus.getDefault().post(new EventResultController<>(3000404,"time" + connectSocketUseTime +",not reconnect" + isNoReconnectAuto));
            resetSocketConnectTime();
        }
    }

    /**
     * 检测
     *状态码401
     * @param code     关闭码
     * @param reason 关闭的原因
     */
    private void socketConnectCheckTokenInvalid(int code,String reason){
        // Only close code 1002, the WebSocket protocol error, with a reason containing "401 Status
        // line" counts as a rejected token.
        if(code==1002&&!TextUtils.isEmpty(reason)&&reason.contains("401 Status line")){
            //处理token失败
            respSocketTokenInvalid(reason);
            EventTracker.track("socket_token_invalid_401","main","response",reason, null);
        }
    }
    /**
     * socket token无效时的处理
     */
    private void respSocketTokenInvalid(String statue){
        // Shared by the 401 close and the ANOTHER_LOGIN and LOGIN_FAIL messages. Turning auto
        // reconnect off stops `onClose` from posting reconnect events until a later connect call
        // clears the flag.
        EventTracker.track("socketMsg","main","loadComplete",statue, null);
        setIsNoReconnectAuto(true);
        exceptionInformationResult(null,"2");
        u0_2.t(400000300, EventBus.getDefault());
    }
    /**
     * 设置最大连接时间
     * @param socketConnectTimeOut
     */
    public void setSocketConnectTimeOut(long socketConnectTimeOut){
        // Lasts only until the next `resetSocketConnectTime`, which puts the limit back to 15.
        this.socketConnectTimeOut = socketConnectTimeOut;
    }

    /**
     * Forwarded to `connect` with the timeout flag, and cleared again in `isNormalConnect`.
     */
    private boolean isCanCreateNewClient=false;

    public void setCreateNewSocketClient(boolean isCan){
        isCanCreateNewClient =isCan;
    }

    /**
     * This callback and the three after it only forward their text to EventTracker, each under its
     * own event name.
     */
    @Override
    public void onBuriedInfo(String info) {
        EventTracker.track("old_socket","main","response",info,null);
    }

    @Override
    public void onExceptionStr(String exception) {
        EventTracker.track("socketException","main","response",exception,null);
    }

    @Override
    public void onForceCloseConnect(String reason) {
        EventTracker.track("preCloseSocket","main","response",reason,null);
    }

    @Override
    public void onStartConnect(String info) {
        EventTracker.track("socketPreConnect","main","loadComplete",info,null);
    }

    @Override
    public void onMessage(String message) {
        // Messages that arrive after the screen is gone are dropped. "status" is read before the
        // type check, so a message without it throws and is dropped by the catch. Messages without
        // businessType are ignored.
        try {
            if(isActivityIsDestroy()){
                return;
            }
            LogUtil.d(message);
            JSONObject jsonObject = new JSONObject(message);
            String status = jsonObject.getString("status");
            if(jsonObject.has("businessType")){
                String businessType = jsonObject.getString("businessType");
                // Login success resets the connect window, which stops the tick, then starts the
                // check loop and heartbeat. If the subclass has a product, it requests that
                // product's data. If not, it calls `restartWithNoneParam`. The device info is sent
                // last, and then 300010 is posted with the raw message.
                if("LOGIN_SUCCESS".equals(businessType)){
                    LogUtil.e("socket connect success");
                    AnalyticsTracker.getInstance().log("socketMsg","main","loadComplete","login_success",null);
                    resetSocketConnectTime();
                    startResponseTimeSchedule();
                    startHeart();
                    String product=getSelectedProduct();
                    String productId=getProductId();
                    AppUtil.truncateText("socket connect success");
                    if(!TextUtils.isEmpty(product)){
                        initSocketRequest(product,productId,getInterval(),-1,"login_success");
                    }else {
                        restartWithNoneParam();
                    }
                    buriedInfoSend();
                    lastLogLineResponseTime=System.currentTimeMillis();
                    EventBus.getDefault().post(new EventResultController<>(300010,message));
                }else if("HEARTBEAT".equals(businessType)){
                    //心跳回应
                    lastHeartResponseTime=System.currentTimeMillis();
                }else if("PRODUCT_CHOOSE".equals(businessType)){

                }else if("QUOTATION_HIS".equals(businessType)){
                    //请求的K线时间序列
                    ChainedBitSet.getInstance().clearAll();
                    // A history reply clears ChainedBitSet before posting the raw message. Line
                    // history posts 300005 and K history posts 60002.
                    EventBus.getDefault().post(new EventResultController<>(300005,message));
                }else if("QUOTATION_K_HIS".equals(businessType)){
                    //请求的K线时间序列
                    ChainedBitSet.getInstance().clearAll();
                    EventBus.getDefault().post(new EventResultController<>(60002,message));
                }else if("USER_CHANGE".equals(businessType)){

                }else if("CONNECT_ERROR".equals(businessType)){
                    // Closes only a live socket. `closeConnect` sends the close to the handler
                    // thread when it is called from another thread.
                    boolean  isConnect= SocketManage.getInstance().isConnect();
                    if(isConnect){
                        //如果socket 已经存在，则取消连接
                        closeConnect("msg:connect error");
                    }
                }else if("QUOTATION".equals(businessType)){
                    // Every push updates the three quotation stamps. Only status "0" has its data
                    // decoded, parsed into a TimeLineDataBean and posted as 300002.
                    lastLineResponseTime =System.currentTimeMillis();
                    lastLineResponseTime2=System.currentTimeMillis();
                    lastLogLineResponseTime=lastLineResponseTime;
                    //主动推送数据
                    String data = jsonObject.getString("data");
                    if("0".equals(status)){
                        data=AppUtil.decodeText(data);
                        TimeLineDataBean dataBean = GsonUtil.parseJsonToBean(data,TimeLineDataBean.class);
                        EventBus.getDefault().post(new EventResultController<>(300002,dataBean));
                    }
                }else if("SETTLEMENT".equals(businessType)){
                    //对局盈亏
                    EventBus.getDefault().post(new EventResultController<>(300001,message));
                }else if("ANOTHER_LOGIN".equals(businessType)||
                        "LOGIN_FAIL".equals(businessType)){
                    //其他终端登录或登录失败，按token失效处理
                    respSocketTokenInvalid(businessType);
                }else if("DEPOSIT_RESULT".equals(businessType)){
                    //充值结果
                    if(status.equals("0")){
                        // Only a successful deposit result, with status "0", is posted.
                        EventBus.getDefault().post(new EventResultController<>(300007,message));
                    }
                }else if("DEPOSIT_PUSH".equals(businessType)){
                    //充值成功
                    requireActivity().runOnUiThread(new AlertDelayTask(this,message,15,false));
                }else if("PRODUCT_PUSH".equals(businessType)){
                    // Product pushes, withdrawal results and info changes are posted as raw text
                    // under their own codes.
                    EventBus.getDefault().post(new EventResultController<>(300008,message));
                }else if("WITHDRAWAL_RESULT".equals(businessType)){
                    EventBus.getDefault().post(new EventResultController(300011,message));
                }else if("AF_INFO_CHANGE".equals(businessType)){
                    EventBus.getDefault().post(new EventResultController(300012,message));
                }
            }
        } catch (Exception e) {
            // Parse or dispatch failures end here, and the message is dropped.
            SocketManage.getInstance().getClass();
            e.getMessage();
        }

    }

    /**
     * 关闭socket连接所有的连接记录
     * @param caller
     */
    public void closeConnect(String caller){
        // Off the main thread, the caller is stored and CLOSE_SOCKET is posted so the close runs
        // on the handler's thread. Two quick calls from other threads leave only the last caller
        // in the field.
        boolean isMainThread=Looper.getMainLooper()==Looper.myLooper();
        if(socketThreadCheckHandler!=null&&!isMainThread){
            socketCloseCaller=caller;
            socketThreadCheckHandler.sendEmptyMessage(CLOSE_SOCKET);
        }else {
            SocketManage.getInstance().closeConnect(caller);
        }
    }

    /**
     * Start time of the current connect attempt, read once by `onOpen` or `onError`.
     */
    private long startConnectT=0;

    @Override
    public void isNormalConnect() {
        // Both new-client triggers apply to one attempt only, because the socket clears them when
        // a normal connect begins.
        isCanCreateNewClient =false;
        isSocketTimeOut=false;
        startConnectT=System.currentTimeMillis();
    }

    /**
     * 切换账户，获登录账户，重新登录，这个时候调用这个方法通知服务
     */
    public void switchAccount() {
        // Tells the server which account is active with a USER_CHANGE message. Without user info,
        // the token and account number come from `userUUID` and the userId is "0". clientId is the
        // simulation user's id or "". isActual is "1" unless the switch type is 1. Device info
        // follows on the same connection.
        try {
            boolean isConnect= SocketManage.getInstance().isConnect();
            if(!isConnect){
                return;
            }
            JSONObject object=new JSONObject();
            String token=MyContext.instance.getUserInfo()==null?StringUtil.userUUID():MyContext.instance.getUserInfo().getToken();
            String accountNumber=MyContext.instance.getUserInfo()==null?StringUtil.userUUID()
                    :MyContext.instance.getUserInfo().getAccountNumber();
            String userId=MyContext.instance.getUserInfo()==null?"0":""+MyContext.instance.getUserInfo().getUserId();
            String sign=TypedHolder.getInstance().getSignedToken(token,accountNumber);
            UserInfoDataBean tour=MyContext.getSimulationUserInfo();
            String id=tour==null?"":String.valueOf(tour.getUserId());
            String isActual=MyContext.getSwitchAccountType()!=1?"1":"0";
            object.put("accountNumber",accountNumber);
            object.put("userId",userId);
            object.put("businessType","USER_CHANGE");
            object.put("mark",System.currentTimeMillis());
            JSONObject sub=new JSONObject();
            sub.put("userId",userId);
            sub.put("accountNumber",accountNumber);
            sub.put("sign",sign);
            sub.put("clientId",id);
            sub.put("isActual",isActual);
            object.put("data",sub);
            object.toString();
            SocketManage.getInstance().send(object);
            buriedInfoSend();
        }catch (Exception e){
            SocketManage.getInstance().getClass();
            e.getMessage();
        }
    }

    /**
     * Builds the connect URL by appending the query straight after the socket server string, so
     * that string must already end where the query begins. For example, userId 42, account "A1",
     * no simulation user and switch type 1 add
     * "userId=42&sign=…&accountNumber=A1&isActual=0&authVersion=2". A null clientId is left out.
     * Any failure is tracked and returns "".
     */
    public String getSocketSign(){
        try{
            UserInfoDataBean userInfoDataBean=MyContext.instance.getUserInfo();
            UserInfoDataBean tour=MyContext.getSimulationUserInfo();
            String clientId=tour==null?null:String.valueOf(tour.getUserId());
            String token=userInfoDataBean==null?StringUtil.userUUID():userInfoDataBean.getToken();
            String accountNumber=userInfoDataBean==null?StringUtil.userUUID():userInfoDataBean.getAccountNumber();
            String userId=userInfoDataBean == null?"0":""+userInfoDataBean.getUserId();
            socketUserToken=token;
            String signToken=TypedHolder.getInstance().getSignedToken(token,accountNumber);
            String isActual=MyContext.getSwitchAccountType()!=1?"1":"0";
            //拼接socket
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(NetConfig.getInstance().getSocketServer());
            stringBuilder.append("userId="+userId);
            stringBuilder.append("&");
            stringBuilder.append("sign="+signToken);
            stringBuilder.append("&");
            stringBuilder.append("accountNumber="+accountNumber);
            if(!TextUtils.isEmpty(clientId)){
                stringBuilder.append("&clientId="+clientId);
            }
            stringBuilder.append("&isActual="+isActual);
            stringBuilder.append("&authVersion=2");
            return stringBuilder.toString();
        }catch (Exception e){
            SocketManage.getInstance().getClass();
            e.getLocalizedMessage();
            EventTracker.track("getSocketSign","welcome","request",e.getLocalizedMessage(),null);
            return  "";
        }
    }

    /**
     * 发送埋点信息
     */
    public void buriedInfoSend(){
        // Sends nothing when disconnected or when no device info could be built. Otherwise the
        // JSON string goes under "buriedInfo" in a BURY_POINT envelope.
        boolean isConnect= SocketManage.getInstance().isConnect();
        if(!isConnect){
            return;
        }
        try{
            JSONObject jso=new JSONObject();
            String data=uploadBuriedOnline();
            if(TextUtils.isEmpty(data)){
                return;
            }
            jso.put("buriedInfo",data);
            JSONObject para=paramJson("BURY_POINT",jso);
            SocketManage.getInstance().send(para);
        }catch (Exception e){
            SocketManage.getInstance().getClass();
            e.getMessage();
        }
    }

    /**
     * 更新选中产品的产品详情
     * @param product
     * @param productId
     */
    public void selectProduct(String product,String productId){
        // Skipped while disconnected. The PRODUCT_CHOOSE request always sets isAllQuotation to
        // "1".
        boolean isConnect= SocketManage.getInstance().isConnect();
        if(!isConnect){
            return;
        }
        try{
            JSONObject object=new JSONObject();
            object.put("symbol",product);
            object.put("isAllQuotation","1");
            object.put("productId",productId);
            JSONObject para=paramJson("PRODUCT_CHOOSE",object);
            SocketManage.getInstance().send(para);
        }catch (Exception e){
            SocketManage.getInstance().getClass();
            e.getMessage();
        }
    }
    /**
     * 更新选中产品历史版本
     * @param product
     * @param productId
     */
    public void market(String product, int interval, String productId,String caller){
        // Unlike the other senders, a closed socket is tracked here before returning.
        boolean isConnect= SocketManage.getInstance().isConnect();
        if(!isConnect){
            EventTracker.track("chart_data","main","request","return:socket is close",null);
            return;
        }
        try{
            JSONObject object=new JSONObject();
            object.put("symbol",product);
            object.put("interval",interval);
            object.put("productId",productId);
            object.put("version", SOCKET_HIS_VERSION);
            JSONObject para;
            // Chart type 1 asks for QUOTATION_HIS and any other type for QUOTATION_K_HIS. Both use
            // mark -1 instead of the current time.
            if(getChartType()!=1){
                para=paramJson("QUOTATION_K_HIS",object,-1L);
            }else {
                para=paramJson("QUOTATION_HIS",object,-1L);
            }
            AppUtil.truncateText("request history:"+para.toString());
            SocketManage.getInstance().send(para);
            // Zeroed after sending, and `product` is then handed to ChainedBitSet's trackRepeat.
            lastRequestHistoryTime = 0;
            ChainedBitSet.getInstance().trackRepeat(product);
            String buried=product+","+caller;
            AnalyticsTracker.getInstance().log("chart_data","main","request",buried,null);
        }catch (Exception e){
            SocketManage.getInstance().getClass();
            e.getMessage();
        }
    }
    /**
     * 更新选中产品历史版本
     * @param product
     * @param productId
     */
    public void sendQuoHis(String product, int interval, long startTimeStamp, String productId){
        // Like `market`, but it adds a startTime, keeps the current-time mark and leaves
        // ChainedBitSet alone. Every failure is ignored. The tracking text joins product and
        // interval, so "ABC" with 5 gives "ABC5".
        boolean isConnect= SocketManage.getInstance().isConnect();
        if(!isConnect){
            return;
        }
        try{
            JSONObject object=new JSONObject();
            object.put("symbol",product);
            object.put("interval",interval);
            object.put("startTime",startTimeStamp);
            object.put("productId",productId);
            object.put("version", SOCKET_HIS_VERSION);
            JSONObject para;
            if(getChartType()!=1){
                para=paramJson("QUOTATION_K_HIS",object);
            }else {
                para=paramJson("QUOTATION_HIS",object);
            }

            String buried=product+interval;
            AppUtil.truncateText("request history:"+para.toString());
            SocketManage.getInstance().send(para);
            AnalyticsTracker.getInstance().log("chart_his","main","request",buried,null);
        }catch (Exception e){

        }
    }
    public abstract String getSelectedProduct();//要求子类重写，获取当前选中产品代码
    public abstract String getProductId();
    public abstract int getInterval();
    /**
     * 1 selects line history and any other value selects K-line history in `market` and
     * `sendQuoHis`.
     */
    public abstract int getChartType();
    /**
     * Called after login success when `getSelectedProduct` is empty.
     */
    public abstract void restartWithNoneParam();
    /**
     * Called from `onCreate` when the socket is not already connected.
     */
    public abstract void homeInitCheckSocketConnect();

    /**
     * Sends three requests in order: product choice, then the history request, then USER_CHANGE.
     * Each one is skipped on its own if the socket is closed.
     */
    public void initSocketRequest(String symbol,String productId, int interval,long startTimeStamp,String caller){
        selectProduct(symbol,productId);
        market(symbol,interval,getProductId(),caller);
        switchAccount();//切换账户
    }
    /**
     * 获取心跳信息
     * @return
     */
    public String getLastHeartTime(){
        // There are no separators between the parts. With nothing received yet it returns
        // "lastH:0lastP:0realP:0".
        return "lastH:"+lastHeartResponseTime +"lastP:"+lastLineResponseTime +"realP:"+lastLogLineResponseTime;
    }
    public boolean isConnect(){
        return  SocketManage.getInstance().isConnect();
    }
    /**
     * Set from the error type in `onError`, and cleared by `isNormalConnect`.
     */
    private boolean isSocketTimeOut=false;
    /**
     * Message codes for `socketThreadCheckHandler`: 2 closes the socket and 1 connects.
     */
    private final int CLOSE_SOCKET=2;
    /**
     * socket 连接与关闭转到Handler所在线程执行
     */
    private Handler socketThreadCheckHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The connect and close arguments are read from fields when the message runs. A later
            // call made before then overwrites an earlier one.
            int what=msg.what;
            if(what==CONNECT_SOCKET){
                connectSocketServerByMainThread(handlerConnectBuried);
            }else if(what==CLOSE_SOCKET){
                SocketManage.getInstance().closeConnect(socketCloseCaller);
            }
            return true;
        }
    });
    private String handlerConnectBuried="";
    private final int CONNECT_SOCKET=1;
    private final int MAX_BACK_TO_FRONT_DELAY_COUNT=2;
    /**
     * Starts at 2. In this class it is read and written only through the static accessors below.
     */
    private int isBackToFrontDelayCount=MAX_BACK_TO_FRONT_DELAY_COUNT;
    /**
     * 重置连接socket时间
     */
    public void resetSocketConnectTime(){
        // Besides the tick and counters, this drops any queued connect or close on
        // `socketThreadCheckHandler`, so a delayed reconnect is cancelled too.
        removeHandleMsg();
        connectSocketUseTime =0;
        socketConnectTimeOut=15;
        oneSecondsReConnectCount=0;
        if(socketThreadCheckHandler!=null){
            socketThreadCheckHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 非主线程或延时调用时，通过Handler连接socket
     * @param buried
     */
    public void connectSocketServer(String buried,long time){
        // Connects directly only with zero delay and either no handler or a call on the main
        // thread. Any delay, even on the main thread, is queued. For example, 500 connects after
        // about half a second.
        if(time==0&&(socketThreadCheckHandler==null
                ||Looper.getMainLooper()==Looper.myLooper())){
            connectSocketServerByMainThread(buried);
        }else {
            handlerConnectBuried=buried;
            socketThreadCheckHandler.sendEmptyMessageDelayed(CONNECT_SOCKET,time);
        }
    }
    private String socketCloseCaller="";

    /**
     * Passing true also sets the connect time to 0, so the next connect starts a new window.
     * Passing false only clears the flag.
     */
    public void setIsNoReconnectAuto(boolean isReconnect){
        if(isReconnect){
            connectSocketUseTime=0;
        }
        isNoReconnectAuto=isReconnect;
    }

    @Override
    public void onDestroy() {
        // Stops the check loop and removes every pending tick, connect and close. It unregisters
        // from EventBus only if still registered, because unregistering an unknown subscriber is
        // not allowed.
        super.onDestroy();
        stopResponseTimeSchedule();
        handler.removeCallbacksAndMessages(null);
        if(socketThreadCheckHandler!=null){
            socketThreadCheckHandler.removeCallbacksAndMessages(null);
        }
        EventBus bus=EventBus.getDefault();
        boolean registered;
        synchronized (bus){
            registered=bus.isRegistered(this);
        }
        if(registered){
            EventBus.getDefault().unregister(this);
        }
    }

    // Entry points for WintradeHandlerCallback and HeartCheckRunnable.
    static int getConnectSocketUseTime(Base2wintradeSocketFragment fragment) {
        return fragment.connectSocketUseTime;
    }

    /**
     * The long is narrowed to int.
     */
    static void setConnectSocketUseTime(Base2wintradeSocketFragment fragment, long time) {
        fragment.connectSocketUseTime = (int) time;
    }

    static long getSocketConnectTimeOut(Base2wintradeSocketFragment fragment) {
        return fragment.socketConnectTimeOut;
    }

    static Handler getSocketThreadCheckHandler(Base2wintradeSocketFragment fragment) {
        return fragment.socketThreadCheckHandler;
    }

    static void sendSocketConnectMsg(Base2wintradeSocketFragment fragment) {
        fragment.sendSocketConnectMsg();
    }

    static String getHandlerConnectBuried(Base2wintradeSocketFragment fragment) {
        return fragment.handlerConnectBuried;
    }

    static String getSocketCloseCaller(Base2wintradeSocketFragment fragment) {
        return fragment.socketCloseCaller;
    }

    /**
     * Reads and writes of the back-to-front delay counter go through these two accessors.
     */
    static int getIsBackToFrontDelayCount(Base2wintradeSocketFragment fragment) {
        return fragment.isBackToFrontDelayCount;
    }

    static void setIsBackToFrontDelayCount(Base2wintradeSocketFragment fragment, int count) {
        fragment.isBackToFrontDelayCount = count;
    }

    static long getLastHeartResponseTime(Base2wintradeSocketFragment fragment) {
        return fragment.lastHeartResponseTime;
    }

    /**
     * Gives outside helpers the same full stop, including the timestamp reset and executor
     * shutdown.
     */
    static void stopResponseTimeSchedule(Base2wintradeSocketFragment fragment) {
        fragment.stopResponseTimeSchedule();
    }
}
