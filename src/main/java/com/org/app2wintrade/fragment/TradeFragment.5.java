package com.org.app2wintrade.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;
import appres.ActionClickListener;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import events.EventDispatcher;
import app.ui2.AppUtil;
import app.ui2.FontChangeListener;
import utilkit.EventTracker;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.StringUtil;
import java.util.ArrayList;

/**
 * Trade screen fragment that keeps the category tabs, the market-closed panel, the trade-duration
 * stepper and the amount buttons in step with the selected product (selectProductaDtaBean). Most
 * refresh methods do nothing until a product is selected.
 */
public class TradeFragment extends TradeHomeFragment implements UIViewDataResultListener, FontChangeListener {
    private RecyclerView lvPopWindowList;
    LinearLayout layoutProductOpenDetail;//产品未开市的详情显示布局
    ScrollView scrollOpenDetail;//产品未开市的详情显示布局
    TextView viewOpenTime;//开市时间
    TextView viewSuggest;//建议交易的产品
    TextView viewSuggestProduct;//建议交易的产品
    private ImageView img_popular;
    private ImageView img_currencies;
    private ImageView img_commodities;
    private ImageView img_crypto;
    private ImageView img_indices;
    private ImageView img_stocks;
    //product 数量
    private TextView tv_popular_num;
    private TextView tv_currencies_num;
    private TextView tv_commodities_num;
    private TextView tv_crypto_num;
    private TextView tv_indices_num;
    private TextView tv_stocks_num;

    private TextView tv_popular;
    private TextView tv_currencies;
    private TextView tv_commodities;
    private TextView tv_crypto;
    private TextView tv_indices;
    private TextView tv_stocks;
    private TextView tv_flash;

    private LinearLayout view_popular;
    private LinearLayout view_currencies;
    private LinearLayout view_commodities;
    private LinearLayout view_crypto;
    private LinearLayout view_indices;
    private LinearLayout view_stocks;
    /**
     * Selected category, from 0 to 6. 0 highlights tv_flash and no tab. 1 to 6 are popular,
     * currencies, commodities, crypto, indices and stocks, in that order. The default of 1 starts
     * on popular. Any other value leaves the tabs unchanged.
     */
    private int productTypeFlag = 1;

    TextView view_input, tv_trade_time;
    ImageView view_add, view_remove;
    RadioButton view_radio_1_3;

