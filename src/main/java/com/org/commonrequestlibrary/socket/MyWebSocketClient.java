/*
 * Wraps the Java-WebSocket client so each lifecycle event (open, message, error, close) goes to a
 * replaceable SocketServerListener, or, when none is set, goes as a text string to an optional
 * weakly held test callback. Before forwarding to a listener, each event calls
 * SocketManage.resetSendRequest so the singleton manager stops treating a connect or close request
 * as pending. Below API 24 the timed constructor installs SSLCustomServerFactory as the socket
 * factory. onSetSSLParameters then uses that same factory to handshake and check the host name,
 * because super.onSetSSLParameters is only called from API 24 up.
 */
package com.org.commonrequestlibrary.socket;

import android.os.Build;

import com.org.commonrequestlibrary.listener.SocketServerListener;
import com.org.commonrequestlibrary.listener.TestSocketServerCallBack;

import java.lang.ref.WeakReference;
import java.net.URI;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class MyWebSocketClient extends WebSocketClient {

    private SocketServerListener socketServerCallback;
    /**
     * Held weakly so the test callback does not keep its owner alive; once set it is never
     * replaced, see setSocketTestCallBack.
     */
    private WeakReference<TestSocketServerCallBack> testWeakReference;

    /**
     * Created only by the two-argument constructor and only below API 24; otherwise null, and
     * onSetSSLParameters then does nothing on older releases.
     */
    private SSLCustomServerFactory sslCustomServerFactory;

    /**
     * Builds a client with library defaults and no extra headers; unlike the timed constructor it
     * leaves sslCustomServerFactory null.
     */
    public MyWebSocketClient(URI uri) {
        super(uri);
    }

    /**
     * Delivers a diagnostic string to the test callback if it is still reachable. A cleared
     * reference or null callback drops the message, and any exception from the callback is
     * swallowed so it cannot escape a socket event.
     */
    private void senTestMsg(String msg) {
        try {
            TestSocketServerCallBack testCallBack = null;
            if (testWeakReference != null) {
                testCallBack = testWeakReference.get();
            }
            if (testCallBack != null) {
                testCallBack.onBuriedInfo(msg);
            }
        } catch (Exception e) {
        }
    }

    public SocketServerListener getSocketServerCallback() {
        return socketServerCallback;
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        String errorStr = "onClose:" + code + ",reason:" + reason + ",remote:" + remote + MyWebSocketClient.this.toString();
        SocketManage.getInstance();
        // With a listener, the manager's pending-request state is cleared before the listener sees
        // the close; without one, only the text built above reaches the test callback and the
        // manager state is left as is.
        if (socketServerCallback != null) {
            SocketManage.getInstance().resetSendRequest();
            socketServerCallback.onClose(code, reason, remote);
        } else {
            senTestMsg(errorStr);
        }
    }

    @Override
    public void onError(Exception ex) {
        final String message = ex.getLocalizedMessage();
        SocketManage.getInstance();
        String errorStr = "onError:" + message + MyWebSocketClient.this.toString();
        if (socketServerCallback != null) {
            SocketManage.getInstance().resetSendRequest();
            socketServerCallback.onError(ex);
        } else {
            senTestMsg(errorStr);
        }
    }

    @Override
    public void onMessage(String message) {
        // Every incoming message first clears the manager's pending flags and close watchdog,
        // whether or not a listener is set.
        SocketManage.getInstance().resetSendRequest();
        SocketManage.getInstance();
        if (socketServerCallback != null) {
            SocketManage.getInstance().resetSendRequest();
            socketServerCallback.onMessage(message);
        } else {
            // No listener here, and the manager's own client is open with no listener either, so
            // the manager closes its connection. This test looks at the client the manager holds,
            // which need not be this instance.
            if (SocketManage.getInstance().socketServerListenerIsNull()) {
                SocketManage.getInstance().resetSendRequest();
                SocketManage.getInstance().closeConnect("call_back_is_null");
            }
        }
    }

    @Override
    public void onOpen(ServerHandshake data) {
        SocketManage.getInstance();
        // Status line of the HTTP upgrade response, passed to the listener as (message, status).
        final String msg = data.getHttpStatusMessage();
        final short status = data.getHttpStatus();
        if (socketServerCallback != null) {
            SocketManage.getInstance().resetSendRequest();
            socketServerCallback.onOpen(msg, status);
        } else {
            senTestMsg("open:" + MyWebSocketClient.this.toString());
        }
    }

    @Override
    public void onSetSSLParameters(SSLParameters sslParameters) {
        try {//这里的稍微解释一下，如果是高于24的使用高版本的方法，低版本使用自定义的方法对SSL进行配置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                super.onSetSSLParameters(sslParameters);
            } else if (sslCustomServerFactory != null) {
                // Below API 24 SSLParameters has no endpoint identification, so the host is checked
                // here, after connect and before anything is sent; a mismatch closes the socket.
                sslCustomServerFactory.verifyHostname((SSLSocket) getSocket(), getURI().getHost());
            }
        } catch (Exception ex) {
            // Any failure, including the SSLPeerUnverifiedException from a host mismatch, is only
            // printed here; verifyHostname has already closed the socket in that case.
            ex.printStackTrace();
        }
    }

    public void setSocketServerCallback(SocketServerListener callback) {
        this.socketServerCallback = callback;
    }

    /**
     * Only the first non-null callback is kept; later calls, even with a different callback, are
     * ignored for the life of this client.
     */
    public void setSocketTestCallBack(TestSocketServerCallBack testCallBack) {
        if (testWeakReference == null) {
            if (testCallBack != null) {
                testWeakReference = new WeakReference<>(testCallBack);
            }
        }
    }

    @Override
    public void startConnectionLostTimer() {
        super.startConnectionLostTimer();
        SocketManage.getInstance();
        System.currentTimeMillis();
    }

    @Override
    public void stopConnectionLostTimer() {
        super.stopConnectionLostTimer();
        SocketManage.getInstance();
        System.currentTimeMillis();
    }

    /**
     * Uses RFC 6455 framing, no header map, and the given connect timeout in milliseconds; the
     * manager passes 3000.
     */
    public MyWebSocketClient(URI serverUri, int connectTimeout) {
        super(serverUri, new Draft_6455(), null, connectTimeout);
        // Both headers are sent with the opening handshake request.
        this.addHeader("sock_type", "2WIN/1.5.1");
        this.addHeader("os_type", "android");
        // Below API 24 every socket comes from SSLCustomServerFactory, which sets SNI and removes
        // SSLv3. onSetSSLParameters checks their host name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            sslCustomServerFactory = new SSLCustomServerFactory();
            setSocketFactory(sslCustomServerFactory);
        }
    }
}
