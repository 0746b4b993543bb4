/*
 * A batch of quotation points for a time line, read from JSON together with a position id and a
 * reset flag. The result flag, line type and symbol have setters so callers can fill them in.
 */
package com.org.commonrequestlibrary.bean.order;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.List;

public class CurrentTimeLineDataBean extends BaseModelBean {

    @SerializedName("quotationList")
    private List<TimeLineDataBean> quotationList;//报价数据
    @SerializedName("positionId")
    private long positionId;//头寸ID
    @SerializedName("reset")
    private String reset;//是否重置时间轴数据
    private boolean isResult;//是否获取到数据
    private int interval;//是分时线还是K线
    private String symbol;

    /**
     * The line type is stored in the field named interval, and getLineType and setLineType are its
     * only accessors.
     */
    public int getLineType() {
        return interval;
    }

    public long getPositionId() {
        return positionId;
    }

    public List<TimeLineDataBean> getQuotationList() {
        return quotationList;
    }

    public String getReset() {
        return reset;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isResult() {
        return isResult;
    }

    public void setLineType(int lineType) {
        this.interval = lineType;
    }

    public void setResult(boolean result) {
        isResult = result;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
