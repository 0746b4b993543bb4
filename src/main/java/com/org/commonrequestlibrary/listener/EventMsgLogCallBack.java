/*
 * Callback that receives the message text of an HTTP failure about an invalid token.
 */
package com.org.commonrequestlibrary.listener;

public interface EventMsgLogCallBack {
    //token过期信息流
    public void onTokenHttpInvalidMsg(String exceptionMsg);
}
