package com.org.trade_buried_point.util;

/*
  描述:数据上传响应接口回调
*/
public interface DataResultListener {
    <T> void onDataResultSuccess(T t);

    <T> void onDataResultFailure(T t);
}
