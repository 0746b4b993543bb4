/*
 * Holds a pay app name and four string lists, split into success or error and big or small.
 * Getters return the stored lists themselves, so a result may be null, and edits made through it
 * change this object.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.List;

public class DropImgBean extends BaseModelBean {
    private List<String> errorBigList;
    private List<String> errorSmallList;
    private String payAppName;
    private List<String> successBigList;
    private List<String> successSmallList;

    public List<String> getErrorBiglist(){
        return errorBigList;
    }

    public List<String> getErrorSmalllist(){
        return errorSmallList;
    }

    public String getPayAppName() {
        return payAppName;
    }

    public List<String> getSuccessBigList() {
        return successBigList;
    }

    public List<String> getSuccessSmallList() {
        return successSmallList;
    }
}
