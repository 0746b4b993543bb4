// Stand-in for XRecyclerView: a RecyclerView whose adapter d wraps the app's adapter with header and footer rows, and an empty view k shown when only those rows are left.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.HeaderFooterAdapter;
import app.chart.RecyclerViewDataObserver;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    /** The wrapping adapter. */
    public HeaderFooterAdapter d;
    /** Whether load-more (the footer row) is on. */
    public boolean j = true;
    /** The empty view, or null. */
    public View k;
    /** State of the app bar the list sits under: 1 expanded, 2 collapsed, 3 in between. */
    public int appBarState;
    /** Header views shown after the refresh-header row. */
    public final List<View> headerViews = new ArrayList<>();

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    /** Wraps the adapter with the header and footer rows; its changes reach the wrapper and the empty view. */
    @Override
    public void setAdapter(Adapter adapter) {
        d = new HeaderFooterAdapter(this, adapter);
        super.setAdapter(d);
        adapter.registerAdapterDataObserver(new RecyclerViewDataObserver(this));
    }

    public void setEmptyView(View emptyView) {
        this.k = emptyView;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.j = enabled;
    }
}
