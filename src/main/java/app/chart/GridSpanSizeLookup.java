/*
 * Works out how many grid columns the item at a position spans. Header, footer and refresh-header
 * rows, or a few listed view types, fill the whole row with layoutManager.getSpanCount(), and
 * every other item takes one column. The type given to the constructor picks which of the three
 * checks getSpanSize runs on source.
 */
package app.chart;

import ui.MinAmountSpan;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.BaseMultiTypeAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class GridSpanSizeLookup
  extends MinAmountSpan
{
  public final int type;
  
  public final Object source;
  public final GridLayoutManager layoutManager;
  
  public GridSpanSizeLookup(Object source, GridLayoutManager layoutManager, int type)
  {
    this.type = type;
    this.source = source;
    this.layoutManager = layoutManager;
  }
  
  @Override
  public final int getSpanSize(int position)
  {
    // type fixes what source must be: 0 an XRecyclerView, 1 an XRecyclerView.WrapAdapter, any other a
    // BaseMultiTypeAdapter. A mismatch throws ClassCastException.
    switch (type)
    {
      case 0:
      {
        XRecyclerView recyclerView = (XRecyclerView) source;
        boolean header = recyclerView.d.isHeader(position);
        // For example, with a span count of 3, a header at position 0 returns 3 and a normal item
        // returns 1.
        if (header || recyclerView.d.isFooter(position) || (recyclerView.d.isRefreshHeader(position)))  return layoutManager.getSpanCount();
        return 1;
      }
      case 1:
      {
        XRecyclerView.WrapAdapter adapter = (XRecyclerView.WrapAdapter) source;
        return (adapter.isHeader(position) || adapter.isFooter(position) || XRecyclerView.WrapAdapter.isRefreshHeader(position)) ? layoutManager.getSpanCount() : 1;
      }
      default:
      {
        BaseMultiTypeAdapter adapter = (BaseMultiTypeAdapter)source;
        // These special view types take the whole row
        switch ( adapter.getItemViewType(position)) {
          case 546:
          case 819:
          case 1365:
          case 273:  return layoutManager.getSpanCount();
        }
        // Any other view type, including ordinary data items, takes a single column.
        return 1;
      }
    }
  }
}
