/*
 * Carries the fields of a JSON object that Gson fills through the @SerializedName keys, plus a
 * nested PayUPam object read from the "payUParam" key. Callers read values through getters. Only
 * amount, openUrlType, txnid and the unannotated isFirstCall can be changed afterwards, through
 * setters. All annotated fields except param and payUParam are Strings, so callers compare or
 * parse them themselves.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.List;
import java.util.Map;

public class RechargeCreateOrderDataBean extends BaseModelBean {

    /**
     * amount : 501
     * channel : 03
     * mid : 10003
     * openType : YES
     * openUrlType : YES
     * orderid : 2019091700112053
     * param : {}
     * txnid : 2019091700112053
     * webFlag : 1
     */

    @SerializedName("amount")
    private String amount;
    @SerializedName("apiurl")
    private String apiurl;
    @SerializedName("callbackurl")
    private String callbackurl;
    @SerializedName("channel")
    private String channel;
    @SerializedName("mid")
    private String mid;
    @SerializedName("openType")
    private String openType;
    @SerializedName("openUrlType")
    private String openUrlType;
    @SerializedName("orderid")
    private String orderid;
    /**
     * A raw Map with no type arguments, so Gson fills it with whatever the "param" object holds
     * and values come back as Object that the reader must cast; numbers inside arrive as Double,
     * and an empty JSON object gives an empty map.
     */
    @SerializedName("param")
    private Map param;
    @SerializedName("payUParam")
    private PayUPam payUParam;
    @SerializedName("txnToken")
    private String txnToken;
    @SerializedName("txnid")
    private String txnid;
    @SerializedName("webFlag")
    private String webFlag;
    /**
     * The JSON key is "weburl" in lowercase while the field and getter use webUrl; the annotation
     * fixes the key, so renaming the field does not change what is read.
     */
    @SerializedName("weburl")
    private String webUrl;



    private boolean isFirstCall;
    /**
     * Null unless the JSON carries a "disabledUpiApp" array, and there is no setter, so callers of
     * getDisabledUpiApp must handle null.
     */
    private List<String> disabledUpiApp;
    public String getAmount() {
        return amount;
    }

    public String getApiurl() {
        return apiurl;
    }

    public String getCallbackurl() {
        return callbackurl;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getDisabledUpiApp() {
        return disabledUpiApp;
    }

    public String getMid() {
        return mid;
    }

    public String getOpenType() {
        return openType;
    }

    public String getOpenUrlType() {
        return openUrlType;
    }

    public String getOrderid() {
        return orderid;
    }

    public Map getParam() {
        return param;
    }

    public PayUPam getPayUParam() {
        return payUParam;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getWebFlag() {
        return webFlag;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean isFirstCall() {
        return isFirstCall;
    }

    public static class PayUPam{
        private String amount;
        private String email;
        private String firstName;
        private String furl;
        private String productInfo;
        private String phone;
        private String key;

        /**
         * Gson builds PayUPam through its implicit no-argument constructor, so this initializer
         * runs first and the flag stays true when the JSON omits "isProduction"; only an explicit
         * false changes it.
         */
        private boolean isProduction = true;

        private String hash;
        private String merchantId;
        private String merchantSecretKey;
        private String salt;
        private String surl;
        private String transactionId;

        public String getAmount() {
            return amount;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getFurl() {
            return furl;
        }

        /**
         * Returns the field hash; the getter name differs from the field name, so a search for
         * getHash will not find it.
         */
        public String getHashCode() {
            return hash;
        }

        public String getKey() {
            return key;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantSecretKey() {
            return merchantSecretKey;
        }

        public String getPhone() {
            return phone;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public String getSalt() {
            return salt;
        }

        public String getSurl() {
            return surl;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public boolean isProduction() {
            return isProduction;
        }
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFirstCall(boolean firstCall) {
        isFirstCall = firstCall;
    }

    public void setOpenUrlType(String openUrlType) {
        this.openUrlType = openUrlType;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }
}
