/*
 * Orders process status entries by ascending time type, so a list sorted with it starts with the
 * smallest time type.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;

import java.util.Comparator;

/**
 * 升序比较器
 */
public final class ProcessStatusComparator implements Comparator<OrderDetailDataBean.ProcessStatus> {

    @Override
    public int compare(OrderDetailDataBean.ProcessStatus o1, OrderDetailDataBean.ProcessStatus o2) {
        return o1.getTimeType() - o2.getTimeType();
    }

}
