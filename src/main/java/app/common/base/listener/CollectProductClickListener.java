package app.common.base.listener;

import android.view.View;

import com.org.app2wintrade.adapter.CollectProductAdapter;

/**
 * Row click of CollectProductAdapter: the row at the position bound with it becomes the selected one.
 */
public final class CollectProductClickListener implements View.OnClickListener {
    public final CollectProductAdapter adapter;
    public final CollectProductAdapter.ViewHolder holder;
    public final int position;

    public CollectProductClickListener(CollectProductAdapter adapter, CollectProductAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
