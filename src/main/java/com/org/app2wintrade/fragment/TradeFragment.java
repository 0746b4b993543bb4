package com.org.app2wintrade.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.chart.ChartLoadingView;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.KycCompleteDialog;
import com.org.app2wintrade.util.CustomDialog.PopProductListNew;
import com.org.app2wintrade.util.CustomDialog.ProfitChangeDialog;
import com.org.app2wintrade.util.view.PercentView;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.view.ClearSearchEditText;

import app.trade.list.ProductAdapter;
import analytics.AnalyticsTracker;
import app.binding.TradeMainBinding;
import app.ui2.AppState;
import app.ui2.AppUtil;
import app.ui2.FontChangeListener;
import eightbitlab.com.blurview.BlurView;
import events.EventDispatcher;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeFragment extends TradeHomeFragment implements UIViewDataResultListener, FontChangeListener {

    private TradeMainBinding binding;
    BlurView blurView;
    RelativeLayout chart_container_loading_layout;
    private View confirmView;
    private ViewStub confirmViewStub;
    protected Runnable dateRunnable;
    private ClearSearchEditText editProductAssets;//搜索框
    HorizontalScrollView horizontalScrollView;
    ImageView icon_chart_type;
    ImageView imgRightShadow;
    ImageView img_bars_type;
    ImageView img_candle_type;
    private ImageView img_commodities;
    private ImageView img_crypto;
    private ImageView img_currencies;
    ImageView img_dark_theme;
    private ImageView img_flash;
    ImageView img_ha_type;
    private ImageView img_indices;
    ImageView img_light_theme;
    ImageView img_line_type;
    ImageView img_loading_icon;
    private ImageView img_popular;
    private ImageView img_stocks;
    private KycCompleteDialog kycCompleteDialog;
    private AlphaAnimation kycViewAnimation;
    private String lastProfitProductId;
    private String lastRate;
    LinearLayout layoutProductOpenDetail;
    RelativeLayout layout_bottom;
    LinearLayout layout_change_chart;// 修改图表类型,包含下面的几个图表样式
    LinearLayout layout_change_screen;// 修改屏幕方向,目前有 竖屏 横屏
    LinearLayout layout_change_theme;// 修改主题,包含 日间夜间
    LinearLayout layout_chart_bars_type;// 柱状图
    LinearLayout layout_chart_candle_type;// 蜡烛图
    LinearLayout layout_chart_ha_type;
    LinearLayout layout_chart_line_type;// 线框图,普通
    LinearLayout layout_dark_theme;// 暗模式
    LinearLayout layout_invest;
    LinearLayout layout_light_theme;// 亮模式
    LinearLayout layout_product_close;
    LinearLayout layout_socket_reconnect;
    LinearLayout layout_time;
    LinearLayout layout_trade_time;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout linearShadow;
    private LinearLayout linear_search;
    private LinearLayout llt_asset_profit;
    private RecyclerView lvPopWindowList;//产品列表
    private ProductDataBean pitchOnProduct;//选中的商品
    private ProductAdapter productAdapter;
    private PopProductListNew productListNewPop;
    private ProfitChangeDialog profitChangeDialog;
    ConstraintLayout relativeKycFloatView;
    ScrollView scrollOpenDetail;
    private List<ProductDataBean> showList;//想要展示的数据
    View topLineView;
    TextView tvBlueDes;
    TextView tvCompleteNow;
    TextView tvKycBg;
    private TextView tvProductEmpty;
    TextView tvReConnect;
    TextView tvRedDes;
    private TextView tv_commodities;
    private TextView tv_commodities_num;
    private TextView tv_crypto;
    private TextView tv_crypto_num;
    private TextView tv_currencies;
    private TextView tv_currencies_num;
    TextView tv_date_time;
    TextView tv_expected_profit;
    TextView tv_expected_profit_amount;
    private TextView tv_flash;
    private TextView tv_indices;
    private TextView tv_indices_num;
    private TextView tv_popular;
    private TextView tv_popular_num;
    private TextView tv_stocks;
    private TextView tv_stocks_num;
    TextView tv_trade_time;
    private UIViewHomeDataPresenter uiViewHomeDataPresenter;
    private UIViewTopUpDataPresenter uiViewTopUpDataPresenter;
    TextView viewAccountName;
    TextView viewAccountState;
    TextView viewAmount;
    LottieAnimationView viewCallAnimal;
    FrameLayout viewChartContainer;
    TextView viewCloseSuggest;
    TextView viewCloseSuggestProduct;
    RadioGroup viewGroup;
    ImageView viewOpenCloseIcon;
    TextView viewOpenTime;
    LottieAnimationView viewPutAnimal;
    TextView viewSuggest;
    TextView viewSuggestProduct;
    LinearLayout viewSwitch;
    ImageView view_add;
    TextView view_blue_bili;
    ImageView view_blue_bili_img;
    TextView view_blue_loading;
    private LinearLayout view_body_layout;
    private TextView view_cancel;
    RecyclerView view_collectionproduct_gridView;
    private LinearLayout view_commodities;
    private LinearLayout view_crypto;
    private LinearLayout view_currencies;
    RelativeLayout view_downarrow;
    ImageView view_img_graphics;
    TextView view_img_loading;
    private LinearLayout view_indices;
    TextView view_input;
    LinearLayout view_input_layout;
    TextView view_input_loading;
    private LinearLayout view_loading_error_layout;
    private LinearLayout view_loading_layout;
    ChartLoadingView view_lottie_chart_container;
    private LottieAnimationView view_lottie_star;
    TextView view_open_button_text;
    TextView view_openbutton_loading;
    PercentView view_percent;
    private LinearLayout view_popular;
    RadioButton view_radio_1_3;
    ImageView view_red_img;
    TextView view_red_lilv;
    TextView view_red_loading;
    ImageView view_remove;
    private TextView view_retryn_now;
    TextView view_select_time_text;
    LinearLayout view_slect_line;
    LinearLayout view_slect_time;
    private LinearLayout view_stocks;
    TextView view_time_loading;
    ImageView view_trade_time_add;
    TextView view_trade_time_loading;
    ImageView view_trade_time_subtract;
    RelativeLayout view_uparrow;
    View vv_shadow;// 顶部标题栏的 阴影View
    View vv_top_bg;
    protected Handler dateHandler = new Handler();
    private long hideTime = 0L;
    protected boolean isQuotationIsPost = false;
    boolean haveSetCacheBalance = false;
    private int productTypeFlag = 1;// 产品分类 1.热门 2.外汇 3.商品 4.虚拟货币 5.指数 6.股票
    private boolean currentIsRealType = false;//当前是否是真实状态
    Runnable initTimeLineRunnable = new TradeTaskRunnable(this, 0);
    boolean isDownOrderTimeOutShow = false;//下单超时
    private int switchAccount = 3;
    private Handler queryHandler = new Handler();
    private Map<Long, Integer> queryMap = null;
    private Handler errorHandler = new Handler();
    private int productAreaH = 0;
    private int sH = 0;

    /**
     * These static helpers give collaborators that hold a TradeFragment access to its private
     * views, state and handlers.
     */
    public static boolean forwardSecondTouch(TradeFragment fragment, View view, MotionEvent event) {
        return fragment.handleSecondTouch(view, event);
    }

    public static boolean forwardFirstTouch(TradeFragment fragment, View view, MotionEvent event) {
        return fragment.handleFirstTouch(view, event);
    }

    public static void forwardCollectItemClick(TradeFragment fragment, ImageView view) {
        fragment.handleCollectItemClick(view);
    }

    public static ClearSearchEditText getEditProductAssets(TradeFragment fragment) {
        return fragment.editProductAssets;
    }

    public static LinearLayout getLinearShadow(TradeFragment fragment) {
        return fragment.linearShadow;
    }

    public static LinearLayout getLinearSearch(TradeFragment fragment) {
        return fragment.linear_search;
    }

    public static LinearLayout getLltAssetProfit(TradeFragment fragment) {
        return fragment.llt_asset_profit;
    }

    public static RecyclerView getLvPopWindowList(TradeFragment fragment) {
        return fragment.lvPopWindowList;
    }

    public static PopProductListNew getProductListNewPop(TradeFragment fragment) {
        return fragment.productListNewPop;
    }

    public static int getSwitchAccount(TradeFragment fragment) {
        return fragment.switchAccount;
    }

    public static TextView getTvProductEmpty(TradeFragment fragment) {
        return fragment.tvProductEmpty;
    }

    public static LinearLayout getViewBodyLayout(TradeFragment fragment) {
        return fragment.view_body_layout;
    }

    public static LinearLayout getViewCommodities(TradeFragment fragment) {
        return fragment.view_commodities;
    }

    public static LinearLayout getViewCrypto(TradeFragment fragment) {
        return fragment.view_crypto;
    }

    public static LinearLayout getViewCurrencies(TradeFragment fragment) {
        return fragment.view_currencies;
    }

    public static LinearLayout getViewIndices(TradeFragment fragment) {
        return fragment.view_indices;
    }

    public static LinearLayout getViewLoadingErrorLayout(TradeFragment fragment) {
        return fragment.view_loading_error_layout;
    }

    public static void callSuperSwitchAccount(TradeFragment fragment) {
        fragment.invokeSuperSwitchAccount();
    }

    /**
     * This does the same as callSuperSwitchAccount.
     */
    public static void callSuperSwitchAccountAgain(TradeFragment fragment) {
        fragment.invokeSuperSwitchAccount();
    }

    public static LinearLayout getViewLoadingLayout(TradeFragment fragment) {
        return fragment.view_loading_layout;
    }

    public static LottieAnimationView getViewLottieStar(TradeFragment fragment) {
        return fragment.view_lottie_star;
    }

    private void cancelCallViewAnimal() {
        if (viewCallAnimal != null) {
            // The view is hidden before the check below, so it disappears even when the early
            // return skips the call.
            viewCallAnimal.setVisibility(View.GONE);
            if (viewCallAnimal.e.h()) {
                return;
            } else {
                viewCallAnimal.c();
            }
        }
    }

    private void cancelPutViewAnimal() {
        if (viewPutAnimal != null) {
            viewPutAnimal.setVisibility(View.GONE);
            if (viewPutAnimal.e.h()) {
                return;
            } else {
                viewPutAnimal.c();
            }
        }
    }

    private void changeScreen() {
        try {
            // Line parameters are saved before the activity changes orientation so the chart can
            // restore them. A null activity or a host of another type fails inside this try and is
            // only logged.
            savaLineParams();
            ((HomeFragmentActivity) getActivity()).landClickLogic();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkProductAssetsList() {
        // Each flag maps to one cached list: 1 popular, 2 currencies, 3 commodities, 4 crypto, 5
        // indices, 6 stocks. Any other value leaves the shown list unchanged.
        switch (productTypeFlag) {
            case 1:
                updateProductType(populaList);
                break;
            case 2:
                updateProductType(currenciesList);
                break;
            case 3:
                updateProductType(commoditiesList);
                break;
            case 4:
                updateProductType(cryptoList);
                break;
            case 5:
                updateProductType(indicesList);
                break;
            case 6:
                updateProductType(stocksList);
                break;
            default:
                break;
        }
    }

    private void checkProductProfitChangeDialog(String productId, String oldRate, String newRate) {
        // The profit-change prompt is raised only for an open, selected product and only while
        // this fragment is visible. A closed product or a hidden fragment drops the update.
        if (selectProductaDtaBean != null && !selectProductaDtaBean.isClosed()) {
            if (isHidden()) {
                return;
            }
            // The dialog is created once and reused, so the listener is attached only the first
            // time.
            if (profitChangeDialog == null) {
                profitChangeDialog = new ProfitChangeDialog(getContext());
                profitChangeDialog.setOnProfitChangeListener(new TradeProfitChangeListener(this));
            }
            profitChangeDialog.updateProductProfit(productId, selectProductaDtaBean.getSymbol(), oldRate, newRate);
        }
    }

    // 列表未滑到首尾时显示底部阴影；列表不可用时显示空提示
    private void checkRecyclerViewWindow() {
        if (linearLayoutManager != null && lvPopWindowList != null) {
            RecyclerView.Adapter<?> adapter = lvPopWindowList.getAdapter();
            if (adapter == null) {
                return;
            }
            int lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            int itemCount = adapter.getItemCount();
            // The shadow shows whenever the last fully visible item is neither the first nor the
            // final one. NO_POSITION (-1) also shows it, because no item fits completely.
            if (lastItem != 0 && lastItem != itemCount - 1) {
                linearShadow.setVisibility(View.VISIBLE);
            } else {
                linearShadow.setVisibility(View.GONE);
            }
            return;
        }
        // This branch runs only when the layout manager or the list is null, and it switches to
        // the empty-product state.
        tvProductEmpty.setVisibility(View.VISIBLE);
        lvPopWindowList.setVisibility(View.GONE);
        llt_asset_profit.setVisibility(View.GONE);
    }

    public static LinearLayout getViewStocks(TradeFragment fragment) {
        return fragment.view_stocks;
    }

    /**
     * 调解切换产品
     */
    private void dialogProductChoose() {
        //关闭pop 窗口
        try {
            // Dismiss errors, such as a popup that was never created or is already detached, are
            // swallowed so the selection logic still runs.
            mPopupWindow.dismiss();
        } catch (Exception ne) {
            ne.printStackTrace();
        }

        if (view_loading_layout != null) view_loading_layout.setVisibility(View.GONE);
        if (view_loading_layout != null) view_lottie_star.c();
        //产品名称显示
        if (pitchOnProduct == null) {
            return;
        } else if (pitchOnProduct.getShowName() == null) {
            return;
        } else if ("".equals(pitchOnProduct.getShowName())) {
            return;
        } else if (selectProductaDtaBean == null) {
            return;
        }

        // The selection event (code 4) is posted only when the picked product differs from the
        // current one, so re-picking the same product does nothing beyond closing the popup.
        if (!pitchOnProduct.getProductId().equals(selectProductaDtaBean.getProductId())) { //当选择的产品和当前的产品不一致时
            if (!TextUtils.isEmpty(pitchOnProduct.getProfit())) {
                setProfitExpected();
            }
            //再发起事件告知 当前已选中产品
            EventDispatcher.getInstance().post(new EventResultController<>(4, pitchOnProduct));
        }
    }

    private void disEnableTimeAdd() {
        view_trade_time_add.setEnabled(false);
        // An alpha of 80 out of 255 dims the disabled button. The enable methods restore 255, so
        // each enable and disable pair must stay in step.
        view_trade_time_add.setImageAlpha(80);
    }

    private void disEnableTimeRemove() {
        view_trade_time_subtract.setEnabled(false);
        view_trade_time_subtract.setImageAlpha(80);
    }

    private void downOrder() {
        if (!isConnect()) {
            return;
        }
        if (selectProductaDtaBean == null) {
            return;
        }
        //获取实时投资额度
        double input_amount = amount;
        // The box text may carry thousands separators and a rupee sign, so both are stripped
        // before parsing. If parsing still fails, the order goes out with the field value amount
        // instead of being aborted.
        try {
            input_amount = Double.parseDouble(
                    view_input.getText().toString().replace(",", "").replace("₹", "")
            );
        } catch (Exception ne) {
            AppUtil.recordException2(ne);
        }

        //创建下单数据
        HashMap<String, Object> order_map = MyContext.getCommonParams();
        order_map.put("amount", input_amount);
        order_map.put("buySell", flagRrow);
        order_map.put("oneClick", openFlag);
        order_map.put("productId", selectProductaDtaBean.getProductId());
        // currentLimitTradeTimeBean must already be set here. Its unit type and unit count define
        // the order's expiry.
        String unitType = currentLimitTradeTimeBean.getTimeUnitType();
        int timeUnit = currentLimitTradeTimeBean.getTimeUnit();
        order_map.put("timeUnitType", unitType);
        order_map.put("timeUnit", timeUnit);

        // The quote time is sent only for the normal line chart and only when the chart has a real
        // last point (time > 0). Otherwise the key is left out entirely.
        if (kChartFrameLayout != null && isNormalLineType()) {
            long lastKTime = kChartFrameLayout.getLastPointTime();
            if (lastKTime > 0) {
                order_map.put("quotationTime", lastKTime);
            }
        }
        String profit = selectProductaDtaBean.getProfit();
        // An empty profit rate is left out rather than sent as an empty string.
        if (!TextUtils.isEmpty(profit)) {
            order_map.put("profit", profit);
        }

        showCallPutAnimal();

        AnalyticsTracker.getInstance().logRequest("downOrder", "main",
                GsonUtil.toJsonString(order_map), null, null);

        LogUtil.e("down order start");
        LogUtil.e("week net watch down order start");

        // flagRrow 1 is logged as "put" and any other value as "call".
        buriedByUser("down_order", "request", "",
                "input amount:" + input_amount + ", " + (flagRrow == 1 ? "put" : "call"));

        uiViewHomeDataPresenter.getPlaceOrder(order_map, new TradeResultListener(this, 1));
        // Analytics event names depend on state. Logged-out users count as simulated demo.
        // Logged-in users count as demo when switch_account_type is 0 and as real otherwise.
        if (!isUserLogin()) {
            AnalyticsTracker.getInstance().trackEvent(mActivity, "deal_simulate_demo_buy_product");
        } else {
            if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
                AnalyticsTracker.getInstance().trackEvent(mActivity, "deal_demo_buy_product");
            } else {
                AnalyticsTracker.getInstance().trackEvent(mActivity, "deal_real_buy_product");
            }
        }
    }

    public static void clearProductListNewPop(TradeFragment fragment) {
        fragment.productListNewPop = null;
    }

    private void enableTimeAdd() {
        view_trade_time_add.setEnabled(true);
        view_trade_time_add.setImageAlpha(255);
    }

    private void enableTimeRemove() {
        view_trade_time_subtract.setEnabled(true);
        view_trade_time_subtract.setImageAlpha(255);
    }

    //查询体验金相关数值
    private void eventCodeRequestBalance() {
        uiViewHomeDataPresenter.getsimulationBalance(new TradeResultListener(this, 5));
    }

    public static void setProductTypeFlag(TradeFragment fragment, int productTypeFlag) {
        fragment.productTypeFlag = productTypeFlag;
    }

    public static void setSwitchAccount(TradeFragment fragment, int switchAccount) {
        fragment.switchAccount = switchAccount;
    }

    /**
     * 初始化金额
     */
    private String getDefaultInitAmount() {

        String lastInputAmount = (String) SharePreferenceUtil.get("last_input_amount", "");
        LogUtil.e(TAG, "getDefaultInitAmount lastInputAmount。。。。。。" + lastInputAmount);
        if (selectProductaDtaBean == null) {
            // With no selected product there are no limits to apply, so the stored last input is
            // returned as it was saved, or "20" when none is stored.
            return TextUtils.isEmpty(lastInputAmount) ? "20" : lastInputAmount;
        }

        BalanceDataBean balance = AppState.state.balance;

        boolean realUser = isRealUser();
        //默认金额
        String defaultAmount = selectProductaDtaBean.getDefaultAmount(!realUser);
        //最小值
        String minAmount = selectProductaDtaBean.getMinAmount(!realUser);
        //最大值
        String maxAmount = selectProductaDtaBean.getMaxAmount(!realUser);
        //余额
        String showBalance = null;

        // Real users are measured against the real balance and others against the simulation
        // balance. A missing balance bean counts as "0", which leads to the default amount.
        if (isRealUser()) {
            showBalance = balance != null ? balance.getBalance() : "0";
        } else {
            showBalance = balance != null ? balance.getSimulation() : "0";
        }
        if (TextUtils.isEmpty(defaultAmount)) {
            defaultAmount = "20";
        }
        if (TextUtils.isEmpty(minAmount)) {
            minAmount = "20";
        }
        if (TextUtils.isEmpty(maxAmount)) {
            maxAmount = "5000";
        }
        if (TextUtils.isEmpty(showBalance) || showBalance == null) {
            showBalance = "0";
        }

        double lastInputValue = Double.parseDouble(TextUtils.isEmpty(lastInputAmount) ? defaultAmount : lastInputAmount);
        //默认值
        double defaultValue = Double.parseDouble(defaultAmount);
        //最小值
        double minValue = Double.parseDouble(minAmount);
        //最大值
        double maxValue = Double.parseDouble(maxAmount);

        double showBalanceValue = Double.parseDouble(showBalance);
        // Example with min 20, default 50, max 5000: balance 0 gives "50.0"; balance 30 gives
        // "30.0"; balance 15 gives "50.0". With balance 1000 and last input 8000, the code falls
        // through and the input is clamped to "5000.0".
        if (showBalanceValue == 0) {
            return "" + defaultValue;
        } else if (showBalanceValue >= minValue && showBalanceValue <= defaultValue) {
            return "" + showBalanceValue;
        } else if (showBalanceValue <= minValue && minValue <= defaultValue) {
            return "" + defaultValue;
        }
        // The last input is kept inside [min, max]. Raising to the minimum comes first, so when
        // min > max the maximum wins.
        if (lastInputValue < minValue) {
            lastInputValue = minValue;
        }
        if (lastInputValue > maxValue) {
            lastInputValue = maxValue;
        }
        return "" + lastInputValue;
    }

    public static void refreshProductAssetsList(TradeFragment fragment) {
        fragment.checkProductAssetsList();
    }

    private void hideChartLoadingView() {
        if (chart_container_loading_layout != null) {
            chart_container_loading_layout.setVisibility(View.GONE);
        }
        if (layout_socket_reconnect != null) {
            layout_socket_reconnect.setVisibility(View.GONE);
        }
        if (img_loading_icon != null) {
            img_loading_icon.setVisibility(View.VISIBLE);
        }
    }

    public static void refreshRecyclerViewWindow(TradeFragment fragment) {
        fragment.checkRecyclerViewWindow();
    }

    private void initAccount(BalanceDataBean balanceDataBean, boolean refresh) {
        // The bean is stored even when the views are not bound yet, so a later refresh can use it.
        // A null bean stops only the view update.
        this.balanceDataBean = balanceDataBean;
        if (viewAccountName != null && viewAmount != null) {
            if (balanceDataBean == null) {
                return;
            }
            if (isUserLogin()) {
                // switch_account_type 1 selects the real account view, and any other value selects
                // demo.
                if (SharePreferenceUtil.getInt("switch_account_type", 0) == 1) {
                    initAccountView(true, refresh);
                } else {
                    initAccountView(false, refresh);
                }
            } else {
                // A logged-out user is forced through the base account switch and always shown the
                // demo view.
                super.switchAccount();
                initAccountView(false, refresh);
            }
        }
    }

    // 横屏时显示时间，竖屏时停止时间刷新
    private void initDateThread() {
        if (isLand()) {
            showDate();
        } else if (dateHandler != null && dateRunnable != null) {
            dateHandler.removeCallbacks(dateRunnable);
        }
    }
}
