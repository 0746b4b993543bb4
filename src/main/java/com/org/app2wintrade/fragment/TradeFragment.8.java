package com.org.app2wintrade.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import analytics.AnalyticsTracker;
import app.callbacks2.PositionCallback;
import app.callbacks2.ResetCallback;
import app.ui2.AppCommonHelper;
import app.ui2.AppUtil;
import app.ui2.FontChangeListener;
import events.EventDispatcher;
import helper.AmountInputHelper;
import res.ColorRes;
import res.DrawableRes;
import res.StringRes;
import res.ViewClickListener;
import stats.EventTracker;
import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.util.CustomDialog.DialogChooseChartType;
import com.org.app2wintrade.util.CustomDialog.DialogChooseTradeTime;
import com.org.app2wintrade.util.view.PercentView;
import com.org.commonrequestlibrary.bean.order.ProductLimitDataBean;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.product.ProductProportionBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.socket.SocketManage;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.StringUtil;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TradeFragment extends TradeHomeFragment implements UIViewDataResultListener, FontChangeListener {
    TextView viewCloseSuggest;
    PercentView view_percent;
    TextView view_input;
    TextView viewAmount;
    TextView viewCloseSuggestProduct;
    RelativeLayout chart_container_loading_layout;

    LinearLayout layout_product_close;
    View vv_shadow;

    ImageView view_img_graphics;

    ImageView viewOpenCloseIcon;

    TextView view_red_lilv;
    TextView view_blue_bili;

    private UIViewHomeDataPresenter uiViewHomeDataPresenter;

    private String lastRate;
    private String lastProfitProductId;

    //Chart  types distribution
    LinearLayout layout_chart_line_type;
    LinearLayout layout_chart_candle_type;
    LinearLayout layout_chart_bars_type;
    LinearLayout layout_chart_ha_type;
    ImageView img_line_type;
    ImageView img_candle_type;
    ImageView img_bars_type;
    ImageView img_ha_type;

    private long hideTime = 0L;
    Runnable initTimeLineRunnable = new TradeTaskRunnable(this, 0);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtil.e("time_line request hidden");
        if (hidden) {
            pauseTimeLine();
            // Cancels the delayed product check so it can't run while the page is hidden.
            if (handler != null) handler.removeCallbacks(productCheckRunnable);
            hideTime = System.currentTimeMillis();
        } else {
            // Resources are read below, so this branch runs only while the fragment is attached to
            // an activity.
            if (getActivity() != null && isAdded()) {
                //change theme
                if (AppUtil.getThemeSetting() == 1) {
                    setStatusBarColor(getActivity(), getAppSource().getColor(ColorRes.colorBar));
                } else {
                    setStatusBarColor(getActivity(), getResources().getColor(ColorRes.white));
                }

                checkSocketConnect(false, "onHiddenChange");
                //Restart the chart, and refresh the product information after the user stays for 1 second
                if (handler != null) {
                    restartTimeLine();
                    handler.removeCallbacks(productCheckRunnable);
                    handler.postDelayed(productCheckRunnable, 1000L);
                }
                checkDownOrderLoading();
                if (view_red_lilv != null && selectProductaDtaBean != null) {
                    checkProductProfitChangeDialog(selectProductaDtaBean.getShowName(), view_red_lilv.getText().toString(), selectProductaDtaBean.getProfit());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("time_line request onPause");
        pauseTimeLine();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chart and socket restart only when visible. A hidden fragment does this later in
        // onHiddenChanged.
        if (!isHidden()) {
            restartTimeLine();
            checkSocketConnect(false, "onResume");
        }

        LogUtil.e("unComplete list request on resume");
        // This event and the KYC check are sent even while the fragment is hidden.
        EventDispatcher.getInstance().post(new EventResultController<>(6));
        checkKycFloatView();

        LogUtil.e("time_line request on resume");
        if (!isHidden()) {
            checkDownOrderLoading();
        }
    }


    @Override
    public void oneClickLogic() {
        super.oneClickLogic();
        // updateOneClickView uses this icon without a null check, so the toggle is skipped until
        // the view exists.
        if (viewOpenCloseIcon == null) return;

        Boolean b = (Boolean) SharePreferenceUtil.get("user_open_one_click", false);
        if (b) {
            SharePreferenceUtil.put("user_open_one_click", false);
        } else {
            SharePreferenceUtil.put("user_open_one_click", true);
        }
        updateOneClickView();
        // The logged value is the state before the toggle.
        AnalyticsTracker.getInstance().logEvent("oneClickLogic", "main", "click", "is one click:" + b, null);
    }

    @Override
    public void popupWindowLoadingDismiss() {
        super.popupWindowLoadingDismiss();
        updateAccountIcon(viewAmount, 0);
    }

    @Override
    public void productCloseLogic(ProductDataBean productDataBean) {
        super.productCloseLogic(productDataBean);
        if (productDataBean == null) return;
        LogUtil.e(TAG, "productCloseLogic。。。" + productDataBean.toString());
        if (layout_product_close == null) return;
        // A selected product is required. The closed product then becomes the selection, and its
        // proportion is requested.
        if (selectProductaDtaBean == null) return;
        super.selectProduct(productDataBean.getSymbol(), productDataBean.getProductId());
        getProportion(selectProductaDtaBean.getProductId());

        if (productDataBean.isClosed()) {
            layout_product_close.setVisibility(View.VISIBLE);
            if (isLand()) {
                // Only the landscape layout makes the closed banner clickable.
                layout_product_close.setOnClickListener(new ViewClickListener(6));
            }
            //设置展示
            String productName = selectProductaDtaBean.getName();
            if (viewCloseSuggest != null) {
                viewCloseSuggest.setText("Trading on " + productName + " is closed，\ntry the most profitable asset：");
            }
            //取出第一个还是开市的产品
            ProductDataBean nextProductBean = getProductListFirstOpenItem(selectProductaDtaBean.getProductId());
            if (viewCloseSuggestProduct != null) {
                // When no open product is returned, the suggestion is hidden instead of showing a
                // stale one.
                if (nextProductBean != null) {
                    setSuggestProfit(nextProductBean.getProfit(), nextProductBean, viewCloseSuggestProduct);
                    viewCloseSuggestProduct.setVisibility(View.VISIBLE);
                    //建议点击新产品
                    viewCloseSuggestProduct.setOnClickListener(new ProductDetailCloseListener(this, nextProductBean, 1));
                } else {
                    viewCloseSuggestProduct.setVisibility(View.GONE);
                }
            }

        } else {
            layout_product_close.setVisibility(View.GONE);
        }


    }

    @Override
    public void refillCall(PositionCallback callback) {
        super.refillCall(callback);
        try {
            // A simulated balance above DEFAULT_AMOUNT blocks the refill. The callback gets
            // position 0, a toast shows the current balance, and no reset is requested.
            if (balanceDataBean != null &&
                    Double.parseDouble(balanceDataBean.getSimulation()) > DEFAULT_AMOUNT) {
                if (callback != null) callback.onPositionSelected(0);

                if (isLand()) {
                    MyContext.instance.showToastInView(getResources().getString(StringRes.tv_can_not_refill_balance) + "\n" +
                            getResources().getString(StringRes.tv_sufficient_balance2) + getResources().getString(StringRes.tv_indian_unit) + StringUtil.decimalFormat4(balanceDataBean.getSimulation()), false, null, isLand());
                } else {
                    MyContext.instance.showToastMessage(getResources().getString(StringRes.tv_can_not_refill_balance) + "\n" +
                                    getResources().getString(StringRes.tv_sufficient_balance2) + getResources().getString(StringRes.tv_indian_unit) + StringUtil.decimalFormat4(balanceDataBean.getSimulation()),
                            false);
                }

                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Reached when the balance is at or below DEFAULT_AMOUNT, when no balance is loaded, or
        // when the balance string fails to parse, because the exception above is only recorded and
        // the reset still goes ahead.
        uiViewHomeDataPresenter.resetBalance(new BalanceRefillResultListener(this, callback, 1));
    }

    public void requestProductList(ProductLimitDataBean model) {
        AppCommonHelper.getInstance();
        refreshProductListWithModel(true);
    }

    @Override
    public void requestSocketHttpError() {
        super.requestSocketHttpError();
        //是否在加载动画中
        if (chart_container_loading_layout != null && chart_container_loading_layout.getVisibility() == View.VISIBLE) {
            SocketManage.getInstance().closeConnect("requestSocketHttpError");
        }
    }

    public void resetDemoBalance(ResetCallback callback) {
        uiViewHomeDataPresenter.resetBalance(new DemoResetListener(this, callback));
    }

    public void restartTimeLineByChange() {
        // Without a handler nothing happens. The time line is paused and the countdown cancelled
        // before the re-init is posted, so it starts from a stopped state.
        if (handler == null) return;
        pauseTimeLine();
        timeDownCancel();
        handler.post(initTimeLineRunnable);
    }

    @Override
    public void restartWithNoneParam() {
        // A product with a symbol is needed to subscribe. Otherwise only a warning event is
        // recorded.
        if (selectProductaDtaBean != null && !TextUtils.isEmpty(selectProductaDtaBean.getSymbol())) {
            super.initSocketRequest(selectProductaDtaBean.getSymbol(), selectProductaDtaBean.getProductId(), getCurrentType(), -1L, "restartWithNoneParam");
        } else {
            EventTracker.track("noProduct", "main", "request", "warn", null);
        }
    }

    public void savaLineParams() {
        // "lineType" is also written by the chart type switches, so these keys must stay in step.
        SharePreferenceUtil.put("lineType", mCurrentChartType);
        SharePreferenceUtil.put("time_limit_type_bean", GsonUtil.toJsonString(currentLimitTradeTimeBean));
        SharePreferenceUtil.put("lineShowTime", mCurrentTimeLineType);
    }

    @Override
    public void setAmountInput(String initPrice, String step) {
        String res = StringUtil.decimalFormat3(initPrice).toString();
        if (view_input != null) {
            view_input.setText(res);
        }
        // The helper is created once and reused on later calls.
        if (AmountInputHelper.instance == null) {
            AmountInputHelper.instance = new AmountInputHelper(17);
        }
        if (!TextUtils.isEmpty("")) {
            EventTracker.track("input_amount", "main", "loadComplete", res, "");
        }
    }

    //show the put proportion
    public void setPercent(ProductProportionBean model) {
        // A null model leaves the percent view as it was.
        if (model != null) {
            float call_proportion = model.getPutProportion();
            if (view_percent != null) {
                view_percent.setPercent(call_proportion);
                view_percent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setViewImgGraphics(int resId) {
        super.setViewImgGraphics(resId);
        if (view_img_graphics != null) {
            view_img_graphics.setImageResource(resId);
        }
    }

    @Override
    public void showBgShadow() {
        super.showBgShadow();
        if (vv_shadow != null) {
            vv_shadow.setVisibility(View.VISIBLE);
            vv_shadow.setOnClickListener(new ViewClickListener(8));
        }
    }

    //展示切换
    public void showChooseKChartType() {
        DialogChooseChartType cView = new DialogChooseChartType(getActivity());
        cView.setChartType(mCurrentChartType);
        cView.setOnClickViewListener(new LineTypeClickListener(this));
        cView.showDialog();
    }

    //展示限制时间
    public void showChooseTradeLimitTime() {
        // The dialog opens only with a product selected.
        if (selectProductaDtaBean == null) return;
        DialogChooseTradeTime cView = new DialogChooseTradeTime(getActivity());
        cView.setOnClickViewListener(new DialogTradeTimeClickListener(this, cView));
        cView.setList(tradeLimitList);
        cView.show();
        cView.showDialog();
    }

    public void showLineTypeSureClick(int lineType) {
        // Type 1 is the line chart, and types 2 to 4 are candle, bars and HA. Any other value is
        // ignored.
        if (lineType == 1) {
            showLineTypeSureClickLine(lineType);
        } else if (lineType == 2 || lineType == 3 || lineType == 4) {
            // Leaving the line chart (type 1) goes through the request path. Switching between
            // candle, bars and HA only redraws the existing chart, and only when its type actually
            // differs.
            if (mCurrentChartType == 1) {
                showLineTypeSureClickLineRequest(lineType);
            } else {
                mCurrentChartType = lineType;
                SharePreferenceUtil.put("lineType", mCurrentChartType);
                //最后验证切换
                KChartFrameLayout chartLayout = kChartFrameLayout;
                KChartBaseView chartView = chartLayout.chartView;
                if (chartView != null && chartLayout.chartType != mCurrentChartType) {
                    chartLayout.chartType = mCurrentChartType;
                    chartView.setLineType(chartLayout.timeLineType, mCurrentChartType, chartLayout.drawConfig);
                    chartLayout.chartView.d();
                }
            }

            //设置颜色
            if (lineType == 2) {
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_candle_line_light, DrawableRes.icon_candle_line_dark);
                EventTracker.track("chart_candle", "chart_select_dialog", "click", null, null);
            } else if (lineType == 3) {
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_bars_line_light, DrawableRes.icon_bars_line_dark);
                EventTracker.track("chart_bars", "chart_select_dialog", "click", null, null);
            } else {
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_ha_line_light, DrawableRes.icon_ha_line_dark);
                EventTracker.track("chart_HA", "chart_select_dialog", "click", null, null);
            }
        }
    }

    public void subtractTradeLimitTime() {
        // With no trade times, both the add and remove buttons are disabled and the selection is
        // left untouched.
        if (tradeLimitList == null || tradeLimitList.size() == 0) {
            disEnableTimeAdd();
            disEnableTimeRemove();
            return;
        }

        int index = 0;
        if (tradeLimitList != null) {
            // Every item is deselected, so only the newly chosen item stays selected afterwards.
            for (int i = 0; i < tradeLimitList.size(); i++) {
                LimitTradeTimeBean itemBean = tradeLimitList.get(i);
                if (itemBean.isSelect()) index = i;
                itemBean.setSelect(false);

            }
        }
        // The index is the last selected item, or 0 if none is selected. It steps back by one and
        // is clamped at 0, so index 2 becomes 1 and index 0 stays 0.
        index--;
        if (index < 0) index = 0;
        tradeLimitList.get(index).setSelect(true);
        currentLimitTradeTimeBean = tradeLimitList.get(index);
        //view
        updateViewByChangeTradeTime();

        AnalyticsTracker.getInstance().logEvent("view_trade_time_subtract", "tradeFragment", "click", "timeUnit:" + currentLimitTradeTimeBean.getTimeUnit() + ",timeUnitType:" + currentLimitTradeTimeBean.getTimeUnitType(), null);
    }

    public void switchCheckAmount() {
        if (view_input == null) return;
        if (selectProductaDtaBean == null) return;
        String amountValue = view_input.getText().toString();
        String defaultAmount = selectProductaDtaBean.getAmount();//default
        if (TextUtils.isEmpty(defaultAmount)) defaultAmount = "20";

        BigDecimal bigDecimal = new BigDecimal(defaultAmount);
        // A zero amount becomes plain "0", and others lose trailing zeros without exponent form,
        // for example "20.00" becomes "20" and "15.50" becomes "15.5".
        defaultAmount = (bigDecimal.signum() == 0
                ? new BigDecimal(BigInteger.ZERO, 0)
                : bigDecimal.stripTrailingZeros()).toPlainString();

        String min = selectProductaDtaBean.getMin();
        // Both bounds compare the text read before any reset. Below min writes the default amount,
        // above max writes max. A non-numeric input or bound throws NumberFormatException, which
        // is not caught here.
        if (!TextUtils.isEmpty(min) && Double.parseDouble(amountValue) < Double.parseDouble(min)) {
            if (view_input != null) {
                view_input.setText(defaultAmount);
            }

        }
        String max = selectProductaDtaBean.getMax();
        if (!TextUtils.isEmpty(max) && Double.parseDouble(amountValue) > Double.parseDouble(max)) {
            if (view_input != null) {
                view_input.setText(max);
            }
        }


    }

    public void switchExecute() {
        uiViewHomeDataPresenter.switchAccount(new TradeFragmentCallback(this, 0));
    }

    //Line type selection
    public void updateLandTypeSelect(int mLineType) {
        layout_chart_line_type.setSelected(false);
        layout_chart_candle_type.setSelected(false);
        layout_chart_bars_type.setSelected(false);
        layout_chart_ha_type.setSelected(false);


        // Unlike showLineTypeSureClick, any value other than 2 to 4, including 1, goes through the
        // request path. All chart type views must already be bound, since none are null-checked.
        if (mLineType == 2 || mLineType == 3 || mLineType == 4) {
            if (mCurrentChartType == 1) {
                showLineTypeSureClickLineRequest(mLineType);
            } else {
                mCurrentChartType = mLineType;
                SharePreferenceUtil.put("lineType", mCurrentChartType);
                //最后验证切换
                KChartFrameLayout chartLayout = kChartFrameLayout;
                KChartBaseView chartView = chartLayout.chartView;
                if (chartView != null && chartLayout.chartType != mCurrentChartType) {
                    chartLayout.chartType = mCurrentChartType;
                    chartView.setLineType(chartLayout.timeLineType, mCurrentChartType, chartLayout.drawConfig);
                    chartLayout.chartView.d();
                }
            }
        } else {
            showLineTypeSureClickLineRequest(mLineType);

        }
        //set icons
        if (AppUtil.getThemeSetting() == 2) {//light
            img_line_type.setImageResource(DrawableRes.icon_chart_dark_normal);
            img_candle_type.setImageResource(DrawableRes.icon_candle_dark_normal);
            img_bars_type.setImageResource(DrawableRes.icon_bars_dark_normal);
            img_ha_type.setImageResource(DrawableRes.icon_ha_dark_normal);
            if (mCurrentChartType == 1) {
                layout_chart_line_type.setSelected(true);
            } else if (mCurrentChartType == 2) {
                layout_chart_candle_type.setSelected(true);
            } else if (mCurrentChartType == 3) {
                layout_chart_bars_type.setSelected(true);
            } else if (mCurrentChartType == 4) {
                layout_chart_ha_type.setSelected(true);
            }
        } else {
            img_line_type.setImageResource(DrawableRes.icon_chart_dark_normal);
            img_candle_type.setImageResource(DrawableRes.icon_candle_dark_normal);
            img_bars_type.setImageResource(DrawableRes.icon_bars_dark_normal);
            img_ha_type.setImageResource(DrawableRes.icon_ha_dark_normal);
            if (mCurrentChartType == 1) {
                layout_chart_line_type.setSelected(true);
                img_line_type.setImageResource(DrawableRes.icon_chart_select);
            } else if (mCurrentChartType == 2) {
                layout_chart_candle_type.setSelected(true);
                img_candle_type.setImageResource(DrawableRes.icon_candle_select);
            } else if (mCurrentChartType == 3) {
                layout_chart_bars_type.setSelected(true);
                img_bars_type.setImageResource(DrawableRes.icon_bars_select);
            } else if (mCurrentChartType == 4) {
                layout_chart_ha_type.setSelected(true);
                img_ha_type.setImageResource(DrawableRes.icon_ha_select);
            }
        }
    }

    @Override
    public void updateOneClickView() {
        Boolean b = (Boolean) SharePreferenceUtil.get("user_open_one_click", false);
        if (b) {//on
            // openFlag mirrors the stored preference, 1 for on and 0 for off. viewOpenCloseIcon
            // must be non-null here.
            openFlag = 1;
            viewOpenCloseIcon.setImageResource(DrawableRes.icon_swich_open_new);
        } else {//close
            openFlag = 0;
            //theme
            if (AppUtil.getThemeSetting() == 2) {
                viewOpenCloseIcon.setImageResource(DrawableRes.icon_swich_close_light_new);
            } else {
                viewOpenCloseIcon.setImageResource(DrawableRes.icon_swich_close_new);
            }
        }


    }

    @Override
    public void updateProductProfit(String profit) {
        super.updateProductProfit(profit);

        String showText = getProfitStr(profit);
        if (view_red_lilv != null) {
            view_red_lilv.setText(showText);
        }
        if (view_blue_bili != null) {
            view_blue_bili.setText(showText);
        }
        setProfitExpected();
        //check
        checkProductProfitChangeDialog(selectProductaDtaBean.getShowName(), showText, selectProductaDtaBean.getProfit());

        // Analytics fires only when the raw profit or the selected product id differs from the
        // last logged pair, so repeated pushes of the same rate are logged once. An empty last
        // value always forces a log.
        if (TextUtils.isEmpty(lastRate) ||
                !lastRate.equals(profit) ||
                TextUtils.isEmpty(lastProfitProductId) ||
                !lastProfitProductId.equals(selectProductaDtaBean.getProductId()) ) {
            lastRate = profit;
            lastProfitProductId = selectProductaDtaBean.getProductId();
            AnalyticsTracker.getInstance().logEvent("profit", "main", "response",
                    "isHidden:" + isHidden() + ",profit:" + lastRate + ",symbol:" + selectProductaDtaBean.getSymbol() + ",productId:" + selectProductaDtaBean.getProductId(), null);
        }


    }

    public void updateThme(int theme) {
        // Selecting the active theme does nothing. Theme 2 is logged as light, and any other value
        // as dark.
        if (AppUtil.getThemeSetting() == theme) return;
        String curren = theme == 2 ? "light" : "dark";
        AnalyticsTracker.getInstance().logEvent("theme_button", "main", "click", "current theme:" + curren, null);
        changeAppTheme(theme);
    }

    public void updateTradeLimitTimeView() {
        // Both kChartFrameLayout and currentLimitTradeTimeBean must be set before this call.
        kChartFrameLayout.updateLimitType(currentLimitTradeTimeBean.getLimitType());
        checkProductType();
    }

    @Override
    public void updateUserAmountView(String ammount) {
        super.updateUserAmountView(ammount);
        if (viewAmount == null) return;
        // Shows the amount with a rupee prefix, using the same four-place format as the refill
        // toast.
        viewAmount.setText("₹ " + StringUtil.decimalFormat4(ammount));
    }

}
