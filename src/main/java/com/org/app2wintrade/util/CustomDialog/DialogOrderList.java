/*
 * Shows a cancelable list of recharge orders in a RecyclerView. setList copies the caller's beans
 * into dataList and calls initAdapter. initAdapter builds a new adapter over that list, and its
 * convert fills each row's title, order number, status text and color, time, and signed amount.
 * getProcessColor and getTransactionTime are helpers for the rows, and each row's send button
 * passes its bean to onViewClickListener.
 */
package com.org.app2wintrade.util.CustomDialog;

import androidx.core.content.ContextCompat;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import app.trade.list.BaseListAdapter;
import app.trade.list.CommonViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.List;

public class DialogOrderList extends WidgetDialogNormalBase {

    private List<RechargeOrderDetailDataBean> dataList;
    private RecyclerView rlv;

    private View view_pop_bg;

    public DialogOrderList(Context context) {
        super(context, StyleIds.style_dialog);
        this.setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_order_list_layout;
    }

    @Override
    public void initView() {
        view_pop_bg = findViewById(ViewIds.view_pop_bg);
        rlv = findViewById(ViewIds.rlv);
        // Tapping the background layer cancels the dialog and records the click.
        view_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    public void setList(List<RechargeOrderDetailDataBean> list) {
        // dataList is created on the first call, then cleared and refilled in place on later
        // calls. list must not be null, because ArrayList.addAll throws NullPointerException for a
        // null argument.
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList.clear();
        }
        this.dataList.addAll(list);
        if (this.dataList != null) {
            initAdapter();
        }
    }

    private BaseListAdapter adapter;

    public void initAdapter() {
        // A new adapter and a new layout manager are set on every call, so each setList rebuilds
        // the RecyclerView's binding.
        adapter = new BaseListAdapter<RechargeOrderDetailDataBean>(dataList) {

            @Override
            public int getLayoutId(int viewType) {
                return LayoutIds.chat_order_list_item;
            }

            @Override
            public void convert(CommonViewHolder holder, RechargeOrderDetailDataBean data, int position) {
                TextView tv_order_title = (TextView) holder.getView(ViewIds.tv_order_title);
                TextView tv_order_date = (TextView) holder.getView(ViewIds.tv_order_date);
                TextView tv_order_no = (TextView) holder.getView(ViewIds.tv_order_no);
                TextView tv_deposit_amount = (TextView) holder.getView(ViewIds.tv_deposit_amount);
                TextView tv_order_status = (TextView) holder.getView(ViewIds.tv_order_status);
                TextView tv_send = (TextView) holder.getView(ViewIds.tv_send);

                // Order type "01" gets the deposit title; every other type, null included, gets
                // the withdraw title.
                if ("01".equals(data.getOrderType())) {
                    tv_order_title.setText(DialogOrderList.this.context.getString(AppStrings.tv_deposit_str));
                } else {
                    tv_order_title.setText(DialogOrderList.this.context.getString(AppStrings.tv_withdraw_str));
                }

                tv_order_no.setText("Order ID:" + data.getOrderNo());

                tv_order_status.setText(data.getStatusContent());
                String orderStatus = data.getOrderStatus();
                tv_order_status.setTextColor(getProcessColor(orderStatus));

                tv_order_date.setText(getTransactionTime(data.getCreateTime()));
                String amount = DialogOrderList.this.context.getString(AppStrings.tv_indian_unit);
                String finalAmount = amount + StringUtil.decimalFormat(data.getApplyAmount());
                // Types "10" and "-1" show a minus sign and all other types a plus; for example,
                // type "10" gives " - " + unit + formatted amount.
                if ("10".equals(data.getOrderType()) || "-1".equals(data.getOrderType())) {
                    finalAmount = " - " + finalAmount;
                } else {
                    finalAmount = " + " + finalAmount;
                }
                tv_deposit_amount.setText(finalAmount);

                // The listener field is read at click time, so a listener set after binding still
                // receives the row's bean.
                tv_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onViewClickListener != null) {
                            onViewClickListener.onViewClick(data);
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    }
                });

            }

            @Override
            public void itemClick(RechargeOrderDetailDataBean data, int position) {

            }

        };
        rlv.setLayoutManager(new LinearLayoutManager(context));
        rlv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps a status code to a color: "01" gives color_00B154; "00", "06", "07" and "09" give
     * color_FF7700; "02" and "05" give color_FF0000; any other value gives colorText1. The
     * constant sits on the left of equals, so a null status falls through to colorText1 without an
     * exception.
     */
    public int getProcessColor(String status) {
        int processColor;
        if ("01".equals(status)) {
            processColor = ContextCompat.getColor(context, ColorResources.color_00B154);
        } else if ("00".equals(status) || "06".equals(status) || "07".equals(status) || "09".equals(status)) {
            processColor = ContextCompat.getColor(context, ColorResources.color_FF7700);
        } else if ("02".equals(status) || "05".equals(status)) {
            processColor = ContextCompat.getColor(context, ColorResources.color_FF0000);
        } else {
            processColor = ContextCompat.getColor(context, ColorResources.colorText1);
        }
        return processColor;
    }

    /**
     * Puts the time part first, then a space, then the month-day part, both formatted by TimeUtil
     * from the same timestamp.
     */
    public String getTransactionTime(long transactionTime) {
        String HHMMSSStr = TimeUtil.getHHMMSS(transactionTime);
        String MMDDStr = TimeUtil.getMMDD(transactionTime);
        return HHMMSSStr + " " + MMDDStr;
    }

    /**
     * Null until it is set; rows then skip the callback but still record the click.
     */
    public OnItemViewClickListener onViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onViewClick(RechargeOrderDetailDataBean data);
    }
}