    /**
     * Restyles every tab for productTypeFlag. It returns without touching anything if any tab view
     * is unbound or no product is selected, so no tab is left half-styled.
     */
    public void checkProductClassification() {
        if (view_popular == null ||
                view_currencies == null
                || view_crypto == null
                || view_stocks == null
                || view_commodities == null
                || lvPopWindowList == null
                || view_indices == null
                || tv_flash == null
                || tv_popular == null
                || tv_currencies == null
                || tv_commodities == null
                || tv_crypto == null
                || tv_indices == null
                || tv_stocks == null
        ) {
            return;
        }
        if (selectProductaDtaBean == null) {
            return;
        }
        int ch = DrawableIds.view_circle_tab_product;
        int cl = DrawableIds.view_circle_tab_default_product;
        int white = getAppSource().getColor(ColorResources.white);
        int color_tv_num = getAppSource().getColor(ColorResources.color_557795);
        int color_tv_line = getAppSource().getColor(ColorResources.color_01DAF8);
        // Landscape uses its own selected and normal drawables. Theme 2 lightens the count color
        // in both orientations. In landscape theme 2 also darkens the selected text color. In
        // portrait it switches the unselected background instead.
        if (isLand()) {
            ch = DrawableIds.view_land_product_select;
            cl = DrawableIds.view_land_product_normal;
            if (AppUtil.getThemeSetting() == 2) {
                color_tv_num = getAppSource().getColor(ColorResources.color_8CA4B7);
                white = getAppSource().getColor(ColorResources.color_333333);
            }
        } else if (AppUtil.getThemeSetting() == 2) {
            color_tv_num = getAppSource().getColor(ColorResources.color_8CA4B7);
            cl = DrawableIds.view_circle_tab_default_product_light;
        }
        // Each flag branch sets all six text colors and backgrounds. Adding a category means
        // touching every branch, or stale highlights remain.
        if (productTypeFlag == 0) {
            if (isLand()) {
                // With flag 0, tv_flash is the selected item. Landscape shows it in the line color
                // and portrait in the selected text color.
                tv_flash.setTextColor(color_tv_line);
            } else {
                tv_flash.setTextColor(white);
            }

            tv_popular.setTextColor(color_tv_num);
            tv_currencies.setTextColor(color_tv_num);
            tv_commodities.setTextColor(color_tv_num);
            tv_crypto.setTextColor(color_tv_num);
            tv_indices.setTextColor(color_tv_num);
            tv_stocks.setTextColor(color_tv_num);

            view_popular.setBackgroundResource(cl);
            view_currencies.setBackgroundResource(cl);
            view_crypto.setBackgroundResource(cl);
            view_indices.setBackgroundResource(cl);
            view_stocks.setBackgroundResource(cl);
            view_commodities.setBackgroundResource(cl);

        }
        if (productTypeFlag == 1) {
            tv_flash.setTextColor(color_tv_line);

            tv_popular.setTextColor(white);
            tv_currencies.setTextColor(color_tv_num);
            tv_commodities.setTextColor(color_tv_num);
            tv_crypto.setTextColor(color_tv_num);
            tv_indices.setTextColor(color_tv_num);
            tv_stocks.setTextColor(color_tv_num);

            view_popular.setBackgroundResource(ch);
            view_currencies.setBackgroundResource(cl);
            view_crypto.setBackgroundResource(cl);
            view_indices.setBackgroundResource(cl);
            view_stocks.setBackgroundResource(cl);
            view_commodities.setBackgroundResource(cl);
        }
        if (productTypeFlag == 2) {
            tv_flash.setTextColor(color_tv_line);
            tv_popular.setTextColor(color_tv_num);
            tv_currencies.setTextColor(white);
            tv_commodities.setTextColor(color_tv_num);
            tv_crypto.setTextColor(color_tv_num);
            tv_indices.setTextColor(color_tv_num);
            tv_stocks.setTextColor(color_tv_num);

            view_popular.setBackgroundResource(cl);
            view_currencies.setBackgroundResource(ch);
            view_crypto.setBackgroundResource(cl);
            view_indices.setBackgroundResource(cl);
            view_stocks.setBackgroundResource(cl);
            view_commodities.setBackgroundResource(cl);
        }
        if (productTypeFlag == 3) {
            tv_flash.setTextColor(color_tv_line);
            tv_popular.setTextColor(color_tv_num);
            tv_currencies.setTextColor(color_tv_num);
            tv_commodities.setTextColor(white);
            tv_crypto.setTextColor(color_tv_num);
            tv_indices.setTextColor(color_tv_num);
            tv_stocks.setTextColor(color_tv_num);

            view_popular.setBackgroundResource(cl);
            view_currencies.setBackgroundResource(cl);
            view_commodities.setBackgroundResource(ch);
            view_crypto.setBackgroundResource(cl);
            view_indices.setBackgroundResource(cl);
            view_stocks.setBackgroundResource(cl);
        }
        if (productTypeFlag == 4) {
            tv_flash.setTextColor(color_tv_line);
            tv_popular.setTextColor(color_tv_num);
            tv_currencies.setTextColor(color_tv_num);
            tv_commodities.setTextColor(color_tv_num);
            tv_crypto.setTextColor(white);
            tv_indices.setTextColor(color_tv_num);
            tv_stocks.setTextColor(color_tv_num);

            view_popular.setBackgroundResource(cl);
            view_currencies.setBackgroundResource(cl);
            view_commodities.setBackgroundResource(cl);
            view_crypto.setBackgroundResource(ch);
            view_indices.setBackgroundResource(cl);
            view_stocks.setBackgroundResource(cl);
        }
        if (productTypeFlag == 5) {
            tv_flash.setTextColor(color_tv_line);

            tv_popular.setTextColor(color_tv_num);
            tv_currencies.setTextColor(color_tv_num);
            tv_commodities.setTextColor(color_tv_num);
            tv_crypto.setTextColor(color_tv_num);
            tv_indices.setTextColor(white);
            tv_stocks.setTextColor(color_tv_num);

            view_popular.setBackgroundResource(cl);
            view_currencies.setBackgroundResource(cl);
            view_commodities.setBackgroundResource(cl);
            view_crypto.setBackgroundResource(cl);
            view_indices.setBackgroundResource(ch);
            view_stocks.setBackgroundResource(cl);
        }
        if (productTypeFlag == 6) {
            tv_flash.setTextColor(color_tv_line);

            tv_popular.setTextColor(color_tv_num);
            tv_currencies.setTextColor(color_tv_num);
            tv_commodities.setTextColor(color_tv_num);
            tv_crypto.setTextColor(color_tv_num);
            tv_indices.setTextColor(color_tv_num);
            tv_stocks.setTextColor(white);

            view_popular.setBackgroundResource(cl);
            view_currencies.setBackgroundResource(cl);
            view_commodities.setBackgroundResource(cl);
            view_crypto.setBackgroundResource(cl);
            view_indices.setBackgroundResource(cl);
            view_stocks.setBackgroundResource(ch);
        }
    }

