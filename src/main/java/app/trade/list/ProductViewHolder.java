/*
 * Holds the views of one product row; ProductListAdapter.onCreateViewHolder fills every field
 * right after construction.
 */
package app.trade.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hides the base class's itemView field; the adapter assigns it the same view that was passed
     * to the constructor.
     */
    public View itemView;
    public ImageView productIcon;
    public ImageView downIcon;
    public TextView productName;
    public TextView interestRate;
    public TextView modelText;
    public TextView flashTag;

    public ProductViewHolder(View itemView) {
        super(itemView);
    }
}
