/*
 * Supplies a header view, a footer view and an empty view.
 */
package app.chart;

import android.view.View;

public interface LoadMoreViews
{
  public abstract View getHeaderView();
  
  public abstract View getFooterView();
  
  public abstract View getEmptyView();
}
