package com.org.commonrequestlibrary.bean.other;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

/**
 * One tip from ou/tips/getNew: type 1 is a delayed dialog, 2 a dialog, 4 a push prompt; interval is
 * the number of days between two shows, as text.
 */
public class AlertDataBean extends BaseModelBean {

    @SerializedName("type") private int type;
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("subtitle") private String subtitle;
    @SerializedName("content") private String content;
    @SerializedName("buttonText") private String buttonText;
    @SerializedName("interval") private String interval;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getInterval() {
        return interval;
    }
}
