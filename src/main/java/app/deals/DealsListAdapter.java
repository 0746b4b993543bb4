/*
 * Binds a list of trade records to RecyclerView rows. Running trades show a countdown and a
 * progress ring; settled trades show profit, status and a date header. onCreateViewHolder looks
 * each row view up once and stores it on the holder. getItemCount and onBindViewHolder then read
 * dataList, which callers assign directly, and icon loading uses the context field. currentDate,
 * currentPriceText and currentTimeText are filled lazily on the first bind that needs them and
 * reused after that. Rows are recycled, so each branch of the bind resets the visibility, alpha
 * and click handling that the other branch may have changed.
 */
package app.deals;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.adapter.ActionClickListener;
import app.tracking.ImageLoadCallback;
import app.ui.AppState;
import app.ui.TradeCache;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.WidgetCircleBarView;

import app.dispatch.DealsItemCallback;

import java.math.BigDecimal;
import java.util.List;

public final class DealsListAdapter extends RecyclerView.Adapter<TradeViewHolder> {
    public DealsItemCallback clickListener;
    public Context context;
    /**
     * Today's date as TimeUtil formats it. It is computed on the first settled row bound, then
     * reused to decide which date header reads as today.
     */
    public String currentDate;
    /**
     * Rows to show. It may be null, which gives an empty list, and only TradesDataBean entries are
     * drawn.
     */
    public List dataList;
    /**
     * Captions for a running row's price and time, read from resources once on first use and
     * reused for later binds.
     */
    public String currentPriceText;
    public String currentTimeText;

