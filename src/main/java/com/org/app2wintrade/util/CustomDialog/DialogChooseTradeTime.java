/*
 * Shows a dialog with a three-column grid of trade-time options and reports the one the user taps.
 * setList copies the caller's beans into the dialog's own list, remembers the already-selected
 * bean and then calls initAdapter, which binds that list to the grid. A tap clears every selection
 * flag, marks the tapped entry and refreshes the grid. If a listener is set, it also passes the
 * entry on, logs an analytics event and cancels the dialog. rlv is only assigned in initView, so
 * setList must run after initView or initAdapter has no RecyclerView to use.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.OnItemClickListener;
import analytics.AnalyticsTracker;
import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.StyleIds;
import app.resources.ResourceIds.ViewIds;
import app.trade.list.LimitTimeItemDelegate;
import tracking.EventTracker;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.List;

public class DialogChooseTradeTime extends WidgetDialogNormalBase {
    private RecyclerView rlv;
    /**
     * Dialog-owned copies of the options; the adapter shows this same list and click positions
     * index into it.
     */
    List<LimitTradeTimeBean> list = new ArrayList<>();
    private LimitTimeItemDelegate adapter;
    public OnClickViewListener onClickViewListener;
    /**
     * Set by setList from a caller bean flagged as selected, then replaced by the list entry on
     * each accepted tap.
     */
    LimitTradeTimeBean selectLimitTradeTimeBean;
    public DialogChooseTradeTime(@NonNull Context context) {
        super(context, StyleIds.style_dialog);
        // Back press and touches outside the dialog both close it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_choose_trade_time_layout;
    }

    public void initAdapter() {
        adapter = new LimitTimeItemDelegate(LayoutIds.item_limit_time, null);
        // Three columns, so seven options lay out as rows of 3, 3 and 1.
        rlv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The list field is initialized at declaration and not reassigned here, so the empty
        // fallback covers only a null field.
        List<LimitTradeTimeBean> data = list;
        if (data == null) {
            data = new ArrayList<>();
        }
        // The adapter holds the same list object, so setSelect calls in the click handler show up
        // after notifyDataSetChanged without reassigning items.
        adapter.items = data;
        adapter.notifyDataSetChanged();
        rlv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // 添加点击事件
        adapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseMultiTypeAdapter adapter, View view, int position) {
                // Positions larger than the list size are logged and the tap is ignored.
                if(position>list.size()){
                    EventTracker.logError("onItemClick", "DialogChooseTradeTime", "click", "position>list.size()", null);
                    return;
                }
                // Single choice: every flag is cleared before the tapped entry is marked, so only
                // the tapped entry stays selected.
                for (LimitTradeTimeBean limitTradeTimeBean : list) {
                    limitTradeTimeBean.setSelect(false);
                }
                list.get(position).setSelect(true);
                selectLimitTradeTimeBean = list.get(position);
                adapter.notifyDataSetChanged();
                // With no listener, the dialog stays open and the tap only moves the highlight.
                if(onClickViewListener!=null){
                    if(selectLimitTradeTimeBean!=null){
                        onClickViewListener.onClick(selectLimitTradeTimeBean);
                        AnalyticsTracker.getInstance().trackEvent("apply", "DialogChooseTradeTime", "click", "timeUnit:"+selectLimitTradeTimeBean.getTimeUnit()+",timeUnitType:"+selectLimitTradeTimeBean.getTimeUnitType(),null);
                    }else{
                        EventTracker.logError("apply", "DialogChooseTradeTime", "click", "selectLimitTradeTimeBean is null",null);
                    }
                    // The dialog closes after the listener has run, so the callback can still read
                    // the selection.
                    cancel();
                }
                // Runs for every tap that passes the position check, whether or not a listener is
                // set.
                AnalyticsTracker.getInstance().trackEvent("onItemClick", "DialogChooseTradeTime", "click", "position:"+position,null);
            }
        };

    }

    @Override
    public void initView() {
        rlv = findViewById(ViewIds.rlv);
        // The outer layout dismisses the dialog, while the root view below cancels it. In Android,
        // cancel also fires any cancel listener and dismiss does not.
        findViewById(ViewIds.layout_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // mView comes from the base class and may be null, so the cancel-on-tap handler is
        // attached only when it exists.
        if (mView != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }
    }

    /**
     * A null list leaves the current options and selection untouched. The list is not cleared, so
     * each call appends its entries to those already held.
     */
    public void setList(List<LimitTradeTimeBean> selectList) {
        if (selectList == null) {
            return ;
        }
        for (LimitTradeTimeBean limitTradeTimeBean : selectList) {
            // 处理数据隔离
            LimitTradeTimeBean limitTradeTimeBean1 = new LimitTradeTimeBean();
            limitTradeTimeBean1.setLimitType(limitTradeTimeBean.getLimitType());
            limitTradeTimeBean1.setTimeUnit(limitTradeTimeBean.getTimeUnit());
            limitTradeTimeBean1.setTimeUnitType(limitTradeTimeBean.getTimeUnitType());
            limitTradeTimeBean1.setSelect(limitTradeTimeBean.isSelect());
            if(limitTradeTimeBean.isSelect()){
                selectLimitTradeTimeBean = limitTradeTimeBean;
            }
            list.add(limitTradeTimeBean1);
        }
        // A new adapter is built on every call and it shows the whole accumulated list.
        initAdapter();
    }

    public void setOnClickViewListener(OnClickViewListener onClickViewListener) {
        this.onClickViewListener = onClickViewListener;
    }

    /**
     * Receives the option the user tapped, just before the dialog cancels itself.
     */
    public interface OnClickViewListener {
        void onClick(LimitTradeTimeBean selectLimitTradeTimeBean);
    }
}
