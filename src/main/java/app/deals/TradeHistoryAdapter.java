/*
 * Renders trade records in a RecyclerView, each row either as a running trade with a countdown and
 * progress ring or as a settled trade with payout, profit and result label. onCreateViewHolder
 * inflates the row layout and caches its child views in a holder. onBindViewHolder reads one list
 * element, formats prices with formatPrice and toggles which sections are visible. Rows are
 * recycled, so every bind resets the touch effect, visibility, colors and click listener that the
 * other branch may have set. Only TradesDataBean elements are filled in; any other element gets
 * blank text and an up arrow.
 */
package app.deals;

import app.resources.AppStrings;
import app.resources.ColorResources;
import resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.trade.list.ItemClickListener;

import app.ui.AppState;
import app.ui.TradeCache;

import tracking.EventTracker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.fragment.deals.DealsHistoryFragment;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.WidgetCircleBarView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public final class TradeHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final DealsHistoryFragment fragment;
    /**
     * Raw list whose elements may be of any type, and only TradesDataBean items get trade data.
     * The constructor keeps the caller's reference without copying, so the list owner and the
     * adapter share it.
     */
    public List items;

    public TradeHistoryAdapter(Context context, List items, DealsHistoryFragment fragment) {
        this.items = items;
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Scales a price string to the decimal count stored for the symbol in
     * MyContext.instance.statusCodes, and falls back to 6 when the symbol is empty, the map is
     * null or it has no entry. With an entry of 2, "1.245" becomes "1.24" because HALF_DOWN drops
     * an exact half; with no entry, "1.5" becomes "1.500000". An empty or null price returns "0"
     * directly without scaling, and a non-numeric one makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static String formatPrice(String price, String symbol) {
        HashMap digits;
        int scale;
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        if (TextUtils.isEmpty(symbol) || (digits = MyContext.instance.statusCodes) == null || !digits.containsKey(symbol)) {
            scale = 6;
        } else {
            scale = ((Integer) MyContext.instance.statusCodes.get(symbol)).intValue();
        }
        return new BigDecimal(price).setScale(scale, RoundingMode.HALF_DOWN).toString();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        List list = this.items;
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder having built this holder, and the list is
        // re-checked for null and emptiness before indexing.
        DealViewHolder dealViewHolder = (DealViewHolder) viewHolder;
        List list = this.items;
        if (list != null && list.size() > 0) {
            Object item = this.items.get(position);
            LinearLayout itemLayout = dealViewHolder.itemLayout;
            // Clears any scale touch effect left from a settled row this recycled view showed
            // before; only the settled branch adds it back.
            ViewTouchEffectUtils.getInstance().removeTouchEffect(itemLayout);
            TextView orderIncomeText = dealViewHolder.orderIncomeText;
            // Stays empty unless the item is a TradesDataBean.
            String rate = "";
            String income;
            String name;
            String tradeId;
            int buySell;
            String closePrice;
            String openPrice;
            String amount;
            String openTime;
            if (item instanceof TradesDataBean) {
                TradesDataBean tradesDataBean = (TradesDataBean) item;
                name = tradesDataBean.getName();
                buySell = tradesDataBean.getBuySell();
                String symbol = tradesDataBean.getSymbol();
                openPrice = formatPrice(tradesDataBean.getOpenPrice(), symbol);
                closePrice = formatPrice(tradesDataBean.getClosePrice(), symbol);
                // The amount is joined to an empty string first, so StringUtil.decimalFormat
                // always receives text.
                amount = StringUtil.decimalFormat("" + tradesDataBean.getAmount()).toString();
                openTime = StringUtil.formattingSecondsSSS(tradesDataBean.getOrderTimestamp());
                tradeId = "" + tradesDataBean.getPositionId();
                // Gross profit is a fraction turned into a whole percent: 0.85 times 100 is 85.00,
                // and scale 0 with rounding mode 5 (BigDecimal's legacy ROUND_HALF_DOWN) gives
                // "85%".
                rate = new BigDecimal(tradesDataBean.getGrossProfit()).multiply(new BigDecimal(100)).setScale(0, 5) + "%";
                int result = tradesDataBean.getResult();
                View profitLayout = dealViewHolder.profitLayout;
                View orderIdLayout = dealViewHolder.orderIdLayout;
                View incomeLayout = dealViewHolder.incomeLayout;
                View closeLayout = dealViewHolder.closeLayout;
                TextView dateTimeText = dealViewHolder.dateTimeText;
                WidgetCircleBarView widgetCircleBarView = dealViewHolder.circleProgress;
                TextView timeText = dealViewHolder.timeText;

                // Any non-zero result takes the settled branch below.
                if (result == 0) {
                    // Trade still running: show the remaining time
                    int interval = tradesDataBean.getInterval();
                    int timeUnit = tradesDataBean.getTimeUnit();
                    String timeUnitType = tradesDataBean.getTimeUnitType();
                    // Clamped to at least 1 so the progress division below never divides by zero.
                    if (timeUnit <= 0) {
                        timeUnit = 1;
                    }
                    // Progress is the elapsed share of the trade length in integer percent, with
                    // interval read as remaining seconds. A "s" type keeps timeUnit in seconds and
                    // any other type treats it as minutes. For "s" with timeUnit 60 and interval
                    // 15, the result is (45*100)/60 = 75; for minutes with timeUnit 1 and interval
                    // 30, it is (30*100)/60 = 50.
                    widgetCircleBarView.setProgressNum(("s".equals(timeUnitType) ? ((timeUnit - interval) * 100) / timeUnit : (((timeUnit * 60) - interval) * 100) / (timeUnit * 60)), 0);
                    // Under 10 seconds the text is built directly, so 7 shows as "00:07".
                    if (interval < 10) {
                        timeText.setText("00:0" + interval);
                    } else {
                        // Otherwise interval splits into whole minutes and leftover seconds, so
                        // 125 gives 2 and 5 and both take the leading-zero paths below.
                        int minutes = interval / 60;
                        int seconds = interval % 60;
                        String secondsText = u0_2.l(seconds, "");
                        String paddedSeconds = seconds < 10 ? EventTracker.concat("0", u0_2.l(seconds, "")) : secondsText;
                        // With no whole minutes, as for 45 seconds, the fixed "00:" prefix path is
                        // used.
                        if (minutes <= 0) {
                            u0_2.w("00:", EventTracker.join(paddedSeconds, ""), timeText);
                        } else if (minutes < 10) {
                            timeText.setText("0" + u0_2.l(minutes, "") + ":" + EventTracker.join(paddedSeconds, ""));
                        } else {
                            timeText.setText(u0_2.l(minutes, "") + ":" + EventTracker.join(paddedSeconds, ""));
                        }
                    }
                    // Running rows hide the close and income sections and show the order id,
                    // countdown and ring. profitLayout is set to INVISIBLE rather than GONE, so it
                    // still takes up its space.
                    closeLayout.setVisibility(View.GONE);

                    incomeLayout.setVisibility(View.GONE);
                    orderIdLayout.setVisibility(View.VISIBLE);
                    timeText.setVisibility(View.VISIBLE);
                    widgetCircleBarView.setVisibility(View.VISIBLE);
                    dateTimeText.setVisibility(View.GONE);
                    profitLayout.setVisibility(View.INVISIBLE);
                    dealViewHolder.arrowText.setVisibility(View.GONE);
                    // Open trades are not clickable; any listener left from a recycled settled row
                    // is removed.
                    itemLayout.setOnClickListener(null);
                    // While the trade runs, income is "0", and the shared code below writes it
                    // after the currency unit.
                    income = "0";
                } else {
                    // Settled rows regain the scale touch effect that every bind first removes.
                    ViewTouchEffectUtils.getInstance().setViewTouchScaleEffect(itemLayout);
                    String resultAmount = tradesDataBean.getResultAmount();
                    income = StringUtil.decimalFormat("" + resultAmount).toString();
                    String closeTime = StringUtil.formattingSecondsSSS(tradesDataBean.getSettleTimestamp());
                    // Multiplying by 1000L makes the product a long, which TimeUtil receives as
                    // milliseconds.
                    String mmdd = TimeUtil.getMMDD(tradesDataBean.getCloseTime() * 1000L);
                    String hhmmss = TimeUtil.getHHMMSS(tradesDataBean.getCloseTime() * 1000L);
                    // A default color for earningText that the result checks below replace for
                    // results 1 and -1.
                    int color = MyContext.instance.getResources().getColor(ColorResources.color_1FB972);
                    TextView earningText = dealViewHolder.earningText;
                    earningText.setTextColor(color);
                    String unit = MyContext.instance.getResources().getString(AppStrings.tv_indian_unit);
                    incomeLayout.setVisibility(View.VISIBLE);
                    orderIdLayout.setVisibility(View.GONE);
                    orderIncomeText.setText(unit + income);
                    dealViewHolder.closeTimeText.setText(closeTime);
                    closeLayout.setVisibility(View.VISIBLE);
                    timeText.setVisibility(View.GONE);
                    widgetCircleBarView.setVisibility(View.GONE);
                    profitLayout.setVisibility(View.VISIBLE);
                    dateTimeText.setVisibility(View.VISIBLE);
                    dateTimeText.setText(hhmmss + "\n" + mmdd);

                    // Both amounts are rounded to 2 decimals with HALF_DOWN before subtracting. An
                    // amount of 100 with a result amount of 185 gives 85.00, and a result amount
                    // of 0 gives -100.00.
                    BigDecimal scaledAmount = new BigDecimal(tradesDataBean.getAmount()).setScale(2, RoundingMode.HALF_DOWN);
                    BigDecimal scaledResult = new BigDecimal(resultAmount).setScale(2, RoundingMode.HALF_DOWN);
                    BigDecimal difference = scaledResult.subtract(scaledAmount).setScale(2);
                    BigDecimal zero = BigDecimal.ZERO;

                    // The sign is written explicitly and the magnitude comes from abs, so a zero
                    // difference shows with "+".
                    if (difference.compareTo(zero) < 0) {
                        earningText.setText("-" + unit + StringUtil.decimalFormat(difference.abs().toString()));
                    } else {
                        earningText.setText("+" + unit + StringUtil.decimalFormat(difference.abs().toString()));
                    }
                    // Result 1 is labelled correct in green. Result -1 is labelled incorrect in
                    // red only when the result amount is zero; otherwise it gets the lever label
                    // in green. Other non-zero results keep the default color and don't touch
                    // orderStateText.
                    if (tradesDataBean.getResult() == 1) {
                        earningText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextGreen));
                        dealViewHolder.orderStateText.setText(MyContext.instance.getResources().getString(AppStrings.tv_correct));
                    } else if (tradesDataBean.getResult() == -1) {
                        if (scaledResult.compareTo(zero) == 0) {
                            earningText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_F73535));
                            dealViewHolder.orderStateText.setText(MyContext.instance.getResources().getString(AppStrings.tv_incorrect));
                        } else {
                            earningText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextGreen));
                            dealViewHolder.orderStateText.setText(MyContext.instance.getResources().getString(AppStrings.tv_lever));
                        }
                    }
                    // The listener receives this adapter and the position captured at bind time.
                    itemLayout.setOnClickListener(new ItemClickListener(this, position, 1));
                }

                // Icon loading runs for both running and settled trades, keyed by the symbol.
                String iconSymbol = tradesDataBean.getSymbol();
                TradeCache tradeCache = AppState.state;
                ImageView iconImage = dealViewHolder.iconImage;
                tradeCache.loadProductIcon(this.context, iconImage, iconSymbol, new cn.thinkingdata.analytics.tasks.DelegateHolder(iconImage, 16));
            } else {
                // Elements that are not TradesDataBean get blank texts and buySell 1, which
                // selects the up icon.
                tradeId = "";
                openTime = "";
                name = "";
                openPrice = "";
                closePrice = "";
                amount = "";
                income = "";
                buySell = 1;
            }
            dealViewHolder.rateText.setText(rate);
            dealViewHolder.tradeIdText.setText(tradeId);
            dealViewHolder.openTimeText.setText(openTime);
            dealViewHolder.titleText.setText(name);
            dealViewHolder.openPriceText.setText(openPrice);
            dealViewHolder.closePriceText.setText(closePrice);
            // Shared by both element types, so a non-trade row still shows the currency unit with
            // an empty amount.
            dealViewHolder.amountText.setText(MyContext.instance.getResources().getString(AppStrings.tv_indian_unit) + amount);
            orderIncomeText.setText(MyContext.instance.getResources().getString(AppStrings.tv_indian_unit) + income);
            int icon;
            // Only -1 selects the down icon; every other buySell value, including the default 1,
            // shows the up icon.
            if (buySell == -1) {
                icon = DrawableIds.icon_order_down;
            } else {
                icon = DrawableIds.icon_order_up;
            }
            dealViewHolder.stateImage.setImageResource(icon);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the row's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_item_history, parent, false);
        DealViewHolder dealViewHolder = new DealViewHolder(itemView);
        // Every holder field that onBindViewHolder reads is assigned here; any left unset would be
        // null at bind time.
        dealViewHolder.itemLayout = (LinearLayout) itemView.findViewById(ViewIds.layout_item);
        TextView categoryDateText = (TextView) itemView.findViewById(ViewIds.tv_category_date);
        dealViewHolder.titleText = (TextView) itemView.findViewById(ViewIds.tv_title);
        dealViewHolder.rateText = (TextView) itemView.findViewById(ViewIds.tv_rate);
        dealViewHolder.amountText = (TextView) itemView.findViewById(ViewIds.tv_amount);
        dealViewHolder.earningText = (TextView) itemView.findViewById(ViewIds.tv_earning);
        TextView earningTitleText = (TextView) itemView.findViewById(ViewIds.tv_earning_title);
        dealViewHolder.openPriceText = (TextView) itemView.findViewById(ViewIds.tv_open_price);
        dealViewHolder.openTimeText = (TextView) itemView.findViewById(ViewIds.tv_open_time);
        dealViewHolder.closePriceText = (TextView) itemView.findViewById(ViewIds.tv_close_price);
        dealViewHolder.closeTimeText = (TextView) itemView.findViewById(ViewIds.tv_close_time);
        LinearLayout timeLayout = (LinearLayout) itemView.findViewById(ViewIds.layout_time);
        dealViewHolder.timeText = (TextView) itemView.findViewById(ViewIds.tv_time);
        dealViewHolder.dateTimeText = (TextView) itemView.findViewById(ViewIds.tv_date_time);
        dealViewHolder.tradeIdText = (TextView) itemView.findViewById(ViewIds.tv_trade_id);
        dealViewHolder.stateImage = (ImageView) itemView.findViewById(ViewIds.img_state);
        LinearLayout statusLayout = (LinearLayout) itemView.findViewById(ViewIds.layout_status);
        RelativeLayout progressLayout = (RelativeLayout) itemView.findViewById(ViewIds.layout_progress);
        dealViewHolder.circleProgress = (WidgetCircleBarView) itemView.findViewById(ViewIds.circle_progress);
        TextView statusText = (TextView) itemView.findViewById(ViewIds.tv_status);
        dealViewHolder.iconImage = (ImageView) itemView.findViewById(ViewIds.img_icon);
        dealViewHolder.closeLayout = (LinearLayout) itemView.findViewById(ViewIds.layout_close);
        dealViewHolder.profitLayout = (LinearLayout) itemView.findViewById(ViewIds.layout_profit);
        dealViewHolder.arrowText = (TextView) itemView.findViewById(ViewIds.tv_arrow);
        dealViewHolder.incomeLayout = (LinearLayout) itemView.findViewById(ViewIds.layout_income);
        dealViewHolder.orderIncomeText = (TextView) itemView.findViewById(ViewIds.tv_order_income);
        dealViewHolder.orderStateText = (TextView) itemView.findViewById(ViewIds.tv_order_state);
        dealViewHolder.orderIdLayout = (LinearLayout) itemView.findViewById(ViewIds.layout_order_id);
        return dealViewHolder;
    }
}