    @NonNull
    @Override
    public final TradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_deals_list_item, parent, false);
        TradeViewHolder holder = new TradeViewHolder(view);
        // Each view is found once here and kept on the holder, so binding never calls
        // findViewById. Holder fields pair with view ids by this table, not by name: for example,
        // rateText holds tv_category_date and titleText holds tv_category_status.
        holder.titleText = (TextView) view.findViewById(ViewIds.tv_category_status);
        holder.rateText = (TextView) view.findViewById(ViewIds.tv_category_date);
        holder.iconImage = (ImageView) view.findViewById(ViewIds.iv_product_icon);
        holder.stateImage = (ImageView) view.findViewById(ViewIds.img_state);
        holder.amountText = (TextView) view.findViewById(ViewIds.tv_product_name);
        holder.earningText = (TextView) view.findViewById(ViewIds.tv_rate);
        holder.openPriceText = (TextView) view.findViewById(ViewIds.tv_investment_amount);
        holder.openTimeText = (TextView) view.findViewById(ViewIds.txt_current_time);
        holder.closePriceText = (TextView) view.findViewById(ViewIds.txt_current_price);
        holder.closeTimeText = (TextView) view.findViewById(ViewIds.tv_open_price);
        holder.arrowText = (TextView) view.findViewById(ViewIds.tv_open_time);
        holder.tradeIdText = (TextView) view.findViewById(ViewIds.tv_current_price);
        holder.orderIncomeText = (TextView) view.findViewById(ViewIds.tv_current_time);
        holder.orderStateText = (TextView) view.findViewById(ViewIds.tv_profit);
        holder.timeText = (TextView) view.findViewById(ViewIds.tv_income);
        holder.itemLayout = (LinearLayout) view.findViewById(ViewIds.ll_right);
        holder.progressView = (WidgetCircleBarView) view.findViewById(ViewIds.circle_progress);
        holder.dateTimeText = (TextView) view.findViewById(ViewIds.tv_time);
        holder.statusLayout = (ConstraintLayout) view.findViewById(ViewIds.cl_order_status);
        holder.progressLayout = (ConstraintLayout) view.findViewById(ViewIds.cl_item);
        holder.statusText = (TextView) view.findViewById(ViewIds.tv_order_status);
        holder.orderIdText = (TextView) view.findViewById(ViewIds.tv_trade_id);
        return holder;
    }

    @Override
    public final int getItemCount() {
        // Null and empty both give zero rows, so the adapter can be shown before dataList is set.
        List list = this.dataList;
        if (list != null && !list.isEmpty()) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull TradeViewHolder holder, int position) {
        List list = this.dataList;
        // The list is checked again so binding does nothing on a null list. An entry that is not a
        // TradesDataBean leaves the recycled row as it was.
        if (list != null && list.size() > 0) {
            Object item = list.get(position);
            if (item instanceof TradesDataBean) {
                TradesDataBean itemBean = (TradesDataBean) item;
                // The position id is turned into text by concatenation and shown as the order
                // number.
                String tradeId = "" + itemBean.getPositionId();
                String productType = itemBean.getProductType();
                if (!TextUtils.isEmpty(tradeId)) {
                    holder.orderIdText.setText(tradeId);
                }
                holder.amountText.setText(itemBean.getName());
                String productCode = itemBean.getSymbol();
                // The icon is loaded through the shared AppState cache, keyed by symbol, with a
                // callback that holds the target ImageView. The load uses this adapter's context
                // field.
                TradeCache iconCache = AppState.state;
                ImageView iconView = holder.iconImage;
                ImageLoadCallback callback = new ImageLoadCallback(iconView);
                iconCache.loadProductIcon(this.context, iconView, productCode, callback);

                // Gross profit is multiplied by 100 and rounded to a whole number half-down: 0.875
                // gives 87.5, which rounds to 87 and shows as "87%".
                String earningRate = new BigDecimal(itemBean.getGrossProfit()).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_DOWN) + "%";
                holder.earningText.setText(earningRate);
                // The up icon is the default; only a buySell of -1 selects the down icon.
                int iconResId = MipmapIds.icon_order_up;
                if (itemBean.getBuySell() == -1) {
                    iconResId = MipmapIds.icon_order_down;
                }
                holder.stateImage.setImageResource(iconResId);

                // The stake amount is formatted by StringUtil and prefixed with the currency unit
                // string.
                String amountFormatted = StringUtil.decimalFormat("" + itemBean.getAmount()).toString();
                String amountText = MyContext.instance.getResources().getString(AppStrings.tv_indian_unit) + amountFormatted;
                holder.openPriceText.setText(amountText);

                // The open price goes to closeTimeText and the close price to tradeIdText. For
                // running trades, tradeIdText is overwritten below with the live price, and
                // orderIncomeText with the live time.
                String openPriceText = TradeViewHolder.formatPrice(holder, itemBean.getOpenPrice(), productCode);
                holder.closeTimeText.setText(openPriceText);
                String closePriceText = TradeViewHolder.formatPrice(holder, itemBean.getClosePrice(), productCode);
                holder.tradeIdText.setText(closePriceText);

                String openTimeText = StringUtil.formattingSecondsSSS(itemBean.getOrderTimestamp());
                holder.arrowText.setText(openTimeText);
                String closeTimeText = StringUtil.formattingSecondsSSS(itemBean.getSettleTimestamp());
                holder.orderIncomeText.setText(closeTimeText);

                // A recycled row may come from the other branch, so each branch sets every
                // visibility it relies on. The getVisibility checks only skip calls that would
                // change nothing.
                if (itemBean.isRunning()) {
                    if (holder.itemLayout.getVisibility() != View.INVISIBLE) {
                        holder.itemLayout.setVisibility(View.INVISIBLE);
                    }
                    if (holder.progressView.getVisibility() != View.VISIBLE) {
                        holder.progressView.setVisibility(View.VISIBLE);
                    }
                    if (holder.dateTimeText.getVisibility() != View.VISIBLE) {
                        holder.dateTimeText.setVisibility(View.VISIBLE);
                    }
                    // Only beans flagged as a title item show the section header (active or
                    // history). Others hide it.
                    if (itemBean.isTitleItem()) {
                        holder.titleText.setVisibility(View.VISIBLE);
                        holder.titleText.setText(MyContext.instance.getResources().getString(AppStrings.tv_active_low));
                    } else {
                        holder.titleText.setVisibility(View.GONE);
                    }
                    // Running rows hide the status block and the date header.
                    holder.statusLayout.setVisibility(View.GONE);
                    holder.rateText.setVisibility(View.GONE);
                    int interval = itemBean.getInterval();
                    int timeUnit = itemBean.getTimeUnit();
                    // A zero time unit is treated as 1, so the divisions below never divide by
                    // zero.
                    if (timeUnit == 0) {
                        timeUnit = 1;
                    }
                    // Elapsed share of the trade duration, in percent
                    int totalSeconds = 60 * timeUnit;
                    // This uses integer arithmetic: a timeUnit of 1 with 15 seconds left gives (60
                    // - 15) * 100 / 60 = 75.
                    int progress = (totalSeconds - interval) * 100 / totalSeconds;
                    // Flash trades use timeUnit directly instead of multiplying by 60: a timeUnit
                    // of 30 with 15 left gives (30 - 15) * 100 / 30 = 50.
                    if ("Flash".equals(productType)) {
                        progress = (timeUnit - interval) * 100 / timeUnit;
                    }
                    holder.progressView.setProgressNum(progress, 0);
                    // The captions are fetched from resources on the first running row and cached
                    // on the adapter for every later row.
                    if (TextUtils.isEmpty(this.currentPriceText)) {
                        this.currentPriceText = MyContext.instance.getResources().getString(AppStrings.tv_current_price);
                    }
                    if (TextUtils.isEmpty(this.currentTimeText)) {
                        this.currentTimeText = MyContext.instance.getResources().getString(AppStrings.tv_current_time);
                    }
                    String priceLabel = this.currentPriceText;
                    // Running rows reuse the price and time slots to show the bean's live current
                    // price and current time, the fields that refreshBeanState in DealsViewModel
                    // sets.
                    holder.closePriceText.setText(priceLabel);
                    holder.tradeIdText.setText(itemBean.getCurrentPrice());
                    String timeLabel = this.currentTimeText;
                    holder.openTimeText.setText(timeLabel);
                    holder.orderIncomeText.setText(itemBean.getCurrentTime());
                    // Remaining time shown as mm:ss
                    if (interval < 10) {
                        // Under ten seconds the value is padded directly, so 7 shows as 00:07.
                        holder.dateTimeText.setText("00:0" + interval);
                    } else {
                        String minutesText;
                        // Otherwise minutes and seconds are split and each padded to two digits:
                        // 75 gives 01:15, 45 gives 00:45 and 754 gives 12:34.
                        int minutes = interval / 60;
                        int seconds = interval % 60;
                        String secondsText = seconds + "";
                        if (seconds < 10) {
                            secondsText = "0" + seconds + "";
                        }
                        if (minutes <= 0) {
                            holder.dateTimeText.setText("00:" + secondsText + "");
                        } else {
                            if (minutes < 10) {
                                minutesText = "0" + minutes + "";
                            } else {
                                minutesText = minutes + "";
                            }
                            holder.dateTimeText.setText(minutesText + ":" + secondsText + "");
                        }
                    }
                    // Running rows are not clickable. Clearing the listener removes one a settled
                    // row may have left on this recycled view, and alpha goes back to full.
                    holder.progressLayout.setOnClickListener(null);
                    holder.progressLayout.setAlpha(1.0f);
                } else {
                    // Settled rows are dimmed to 0.7 alpha. The running branch restores full
                    // alpha.
                    if (holder.progressLayout.getAlpha() == 1.0f) {
                        holder.progressLayout.setAlpha(0.7f);
                    }
                    if (itemBean.isTitleItem()) {
                        holder.titleText.setVisibility(View.VISIBLE);
                        holder.titleText.setText(MyContext.instance.getResources().getString(AppStrings.tv_history_low));
                    } else {
                        holder.titleText.setVisibility(View.GONE);
                    }
                    if (holder.itemLayout.getVisibility() != View.VISIBLE) {
                        holder.itemLayout.setVisibility(View.VISIBLE);
                    }
                    if (holder.statusLayout.getVisibility() != View.VISIBLE) {
                        holder.statusLayout.setVisibility(View.VISIBLE);
                    }
                    if (holder.progressView.getVisibility() != View.GONE) {
                        holder.progressView.setVisibility(View.GONE);
                    }
                    if (holder.dateTimeText.getVisibility() != View.GONE) {
                        holder.dateTimeText.setVisibility(View.GONE);
                    }
                    // The returned amount is shown as is after the currency unit, while the profit
                    // line below is built from two-decimal values.
                    String resultMoney = String.valueOf(itemBean.getResultAmount());
                    String indianUnit = MyContext.instance.getResources().getString(AppStrings.tv_indian_unit);
                    String openAmount = indianUnit + resultMoney;
                    holder.timeText.setText(openAmount);
                    String result = itemBean.getStatusContent();
                    holder.statusText.setText(result);

                    // Profit is the result minus the stake, each rounded to two places half-down.
                    // A stake of 100 with a result of 185 gives +85.00. A result of 0 gives
                    // -100.00, shown as the sign, then the unit, then the formatted absolute
                    // value.
                    BigDecimal amount = new BigDecimal(itemBean.getAmount()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    BigDecimal resultAmount = new BigDecimal(itemBean.getResultAmount()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    BigDecimal profit = resultAmount.subtract(amount).setScale(2);

                    if (profit.compareTo(BigDecimal.ZERO) < 0) {
                        holder.orderStateText.setText("-" + indianUnit + StringUtil.decimalFormat(profit.abs().toString()));
                    } else {
                        holder.orderStateText.setText("+" + indianUnit + StringUtil.decimalFormat(profit.abs().toString()));
                    }

                    // Colour: a result of 1 is green. A result of -1 is red only when nothing was
                    // returned, and green otherwise. Any other result is green. Leveraged trades
                    // are then set to white, overriding all of these.
                    int statusType = itemBean.getResult();
                    if (statusType == 1) {
                        holder.orderStateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_04A941));
                    } else if (statusType == -1) {
                        if (resultAmount.compareTo(BigDecimal.ZERO) == 0) {
                            holder.orderStateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_FF0000));
                        } else {
                            holder.orderStateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_04A941));
                        }
                    }
                    if (itemBean.isLever()) {
                        holder.orderStateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.white));
                    } else if (statusType != 1 && statusType != -1) {
                        holder.orderStateText.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_04A941));
                    }
                    // Only settled rows get a click listener, which carries this adapter, the bean
                    // and the position.
                    holder.progressLayout.setOnClickListener(new ActionClickListener(this, itemBean, position));
                    // The earlier touch effect is removed before the scale effect is added, so a
                    // recycled view does not stack effects.
                    ViewTouchEffectUtils.getInstance().removeTouchEffect(holder.progressLayout);
                    ViewTouchEffectUtils.getInstance().setViewTouchScaleEffect(holder.progressLayout);
                    boolean firstTag = itemBean.isFirstItem();
                    if (TextUtils.isEmpty(this.currentDate)) {
                        this.currentDate = TimeUtil.getDDMMMYYYYTime(System.currentTimeMillis());
                    }
                    String tradeDate = itemBean.getStrOpenDate();
                    // Only rows flagged as the first of their day show the date header. It reads
                    // the today label when the open date equals currentDate, and the open date
                    // text otherwise.
                    if (firstTag) {
                        holder.rateText.setVisibility(View.VISIBLE);
                        if (this.currentDate.equals(tradeDate)) {
                            holder.rateText.setText(MyContext.instance.getResources().getString(AppStrings.tv_today));
                        } else {
                            holder.rateText.setText(tradeDate);
                        }
                    } else {
                        holder.rateText.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
