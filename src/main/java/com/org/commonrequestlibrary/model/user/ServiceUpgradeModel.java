package com.org.commonrequestlibrary.model.user;

import java.io.Serializable;

/**
 * Scheduled maintenance read from NetConfig.getServiceUpdateUrl(): begin and end are unix
 * seconds as text. showTime is filled in locally for the tips dialog.
 */
public class ServiceUpgradeModel implements Serializable {

    private String begin;
    private String end;
    private String title;
    private String msg;
    private String showTime;

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
}
