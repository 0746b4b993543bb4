/*
 * Holds one account entry: a long id, a name and a number kept as strings, and an editor flag,
 * each bound to its JSON key by @SerializedName.
 */
package com.org.commonrequestlibrary.bean.paytm;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class AccountPaytmDataBean extends BaseModelBean {

    @SerializedName("editor")
    private boolean editor;
    /**
     * id is a primitive long, so it reads 0 until it is set, never null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("paytmName")
    private String paytmName;
    /**
     * The number is held as a String, so any leading zeros or non-digit characters are kept as
     * they are.
     */
    @SerializedName("paytmNo")
    private String paytmNo;

    public long getId() {
        return id;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public boolean isEditor() {
        return editor;
    }

    public void setEditor(boolean editor) {
        this.editor = editor;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaytmName(String paytmName) {
        this.paytmName = paytmName;
    }

    public void setPaytmNo(String paytmNo) {
        this.paytmNo = paytmNo;
    }
}
