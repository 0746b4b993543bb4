/*
 * Carries a list of key/value config entries (EventConfigStatusBean); the getter returns the
 * stored list as it is, which is null until it is set.
 */
package com.org.commonrequestlibrary.bean.other;

import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.List;

public class EventConfigRespBean extends BaseModelBean{

    private List<EventConfigStatusBean> sysConfigList;

    public List<EventConfigStatusBean> getSysConfigList() {
        return sysConfigList;
    }

    public void setSysConfigList(List<EventConfigStatusBean> sysConfigList) {
        this.sysConfigList = sysConfigList;
    }
}
