/*
 * A plain RecyclerView view holder that only wraps the given item view.
 */
package app.chart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder
{
  public SimpleViewHolder(View view)
  {
    super(view);
  }
}
