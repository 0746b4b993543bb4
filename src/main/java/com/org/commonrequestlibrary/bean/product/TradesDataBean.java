/*
 * Holds one trade order record for list screens: it is filled from JSON through the Gson field
 * names, and setters then adjust live display state such as current price, countdown, pause and
 * grouping flags. Most members are plain accessors, but a few derive values. isRunning recomputes
 * its flag from result, getGroupData formats closeTime, getDGrossProfit rounds grossProfit to two
 * places, getStrPositionTime formats orderTimestamp, and isLever combines result with
 * resultAmount. The price getters return "0" in place of empty values. Fields for several product
 * kinds sit side by side, as their own comments on the forex and futures codes show, so a single
 * record may leave many of them at their defaults.
 */
package com.org.commonrequestlibrary.bean.product;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;
import com.org.commonrequestlibrary.util.StringUtil;
import com.org.commonrequestlibrary.util.TimeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 类描述：交易中数据
 */
public class TradesDataBean extends BaseModelBean {

    private String productModel; // 产品模型:long, lever
    private String productModelType; // 产品模型类型:long_turbot_product, long_ordin_product,lever_cfd_product,lever_futures_product
    @SerializedName("typeCode")
    private String typeCode; // 外汇产品代码
    @SerializedName("code")
    private String code; // 期货产品代码
    @SerializedName("imgId")
    private int imgId;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("interval")
    private int interval;                //周期标识
    private int totalTime;          //总时间
    @SerializedName("openPositionTimestamp")
    private long openPositionTimestamp;        //开仓-时间戳
    @SerializedName("closePositionTimestamp")
    private long closePositionTimestamp;        //平仓-时间戳
    private long doPositionTime;    //下单走秒时间戳
    @SerializedName("resultAmount")
    private String resultAmount;                //订单结算金额
    @SerializedName("amount")
    private String amount;
    @SerializedName("bonusAmount")
    private String bonusAmount;
    /**
     * Starts at -100 rather than Java's default 0 and keeps that value until setCountDownTime is
     * called, so a reading of 0 only ever comes from an explicit set.
     */
    private int countDownTime = -100;
    private int tagInterval;
    private String dayType;
    @SerializedName("isFirstItem")
    private boolean isFirstItem = false;
    @SerializedName("result")
    private int result;                            //订单结果 0等待结算 -1亏
    private String resultMessage;
    private int childId;
    private int parentId;

    //--------------- 外汇产品交易需要 ---------------
    @SerializedName("strOpenDate")
    private String strOpenDate; // 开仓日期
    @SerializedName("strOpenTime")
    private String strOpenTime; // 开仓时间
    @SerializedName("strCloseDate")
    private String strCloseDate; // 平仓日期
    @SerializedName("strCloseTime")
    private String strCloseTime; // 平仓时间
    @SerializedName("openPositionTime")
    private long openPositionTime; // 开仓时间
    @SerializedName("closePositionTime")
    private long closePositionTime; // 平仓时间
    @SerializedName("isDeferred")
    private boolean isDeferred; // 是否延期收费
    @SerializedName("deferred")
    private double deferred; // 延期费用
    @SerializedName("closeType")
    private int closeType; // 平仓类型
    @SerializedName("openPrice")
    private String openPrice; // 开仓交易价格
    @SerializedName("endTime")
    private long endTime;

    @SerializedName("closePrice")
    private String closePrice; // 平仓价格
    @SerializedName("buySell")
    private int buySell; // 买卖类型
    @SerializedName("limit")
    private double limit; // 止赢
    @SerializedName("stop")
    private double stop; // 止损
    @SerializedName("openCost")
    private double openCost; // 交易手续费
    @SerializedName("openCharge")
    private double openCharge; // 买入费用
    @SerializedName("positionId")
    private long positionId; // 仓位Id
    @SerializedName("positionTime")
    private long positionTime; // 仓位时间 时间戳
    @SerializedName("grossProfit")
    private String grossProfit; // 平仓盈亏
    @SerializedName("isResultable")
    private boolean isResultable;
    @SerializedName("name")
    private String name;
    @SerializedName("codeId")
    private int codeId;
    @SerializedName("statusContent")
    private String statusContent;
    @SerializedName("handle")
    private int handle;
    @SerializedName("orderTimestamp")
    private long orderTimestamp;
    @SerializedName("settleTimestamp")
    private long settleTimestamp;
    @SerializedName("isActual")
    private int isActual;
    private boolean isShow;
    @SerializedName("activity")
    private String activity;

    private boolean isCorrect;

    private boolean isOrderDown;

    @SerializedName("id")
    private long id;
    @SerializedName("timeToal")
    private long timeToal;

