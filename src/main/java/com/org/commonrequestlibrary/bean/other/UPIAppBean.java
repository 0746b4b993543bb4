/*
 * Describes one app entry for listing and selection. It holds an icon string, a display name, the
 * names held in className, acName and targetClassName, an appId and a numeric sourceId, plus four
 * boolean flags for the entry's state. Every member is a plain getter or setter, so nothing checks
 * or links the values.
 */
package com.org.commonrequestlibrary.bean.other;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class UPIAppBean extends BaseModelBean {
    private String base64Icon;
    private String displayName;
    private String className;
    private String acName;
    private String appId;
    /**
     * sourceId is a primitive int, so it reads 0 until it is set.
     */
    private int sourceId;
    private String targetClassName;

    /**
     * All four flags start false and change only through their setters. Each getter is named isX
     * while its setter drops the is prefix, for example isAppIncluded and setAppIncluded, so
     * JavaBeans tools see the properties appIncluded, select, disabled and lastUsed.
     */
    private boolean isAppIncluded;
    private boolean isSelect;
    private boolean isDisabled;
    private boolean isLastUsed;

    public String getAcName() {
        return acName;
    }

    public String getAppId() {
        return appId;
    }

    public String getBase64Icon() {
        return base64Icon;
    }

    public String getClassName() {
        return className;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getTargetClassName() {
        return targetClassName;
    }

    public boolean isAppIncluded() {
        return isAppIncluded;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isLastUsed() {
        return isLastUsed;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Writes the isAppIncluded field, because the parameter name no longer clashes with it and so
     * needs no this prefix.
     */
    public void setAppIncluded(boolean appIncluded) {
        isAppIncluded = appIncluded;
    }

    public void setBase64Icon(String base64Icon) {
        this.base64Icon = base64Icon;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLastUsed(boolean lastUsed) {
        isLastUsed = lastUsed;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setTargetClassName(String targetClassName) {
        this.targetClassName = targetClassName;
    }
}
