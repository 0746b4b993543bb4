package com.org.commonrequestlibrary.config;

//本地使用的请求结果码
public class ConstantsNetCode {

    //请求没有得到返回
    public static final int LOAD_FAILURE_RESULT_STATE = -1;
    //默认产品更新失败
    public static final int UPDATE_DEFULT_PRODUCT_ERROR = -2;
    //gaid 校验不通过
    public static final int CHECK_GAID_FAILED_CODE = -3;
    //gaid 校验网络错误
    public static final int CHECK_GAID_NET_ERROR_CODE = -4;

    //facebook 账号未注册
    public static final Integer FB_ACCOUNT_NOT_REGISTER = 10223;
    //facebook 账号未绑定邮箱
    public static final Integer FB_ACCOUNT_NOT_BIND_EMAIL = 10224;
    //facebook 账号已被绑定
    public static final Integer FB_ACCOUNT_HAD_BEEN_BIND = 10225;
}
