/*
 * Callback that receives one string message per call to onBuriedInfo.
 */
package com.org.commonrequestlibrary.listener;

public interface TestSocketServerCallBack {
    public void onBuriedInfo(String msg);

}
