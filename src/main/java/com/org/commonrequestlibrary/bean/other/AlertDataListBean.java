/*
 * Wraps a list of AlertDataBean items behind a getter that never returns null.
 */
package com.org.commonrequestlibrary.bean.other;

import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.ArrayList;
import java.util.List;

public class AlertDataListBean extends BaseModelBean {
    private List<AlertDataBean> Tips;

    public List<AlertDataBean> getTips() {
        // Creates and stores an empty list on the first call when none was set, so callers can
        // loop over it or add to it without a null check.
        if (Tips == null){
            Tips = new ArrayList<>();
        }
        return Tips;
    }
}
