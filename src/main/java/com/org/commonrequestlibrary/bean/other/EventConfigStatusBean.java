/*
 * Holds one config key and its value as strings; there are no setters, so callers can only read
 * them.
 */
package com.org.commonrequestlibrary.bean.other;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class EventConfigStatusBean extends BaseModelBean{

    private String configKey;
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }
}
