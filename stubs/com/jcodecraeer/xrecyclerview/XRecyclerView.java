// Stand-in for XRecyclerView: a RecyclerView whose adapter d wraps the app's adapter with header and footer rows (a refresh-header row, the header views, the app's rows and, with load-more on, a footer row), and an empty view k shown when only those rows are left.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.RecyclerViewDataObserver;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    /** The wrapping adapter. */
    public WrapAdapter d;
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
        d = new WrapAdapter(this, adapter);
        super.setAdapter(d);
        adapter.registerAdapterDataObserver(new RecyclerViewDataObserver(this));
    }

    public void setEmptyView(View emptyView) {
        this.k = emptyView;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.j = enabled;
    }

    /** The adapter that wraps the app's with the header and footer rows. */
    public static class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_REFRESH_HEADER = 10000;
        private static final int TYPE_FOOTER = 10001;
        private static final int HEADER_INIT_INDEX = 10002;

        private final XRecyclerView recyclerView;
        private final RecyclerView.Adapter adapter;

        public WrapAdapter(XRecyclerView recyclerView, RecyclerView.Adapter adapter) {
            this.recyclerView = recyclerView;
            this.adapter = adapter;
        }

        public boolean isHeader(int position) {
            return position >= 1 && position < getHeadersCount() + 1;
        }

        public boolean isFooter(int position) {
            return recyclerView.j && position == getItemCount() - 1;
        }

        public static boolean isRefreshHeader(int position) {
            return position == 0;
        }

        public int getHeadersCount() {
            return recyclerView.headerViews.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER || viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(new View(parent.getContext()));
            }
            if (viewType >= HEADER_INIT_INDEX && viewType < HEADER_INIT_INDEX + getHeadersCount()) {
                return new SimpleViewHolder(recyclerView.headerViews.get(viewType - HEADER_INIT_INDEX));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int dataPosition = position - (getHeadersCount() + 1);
            if (dataPosition >= 0 && dataPosition < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, dataPosition);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            int dataPosition = position - (getHeadersCount() + 1);
            if (dataPosition >= 0 && dataPosition < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, dataPosition, payloads);
            }
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + getHeadersCount() + (recyclerView.j ? 2 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (isRefreshHeader(position)) {
                return TYPE_REFRESH_HEADER;
            }
            if (isHeader(position)) {
                return HEADER_INIT_INDEX + position - 1;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position - (getHeadersCount() + 1));
        }

        private static class SimpleViewHolder extends RecyclerView.ViewHolder {
            SimpleViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
