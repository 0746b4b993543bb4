/*
 * Binds each ProcessStatus item of a drop order into one row of a vertical progress timeline. It
 * has a status icon, title, optional subtitle, date, and top and bottom connector lines. The row's
 * position is compared with the item's sort value minus one, which marks the current step. Rows
 * before it render as done, the current row takes its look from its status code, and rows after it
 * render as waiting. Theme setting 1 picks the non-light icons and white text; any other value
 * picks the light variants.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.trade.list.BaseListAdapter;
import app.trade.list.CommonViewHolder;

import app.ui.AppUtil;

import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.util.TimeUtil;

import java.util.List;

public final class ProcessStatusAdapter extends BaseListAdapter {
    public final DepositOrderDropProcessActivity activity;

    public ProcessStatusAdapter(DepositOrderDropProcessActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.view_order_drop_process_item;
    }

    @Override
    public void convert(CommonViewHolder holder, Object datas, int pos) {
        DropOrderDetailDataBean.ProcessStatus textConfig = (DropOrderDetailDataBean.ProcessStatus) datas;
        if (textConfig != null) {
            String leftText = textConfig.getTitle();
            // sort is one-based. For example, sort 3 gives currentIndex 2, so rows 0 and 1 show as
            // done, row 2 as the current step and rows from 3 on as waiting.
            int currentIndex = textConfig.getSort() - 1;
            String status = textConfig.getStatus();
            View lineUp = holder.getView(ViewIds.tv_top_line);
            View lineDown = holder.getView(ViewIds.tv_bottom_line);
            TextView leftTextView = (TextView) holder.getView(ViewIds.tv_content);
            // Both connectors start grey and are recoloured below according to the row's state.
            lineUp.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_707EA6));
            lineDown.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_707EA6));
            String s = textConfig.getSubTitle();
            if (!TextUtils.isEmpty(s)) {
                // Every whitespace character becomes a plain space, so "Bank\ntransfer" shows on
                // one line as "Bank transfer".
                s = s.replaceAll("\\s", " ");
                ((TextView) holder.getView(ViewIds.tv_content_sub)).setText(s);
                holder.getView(ViewIds.tv_content_sub).setVisibility(View.VISIBLE);
            } else {
                holder.getView(ViewIds.tv_content_sub).setVisibility(View.GONE);
            }
            leftTextView.setText(leftText);
            if (pos == 0) {
                lineUp.setVisibility(View.GONE);
            } else {
                lineUp.setVisibility(View.VISIBLE);
            }
            // The last-row test reads the size of the activity's process list, not this adapter's
            // list, so both must hold the same number of rows for the bottom connector to hide on
            // the true last row.
            if (pos == DepositOrderDropProcessActivity.getProcessList(activity).size() - 1) {
                lineDown.setVisibility(View.GONE);
            } else {
                lineDown.setVisibility(View.VISIBLE);
            }
            long creatTime = textConfig.getCreateTime();
            // A zero or negative create time leaves the date text unset in this call.
            if (creatTime > 0) {
                String dateTime = TimeUtil.getMM_DDAndTime(creatTime);
                ((TextView) holder.getView(ViewIds.tv_process_date)).setText(dateTime);
            }
            // Completed steps get the success icon and both connectors in green, and they hide the
            // subtitle even if it was made visible above.
            if (pos < currentIndex) {
                if (AppUtil.getThemeSetting() == 1) {
                    holder.setImage(ViewIds.img_state, MipmapIds.transaction_detail_success);
                    leftTextView.setTextColor(activity.getAppSource().getColor(ColorResources.colorTextWhite));
                } else {
                    holder.setImage(ViewIds.img_state, MipmapIds.transaction_detail_success_light);
                    leftTextView.setTextColor(activity.getAppSource().getColor(ColorResources.color_333333));
                }
                lineUp.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_00B154));
                lineDown.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_00B154));
                holder.getView(ViewIds.tv_content_sub).setVisibility(View.GONE);
            } else {
                if (currentIndex == pos) {
                    lineUp.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_00B154));
                    // Status 02, 03, 04, 07 or 09 marks the current step as failed, with the fail
                    // icon, a red title and a grey bottom connector.
                    if ("02".equals(status) || "04".equals(status) || "07".equals(status) || "09".equals(status) || "03".equals(status)) {
                        if (AppUtil.getThemeSetting() == 1) {
                            holder.setImage(ViewIds.img_state, MipmapIds.transaction_detail_fail);
                        } else {
                            holder.setImage(ViewIds.img_state, MipmapIds.transaction_detail_fail_light);
                        }
                        leftTextView.setTextColor(activity.getAppSource().getColor(ColorResources.color_FF0000));
                        lineDown.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_707EA6));
                    } else if ("06".equals(status) || "08".equals(status) || "00".equals(status)) {
                        if (AppUtil.getThemeSetting() == 1) {
                            holder.setImage(ViewIds.img_state, MipmapIds.icon_drop_processing);
                        } else {
                            holder.setImage(ViewIds.img_state, MipmapIds.icon_drop_processing_light);
                        }
                        lineUp.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_00B154));
                        lineDown.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_FF7700));
                        leftTextView.setTextColor(activity.getAppSource().getColor(ColorResources.color_FF7700));
                    } else if ("01".equals(status) || "0".equals(status)) {
                        if (AppUtil.getThemeSetting() == 1) {
                            holder.setImage(ViewIds.img_state, MipmapIds.transaction_detail_success);
                            leftTextView.setTextColor(activity.getAppSource().getColor(ColorResources.colorTextWhite));
                        } else {
                            holder.setImage(ViewIds.img_state, MipmapIds.transaction_detail_success_light);
                            leftTextView.setTextColor(activity.getAppSource().getColor(ColorResources.color_333333));
                        }
                        lineUp.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_00B154));
                        lineDown.setBackgroundColor(activity.getAppSource().getColor(ColorResources.color_00B154));
                    }
                } else {
                    // Steps after the current one get the waiting icon, a muted title colour and
                    // no subtitle.
                    if (AppUtil.getThemeSetting() == 1) {
                        holder.setImage(ViewIds.img_state, MipmapIds.transaction_detail_waiting);
                    } else {
                        holder.setImage(ViewIds.img_state, MipmapIds.transaction_detail_waiting_light);
                    }
                    leftTextView.setTextColor(activity.getAppSource().getColor(ColorResources.color_6F7EA6));
                    holder.getView(ViewIds.tv_content_sub).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void itemClick(Object datas, int pos) {
        DropOrderDetailDataBean.ProcessStatus textConfig = (DropOrderDetailDataBean.ProcessStatus) datas;
    }
}
