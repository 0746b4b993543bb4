/*
 * Holds cached child views for one trade row, plus a static helper that formats a price to the
 * decimal count stored for its symbol.
 */
package app.deals;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.org.app2wintrade.MyContext;
import com.org.viewlibrary.view.WidgetCircleBarView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

public final class TradeViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView rateText;
    public ImageView iconImage;
    public ImageView stateImage;
    public TextView amountText;
    public TextView earningText;
    public TextView openPriceText;
    public TextView openTimeText;
    public TextView closePriceText;
    public TextView closeTimeText;
    public TextView tradeIdText;
    public TextView arrowText;
    public TextView orderIncomeText;
    public TextView orderStateText;
    public TextView timeText;
    public LinearLayout itemLayout;
    public WidgetCircleBarView progressView;
    public TextView dateTimeText;
    public ConstraintLayout statusLayout;
    public ConstraintLayout progressLayout;
    public TextView orderIdText;
    public TextView statusText;

    /**
     * Like the adapter's version, an empty or null price is turned into "0" before it reaches
     * the BigDecimal constructor. The scale falls back to 6 when the symbol is unknown.
     */
    public static String formatPrice(TradeViewHolder holder, String price, String symbol) {
        HashMap digits;
        int scale;
        // The scale is picked before the price check, and an empty price is formatted rather than
        // returned as is. With a scale entry of 2, "" becomes "0.00"; with no entry it becomes
        // "0.000000".
        if (!TextUtils.isEmpty(symbol) && (digits = MyContext.instance.statusCodes) != null && digits.containsKey(symbol)) {
            scale = (Integer) MyContext.instance.statusCodes.get(symbol);
        } else {
            scale = 6;
        }
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        // HALF_DOWN differs from HALF_UP only on an exact half: at scale 2, "1.245" gives "1.24".
        return new BigDecimal(price).setScale(scale, RoundingMode.HALF_DOWN).toString();
    }

    /**
     * The view becomes itemView of RecyclerView.ViewHolder, which rejects null; the fields stay
     * null until something assigns them.
     */
    public TradeViewHolder(View view) {
        super(view);
    }
}
