/*
 * Pairs a list of string ids with a single update string. Both start null and have plain getters
 * and setters.
 */
package com.org.commonrequestlibrary.bean.user;

import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.List;

public class DepositPushUploadBean extends BaseModelBean {

    private List<String> ids;
    private String update;

    public List<String> getIds() {
        return ids;
    }

    public String getUpdate() {
        return update;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getIds.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
}
