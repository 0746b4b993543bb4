/*
 * Top-level product response holding two lists: productData groups products as ProductAllDataBean
 * entries, and productInfoAll holds ProductDataBean items directly. Both getters return the stored
 * list as it is, null until set, unlike ProductAllDataBean.getProductList.
 */
package com.org.commonrequestlibrary.bean.product;

import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.List;

public class ProductListBean extends BaseModelBean {

    private List<ProductAllDataBean> productData;
    private List<ProductDataBean> productInfoAll;

    public List<ProductAllDataBean> getProductData() {
        return productData;
    }

    public List<ProductDataBean> getProductInfoAll() {
        return productInfoAll;
    }

    public void setProductData(List<ProductAllDataBean> productData) {
        this.productData = productData;
    }

    public void setProductInfoAll(List<ProductDataBean> productInfoAll) {
        this.productInfoAll = productInfoAll;
    }
}
