/*
 * Keeps references to the child views of one trade history row so binding can reuse them without
 * looking them up again. The constructor only passes the row view on to RecyclerView.ViewHolder,
 * so every field below starts null. Each field must be assigned before any binding code reads it.
 */
package app.deals;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.viewlibrary.view.WidgetCircleBarView;

/**
 * Row views of the trade history list (view_item_history); TradeHistoryAdapter.onCreateViewHolder
 * assigns them.
 */
public final class DealViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout itemLayout;
    public TextView titleText;
    public TextView rateText;
    public TextView amountText;
    public TextView earningText;
    public TextView openPriceText;
    public TextView openTimeText;
    public TextView closePriceText;
    public TextView closeTimeText;
    public TextView timeText;
    public TextView dateTimeText;
    public TextView tradeIdText;
    public ImageView stateImage;
    public WidgetCircleBarView circleProgress;
    public ImageView iconImage;
    public LinearLayout closeLayout;
    public LinearLayout profitLayout;
    public TextView arrowText;
    public LinearLayout incomeLayout;
    public TextView orderIncomeText;
    public TextView orderStateText;
    public LinearLayout orderIdLayout;

    /**
     * The given view becomes itemView; no child view is looked up here.
     */
    public DealViewHolder(View view) {
        super(view);
    }
}
