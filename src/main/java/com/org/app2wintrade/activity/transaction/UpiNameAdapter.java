/*
 * Shows each UPI suggestion string in the tv_name view of the item layout. The constructor takes
 * the layout id and the string list and passes both to the base adapter, so every item must be a
 * String.
 */
package com.org.app2wintrade.activity.transaction;

import android.widget.TextView;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.BaseViewHolder;
import app.resources.ViewIds;

import java.util.List;

public final class UpiNameAdapter extends BaseMultiTypeAdapter {

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {
        TextView tv_name = (TextView) holder.findView(ViewIds.tv_name);
        tv_name.setText((String) item);
    }

    public UpiNameAdapter(int layoutRes, List<String> items) {
        super(layoutRes, items);
    }
}
