/*
 * Handles a tap in the top-up screen's amount list: the tapped entry always becomes the activity's
 * selected amount bean, and only clickable entries also move the adapter highlight and fill the
 * amount input.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;
import android.widget.AdapterView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.transaction.RechargeAmountDataBean;

public final class AmountItemClickListener implements AdapterView.OnItemClickListener {

    public final TopUpHomeActivity activity;

    public AmountItemClickListener(TopUpHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TopUpHomeActivity depositHome = activity;
        TopUpHomeActivity.setSelectAmountBean(depositHome, ((RechargeAmountDataBean.AmountModelBean)TopUpHomeActivity.getAmountAdapter(depositHome).getItem(position)));
        // An entry flagged isUnClick is still stored as the selection, but the highlight and input
        // text stay as they were; the analytics hook runs on both paths.
        if (TopUpHomeActivity.getSelectAmountBean(depositHome).isUnClick) {
            ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        TopUpHomeActivity.getAmountAdapter(depositHome).setSelectedPosition(position);
        String setAmount = TopUpHomeActivity.getSelectAmountBean(depositHome).getAmount();
        // A null or empty amount leaves the input text unchanged.
        if (!"".equals(setAmount) && setAmount != null) {
            depositHome.viewAmountValue.setText(TopUpHomeActivity.getSelectAmountBean(depositHome).getAmount());
        }
        ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
