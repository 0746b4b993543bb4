/*
 * Callback set for a WebSocket connection. It covers open, message, close and error events, string
 * exception reports, and notices that a connection has started, was force-closed or is connected
 * normally.
 */
package com.org.commonrequestlibrary.listener;

public interface SocketServerListener {

    //WebSocket开启
    public void onOpen(String msg, int bodyLength);

    //收到消息
    public void onMessage(String msg);

    //关闭WebSocket
    public void onClose(int code, String reason, boolean remote);

    //WebSocket发送异常
    public void onError(Exception ex);

    public void onExceptionStr(String exceptionMsg);

    public void onStartConnect(String serverUrl);

    public void onForceCloseConnect(String serverUrl);

    public void isNormalConnect();



}
