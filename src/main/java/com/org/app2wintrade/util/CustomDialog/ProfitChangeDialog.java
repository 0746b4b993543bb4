/*
 * Shows a popup with a held product's current profit, and decides on each profit update whether to
 * show, refresh or hide it. updateProductProfit is the entry point. It parses the profit and
 * compares it with lastProfit for the same order symbol. It stores the new value both in this
 * dialog and in the shared MyContext.instance.profitCache, which it reads back whenever lastProfit
 * is 0. A profit above LIMIT_PROFIT hides the popup, a lower one at or below the stored value
 * fills the texts and shows it, and a lower one that rises only refreshes a popup already on
 * screen; showDialog then asks the listener to load the icon for lastSymbol.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import analytics.AnalyticsTracker;

/**
 * 持仓盈利提示弹窗
 * 缓存盈利值与币种
 * 盈利值大于0.5：更新缓存，弹窗显示中则隐藏
 * 盈利值不大于0.5：
 *            1.新盈利大于旧盈利时只更新正在显示的内容
 *            2.否则更新内容，如果没弹则弹
 */
public class ProfitChangeDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    private String showSymbol;
    /**
     * Threshold compared with a strict greater-than, so a profit of exactly 0.5 still counts as
     * low and can show the popup.
     */
    private final double LIMIT_PROFIT = 0.5d;
    /**
     * 0 means nothing is known yet, and it makes updateProductProfit reload the cached value
     * before comparing.
     */
    private double lastProfit = 0;
    private String lastSymbol;
    public ImageView iv_delete;
    public ImageView iv_product_icon;
    public TextView tv_product_name;
    public TextView tv_product_profit;
    public TextView tv_know;
    private OnProfitChangeListener onProfitChangeListener;

    /**
     * Views are looked up and click listeners attached here, since initView is left empty.
     */
    public ProfitChangeDialog(@NonNull Context context) {
        super(context, StyleIds.style_dialog);
        iv_delete = findViewById(ViewIds.iv_delete);
        iv_product_icon = findViewById(ViewIds.iv_product_icon);
        tv_product_name = findViewById(ViewIds.tv_product_name);
        tv_product_profit = findViewById(ViewIds.tv_product_profit);
        tv_know = findViewById(ViewIds.tv_know);
        iv_delete.setOnClickListener(this);
        tv_know.setOnClickListener(this);
    }

    /**
     * Writing the shared cache as well as the field lets a later reset of lastProfit to 0 restore
     * the same profit and symbol.
     */
    private void setLastProfit(double v, String symbol) {
        this.lastProfit = v;
        MyContext.instance.profitCache.profit = v;
        MyContext.instance.profitCache.symbol = symbol;
    }


    @Override
    public String getBuriedRemark() {
        // For example, a stored profit of 0.3 gives "profit:0.3".
        return "profit:"+lastProfit;
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_profit_change_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        // Both buttons close the popup and differ only in the event name they log; the
        // ThinkingData click tracking below runs for every click.
        if (v.getId() == ViewIds.iv_delete) {
            ProfitChangeDialog.this.cancel();
            AnalyticsTracker.getInstance().track("close","profitDialog","click",null,null);
        } else if (v.getId() == ViewIds.tv_know) {
            ProfitChangeDialog.this.cancel();
            AnalyticsTracker.getInstance().track("i_Know","profitDialog","click",null,null);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setOnProfitChangeListener(OnProfitChangeListener listener) {
        this.onProfitChangeListener = listener;
    }

    public interface OnProfitChangeListener {
        void updateProductSymbol(String symbol, ImageView iv);
    }

    @Override
    public void showDialog() {
        super.showDialog();
        if (onProfitChangeListener != null) {
            // Runs after the base show, passing the icon view so the caller can load the image for
            // the last order symbol.
            onProfitChangeListener.updateProductSymbol(lastSymbol, iv_product_icon);
        }
    }

    public void updateProductProfit(String showSymbol, String orderSymbol, String productProfitFormat, String productProfit) {
        double thisProfit = 0;
        // An empty string leaves thisProfit at 0, which is treated as a low profit; an unparsable
        // one is reported to Crashlytics and changes nothing.
        if (!TextUtils.isEmpty(productProfit))
            try {
                thisProfit = Double.parseDouble(productProfit);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return;
            }
        if (lastProfit == 0) {
            lastSymbol = MyContext.instance.profitCache.symbol;
            lastProfit = MyContext.instance.profitCache.profit;
        }
        // A different or missing symbol discards the old profit, so a new order is compared from
        // scratch.
        if (TextUtils.isEmpty(lastSymbol) || !lastSymbol.equals(orderSymbol)) lastProfit = 0;
        lastSymbol = orderSymbol;
        this.showSymbol = showSymbol;
        // An unchanged profit for the same symbol does nothing, which keeps repeated updates from
        // reopening a closed popup.
        if (lastProfit == thisProfit) return;
        // On the first reading the stored value becomes the new one, so 0.3 falls into the last
        // branch below and shows the popup.
        if (lastProfit == 0) lastProfit = thisProfit;
        if (thisProfit > LIMIT_PROFIT) {
            setLastProfit(thisProfit,orderSymbol);
            MyContext.instance.profitCache.profit = lastProfit;
            MyContext.instance.profitCache.symbol = orderSymbol;
            if (isShowing()) cancel();
            return;
        } else {
            // Trace: stored 0.3, new 0.4 refreshes the visible texts only; then new 0.2 updates
            // them and shows the popup if hidden; then 0.6 hides it.
            if (thisProfit > lastProfit) {
                setLastProfit(thisProfit,orderSymbol);
                if (isShowing()) {
                    if (null != tv_product_name) tv_product_name.setText(this.showSymbol);
                    tv_product_profit.setText(productProfitFormat);
                }
                return;
            } else {
                setLastProfit(thisProfit,orderSymbol);
                if (null != tv_product_name) tv_product_name.setText(this.showSymbol);
                tv_product_profit.setText(productProfitFormat);
                if (!isShowing()) showDialog();
            }
        }

    }


}
