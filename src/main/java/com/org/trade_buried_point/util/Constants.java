package com.org.trade_buried_point.util;

/*
  描述:常量接口
*/
interface Constants {
    //数据请求错误状态
    int RESPONSE_FAILURE_STATE = 50000201;
}
