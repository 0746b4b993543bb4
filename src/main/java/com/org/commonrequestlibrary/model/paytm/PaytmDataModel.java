package com.org.commonrequestlibrary.model.paytm;

import reactive.DataObservable;

import java.util.Map;

/**
 * Each implementation sends the param map as the JSON body of one request.
 */
public interface PaytmDataModel {
    /**
     * paytm信息
     *
     * @param param
     * @return
     */
    DataObservable getPaytmInfo(Map<String, Object> param);

    /**
     * paytm信息
     *
     * @param param
     * @return
     */
    DataObservable paytmInfo(Map<String, Object> param);
}
