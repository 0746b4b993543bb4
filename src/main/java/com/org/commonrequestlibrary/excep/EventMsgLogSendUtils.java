/*
 * Process-wide relay that passes a message string to one registered callback's
 * onTokenHttpInvalidMsg. Callers register with setEventMsgLibCallBack and report through
 * senEventMsgInfo.
 */
package com.org.commonrequestlibrary.excep;

import com.org.commonrequestlibrary.listener.EventMsgLogCallBack;

public class EventMsgLogSendUtils {


    private static EventMsgLogSendUtils eventMsgLibSendUtils;
    private EventMsgLogSendUtils(){

    }

    /**
     * Checks the field again inside the class lock, so two threads racing on the first call still
     * create only one instance.
     */
    public static EventMsgLogSendUtils getInstance(){
        if (eventMsgLibSendUtils==null){
         synchronized (EventMsgLogSendUtils.class){
             if (eventMsgLibSendUtils==null){
                 eventMsgLibSendUtils=  new EventMsgLogSendUtils();
             }
         }
        }
      return eventMsgLibSendUtils;
    }


    private EventMsgLogCallBack eventMsgLibCallBack;


    /**
     * Does nothing while no callback is set, so messages sent before registration are lost.
     */
    public void senEventMsgInfo(String eventMsgInfo){
        if (eventMsgLibCallBack!=null){
            eventMsgLibCallBack.onTokenHttpInvalidMsg(eventMsgInfo);
        }
    }

    public void setEventMsgLibCallBack(EventMsgLogCallBack eventMsgLibCallBack) {
        this.eventMsgLibCallBack = eventMsgLibCallBack;
    }
}
