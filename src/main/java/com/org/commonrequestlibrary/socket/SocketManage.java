/*
 * Process-wide singleton that owns the current MyWebSocketClient and orders connect requests.
 * connect drops a request made within connectTimeOut of a pending one and clears lastSocketToken
 * when the existing client should be rebuilt. It then hands the work to a single-thread executor,
 * where connectBg builds a new client or connects or reconnects the existing one.
 * resetSendRequest, called from the client's callbacks, clears the pending flags and cancels the
 * close watchdog that closeConnect posts on the main looper. A separate scheduled executor runs
 * the caller's heartbeat every five seconds; it is shut down whenever a new client is built.
 */
package com.org.commonrequestlibrary.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.org.commonrequestlibrary.listener.SocketServerListener;
import com.org.commonrequestlibrary.listener.TestSocketServerCallBack;

import java.net.URI;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.java_websocket.enums.ReadyState;
import org.json.JSONObject;

public class SocketManage {

    private URI uri;
    private MyWebSocketClient myWebSocketClient;
    public final String TAG = "SocketManage";
    private Handler checkSocketBrokenHandler;
    private CheckSocketBrokenRunnable socketBrokenRunnable;
    /**
     * Milliseconds; used both as the connect throttle window and as the delay of the close
     * watchdog.
     */
    private int connectTimeOut = 3000;//设置链接的间隔时间
    /**
     * Set when closeConnect asks an open client to close; the watchdog acts only while it is still
     * set.
     */
    private boolean isSendCloseConnect = false;//是否已经关闭socke t
    private ExecutorService executorService;
    private long lastRequestSendTime = 0;//上次发起连接请求的时间
    /**
     * True from a connect request until the server answers or the attempt fails; together with
     * lastRequestSendTime it drops repeated connect calls.
     */
    private boolean isSendSocketConnect;
    /**
     * Key of the current client: connectBg builds a new client when this is empty or differs from
     * extraTitle, so clearing it forces a rebuild.
     */
    private String lastSocketToken;
    private Runnable runnable;//定时任务

    private ScheduledExecutorService scheduledExecutorService;

    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance.
     */
    private static volatile SocketManage socketManage;

    private SocketManage() {
    }

    /**
     * 关闭后超时仍未断开时,强制回调关闭
     */
    private void checkSocketConnectBroken() {
        // Cancels any earlier watchdog so only one is pending; handler and runnable are recreated
        // because removeCheckSocketBroken nulls them.
        removeCheckSocketBroken();
        if (checkSocketBrokenHandler == null) {
            checkSocketBrokenHandler = new Handler(Looper.getMainLooper());
        }
        if (socketBrokenRunnable == null) {
            socketBrokenRunnable = new CheckSocketBrokenRunnable();
        }
        // Example: with connectTimeOut 3000, the check runs on the main thread three seconds after
        // the close request.
        checkSocketBrokenHandler.postDelayed(socketBrokenRunnable, connectTimeOut);
    }

    public class CheckSocketBrokenRunnable implements Runnable {
        private CheckSocketBrokenRunnable() {
        }

        @Override
        public void run() {
            // Acts only if the client is still not open and the flag was not cleared in the
            // meantime; a close event delivered to a listener calls resetSendRequest, which clears
            // the flag and removes this runnable.
            if (!isConnect() && isSendCloseConnect && myWebSocketClient != null) {
                // Clearing the token makes the next connect build a new client instead of reusing
                // this one.
                lastSocketToken = "";
                resetSendRequest();
                if (myWebSocketClient.getSocketServerCallback() != null) {
                    myWebSocketClient.getSocketServerCallback().onForceCloseConnect("close timeout so forceClose");
                    // Code -2 with remote false marks a close made up here rather than reported by
                    // the socket.
                    myWebSocketClient.getSocketServerCallback().onClose(-2, "socket is broken", false);
                }
            }
        }
    }

