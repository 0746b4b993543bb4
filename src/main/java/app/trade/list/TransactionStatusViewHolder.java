/*
 * Holds the views of one timeline row as plain public slots. The constructor only hands the row
 * view to RecyclerView.ViewHolder, so each field stays null until the adapter sets it, and binding
 * code reads the fields directly.
 */
package app.trade.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One step of the transaction status timeline (layout_transaction_top_item);
 * TransactionStatusAdapter.onCreateViewHolder assigns the views.
 */
public final class TransactionStatusViewHolder extends RecyclerView.ViewHolder {
    public ImageView expressDeliveryImg;
    public TextView timeText;
    public TextView dateText;
    public TextView detailText;
    public TextView titleText;
    public View lineView;
    public View strokeView;
    public TextView detailSubText;
    public TextView cancelWithdrawText;

    public TransactionStatusViewHolder(View itemView) {
        super(itemView);
    }
}
