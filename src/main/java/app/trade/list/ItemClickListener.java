/*
 * Row click listener that forwards the bound position. Mode 0 calls BaseListAdapter.itemClick with
 * that row's data. Any other mode calls the fragment listener held by a TradeHistoryAdapter. Both
 * then report the click to the analytics auto-track helper.
 */
package app.trade.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import callbacks.PositionClickListener;
import app.deals.TradeHistoryAdapter;

public class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;

    public final int mode;

    public ItemClickListener(RecyclerView.Adapter adapter, int position,int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        switch (mode){

            case 0:
                // The position captured at bind time is checked against the current list size, so
                // a click after the list shrank is ignored. For example, with 3 items, position 3
                // is skipped.
                if (BaseListAdapter.getDatas((BaseListAdapter)adapter) != null && BaseListAdapter.getDatas((BaseListAdapter)adapter).size() > position) {
                    ((BaseListAdapter)adapter).itemClick(BaseListAdapter.getDatas((BaseListAdapter)adapter).get(position), position);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;

            default:
                PositionClickListener listener = ((TradeHistoryAdapter)adapter).fragment;

                // Without a fragment listener no callback runs, but the click is still tracked.
                if (listener != null){
                    listener.itemClick(position);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
        }
    }
}
