/*
 * Groups products under one productType, with a list of ProductDataBean items and a separate list
 * of product id strings, each bound to its JSON key by @SerializedName. Only the product list
 * getter guards against null.
 */
package com.org.commonrequestlibrary.bean.product;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAllDataBean extends BaseModelBean {
    @SerializedName("productIds")
    private List<String> productIds;
    @SerializedName("productList")
    private List<ProductDataBean> productList;
    @SerializedName("productType")
    private String productType;

    public List<String> getProductIds() {
        return productIds;
    }

    public List<ProductDataBean> getProductList() {
        // Creates and stores an empty list on the first read when none was set, so callers can
        // loop over it or add to it without a null check. getProductIds has no such guard and can
        // return null.
        if (productList == null){
            productList = new ArrayList<>();
        }
        return productList;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    /**
     * Passing null here stores null, which the next getProductList call replaces with a new empty
     * list.
     */
    public void setProductList(List<ProductDataBean> productList) {
        this.productList = productList;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
