/*
 * Gson model of one branch from an IFSC lookup: the code plus bank, state, city and branch names,
 * all strings with getters only.
 */
package com.org.commonrequestlibrary.presenter.withdrawal;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

/**
 * One bank branch of the IFSC lookup.
 */
public class IFSCCodeBean extends BaseModelBean {

    /**
     * Each field maps to the same-named JSON key and stays null when that key is absent; nothing
     * is checked here.
     */
    @SerializedName("ifsc") private String ifsc;
    @SerializedName("bank") private String bank;
    @SerializedName("state") private String state;
    @SerializedName("city") private String city;
    @SerializedName("branch") private String branch;

    public String getIfsc() {
        return ifsc;
    }

    public String getBank() {
        return bank;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getBranch() {
        return branch;
    }
}
