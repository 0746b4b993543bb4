/*
 * Each callback from the observed adapter is passed on to the wrapper, and a full change also
 * decides whether the list or the empty view is shown.
 */
package app.chart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Passes change events from the list's data adapter on to the wrapping XRecyclerView.WrapAdapter d, and
 * switches to the empty view k when no data rows are left.
 */
public final class RecyclerViewDataObserver
  extends RecyclerView.AdapterDataObserver {
  public final XRecyclerView recyclerView;

  public RecyclerViewDataObserver(XRecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onChanged() {
    XRecyclerView recyclerView = this.recyclerView;
    RecyclerView.Adapter adapter = recyclerView.d;
    // With no wrapper set, the notify is skipped, and so is the visibility check below.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }

    XRecyclerView.WrapAdapter wrapAdapter = this.recyclerView.d;
    if (wrapAdapter != null && this.recyclerView.k != null) {
      int i = wrapAdapter.getHeadersCount();
      int count;
      // The count of non-data items is the number of headers plus 2 when j is set, otherwise plus
      // 1. For example, one header with j false gives 2, and an item count of exactly 2 hides the
      // list.
      if (this.recyclerView.j) {
        count = i + 2;
      } else {
        count = i + 1;
      }

      // Only the extra non-data items are left: show the empty view instead
      if (this.recyclerView.d.getItemCount() == count) {
        this.recyclerView.k.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
      } else {
        this.recyclerView.k.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    this.recyclerView.d.notifyItemRangeChanged(positionStart, itemCount);
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    this.recyclerView.d.notifyItemRangeInserted(positionStart, itemCount);
  }

  @Override
  public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    // notifyItemMoved takes only the two positions, so itemCount is not passed on.
    this.recyclerView.d.notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    this.recyclerView.d.notifyItemRangeRemoved(positionStart, itemCount);
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    // Passing the payload on lets the wrapper do a partial rebind instead of a full rebind.
    this.recyclerView.d.notifyItemRangeChanged(positionStart, itemCount, payload);
  }
}
