/*
 * Callback pair: a response object with its body length, or an error message with its cause.
 */
package com.org.commonrequestlibrary.listener;

public interface OkEventCallback {
    //返回的字节码
    void onResponse(Object object,int bodyLength);
    //请求失败
   void eventHttpError(String errMsg,Throwable e);
}