    /**
     * Landscape-only icon and count refresh. All icons are cleared first so exactly one is
     * selected for flags 1 to 6, and none for flag 0.
     */
    public void checkProductLandView() {
        if (!isLand()) {
            return;
        }
        if (img_popular == null ||
                img_currencies == null
                || img_commodities == null
                || img_crypto == null
                || img_indices == null
                || img_stocks == null
        ) {
            return;
        }
        img_popular.setSelected(false);
        img_currencies.setSelected(false);
        img_commodities.setSelected(false);
        img_crypto.setSelected(false);
        img_indices.setSelected(false);
        img_stocks.setSelected(false);
        switch (productTypeFlag) {
            case 1: {
                img_popular.setSelected(true);
                break;
            }
            case 2: {
                img_currencies.setSelected(true);
                break;
            }
            case 3: {
                img_commodities.setSelected(true);
                break;
            }
            case 4: {
                img_crypto.setSelected(true);
                break;
            }
            case 5: {
                img_indices.setSelected(true);
                break;
            }
            case 6: {
                img_stocks.setSelected(true);
                break;
            }
        }

        // If any count view is unbound, no counts are written, although the icon selection above
        // has already been applied.
        if (tv_popular_num == null) {
            return;
        }
        if (tv_currencies_num == null) {
            return;
        }
        if (tv_commodities_num == null) {
            return;
        }
        if (tv_crypto_num == null) {
            return;
        }
        if (tv_indices_num == null) {
            return;
        }
        if (tv_stocks_num == null) {
            return;
        }
        // A null list shows "0" instead of failing. For example, a cryptoList of 12 items shows
        // "12".
        if (populaList == null) {
            tv_popular_num.setText("0");
        } else {
            tv_popular_num.setText(populaList.size() + "");
        }
        if (currenciesList == null) {
            tv_currencies_num.setText("0");
        } else {
            tv_currencies_num.setText(currenciesList.size() + "");
        }

        if (commoditiesList == null) {
            tv_commodities_num.setText("0");
        } else {
            tv_commodities_num.setText(commoditiesList.size() + "");
        }

        if (cryptoList == null) {
            tv_crypto_num.setText("0");
        } else {
            tv_crypto_num.setText(cryptoList.size() + "");
        }

        if (indicesList == null) {
            tv_indices_num.setText("0");
        } else {
            tv_indices_num.setText(indicesList.size() + "");
        }

        if (stocksList == null) {
            tv_stocks_num.setText("0");
        } else {
            tv_stocks_num.setText(stocksList.size() + "");
        }
    }