    private boolean isComplete;
    @SerializedName("isRunning")
    private boolean isRunning;

    private int samePricePosition = 0;
    private String groupData;
    private String productId;
    private String productType;

    private boolean isOpen;
    private boolean isPause = false;

    /**
     * currentPrice and currentTime start as "--", so anything displaying them shows that
     * placeholder until setCurrentPrice or setCurrentTime supplies a value.
     */
    private String currentPrice = "--";
    private String currentTime = "--";
    private int orderUserType;//对战 1 对战  其他2
    private String timeUnitType;
    private int timeUnit;

    /**
     * The stored value only lasts until the next isRunning() call, which overwrites it from
     * result; setting true while result is -1 still reads back false.
     */
    public void setRunning(boolean running) {
        isRunning = running;
    }

    /**
     * 结果为0时视为进行中，同时刷新isRunning
     */
    public boolean isRunning() {
        // Every nonzero result, not just -1, gives false: result 0 yields true, while result 1 or
        // -1 yields false.
        if (result == 0) {
            isRunning = true;
        } else {
            isRunning = false;
        }
        return isRunning;
    }

    public boolean isResultable() {
        return isResultable;
    }

    public void setResultable(boolean resultable) {
        isResultable = resultable;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getOrderUserType() {
        return orderUserType;
    }

    public void setOrderUserType(int orderUserType) {
        this.orderUserType = orderUserType;
    }

    /**
     * Recomputed from closeTime on every call and written back into groupData, so any earlier
     * value is replaced and the field has no setter of its own; with closeTime unset, the
     * formatter receives 0.
     */
    public String getGroupData() {
        groupData = StringUtil.formattingData(closeTime);
        return groupData;
    }

    /**
     * grossProfit must hold a decimal string, since the BigDecimal constructor throws for text
     * that is not one. Building from the string keeps the exact decimal before rounding: "2.675"
     * becomes 2.68, whereas rounding the double 2.675 could land on 2.67. "-1.005" becomes -1.01
     * because HALF_UP rounds ties away from zero.
     */
    public double getDGrossProfit() {
        BigDecimal bg = new BigDecimal(grossProfit);
        // setScale returns a new BigDecimal with two fraction digits, and doubleValue converts
        // only that rounded value, so the result can still carry ordinary binary-float
        // representation.
        double f1 = bg.setScale(2, RoundingMode.HALF_UP).doubleValue();
        return f1;
    }

    /**
     * Declared here among the methods but mapped from JSON like the other annotated fields; apart
     * from its own accessors, getGroupData is its only reader.
     */
    @SerializedName("closeTime")
    private long closeTime;

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    private boolean titleItem;

    @SerializedName("finalPrice")
    private String finalPrice;

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public int getSamePricePosition() {
        return samePricePosition;
    }

    public void setSamePricePosition(int samePricePosition) {
        this.samePricePosition = samePricePosition;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public boolean isTitleItem() {
        return titleItem;
    }

    public void setTitleItem(boolean titleItem) {
        this.titleItem = titleItem;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    /**
     * Accepts any int, including negatives, with no check, so it can also restore the -100
     * starting value.
     */
    public void setCountDownTime(int time) {
        this.countDownTime = time;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public void setCorrect(boolean correct) {
        isCorrect = correct;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    /**
     * isActual, settleTimestamp and orderTimestamp have getters only, so their values come solely
     * from deserialization under the names in their annotations.
     */
    public int getIsActual() {
        return isActual;
    }

    public long getSettleTimestamp() {
        return settleTimestamp;
    }

    public long getOrderTimestamp() {
        return orderTimestamp;
    }

    /**
     * Reads orderTimestamp, not positionTime, and leaves the output pattern entirely to
     * TimeUtil.getHourMinuteSecondSSS.
     */
    public String getStrPositionTime() {
        return TimeUtil.getHourMinuteSecondSSS(orderTimestamp);
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isOrderDown() {
        return isOrderDown;
    }

    public void setOrderDown(boolean orderDown) {
        isOrderDown = orderDown;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public int getCodeId() {
        return codeId;
    }

    public void setCodeId(int codeId) {
        this.codeId = codeId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimeToal() {
        return timeToal;
    }

    public void setTimeToal(long timeToal) {
        this.timeToal = timeToal;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public long getDoPositionTime() {
        return doPositionTime;
    }

    public void setDoPositionTime(long doPositionTime) {
        this.doPositionTime = doPositionTime;
    }

    public String getResultAmount() {
        return resultAmount;
    }

    public void setResultAmount(String resultAmount) {
        this.resultAmount = resultAmount;
    }

    public int getTagInterval() {
        return tagInterval;
    }

    public void setTagInterval(int tagInterval) {
        this.tagInterval = tagInterval;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getImgId() {
        return imgId;
    }

    /**
     * The open and close position timestamps also have no setters, so they carry whatever the JSON
     * supplied, or 0 when the key was absent.
     */
    public long getClosePositionTimestamp() {
        return closePositionTimestamp;
    }

    public long getOpenPositionTimestamp() {
        return openPositionTimestamp;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStrOpenDate() {
        return strOpenDate;
    }

    public void setStrOpenDate(String strOpenDate) {
        this.strOpenDate = strOpenDate;
    }

    public String getStrOpenTime() {
        return strOpenTime;
    }

    public void setStrOpenTime(String strOpenTime) {
        this.strOpenTime = strOpenTime;
    }

    public String getStrCloseDate() {
        return strCloseDate;
    }

    public void setStrCloseDate(String strCloseDate) {
        this.strCloseDate = strCloseDate;
    }

    public String getStrCloseTime() {
        return strCloseTime;
    }

    public void setStrCloseTime(String strCloseTime) {
        this.strCloseTime = strCloseTime;
    }

    public long getOpenPositionTime() {
        return openPositionTime;
    }

    public void setOpenPositionTime(long openPositionTime) {
        this.openPositionTime = openPositionTime;
    }

    /**
     * closePositionTime has a getter but, unlike openPositionTime, no setter, so only
     * deserialization fills it.
     */
    public long getClosePositionTime() {
        return closePositionTime;
    }

    /**
     * This returns the fee amount; the separate isDeferred() returns the boolean flag held in a
     * different field.
     */
    public double getDeferred() {
        return deferred;
    }

    public void setDeferred(double deferred) {
        this.deferred = deferred;
    }

    public boolean isDeferred() {
        return isDeferred;
    }

    /**
     * setDeferred is overloaded, and the argument type alone decides which field changes: the
     * double version sets the fee, this one sets the flag. setDeferred(0) widens the int to
     * double, storing a fee of 0.0 and leaving the flag untouched.
     */
    public void setDeferred(boolean deferred) {
        isDeferred = deferred;
    }

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public String getOpenPrice() {
        // TextUtils.isEmpty is true for both null and "", so callers never receive either and get
        // "0" instead; any other text, even a non-numeric one, is returned unchanged.
        if (TextUtils.isEmpty(openPrice)) {
            return "0";
        }
        return openPrice;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getClosePrice() {
        // Uses the same substitution as getOpenPrice, so a missing or blank close price reads as
        // "0", the same as a real zero close.
        if (TextUtils.isEmpty(closePrice)) {
            return "0";
        }
        return closePrice;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public int getBuySell() {
        return buySell;
    }

    public void setBuySell(int buySell) {
        this.buySell = buySell;
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public double getStop() {
        return stop;
    }

    public void setStop(double stop) {
        this.stop = stop;
    }

    public double getOpenCost() {
        return openCost;
    }

    public void setOpenCost(double openCost) {
        this.openCost = openCost;
    }

    public double getOpenCharge() {
        return openCharge;
    }

    public void setOpenCharge(double openCharge) {
        this.openCharge = openCharge;
    }

    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public long getPositionTime() {
        return positionTime;
    }

    public void setPositionTime(long positionTime) {
        this.positionTime = positionTime;
    }

    public String getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(String grossProfit) {
        this.grossProfit = grossProfit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getProductModelType() {
        return productModelType;
    }

    public void setProductModelType(String productModelType) {
        this.productModelType = productModelType;
    }

    public String getTimeUnitType() {
        return timeUnitType;
    }

    public void setTimeUnitType(String timeUnitType) {
        this.timeUnitType = timeUnitType;
    }

    public int getTimeUnit() {
        return timeUnit;
    }

    /**
     * 结果为-1且结算金额不为0时视为杠杆订单
     */
    public boolean isLever() {
        // Parsing sits inside the try, so a resultAmount that is not a number, such as "--", makes
        // the method return false instead of throwing.
        try {
            final double results = Double.parseDouble(resultAmount);
            // Both conditions must hold. With result -1 and "12.50" the method returns true. With
            // result -1 and "0.00" the parsed 0.0 equals 0, so it returns false. With result 0 and
            // "12.50" it returns false. "-0" also counts as zero, because -0.0 == 0 is true for
            // primitive doubles.
            if (result == -1 && results != 0) {
                return true;
            }
        } catch (NumberFormatException ignore) {
            return false;
        }
        // Reached when parsing succeeds but result is not -1 or the amount is zero, giving the
        // same false as the catch branch.
        return false;
    }
}
