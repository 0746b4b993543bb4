/*
 * Contract for order and trade requests, with separate methods for real and simulated trading.
 * Each method takes a parameter map, which the implementation sends as the request body, and
 * returns a DataObservable that delivers the result. The requests cover trade lists, order
 * history, live time-line data, settlement details and placing orders.
 */
package com.org.commonrequestlibrary.model.order;

import reactive.DataObservable;

import java.util.Map;

public interface OrderDataModel {
    DataObservable realTradingList(final Map<String, Object> param);

    DataObservable virtualTradingList(final Map<String, Object> param);


    /**
     * 获取当前实时交易
     */
    DataObservable processingOrders(final Map<String, Object> param);

    /**虚拟量化交易历史Item列表
     */
    DataObservable simulationOrderHistory(final Map<String, Object> param);

    /**实时历史交易获取item
     */
    DataObservable orderHistory(final Map<String, Object> param);

    /**
     * 获取最新实时实时数据
     */
    DataObservable getResultTimeLine(Map<String, Object> timeLineRequestParam);

    /**
     * 描述：获取虚拟量化交易结果页面实时数据
     */
    DataObservable getResultSimulateTimeLine(final Map<String, Object> param);

    /**
     * 结算页面接口
     */
    DataObservable settlement(final Map<String, Object> param);


    /**
     * 虚拟量化下单2
     */
    DataObservable simulationPlaceOrder(final Map<String, Object> param);


    /**
     * 虚拟量化结算页面接口
     */
    DataObservable simulationSettlement(final Map<String, Object> param);


    /**
     * Places a real-trading order; the simulated counterpart is simulationPlaceOrder.
     */
    DataObservable userPlaceOrder(final Map<String, Object> param);

}
