/*
 * Pop-up that shows limit-trade time options in a three-column grid and lets the user pick one.
 * setContentView must come first because it finds the RecyclerView. setList then copies the given
 * beans into the pop-up's own list and builds the adapter. A tap marks only the tapped entry as
 * selected, refreshes the grid, passes the choice to OnClickViewListener and sends analytics
 * events.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.OnItemClickListener;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.trade.list.LimitTradeTimeAdapter;

import tracking.EventTracker;
import analytics.AnalyticsTracker;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;

import java.util.ArrayList;
import java.util.List;

public class PopChooseTradeTime extends TranDetailPop {
    private LimitTradeTimeAdapter adapter;
    private Context mContext;
    /**
     * Holds the pop-up's own copies. The adapter shows this same list object, so a change to a
     * select flag here appears in the grid on the next refresh.
     */
    List<LimitTradeTimeBean> list = new ArrayList<>();
    private RecyclerView rlv;
    /**
     * The current choice. setList sets it from the selected input bean, and each accepted tap sets
     * it from this list.
     */
    LimitTradeTimeBean selectLimitTradeTimeBean ;
    public PopChooseTradeTime(Context context ){
        super(context);
        mContext = context;
    }

    @Override
    public void setContentView(View view) {
        // initView runs after the superclass sets the view, so rlv exists before setList calls
        // initAdapter.
        super.setContentView(view);
        initView(view);
    }

    public void initAdapter(){
        adapter = new LimitTradeTimeAdapter(LayoutIds.item_limit_time,null);
        // Three columns, so for example seven options fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rlv.setLayoutManager(gridLayoutManager);
        List<LimitTradeTimeBean> data = list;
        if (data == null) {
            data = new ArrayList<>();
        }
        adapter.items = data;
        adapter.notifyDataSetChanged();
        rlv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseMultiTypeAdapter adapter, View convertView, int position) {
                if(position > list.size()){
                    EventTracker.logError("onItemClick","time_area_type_dialog","click", "position>list.size()",null );
                    return;
                }

                // Clearing every flag before setting one keeps exactly one selection. For example,
                // tapping index 2 after index 0 leaves only index 2 selected.
                for (LimitTradeTimeBean pro : list ) {
                    pro.setSelect(false);
                }
                list.get(position).setSelect(true);
                selectLimitTradeTimeBean = list.get(position);
                adapter.notifyDataSetChanged();

                // The listener gets the chosen bean only when it is set. The apply event then
                // records its timeUnit and timeUnitType.
                if (onClickViewListener!=null){
                    if (selectLimitTradeTimeBean!=null){
                        onClickViewListener.onClick(selectLimitTradeTimeBean);
                        AnalyticsTracker.getInstance().track("apply", "time_area_type_dialog", "click","timeUnit:" + selectLimitTradeTimeBean.getTimeUnit() + ",timeUnitType:" + selectLimitTradeTimeBean.getTimeUnitType(), null);
                    }else {
                        EventTracker.logError("apply", "time_area_type_dialog", "click", "selectLimitTradeTimeBean is null", null);
                    }
                }

                // Sent for every tap that gets past the position check, whether or not a listener
                // is set.
                AnalyticsTracker.getInstance().track("onItemClick", "time_area_type_dialog", "click","position:" + position, null);

            }

        };
    }

    public void initView(View view){
        rlv = view.findViewById(ViewIds.rlv);
    }

    public void setList(List<LimitTradeTimeBean> list) {
        // A null list leaves the stored list and the adapter unchanged.
        if (list == null)
            return;
        // Copies each bean field by field (limit type, time unit, unit type and selected flag), so
        // tap selection changes stay on the copies and do not touch the caller's beans. New copies
        // are appended to the entries already held.
        for (int i = 0; i < list.size(); i++) {
            LimitTradeTimeBean limitTradeTimeBean = new LimitTradeTimeBean();
            LimitTradeTimeBean limitTradeTimeBean2 = list.get(i);
            limitTradeTimeBean.setLimitType( limitTradeTimeBean2.getLimitType());
            limitTradeTimeBean.setTimeUnit(limitTradeTimeBean2.getTimeUnit());
            limitTradeTimeBean.setTimeUnitType(limitTradeTimeBean2.getTimeUnitType());
            limitTradeTimeBean.setSelect(limitTradeTimeBean2.isSelect());
            if (limitTradeTimeBean2.isSelect()){
                selectLimitTradeTimeBean = limitTradeTimeBean2;
            }
            this.list.add(limitTradeTimeBean);
        }

        initAdapter();
    }

    /**
     * Receives the bean chosen by each accepted tap and may be null.
     */
    public OnClickViewListener onClickViewListener;

    public void setOnClickViewListener(OnClickViewListener onClickViewListener) {
        this.onClickViewListener = onClickViewListener;
    }

    public interface OnClickViewListener {
        void onClick(LimitTradeTimeBean selectLimitTradeTimeBean);
    }
}
