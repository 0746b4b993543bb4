/*
 * Builds the preset list of amount choices by passing each fixed value through
 * StringUtil.decimalFormat3NoTrans and collecting the string results in order.
 */
package com.org.commonrequestlibrary.util;

import java.util.ArrayList;
import java.util.List;

public class AmountUtils {


    /**
     * 初始化默认金额列表
     */
    public static List<String> initDefaultAmountList(){
        // A new list is made on every call, so a caller may change it freely; the entries stay in
        // ascending order from 200 to 5000.
        List<String> defaultAmountList = new ArrayList<>();
        defaultAmountList.add(StringUtil.decimalFormat3NoTrans(String.valueOf(200)).toString());
        defaultAmountList.add(StringUtil.decimalFormat3NoTrans(String.valueOf(500)).toString());
        defaultAmountList.add(StringUtil.decimalFormat3NoTrans(String.valueOf(1000)).toString());
        defaultAmountList.add(StringUtil.decimalFormat3NoTrans(String.valueOf(3000)).toString());
        defaultAmountList.add(StringUtil.decimalFormat3NoTrans(String.valueOf(5000)).toString());
        return defaultAmountList;
    }
}
