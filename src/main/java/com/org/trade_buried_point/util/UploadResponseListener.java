package com.org.trade_buried_point.util;

/*
  描述:数据上传响应接口回调
*/
interface UploadResponseListener {
    <T> void onResponseSuccess(T t);

    <T> void onResponseFailure(T t);
}