    /**
     * 移除关闭socket的延时
     */
    private void removeCheckSocketBroken() {
        try {
            if (socketBrokenRunnable != null && checkSocketBrokenHandler != null) {
                checkSocketBrokenHandler.removeCallbacks(socketBrokenRunnable);
            }
            // Nulled so that checkSocketConnectBroken builds fresh objects next time.
            checkSocketBrokenHandler = null;
            socketBrokenRunnable = null;
        } catch (Exception e) {
        }
    }

    /**
     * Closes only an open client and arms the watchdog, so the listener hears a close even if the
     * socket never reports one; in any other state it only reports the ready state. Any exception
     * goes to the listener as text instead of propagating.
     */
    public void closeConnect(String closeTip) {
        try {
            if (myWebSocketClient == null) {
                return;
            }
            SocketServerListener socketServerListener = myWebSocketClient.getSocketServerCallback();
            // Despite its name, true when the client is open and can therefore be closed.
            boolean isClose = myWebSocketClient.isOpen();
            MyWebSocketClient client = myWebSocketClient;
            if (isClose) {
                if (socketServerListener != null) {
                    socketServerListener.onForceCloseConnect(closeTip + ",true");
                }
                isSendCloseConnect = true;
                checkSocketConnectBroken();
                // Flag and watchdog are set before close(): if close() ran first, a fast close
                // event could run resetSendRequest before them, leaving the flag set and the
                // watchdog reporting a second close.
                myWebSocketClient.stopConnectionLostTimer();
                client.close();
            } else {
                if (socketServerListener != null) {
                    socketServerListener.onForceCloseConnect(closeTip + ",false:" + myWebSocketClient.getReadyState());
                }
//                1.可能未开始连接,readyState== READYSTATE.NOT_YET_CONNECTED
//                2.可能已经关闭, readyState== READYSTATE.CLOSED
//                3.可能正在关闭,readyState== READYSTATE.CLOSING
            }
        } catch (Exception e) {
            if (myWebSocketClient != null) {
                if (myWebSocketClient.getSocketServerCallback() != null) {
                    myWebSocketClient.getSocketServerCallback().onExceptionStr(closeTip + ",closeConnect:" + e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * 单例获取
     */
    public static SocketManage getInstance() {
        if (socketManage == null) {
            synchronized (SocketManage.class) {
                if (socketManage == null) {
                    socketManage = new SocketManage();
                }
            }
        }
        return socketManage;
    }

    /**
     * Runs on the connect executor or on the fallback thread, never on the caller's thread.
     */
    private void connectBg(String extraTitle, String socketNet, SocketServerListener socketServerListener, TestSocketServerCallBack testSocketCallBack) {
        try {
            String timeStamp = "";
            // A new client is built when there is none, no token is recorded, or extraTitle
            // differs from the token; the heartbeat is stopped first.
            if (myWebSocketClient == null || TextUtils.isEmpty(lastSocketToken) || !lastSocketToken.equals(extraTitle)) {
                closeHeartService();
                initSocket(extraTitle, socketNet, socketServerListener, testSocketCallBack);
                timeStamp = "newSocket:";
            }
            // The listener is attached even to a reused client, so the newest caller receives its
            // events.
            myWebSocketClient.setSocketServerCallback(socketServerListener);
            if (socketServerListener != null) {
                socketServerListener.onStartConnect("webSocketType:" + myWebSocketClient.getReadyState());
            }
            ///   1.可能未开始连接,readyState== READYSTATE.NOT_YET_CONNECTED
            //    2.可能已经关闭, readyState== READYSTATE.CLOSED
            //    3.可能正在关闭,readyState== READYSTATE.CLOSING
            //可能正在连接readyState==READYSTATE.CONNECTING
            Objects.toString(myWebSocketClient.getReadyState());
            // An open client is left as it is and the pending flag cleared, because no new server
            // answer will follow.
            if (!myWebSocketClient.isOpen()) {
                if (myWebSocketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                    try {
                        if (socketServerListener != null) {
                            socketServerListener.onStartConnect(timeStamp + "connect_real");
                        }
                        myWebSocketClient.startConnectionLostTimer();
                        // If connect() throws IllegalStateException, the pending flag is cleared
                        // below so the next connect call is not throttled.
                        myWebSocketClient.connect();
                    } catch (IllegalStateException ie) {
                        isSendSocketConnect = false;
                        if (socketServerListener != null) {
                            socketServerListener.onExceptionStr("connect:" + ie.getLocalizedMessage());
                        }
                        ie.getLocalizedMessage();
                    }
                } else if (myWebSocketClient.getReadyState().equals(ReadyState.CLOSING) || myWebSocketClient.getReadyState().equals(ReadyState.CLOSED)) {
                    if (socketServerListener != null) {
                        socketServerListener.onStartConnect("reConnect_real");
                    }
                    // A closing or closed client is reused through reconnect rather than rebuilt.
                    myWebSocketClient.reconnect();
                }
            } else {
                isSendSocketConnect = false;
            }
        } catch (Exception e) {
            isSendSocketConnect = false;
            if (socketServerListener != null) {
                socketServerListener.onExceptionStr("reconnect:" + isConnect() + e.getLocalizedMessage());
            }
            // If the failure left the socket open, it is closed through closeConnect, which also
            // arms the watchdog.
            if (isConnect()) {
                SocketManage.getInstance().closeConnect("socket_manager_error");
            }
            e.getLocalizedMessage();
        }
    }

    /**
     * A null address returns before anything changes, so the previous client and token stay in
     * place.
     */
    private void initSocket(String extraTitle, String socketNet, SocketServerListener socketServerListener, TestSocketServerCallBack testSocketCallBack) {
        if (socketNet == null) {
            return;
        }
        uri = URI.create(socketNet);
        lastSocketToken = extraTitle;
        if (myWebSocketClient != null) {
            // The old client's listener is detached before closing, so its close event neither
            // reaches the caller nor resets this manager's state.
            myWebSocketClient.setSocketServerCallback(null);
            myWebSocketClient.close();
        }
        // 3000 is the connect timeout in milliseconds; setConnectionLostTimeout(0) then turns off
        // the library's ping-based lost-connection check.
        myWebSocketClient = new MyWebSocketClient(uri, 3000);
        myWebSocketClient.setConnectionLostTimeout(0);
        myWebSocketClient.setSocketServerCallback(socketServerListener);
        myWebSocketClient.setSocketTestCallBack(testSocketCallBack);
    }

    /**
     * 服务器已响应,重置请求状态
     */
    public void resetSendRequest() {
        isSendSocketConnect = false;
        isSendCloseConnect = false;
        lastRequestSendTime = 0;
        removeCheckSocketBroken();
    }

    /**
     * 发送请求
     */
    public void send(JSONObject jsonObject) {
        // Null or empty objects are dropped, and with no client the message is discarded without
        // notice.
        if (jsonObject == null || jsonObject.length() == 0) {
            return;
        }
        if (myWebSocketClient != null) {
            myWebSocketClient.send(jsonObject.toString());
        }
        jsonObject.toString();
    }

    /**
     * @param isForce 是否强制执行
     */
    public void connect(boolean isForce, final String buriedClick, final String extraTitle, final String socketNet, final SocketServerListener socketServerListener, final TestSocketServerCallBack testSocketCallBack) {
        // Example: a pending request sent 1200 ms ago gives overTime 1200 <= 3000, so this call is
        // dropped; at 3500 ms it goes ahead and, since a request was still pending, clears the
        // token to force a new client.
        long overTime = System.currentTimeMillis() - lastRequestSendTime;
        if (isSendSocketConnect && overTime <= connectTimeOut) {
            return;
        }
        if (socketServerListener != null) {
            socketServerListener.onStartConnect("pre_connect:" + isSendSocketConnect + buriedClick + lastRequestSendTime + "dex:" + overTime);
            socketServerListener.isNormalConnect();
        }
        if (isSendSocketConnect) {
            lastSocketToken = "";
        }
        lastRequestSendTime = System.currentTimeMillis();
        isSendSocketConnect = true;
        if (myWebSocketClient != null) {
            // A closing client, or a not-yet-connected one that already owns a socket, is treated
            // as unusable and marked for rebuild.
            if (myWebSocketClient.getReadyState() == ReadyState.CLOSING) {
                lastSocketToken = "";
                if (socketServerListener != null) {
                    socketServerListener.onStartConnect("socket is CLOSING,need create new");
                }
            } else if (myWebSocketClient.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                if (myWebSocketClient.getSocket() != null) {
                    lastSocketToken = "";
                    if (socketServerListener != null) {
                        socketServerListener.onStartConnect("socket not null, NOT_YET_CONNECTED,need create new");
                    }
                }
            }
        }
        // isForce always leads to a new client.
        if (isForce) {
            lastSocketToken = "";
            if (socketServerListener != null) {
                socketServerListener.onStartConnect("create new client");
            }
        }
        //只要是停止了之后就要重新处理动作
        if (executorService == null || executorService.isShutdown() || TextUtils.isEmpty(lastSocketToken)) {
            if (executorService != null && !executorService.isShutdown()) {
                executorService.shutdownNow();
            }
            executorService = null;
            //设置业务线程池
            executorService = Executors.newSingleThreadExecutor();
        }
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    connectBg(extraTitle, socketNet, socketServerListener, testSocketCallBack);
                }
            });
        } catch (Exception e) {
            if (socketServerListener != null) {
                socketServerListener.onExceptionStr("executorService:error:");
            }
            // If the executor rejects the task, the connect runs on a plain thread instead.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    isSendSocketConnect = true;
                    connectBg(extraTitle, socketNet, socketServerListener, testSocketCallBack);
                }
            }).start();
        }
    }

    public boolean isConnect() {
        if (myWebSocketClient == null) {
            return false;
        }
        return myWebSocketClient.isOpen();
    }

    /**
     * Applies only to the current client; a client built later by connect gets the listener passed
     * to connect.
     */
    public void setSocketServerListener(SocketServerListener socketServerListener) {
        if (myWebSocketClient != null) {
            myWebSocketClient.setSocketServerCallback(socketServerListener);
        }
    }

    /**
     * 测试埋点
     */
    public void setTestSocketServerListener(TestSocketServerCallBack testSocketCallBack) {
        if (myWebSocketClient != null) {
            myWebSocketClient.setSocketTestCallBack(testSocketCallBack);
        }
    }

    /**
     * 已连接时判断回调是否为空
     */
    public boolean socketServerListenerIsNull() {
        // True only while open with no listener; MyWebSocketClient.onMessage closes the connection
        // in that case.
        return isConnect() && myWebSocketClient != null && myWebSocketClient.getSocketServerCallback() == null;
    }

    /**
     * 启动心跳
     */
    public void startHeartbeat(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Only one heartbeat runs at a time; any previous one is shut down first.
        closeHeartService();
        this.runnable = runnable;
        //可以选择使用,线程池,代替timer
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // The first run is immediate, then each run starts 5 seconds after the previous one
        // finishes; an exception thrown by the runnable stops all later runs.
        if (scheduledExecutorService != null) {
            try {
                //延后执行间隔,
                scheduledExecutorService.scheduleWithFixedDelay(this.runnable, 0, 5, TimeUnit.SECONDS);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 关闭心跳定时
     */
    public void closeHeartService() {
        //没有创建Timer时不做任何操作
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            // shutdownNow interrupts a heartbeat that is running; the field is nulled so
            // startHeartbeat creates a new executor.
            scheduledExecutorService.shutdownNow();
        }
        scheduledExecutorService = null;
    }

}
