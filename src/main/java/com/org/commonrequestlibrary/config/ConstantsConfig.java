package com.org.commonrequestlibrary.config;

//服务器返回的业务错误码
public class ConstantsConfig {

    //下单失败, 返回数据中带有提示内容
    public static final int ERROR_10319 = 10319;
}
