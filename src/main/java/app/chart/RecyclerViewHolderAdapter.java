/*
 * Ties an OffsetListener to one XRecyclerView and sets its inherited state to 3 when it is
 * created.
 */
package app.chart;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class RecyclerViewHolderAdapter extends OffsetListener
{
  public final XRecyclerView recyclerView;
  
  public RecyclerViewHolderAdapter(XRecyclerView recyclerView)
  {
    this.recyclerView = recyclerView;
    this.state = 3;
  }
}
