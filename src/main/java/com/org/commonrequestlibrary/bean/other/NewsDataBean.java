/*
 * Read-only Gson model of a news entry; id, title and content are filled from the same-named JSON
 * keys and have no setters.
 */
package com.org.commonrequestlibrary.bean.other;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

/**
 * One entry of ou/news/list.
 */
public class NewsDataBean extends BaseModelBean {

    /**
     * Fields stay null when the reply lacks the key, so callers need to handle null text.
     */
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("content") private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
