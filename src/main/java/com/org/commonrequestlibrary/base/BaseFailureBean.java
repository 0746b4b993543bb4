/*
 * Carries the details of a failed request: a numeric code type, a message, a single data object or
 * a list, and a flag saying whether the failure should be raised as an exception. The flag is
 * false unless set.
 */
package com.org.commonrequestlibrary.base;

import java.util.List;

public class BaseFailureBean {

    private boolean throwException;//是否抛出异常（默认不抛出异常）

    private int codeType;

    private String message;

    private Object data;

    /**
     * The list's element type is unknown, so readers must cast elements themselves.
     */
    private List<?> dataList;

    public int getCodeType() {
        return codeType;
    }

    public Object getData() {
        return data;
    }

    public List<?> getDataList() {
        return dataList;
    }

    public String getMessage() {
        return message;
    }

    public boolean isThrowException() {
        return throwException;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThrowException(boolean throwException) {
        this.throwException = throwException;
    }

}
