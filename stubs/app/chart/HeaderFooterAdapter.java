// Stand-in for XRecyclerView's wrapping adapter: a refresh-header row, the header views, the app's rows and, with load-more on, a footer row.
package app.chart;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int HEADER_INIT_INDEX = 10002;

    private final XRecyclerView recyclerView;
    private final RecyclerView.Adapter adapter;

    public HeaderFooterAdapter(XRecyclerView recyclerView, RecyclerView.Adapter adapter) {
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
