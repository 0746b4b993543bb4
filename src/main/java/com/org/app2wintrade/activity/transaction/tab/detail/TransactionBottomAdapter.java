/*
 * Binds an order's payment detail rows into list items and opens a detail screen when a row is
 * tapped. convert picks the title and two labels from the payment type and order type, and
 * prefixes the amount with a currency unit. It gets status text and color from helpers on
 * TransactionDetailNewActivity. itemClick starts another TransactionDetailNewActivity for the
 * tapped row's serial number.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.trade.list.BaseListAdapter;
import app.trade.list.CommonViewHolder;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;
import com.org.viewlibrary.util.StringUtil;

import java.util.List;

public final class TransactionBottomAdapter extends BaseListAdapter<OrderDetailDataBean.PaymentDetails> {
    public final TransactionDetailNewActivity activity;

    public TransactionBottomAdapter(TransactionDetailNewActivity activity, List<OrderDetailDataBean.PaymentDetails> newData) {
        super(newData);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.layout_transaction_bottom_item;
    }

    @Override
    public void convert(CommonViewHolder holder, OrderDetailDataBean.PaymentDetails paymentDetails, int position) {
        // A null entry sets nothing, so its item view is left as it was.
        if (paymentDetails != null) {
            //退还 11 有特殊处理 其他正常(used for bank and paytm)
            String refundtype = paymentDetails.getType();
            // Type "11" shows only a fixed title, and the two labels written in the other branch
            // are not touched for it.
            if ("11".equals(refundtype)) {
                holder.setText(ViewIds.tv_title, MyContext.instance.getResources().getString(AppStrings.tv_orginal_payment_method_extra));
            } else {
                String firstLabelData = paymentDetails.getNoNumber();
                String secondLabelData = paymentDetails.getPaytmNo();
                // For order type "02" the labels shift: the first becomes the phone prefix, a
                // space and the paytm number, and the second becomes the paytm name. Otherwise
                // getNoNumber and getPaytmNo are shown unchanged.
                if ("02".equals(paymentDetails.getOrderType())) {
                    // paytm
                    firstLabelData = MyContext.instance.getResources().getString(AppStrings.tv_mobile_phone_head) + " " + secondLabelData;
                    secondLabelData = paymentDetails.getPaytmName();
                    holder.setText(ViewIds.tv_title, MyContext.instance.getResources().getString(AppStrings.tv_transfer_to_paytm_account));
                } else {
                    //bank
                    holder.setText(ViewIds.tv_title, MyContext.instance.getResources().getString(AppStrings.tv_transfer_to_bank_account));
                }
                // Each label is written only when it is non-empty; otherwise the view keeps
                // whatever text it already holds.
                if (!TextUtils.isEmpty(secondLabelData)) {
                    holder.setText(ViewIds.tv_date, secondLabelData);
                }
                if (!TextUtils.isEmpty(firstLabelData)) {
                    holder.setText(ViewIds.tv_ifsc, firstLabelData);
                }
            }
            String amount = paymentDetails.getRealAmount();
            if (!TextUtils.isEmpty(amount)) {
                // The shown amount is the unit string followed by StringUtil.decimalFormat4
                // applied to the raw amount text, so its number format is decided by that helper.
                amount = activity.getAppSource().getString(AppStrings.tv_indian_unit)
                        + StringUtil.decimalFormat4(amount);
                holder.setText(ViewIds.tv_amount, amount);
            }
            String status = paymentDetails.getStatus();
            if (!TextUtils.isEmpty(status)) {
                // Status text depends on both the status and the payment type, while the color
                // depends on the status alone.
                String statusContentStr = TransactionDetailNewActivity.accessStatusContent(activity, status, paymentDetails.getType());
                holder.setText(ViewIds.tv_status, statusContentStr);
                TextView statusTv = (TextView) holder.getView(ViewIds.tv_status);
                statusTv.setTextColor(TransactionDetailNewActivity.accessStatusColor(activity, status));
            }
        }
    }

    @Override
    public void itemClick(OrderDetailDataBean.PaymentDetails item, int position) {
        OrderDetailDataBean.PaymentDetails paymentDetails = item;
        if (paymentDetails != null) {
            Intent intent = new Intent(activity, TransactionDetailNewActivity.class);
            Bundle bundle = new Bundle();
            // The new screen receives the row's serial number as OrderNo, a fixed OrderType of 3
            // and the row's payment type as refund_type.
            bundle.putString("OrderNo", paymentDetails.getSerialNo());
            bundle.putInt("OrderType", 3);
            bundle.putString("refund_type", paymentDetails.getType());
            intent.putExtras(bundle);
            activity.startAppActivity(intent);
        }
    }

}
