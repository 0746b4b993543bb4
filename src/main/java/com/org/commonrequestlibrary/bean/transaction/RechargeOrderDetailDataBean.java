/*
 * Holds one order record from JSON and turns its raw codes and timestamps into display text on
 * demand. Several getters are not plain reads: getDate, getTime and getTime2 always rebuild their
 * field from applyTime through TimeUtil, getStatusEnable always rebuilds statusEnable from
 * orderStatus, and getStatusContent and getTitle rebuild their field when orderStatus or orderType
 * matches a known code. Each rebuild is stored back into the field, overwriting any value Gson
 * read for that key. Because of this, isStatusEnable returns the raw deserialized flag until
 * getStatusEnable has been called once, and after that it returns the derived one.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;
import com.org.commonrequestlibrary.util.TimeUtil;

import java.util.List;

public class RechargeOrderDetailDataBean extends BaseModelBean {

    @SerializedName("applyAmount")
    private String applyAmount; // 申请金额
    private String applyNo;
    private String applyNoType;
    @SerializedName("applyTime")
    private long applyTime; // 申请日期
    @SerializedName("bankNum")
    private String bankNum;
    @SerializedName("bonusAmount")
    private String bonusAmount;// 赠金额度
    private int code;
    @SerializedName("collectionAccountType")
    private String collectionAccountType;
    @SerializedName("confirmTime")
    private long confirmTime;
    private long createTime;
    @SerializedName("date")
    private String date;
    @SerializedName("depositAmount")
    private String depositAmount; // 充值金额
    private String depositType;
    private List<String> errorBigList;
    private List<String> errorSmallList;
    private String guide;
    @SerializedName("ifscCode")
    private String ifscCode;
    private String longPic;
    private String message;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("orderStatus")
    private String orderStatus;
    @SerializedName("orderType")
    private String orderType;
    private String payAppName;
    @SerializedName("payType")
    private String payType;
    @SerializedName("paytmName")
    private String paytmName;
    @SerializedName("paytmNo")
    private String paytmNo;
    @SerializedName("realAmount")
    private String realAmount;// 实际金额
    @SerializedName("reviewDesc")
    private String reviewDesc;
    // 手续费
    @SerializedName("serviceFee")
    private String serviceFee;
    // 状态文字
    @SerializedName("statusContent")
    private String statusContent;
    // 状态是否可用
    @SerializedName("statusEnable")
    private boolean statusEnable;

    private List<String> successBigList;
    private List<String> successSmallList;

    @SerializedName("time")
    private String time;
    // 标题
    @SerializedName("title")
    private String title;

    /**
     * Defaults to false unless the JSON has an "isFirstItem" key or setFirstItem is called.
     */
    private boolean isFirstItem = false;
    private boolean isFirstCall = false;

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getApplyNoType() {
        return applyNoType;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public int getCode() {
        return code;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    /**
     * 到账时间
     */
    public String getConfirmTime() {
        // Formats the stored confirmTime through TimeUtil; use getConfirmTimeNoFormat for the raw
        // long, which is 0 when the JSON lacks "confirmTime".
        return TimeUtil.getMMDDAndTime(confirmTime);
    }

    public long getConfirmTimeNoFormat(){
        return confirmTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDate() {
        // Overwrites date on every call, so the "date" value from JSON is never returned; the
        // result depends only on applyTime.
        this.date = TimeUtil.getYYMM(applyTime);
        return date;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositType() {
        return depositType;
    }

    public List<String> getErrorBigList() {
        return errorBigList;
    }

    public List<String> getErrorSmallList() {
        return errorSmallList;
    }

    public String getGuide() {
        return guide;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getLongPic() {
        return longPic;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayAppName() {
        return payAppName;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getReviewDesc() {
        return reviewDesc;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getStatusContent() {

        // orderStatus codes 00, 04, 06, 07 and 09 share one branch, where orderType and payType
        // then choose the text. For example, orderStatus "04" with orderType "10" and payType "03"
        // gives "Refund in progress", while the same status with orderType "01" gives "Pending".
        if ("00".equals(orderStatus) || "04".equals(orderStatus) || "06".equals(orderStatus) || "09".equals(orderStatus) || "07".equals(orderStatus)){
            if ("10".equals(orderType)){
                if ("03".equals(payType)){
                    statusContent = "Refund in progress";
                }else {
                    statusContent = "Payout in progress";
                }
            }else {
                statusContent = "Pending";
            }

        }else if ("01".equals(orderStatus)){
            statusContent = "Success";
        }else if ("02".equals(orderStatus)){
            statusContent = "Failed";
        }else if ("03".equals(orderStatus)){
            statusContent = "Cancelled";
        }else if ("0".equals(orderStatus)){
            // The one-character code "0" is distinct from "00": "0" gives "Requested", while "00"
            // falls into the first branch.
            statusContent = "Requested";
        }else if ("05".equals(orderStatus)){
            statusContent = "Failed";
        }else if ("08".equals(orderStatus)){
            statusContent = "Partial Success";
        }

        // When orderStatus matches none of the codes, including when it is null, statusContent
        // keeps its previous value, which is either the deserialized "statusContent" or the text
        // from an earlier call.
        return statusContent;
    }

    public boolean getStatusEnable() {
        // Only 00 and 04 give false; the other codes in getStatusContent's first branch (06, 07,
        // 09), a null status and any unknown status all give true.
        if ("00".equals(orderStatus) || "04".equals(orderStatus)){
            statusEnable = false;
        }else {
            statusEnable = true;
        }
        return statusEnable;
    }

    public List<String> getSuccessBigList() {
        return successBigList;
    }

    public List<String> getSuccessSmallList() {
        return successSmallList;
    }

    public String getTime() {
        // getTime and getTime2 both write the shared time field, so the field holds whichever
        // format was requested last.
        this.time = TimeUtil.getMMDDAndTime(applyTime);
        return time;
    }

    public String getTime2(){
        // Joins the time of day and the month-day text with a newline, so the result spans two
        // lines.
        this.time = TimeUtil.getHHMMSS(applyTime) + "\n" + TimeUtil.getMMDD(applyTime);
        return time;
    }

    public String getTitle() {
        // As in getStatusContent, only the listed orderType values overwrite title; an unlisted or
        // null type returns the deserialized "title". The codes "0" and "01" differ: "0" gives
        // "Bonus-Registration" and "01" gives "Deposit".
        if ("01".equals(orderType)){
            // 充值
            this.title = "Deposit";
        } else if ("10".equals(orderType)){
            // 提现
            this.title = "Withdrawal";
        }else if ("0".equals(orderType)){
            // 注册赠金
            this.title = "Bonus-Registration";
        }else if ("1".equals(orderType)){
            // 首次交易赠金
            this.title = "Bonus-First Trade";
        }else if ("2".equals(orderType)){
            // 充值赠金
            this.title = "Bonus-Deposit";
        }else if ("-1".equals(orderType)){
            // 扣除赠金
            this.title = "Bonus-Withdrawal";
        }
        return title;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    /**
     * Returns the field without recomputing it; call getStatusEnable first when the value must
     * follow orderStatus.
     */
    public boolean isStatusEnable() {
        return statusEnable;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }

    public void setErrorBigList(List<String> errorBigList) {
        this.errorBigList = errorBigList;
    }

    public void setErrorSmallList(List<String> errorSmallList) {
        this.errorSmallList = errorSmallList;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSuccessBigList(List<String> successBigList) {
        this.successBigList = successBigList;
    }

    public void setSuccessSmallList(List<String> successSmallList) {
        this.successSmallList = successSmallList;
    }

    /**
     * 补单
     */
    public static final String DEPOSIT_TYPE_COMPENSATION = "2";
}
