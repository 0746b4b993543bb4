/*
 * Holds cached quotation data as a string, together with the line type and symbol it belongs to.
 * Unlike the other order beans it does not extend BaseModelBean, so it is not Serializable.
 */
package com.org.commonrequestlibrary.bean.order;

public class QuotationListBean {

    private String dataStr;//缓存的数据
    private int lineType;
    private String symbol;

    public String getDataStr() {
        return dataStr;
    }

    public int getLineType() {
        return lineType;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }


}
