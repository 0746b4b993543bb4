package com.org.commonrequestlibrary.model.product;

import reactive.DataObservable;

import java.util.Map;

/**
 * Description: 产品相关请求
 */
public interface ProductDataModel {
    /**
     * 获取产品列表
     *
     * @param param
     * @return
     */
    DataObservable productList(Map<String, Object> param);

    /**
     * 获取产品详情
     *
     * @param param
     * @return
     */
    DataObservable productDedail(Map<String, Object> param);

    /**
     * 获取交易数量
     *
     * @param param
     * @return
     */
    DataObservable transactionCount(Map<String, Object> param);

    /**
     * 获取模拟交易数量
     *
     * @param param
     * @return
     */
    DataObservable simulationTransactionCount(Map<String, Object> param);

    /**
     * 检查产品信息
     *
     * @param param
     * @return
     */
    DataObservable checkProductState(Map<String, Object> param);

    /**
     * Uses the list/v3 path. A null response still yields one result with status -1.
     */
    DataObservable getProductListNew(Map<String, Object> param);

    /**
     * Same path, result type and null handling as productDedail.
     */
    DataObservable getProductDetailNew(Map<String, Object> param);
}