    /**
     * 检查产品状态
     */
    @Override
    public void checkProductStateLogic(ProductDataBean item) {
        if (selectProductaDtaBean == null) {
            return;
        }
        if (item != null) {
            // "01" marks the product as limited, and the panel shown is the not-yet-open detail
            // view. Landscape uses layoutProductOpenDetail; portrait uses scrollOpenDetail.
            if ("01".equals(item.getIsLimited())) {
                if (isLand()) {
                    if (layoutProductOpenDetail != null) {
                        layoutProductOpenDetail.setVisibility(View.VISIBLE);
                        layoutProductOpenDetail.setOnClickListener(new ActionClickListener(5));
                    }
                } else {
                    if (scrollOpenDetail != null) {//显示
                        scrollOpenDetail.setVisibility(View.VISIBLE);
                    }
                }

                String nextDay = item.getNextDay();
                TextUtils.isEmpty(nextDay);
                // If nextDay is empty or not a number, the parse fails and time stays 0. That
                // value is still formatted and shown as the opening time.
                long time = 0;
                try {
                    time = Long.parseLong(nextDay);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String openTime = TimeUtil.getMMDDAndTimeNoSecond(time);
                if (viewOpenTime != null) {
                    u0_2.w("Trades are open ", openTime, viewOpenTime);
                }

                String productName = selectProductaDtaBean.getName();
                if (viewSuggest != null) {
                    viewSuggest.setText("Trading on " + productName + " is closed\uff0c\ntry the most profitable asset\uff1a");
                }

                // The suggestion is looked up by the selected product's id. With no result, the
                // view is made INVISIBLE, not GONE, so the layout keeps its space.
                ProductDataBean data = getProductListFirstOpenItem(selectProductaDtaBean.getProductId());
                if (viewSuggestProduct != null) {
                    if (data != null) {
                        setSuggestProfit(data.getProfit(), data, viewSuggestProduct);
                        viewSuggestProduct.setVisibility(View.VISIBLE);
                        viewSuggestProduct.setOnClickListener(new ProductDetailCloseListener(this, data, 0));
                    } else {
                        viewSuggestProduct.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (isLand()) {
                if (layoutProductOpenDetail != null) {
                    if (layoutProductOpenDetail.getVisibility() == View.GONE) {
                        return;
                    } else if (layoutProductOpenDetail.getVisibility() == View.VISIBLE) {
                        //交易页面_产品_已开市
                        EventDispatcher.getInstance().dispatch(
                                new EventResultController<>(
                                        5,
                                        selectProductaDtaBean
                                )
                        );
                    }
                    layoutProductOpenDetail.setVisibility(View.GONE);
                }
            } else {
                // Same rule for the portrait panel. An INVISIBLE panel is hidden without an event.
                if (scrollOpenDetail != null) {
                    if (scrollOpenDetail.getVisibility() == View.GONE) {
                        return;
                    } else if (scrollOpenDetail.getVisibility() == View.VISIBLE) {
                        //交易页面_产品_已开市
                        EventDispatcher.getInstance().dispatch(
                                new EventResultController<>(
                                        5,
                                        selectProductaDtaBean
                                )
                        );
                    }
                    scrollOpenDetail.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void checkProductType() {
        if (selectProductaDtaBean == null) {
            return;
        }
        boolean isTimeSecond = isTradeTimeUnitIsS();

        if (isTimeSecond) {
            view_radio_1_3.setText("1 min");
        } else {
            view_radio_1_3.setText("3 min");
        }
        // This runs before the label and button refresh below, so both read the current limit item
        // it has just picked.
        checkTradeLimitTime();

        // Second-based units move chart type 3 to 1, and minute-based units move 1 to 3. Other
        // chart types are kept.
        if (isTimeSecond) {
            if (mCurrentTimeLineType == 3) {
                mCurrentTimeLineType = 1;
                kChartFrameLayout.setCurrentType(1);
            }
        } else {
            if (mCurrentTimeLineType == 1) {
                mCurrentTimeLineType = 3;
                kChartFrameLayout.setCurrentType(3);
            }
        }
        tv_trade_time.setText(getTradeLimitTimeStr());

        checkTimeLimitButton(currentLimitTradeTimeBean);
    }

    /*
     * 设置时间按钮的状态
     * */
    public void checkTimeLimitButton(LimitTradeTimeBean checkItem) {
        if (tradeLimitList == null || tradeLimitList.size() == 0) {
            return;
        }
        int checkId = checkItem.getLimitType();
        LimitTradeTimeBean firstLimitTimeBean = tradeLimitList.get(0);
        LimitTradeTimeBean lastLimitTimeBean = (LimitTradeTimeBean) EventTracker.getFromEnd(1, tradeLimitList);
        int firstId = firstLimitTimeBean.getLimitType();
        int lastId = lastLimitTimeBean.getLimitType();
        enableTimeAdd();
        enableTimeRemove();
        if (checkId <= firstId) {//关闭减的功能
            disEnableTimeRemove();
        }
        if (checkId >= lastId) {
            disEnableTimeAdd();
        }
        if (checkId > firstId && checkId < lastId) {
            enableTimeAdd();
            enableTimeRemove();
        }
    }

    /**
     * The list is created if missing so initTradeLimitData always has one to fill. If no nearest
     * item is found, the previous currentLimitTradeTimeBean is kept.
     */
    @Override
    public void checkTradeLimitTime() {
        if (selectProductaDtaBean == null) {
            return;
        }
        if (tradeLimitList == null) {
            tradeLimitList = new ArrayList<>();
        }
        initTradeLimitData();

        LimitTradeTimeBean limitItem = findNearestLimitTime(currentLimitTradeTimeBean);
        if (limitItem != null) {
            limitItem.setSelect(true);
            currentLimitTradeTimeBean = limitItem;
        }

        checkTimeLimitButton(currentLimitTradeTimeBean);

        showLimitAreaByLimitType(currentLimitTradeTimeBean);
    }

    /**
     * Enables or dims the amount stepper against the product's limits. Any parse failure is
     * swallowed, leaving the buttons and the isAbleAdd and isAbleReduce flags as they were.
     */
    @Override
    public void checkViewRemoveAndAddStatus() {
        super.checkViewRemoveAndAddStatus();
        String strAmount;
        try {
            if (view_input == null) {
                return;
            }
            strAmount = view_input.getText().toString();
            // Grouping commas and the rupee sign are stripped so the text parses as a number. For
            // example, "₹1,250" becomes "1250".
            strAmount = strAmount.replace(",", "");
            strAmount = strAmount.replace("\u20b9", "");
            strAmount = StringUtil.decimalFormat3(strAmount).toString();
            LogUtil.e(TAG, "checkViewRemoveAndAddStatus strAmount\u3002\u3002\u3002" + strAmount);
            if (!TextUtils.isEmpty(strAmount)) {
                if (selectProductaDtaBean == null) {
                    return;
                }
                boolean isRealUser = isRealUser();
                String defAmount = selectProductaDtaBean.getDefaultAmount(!isRealUser);
                String leastAmount = selectProductaDtaBean.getMinAmount(!isRealUser);
                String maxleastAmount = selectProductaDtaBean.getMaxAmount(!isRealUser);
                // If the product gives no minimum or maximum, 20 and 5000 are used.
                if (TextUtils.isEmpty(leastAmount)) {
                    leastAmount = "20";
                }
                if (TextUtils.isEmpty(maxleastAmount)) {
                    maxleastAmount = "5000";
                }
                TextUtils.isEmpty(defAmount);
                double amountMaxBigger = Double.parseDouble(maxleastAmount);
                double currentAccount = Double.parseDouble(getCurrentBalance());
                // The upper bound is the smaller of the product maximum and the balance. With a
                // maximum of 5000, a balance of 1200 and an entry of 1200, add is disabled.
                amountMaxBigger = amountMaxBigger > currentAccount ? currentAccount : amountMaxBigger;
                double amountlestt = Double.parseDouble(leastAmount);
                double amoint = Double.parseDouble(strAmount);
                if (view_remove == null) {
                    return;
                }
                //排除少于最小投资或者低于额度
                if (amoint <= amountlestt) {
                    view_remove.setImageAlpha(80);
                    isAbleReduce = false;
                } else {
                    view_remove.setImageAlpha(255);
                    view_remove.setAlpha(1f);
                    isAbleReduce = true;
                }
                // The remove button is updated first. An unbound add view stops here without
                // changing isAbleAdd.
                if (view_add == null) {
                    return;
                }
                //排除高于最大投资或者高于可用额度
                if (amoint >= amountMaxBigger) {
                    view_add.setImageAlpha(80);
                    isAbleAdd = false;
                } else {
                    view_add.setImageAlpha(255);
                    view_add.setAlpha(1f);
                    isAbleAdd = true;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Besides the base clear, this drops the cached lines and chart entries and hides every line,
     * result and order overlay. The overlays are made INVISIBLE rather than removed, so they can
     * be reused.
     */
    @Override
    public void clearChart() {
        super.clearChart();
        clearLineCacheList(-1L);
        // entryModelList is cleared only when the chart layout exists.
        if (kChartFrameLayout != null) {
            entryModelList.clear();
            kChartFrameLayout.clearChart();
            kChartFrameLayout.clearViews();
            for (View view : kChartFrameLayout.lineViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : kChartFrameLayout.resultViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : kChartFrameLayout.orderStartViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : kChartFrameLayout.orderEndViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : kChartFrameLayout.orderLabelViews) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

}
