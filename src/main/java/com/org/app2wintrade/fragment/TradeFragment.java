/*
 * Runs the main trading page. initData binds the views, builds the chart layout and presenters,
 * and runs initPage, which restores the saved chart and trade-time settings and the selected
 * product before posting the first handler tasks. Server requests go through
 * UIViewHomeDataPresenter with a TradeFragmentCallback or another listener, and the integer code
 * on each listener tells the callback which result arrived. EventBus events reach updateView,
 * which branches on event codes. Most methods read and write state shared with TradeHomeFragment:
 * selectProductaDtaBean, tradeLimitList with currentLimitTradeTimeBean, mCurrentChartType,
 * mCurrentTimeLineType and the amount text in view_input. Chart and duration choices are stored
 * under SharePreferenceUtil keys that getLineParams reads back.
 */
package com.org.app2wintrade.fragment;

import org.greenrobot.eventbus.Subscribe;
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
import app.ui.AppState;
import app.ui.AppUtil;
import app.ui.FontChangeListener;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.PreDrawBlurController;
import events.EventDispatcher;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.fragment.app.u0_2;
import cn.thinkingdata.analytics.TDAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.util.DetailPop;
import com.org.commonrequestlibrary.util.ScreenUtils;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.CommonPopupWindow;
import app.ui.DataHandler;
import compat.WindowUtils;
import org.greenrobot.eventbus.EventBus;
import app.resources.LayoutIds;
import ui.ViewClickListener;
import app.resources.ViewIds;
import app.scroll.ScrollSyncListener;
import tracking.EventTracker;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.widget.Button;
import com.org.app2wintrade.R;
import com.org.app2wintrade.util.CustomDialog.PopChooseTradeTime;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.config.ConstantsConfig;
import com.org.viewlibrary.util.TextViewSpannableUtils;
import countdown.CountDownManager;
import countdown.ManagedCountDownTimer;
import android.view.animation.Animation;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.presenter.transaction.KycVerificationPresenter;
import appres.ActionClickListener;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import app.resources.AppStrings;
import app.bridge.handlers.DelegatingHandler;
import app.trade.list.ProductListAdapter;
import app.callbacks.ResetCallback;
import app.skeleton.SkeletonLoader;
import java.util.Collections;
import android.animation.AnimatorSet;
import app.ui.ChainedBitSet;
import app.ui.OrderResultPopup;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.github.zaldavex.kchartlib.chart.MySurfaceView;
import com.org.app2wintrade.activity.transaction.DialogCompleteKycActivity;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.commonrequestlibrary.config.ConstantsNetCode;
import com.org.viewlibrary.util.ButtonUtils;
import java.util.concurrent.ExecutorService;
import app.callbacks.PositionCallback;
import app.ui.AppCommonHelper;
import helper.AmountInputHelper;
import res.ColorRes;
import app.resources.DrawableRes;
import res.StringRes;
import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.org.app2wintrade.util.CustomDialog.DialogChooseChartType;
import com.org.app2wintrade.util.CustomDialog.DialogChooseTradeTime;
import com.org.commonrequestlibrary.bean.order.ProductLimitDataBean;
import com.org.commonrequestlibrary.bean.product.ProductProportionBean;
import com.org.commonrequestlibrary.socket.SocketManage;
import android.content.Intent;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import network.NetworkStatus;
import app.resources.Ids;
import app.ui.AnalyticsManager;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Trade screen fragment. It sets up the order panel, chart listener, account badge and trade-time
 * options, reports request failures, and releases handlers, timers and chart resources on destroy.
 * The category tabs, the market-closed panel, the trade-duration stepper and the amount buttons
 * are kept in step with the selected product (selectProductaDtaBean); most refresh methods do
 * nothing until a product is selected. It reacts to bus events by integer code, receives
 * presenter results and listens for font changes.
 */
public class TradeFragment extends TradeHomeFragment implements UIViewDataResultListener, FontChangeListener {

    /**
     * Cast from the base class baseBinding in both initData and initBindingView. initBindingView
     * copies the view fields below out of it, so those fields are unset until it has run.
     */
    private TradeMainBinding binding;
    BlurView blurView;
    RelativeLayout chart_container_loading_layout;
    private View confirmView;
    private ViewStub confirmViewStub;
    /**
     * Created lazily by initLandRunnable and posted through dateHandler by showDate.
     * initDateThread removes it when the page is not in landscape, so the date only updates in
     * landscape.
     */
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
    /**
     * Together with lastRate, holds the product id and profit rate that updateProductProfit last
     * logged. The profit analytics event is sent only when one of the two differs from the new
     * values.
     */
    private String lastProfitProductId;
    private String lastRate;
    LinearLayout layoutProductOpenDetail;//产品未开市的详情显示布局
    RelativeLayout layout_bottom;
    LinearLayout layout_change_chart;// 修改图表类型,包含下面的几个图表样式
    LinearLayout layout_change_screen;// 修改屏幕方向,目前有 竖屏 横屏
    LinearLayout layout_change_theme;// 修改主题,包含 日间夜间
    LinearLayout layout_chart_bars_type;// 柱状图
    LinearLayout layout_chart_candle_type;// 蜡烛图
    LinearLayout layout_chart_ha_type;

    //Chart  types distribution
    LinearLayout layout_chart_line_type;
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
    /**
     * The product picked in the product list, delivered with bus event 6666. dialogProductChoose
     * compares it with selectProductaDtaBean and announces it only when the product ids differ.
     */
    private ProductDataBean pitchOnProduct;//选中的商品
    private ProductAdapter productAdapter;
    private PopProductListNew productListNewPop;
    private ProfitChangeDialog profitChangeDialog;
    ConstraintLayout relativeKycFloatView;
    ScrollView scrollOpenDetail;//产品未开市的详情显示布局
    /**
     * Backing list handed to each new ProductAdapter in updateProductType. It is cleared and
     * refilled on every call rather than replaced.
     */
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
    //product 数量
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
    TextView viewOpenTime;//开市时间
    LottieAnimationView viewPutAnimal;
    TextView viewSuggest;//建议交易的产品
    TextView viewSuggestProduct;//建议交易的产品
    LinearLayout viewSwitch;
    ImageView view_add;                                 //加
    TextView view_blue_bili;
    ImageView view_blue_bili_img;
    TextView view_blue_loading;
    private LinearLayout view_body_layout;
    private TextView view_cancel;
    RecyclerView view_collectionproduct_gridView;
    private LinearLayout view_commodities;
    private LinearLayout view_crypto;
    private LinearLayout view_currencies;
    RelativeLayout view_downarrow;                      //向下交易
    ImageView view_img_graphics;
    TextView view_img_loading;
    private LinearLayout view_indices;
    TextView view_input;                                //输入金额
    LinearLayout view_input_layout;                     //点击外容器
    TextView view_input_loading;
    private LinearLayout view_loading_error_layout;
    private LinearLayout view_loading_layout;
    ChartLoadingView view_lottie_chart_container;
    private LottieAnimationView view_lottie_star;
    TextView view_open_button_text;                     //交易
    TextView view_openbutton_loading;
    PercentView view_percent;
    private LinearLayout view_popular;
    RadioButton view_radio_1_3;
    ImageView view_red_img;
    TextView view_red_lilv;
    TextView view_red_loading;
    ImageView view_remove;                              //减
    private TextView view_retryn_now;
    TextView view_select_time_text;                     //时间
    LinearLayout view_slect_line;                       //图型
    LinearLayout view_slect_time;
    private LinearLayout view_stocks;
    TextView view_time_loading;
    ImageView view_trade_time_add;
    TextView view_trade_time_loading;
    ImageView view_trade_time_subtract;
    RelativeLayout view_uparrow;                        //向上交易
    View vv_shadow;// 顶部标题栏的 阴影View
    View vv_top_bg;
    protected Handler dateHandler = new Handler();
    /**
     * Wall-clock milliseconds at which onHiddenChanged last hid the fragment; 0 until the first
     * hide.
     */
    private long hideTime = 0L;
    protected boolean isQuotationIsPost = false;
    boolean haveSetCacheBalance = false;
    /**
     * Category shown in the list popup. checkProductAssetsList maps 1 to populaList, 2 to
     * currenciesList, 3 to commoditiesList, 4 to cryptoList, 5 to indicesList and 6 to stocksList.
     * checkProductClassification also knows 0, which highlights only the flash tab.
     * initPopupWindow resets it to 1 each time the popup opens for the current fragment.
     */
    private int productTypeFlag = 1;
    private boolean currentIsRealType = false;//当前是否是真实状态
    /**
     * TradeTaskRunnable kind 0. restartTimeLineByChange posts it after pausing the time line and
     * cancelling the countdown.
     */
    Runnable initTimeLineRunnable = new TradeTaskRunnable(this, 0);
    /**
     * Reset to false each time showCallPutAnimal starts the order animation and its timeout.
     */
    boolean isDownOrderTimeOutShow = false;//下单超时
    /**
     * Starts at 3 and is read and written through the static getSwitchAccount and setSwitchAccount
     * methods.
     */
    private int switchAccount = 3;
    /**
     * queryHandler, errorHandler and queryMap are torn down in onDestroy: pending callbacks and
     * messages are removed, and queryMap is cleared and set to null.
     */
    private Handler queryHandler = new Handler();
    private Map<Long, Integer> queryMap = null;
    private Handler errorHandler = new Handler();
    /**
     * productAreaH and sH cache the top bar height and the screen height the first time a
     * landscape product popup is built; 0 means not yet measured. Both set the popup height as sH
     * - 4 - productAreaH, so a 1080 px screen with a 120 px top bar gives a 956 px popup.
     */
    private int productAreaH = 0;
    private int sH = 0;

    /**
     * Touch forwarder for the add button: forwardSecondTouch calls onAddTouch, while
     * forwardFirstTouch calls onRemoveTouch.
     */
    public static boolean forwardSecondTouch(TradeFragment fragment, View view, MotionEvent event) {
        return fragment.onAddTouch(view, event);
    }

    public static boolean forwardFirstTouch(TradeFragment fragment, View view, MotionEvent event) {
        return fragment.onRemoveTouch(view, event);
    }

    /**
     * Opens the product list popup anchored at the given icon, the same path as
     * onCollectionIconClick.
     */
    public static void forwardCollectItemClick(TradeFragment fragment, ImageView view) {
        fragment.collectAdapterClick(view);
    }

    /**
     * Returns a private popup view to code outside the instance. Like the other popup views here,
     * it stays null until initPopupWindow has inflated the popup, and each new popup rebinds it.
     */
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

    /**
     * Null until showProductListPopupWindow builds the list popup, and null again after
     * clearProductListNewPop.
     */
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

    /**
     * Both this method and callSuperSwitchAccountAgain call invokeSuperSwitchAccount, which runs
     * the base class switchAccount directly.
     */
    public static void callSuperSwitchAccount(TradeFragment fragment) {
        fragment.invokeSuperSwitchAccount();
    }

    public static void callSuperSwitchAccountAgain(TradeFragment fragment) {
        fragment.invokeSuperSwitchAccount();
    }

    public static LinearLayout getViewLoadingLayout(TradeFragment fragment) {
        return fragment.view_loading_layout;
    }

    public static LottieAnimationView getViewLottieStar(TradeFragment fragment) {
        return fragment.view_lottie_star;
    }

    /**
     * Hides the call animation view; a null view is ignored.
     */
    private void cancelCallViewAnimal() {
        if (viewCallAnimal != null) {
            viewCallAnimal.setVisibility(View.GONE);
            if (viewCallAnimal.lottieDrawable.isAnimating()) {
                return;
            } else {
                viewCallAnimal.cancelAnimation();
            }
        }
    }

    private void cancelPutViewAnimal() {
        if (viewPutAnimal != null) {
            viewPutAnimal.setVisibility(View.GONE);
            if (viewPutAnimal.lottieDrawable.isAnimating()) {
                return;
            } else {
                viewPutAnimal.cancelAnimation();
            }
        }
    }

    /**
     * Saves the chart type, line interval and trade duration before asking the host activity to
     * switch orientation, so getLineParams can restore them on the rebuilt page. Any exception,
     * such as the activity not being a HomeFragmentActivity, is printed and the switch does not
     * happen.
     */
    private void changeScreen() {
        try {
            savaLineParams();
            ((HomeFragmentActivity) getActivity()).landClickLogic();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills the list popup from the category list that productTypeFlag selects. Flag 0, or any
     * value outside 1 to 6, leaves the list as it is.
     */
    private void checkProductAssetsList() {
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

    /**
     * Shows or updates the profit-change dialog, but only while a selected product exists, its
     * market is open and the fragment is visible. The dialog is built once with a
     * ProductSymbolListener and reused, so later calls only pass the product id, symbol and the
     * old and new rates.
     */
    private void checkProductProfitChangeDialog(String productId, String oldRate, String newRate) {
        if (selectProductaDtaBean != null && !selectProductaDtaBean.isClosed()) {
            if (isHidden()) {
                return;
            }
            if (profitChangeDialog == null) {
                profitChangeDialog = new ProfitChangeDialog(getContext());
                profitChangeDialog.setOnProfitChangeListener(new ProductSymbolListener(this));
            }
            profitChangeDialog.updateProductProfit(productId, selectProductaDtaBean.getSymbol(), oldRate, newRate);
        }
    }

    // 列表未滑到首尾时显示底部阴影；列表不可用时显示空提示
    private void checkRecyclerViewWindow() {
        // Bottom shadow rule, with 10 items: if the last fully visible position is 4, the shadow
        // shows; if it is 9 (the final item) or 0, the shadow is hidden. When no item is fully
        // visible RecyclerView reports -1, which also shows the shadow unless the adapter is
        // empty, where -1 equals itemCount - 1.
        if (linearLayoutManager != null && lvPopWindowList != null) {
            RecyclerView.Adapter<?> adapter = lvPopWindowList.getAdapter();
            if (adapter == null) {
                return;
            }
            int lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            int itemCount = adapter.getItemCount();
            if (lastItem != 0 && lastItem != itemCount - 1) {
                linearShadow.setVisibility(View.VISIBLE);
            } else {
                linearShadow.setVisibility(View.GONE);
            }
            return;
        }
        // Reached when no layout manager has been set up yet: the empty hint replaces the list and
        // the profit header.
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
            // Closes the list popup first. The try also covers a null mPopupWindow, whose
            // exception is only printed.
            mPopupWindow.dismiss();
        } catch (Exception ne) {
            ne.printStackTrace();
        }

        if (view_loading_layout != null) view_loading_layout.setVisibility(View.GONE);
        if (view_loading_layout != null) view_lottie_star.cancelAnimation();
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

        // Picking the product that is already selected ends here and posts nothing. For a
        // different product, expected profit is redrawn only when the picked product carries a
        // profit. Event code 4 then carries the product out; updateView handles that code with
        // eventRefreshProduct.
        if (!pitchOnProduct.getProductId().equals(selectProductaDtaBean.getProductId())) { //当选择的产品和当前的产品不一致时
            if (!TextUtils.isEmpty(pitchOnProduct.getProfit())) {
                setProfitExpected();
            }
            //再发起事件告知 当前已选中产品
            EventDispatcher.getInstance().post(new EventResultController<>(4, pitchOnProduct));
        }
    }

    /**
     * Disabling also dims the icon to alpha 80 of 255; enableTimeAdd and enableTimeRemove restore
     * alpha 255.
     */
    private void disEnableTimeAdd() {
        view_trade_time_add.setEnabled(false);
        view_trade_time_add.setImageAlpha(80);
    }

    private void disEnableTimeRemove() {
        view_trade_time_subtract.setEnabled(false);
        view_trade_time_subtract.setImageAlpha(80);
    }

    /**
     * Builds and sends one order for the selected product. Nothing happens while the socket is
     * disconnected or no product is selected. The call/put animation and its 15 second timeout
     * start before the request is sent. The result arrives in TradeFragmentCallback code 1, and
     * cancelCallPutAnimal ends the pending state.
     */
    private void downOrder() {
        if (!isConnect()) {
            return;
        }
        if (selectProductaDtaBean == null) {
            return;
        }
        //获取实时投资额度
        double input_amount = amount;
        // The typed amount takes precedence over the amount field. Commas and the rupee sign are
        // removed first, so "1,250" gives 1250.0. If parsing still fails, the exception is
        // recorded and amount is sent instead.
        try {
            input_amount = Double.parseDouble(
                    view_input.getText().toString().replace(",", "").replace("₹", "")
            );
        } catch (Exception ne) {
            AppUtil.recordException(ne);
        }

        //创建下单数据
        HashMap<String, Object> order_map = MyContext.getCommonParams();
        order_map.put("amount", input_amount);
        // flagRrow is 1 after the down button and -1 after the up button, as set in onClick.
        // openFlag is 1 while one-click trading is on.
        order_map.put("buySell", flagRrow);
        order_map.put("oneClick", openFlag);
        order_map.put("productId", selectProductaDtaBean.getProductId());
        // The duration comes from currentLimitTradeTimeBean as a unit count and a unit type, for
        // example 30 with "s" or 1 with "m".
        String unitType = currentLimitTradeTimeBean.getTimeUnitType();
        int timeUnit = currentLimitTradeTimeBean.getTimeUnit();
        order_map.put("timeUnitType", unitType);
        order_map.put("timeUnit", timeUnit);

        // The chart's last point time is attached only in line-chart mode, and only when that time
        // is positive.
        if (kChartFrameLayout != null && isNormalLineType()) {
            long lastKTime = kChartFrameLayout.getLastPointTime();
            if (lastKTime > 0) {
                order_map.put("quotationTime", lastKTime);
            }
        }
        // The profit rate is sent only when the product reports one.
        String profit = selectProductaDtaBean.getProfit();
        if (!TextUtils.isEmpty(profit)) {
            order_map.put("profit", profit);
        }

        showCallPutAnimal();

        AnalyticsTracker.getInstance().logRequest("downOrder", "main",
                GsonUtil.toJsonString(order_map), null, null);

        LogUtil.e("down order start");
        LogUtil.e("week net watch down order start");

        // The log label reads "put" for flagRrow 1 and "call" for any other value.
        buriedByUser("down_order", "request", "",
                "input amount:" + input_amount + ", " + (flagRrow == 1 ? "put" : "call"));

        uiViewHomeDataPresenter.getPlaceOrder(order_map, new TradeFragmentCallback(this, 1));
        // Analytics event by account: logged-out users count as simulated demo, logged-in users
        // with switch_account_type 0 as demo, and any other type as real.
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

    /**
     * Clears the popup reference. refreshProductListWithModel then skips showLoading until
     * showProductListPopupWindow builds a new popup.
     */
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
        // The demo balance result is delivered to TradeFragmentCallback with code 5; updateView
        // calls this on bus event 10002.
        uiViewHomeDataPresenter.getsimulationBalance(new TradeFragmentCallback(this, 5));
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

        // The last amount the user typed is kept under last_input_amount. When present it must
        // parse as a number, since the parseDouble below has no guard.
        String lastInputAmount = (String) SharePreferenceUtil.get("last_input_amount", "");
        LogUtil.e(TAG, "getDefaultInitAmount lastInputAmount。。。。。。" + lastInputAmount);
        // Without a selected product there are no limits to apply, so the stored amount is
        // returned, or "20" when nothing is stored.
        if (selectProductaDtaBean == null) {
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

        // The balance checked against the limits is the real balance for real users and the demo
        // (simulation) balance otherwise. With no balance data it counts as 0.
        if (isRealUser()) {
            showBalance = balance != null ? balance.getBalance() : "0";
        } else {
            showBalance = balance != null ? balance.getSimulation() : "0";
        }
        // Missing product limits fall back to a default of 20, a minimum of 20 and a maximum of
        // 5000.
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
        // Worked cases with default 100, minimum 20 and maximum 5000. Balance 0 gives "100.0".
        // Balance 50 lies between the minimum and the default and gives "50.0". Balance 10 is
        // under the minimum, and since the minimum does not exceed the default it gives "100.0".
        // Results are built from doubles, so they carry a trailing ".0".
        if (showBalanceValue == 0) {
            return "" + defaultValue;
        } else if (showBalanceValue >= minValue && showBalanceValue <= defaultValue) {
            return "" + showBalanceValue;
        } else if (showBalanceValue <= minValue && minValue <= defaultValue) {
            return "" + defaultValue;
        }
        // The other cases, such as a balance above the default, clamp the last typed amount (or
        // the default when none is stored) into the minimum and maximum. With balance 8000, a
        // stored 7000 becomes "5000.0" and a stored 5 becomes "20.0".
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

    /**
     * Hides the chart loading overlay and the reconnect row. The loading icon is set visible again
     * so the next showChartLoadingView shows it.
     */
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

    /**
     * Stores the balance even when the account views are missing, and a null balance returns right
     * after storing. refresh is passed on as isShow, so true shows the balance without logging the
     * balance analytics event.
     */
    private void initAccount(BalanceDataBean balanceDataBean, boolean refresh) {
        this.balanceDataBean = balanceDataBean;
        if (viewAccountName != null && viewAmount != null) {
            if (balanceDataBean == null) {
                return;
            }
            // Logged-in users get the real account view when switch_account_type is 1 and the demo
            // view otherwise. Logged-out users get the demo view after the base switchAccount has
            // run.
            if (isUserLogin()) {
                if (SharePreferenceUtil.getInt("switch_account_type", 0) == 1) {
                    initAccountView(true, refresh);
                } else {
                    initAccountView(false, refresh);
                }
            } else {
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

    /**
     * Order matters here. getLineParams loads the saved chart type, interval and duration before
     * initLoad checks the interval radio. initDefuProductDataBean must set the selection before
     * checkProductType, which returns without one. checkViewRemoveAndAddStatus then sees the
     * amount that initDefuProductDataBean wrote.
     */
    private void initPage() {
        getLineParams();
        initLoad();

        loadingMarket();
        getMinDeposit();
        // 当前账号
        initAccount(AppState.state.balance, false);
        initDefuProductDataBean();
        checkProductType();
        getDiffAmountList();
        EventBus.getDefault().post(new EventResultController<>(8));
        checkViewRemoveAndAddStatus();

        // Registers this fragment in MyContext; onDestroy sets the reference back to null.
        MyContext.instance.tradeFragment = this;
        initDateThread();
    }

    /**
     * Creates the date runnable once, as TradeTaskRunnable kind 1, so repeated showDate calls post
     * the same instance and removeCallbacks in initDateThread can find it.
     */
    private void initLandRunnable(){
        if (dateRunnable == null) dateRunnable = new TradeTaskRunnable(this, 1);
    }

    /**
     * Does nothing except log and clear AppState.state.initialized when there is no current
     * product. An already selected product is kept, and only a null selection takes the product
     * from AppState.
     */
    private void initDefuProductDataBean() {
        ProductDataBean productItem = AppState.state.product;
        if (productItem == null){
            AppState.state.initialized = false;
        }
        if (productItem == null) {
            // 上报错误日志
            EventTracker.logEvent("main_load", "main", "loadComplete", "product data is null", null);
            return;
        }
        if (selectProductaDtaBean == null) {
            if (productItem == null){
                AppState.state.initialized = false;
            }
            selectProductaDtaBean = productItem;
        }

        // productCloseLogic runs first, so the close panel and the proportion request refer to the
        // product chosen here.
        productCloseLogic(selectProductaDtaBean);
        // The starting amount from getDefaultInitAmount is written to the input before the profit
        // is redrawn, because setProfitExpected reads the input text.
        String defAmount = getDefaultInitAmount();
        setAmountInput(defAmount, "onProductEventPush");
        if (selectProductaDtaBean != null) {
            String selectProductProfit = selectProductaDtaBean.getProfit();
            updateProductProfit(selectProductProfit);
        }

        // The horizontal collection list shows exactly one entry, the selected product. The local
        // list and the adapter items are both cleared and refilled, and the adapter is notified of
        // the whole set.
        if (getCollectionProList == null) {
            getCollectionProList = new ArrayList<>();
        }
        getCollectionProList.clear();
        getCollectionProList.add(selectProductaDtaBean);

        collectProductAdapter.items.clear();
        collectProductAdapter.items.addAll(getCollectionProList);
        collectProductAdapter.notifyDataSetChanged();
        if (view_collectionproduct_gridView != null) view_collectionproduct_gridView.setVisibility(View.VISIBLE);
        try {
            // amount keeps only the integer part: "50.0" gives 50 and "99.9" gives 99. An
            // unparsable value is recorded and 20 is used.
            amount = Double.valueOf(defAmount).intValue();
        }catch (Exception e){
            AppUtil.recordException(e);
            amount = Double.valueOf("20").intValue();
        }

        EventTracker.logEvent("main_load", "main", "loadComplete", null, null);
    }

    /**
     * Builds and shows the category product list popup. The six category lists are reset to empty
     * on each call. Landscape uses a DetailPop sized to the screen, and portrait drops a
     * full-width CommonPopupWindow below the collection list. The product request at the end
     * starts only when this fragment is the current one.
     */
    private void initPopupWindow(ImageView img_selected) {
        currenciesList = new ArrayList<>();
        cryptoList = new ArrayList<>();
        stocksList = new ArrayList<>();
        commoditiesList = new ArrayList<>();
        indicesList = new ArrayList<>();
        populaList = new ArrayList<>();

        View popupWindowView = LayoutInflater.from(mActivity).inflate(LayoutIds.view_pop_product_list, null);
        horizontalScrollView = popupWindowView.findViewById(ViewIds.scroll_horizon);
        imgRightShadow = popupWindowView.findViewById(ViewIds.img_right_shadow);
        // 获取屏幕的高度
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // 上报产品列表事件
        TDAnalytics.track("product_list_view");
        int width;
        if (isLand()) {
            AnalyticsTracker.track("landProductListDialog", "main", "loadStart", null, null);
            DetailPop lPopupWindow = new DetailPop(getActivity());
            lPopupWindow.setContentView(popupWindowView);
            ScreenUtils.Width(MyContext.instance.getApplicationContext());
            // Landscape width example: at density 2.0 the offset is 240 dp, which is 480 px, so a
            // 2000 px wide screen gives a 1520 px popup. Densities at or below 1.68 reserve 303 dp
            // instead.
            float popupOffset = getActivity().getResources().getDisplayMetrics().density <= 1.68 ? CommonTools.dip2px(getActivity(), 303) : CommonTools.dip2px(getActivity(), 240);
            width = (int) (ScreenUtils.Width(MyContext.instance.getApplicationContext()) - popupOffset);
            // Screen height and top bar height are measured once and cached. The popup fills the
            // height below the top bar, minus 4 px.
            if (sH == 0) sH = ScreenUtils.Height(MyContext.instance.getApplicationContext());
            if (productAreaH == 0) productAreaH = vv_top_bg.getHeight();
            lPopupWindow.setHeight(sH-4-productAreaH);
            lPopupWindow.setWidth(width);
            lPopupWindow.setFocusable(true);
            lPopupWindow.setOutsideTouchable(true);
            lPopupWindow.setClippingEnabled(false);
            // WindowUtils.configure is applied only from API 22 (LOLLIPOP_MR1) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                WindowUtils.configure(lPopupWindow);
            }
            lPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lPopupWindow.showAtAnchor(view_collectionproduct_gridView, 3, 0);
            mPopupWindow = lPopupWindow;
            EventTracker.logEvent("landProductListDialog", "main", "loadComplete", null, null);
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(mActivity)
                    .setView(popupWindowView)
                    // 设置弹窗的宽度和高度
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // 创建弹窗
                    .create();
            mPopupWindow.showAsDropDown(mActivity.findViewById(ViewIds.view_collectionproduct_gridView), 0, 0);
        }
        // 设置弹窗外阴影层

        showBgShadow(mPopupWindow);
        // The input mode is set after showing so the search field can bring up the keyboard, with
        // the window panned rather than resized.
        resetSoftInputMode();
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Each call rebinds these fields to views in the newly inflated popup, so the static
        // accessors return the latest popup's views.
        view_loading_layout = popupWindowView.findViewById(ViewIds.view_loading_layout);
        view_loading_error_layout = popupWindowView.findViewById(ViewIds.view_loading_error_layout);
        view_body_layout = popupWindowView.findViewById(ViewIds.view_body_layout);
        linear_search = popupWindowView.findViewById(ViewIds.linear_search);
        lvPopWindowList = popupWindowView.findViewById(ViewIds.view_product_listview);
        llt_asset_profit = popupWindowView.findViewById(ViewIds.llt_asset_profit);
        tvProductEmpty = popupWindowView.findViewById(ViewIds.tv_product_empty);
        view_lottie_star = popupWindowView.findViewById(ViewIds.view_lottie_star);
        editProductAssets = popupWindowView.findViewById(ViewIds.edit_product);
        linearShadow = popupWindowView.findViewById(ViewIds.linear_shadow);

        view_lottie_star.playAnimation();
        linearLayoutManager = new LinearLayoutManager(mActivity);
        lvPopWindowList.setLayoutManager(linearLayoutManager);

        view_popular = popupWindowView.findViewById(ViewIds.view_popular);
        view_currencies = popupWindowView.findViewById(ViewIds.view_currencies);
        view_crypto = popupWindowView.findViewById(ViewIds.view_crypto);
        view_stocks = popupWindowView.findViewById(ViewIds.view_stocks);
        view_commodities = popupWindowView.findViewById(ViewIds.view_commodities);
        view_indices = popupWindowView.findViewById(ViewIds.view_indices);
        tv_flash = popupWindowView.findViewById(ViewIds.tv_flash);
        tv_popular = popupWindowView.findViewById(ViewIds.tv_popular);
        tv_currencies = popupWindowView.findViewById(ViewIds.tv_currencies);
        tv_commodities = popupWindowView.findViewById(ViewIds.tv_commodities);
        tv_crypto = popupWindowView.findViewById(ViewIds.tv_crypto);
        tv_indices = popupWindowView.findViewById(ViewIds.tv_indices);
        tv_stocks = popupWindowView.findViewById(ViewIds.tv_stocks);
        // The category icons and count labels are looked up only in landscape. In portrait these
        // fields keep whatever values they had before.
        if (isLand()){
            img_flash = popupWindowView.findViewById(ViewIds.img_flash);
            img_popular = popupWindowView.findViewById(ViewIds.img_popular);
            img_currencies = popupWindowView.findViewById(ViewIds.img_currencies);
            img_commodities = popupWindowView.findViewById(ViewIds.img_commodities);
            img_crypto = popupWindowView.findViewById(ViewIds.img_crypto);
            img_indices = popupWindowView.findViewById(ViewIds.img_indices);
            img_stocks = popupWindowView.findViewById(ViewIds.img_stocks);

            tv_popular_num = popupWindowView.findViewById(ViewIds.tv_popular_num);
            tv_currencies_num = popupWindowView.findViewById(ViewIds.tv_currencies_num);
            tv_commodities_num = popupWindowView.findViewById(ViewIds.tv_commodities_num);
            tv_crypto_num = popupWindowView.findViewById(ViewIds.tv_crypto_num);
            tv_indices_num = popupWindowView.findViewById(ViewIds.tv_indices_num);
            tv_stocks_num = popupWindowView.findViewById(ViewIds.tv_stocks_num);
        }

        RelativeLayout parentLayout = popupWindowView.findViewById(ViewIds.view_layout);

        TextView view_apply_product = popupWindowView.findViewById(ViewIds.view_apply_product);
        TextView view_cancel_product = popupWindowView.findViewById(ViewIds.view_cancel_product);

        view_retryn_now = popupWindowView.findViewById(ViewIds.view_retryn_now);
        // The button reads "Apply" here; showLoadProductFailedView relabels it "Retry Now" when
        // loading fails.
        view_retryn_now.setText("Apply");
        view_cancel = popupWindowView.findViewById(ViewIds.view_cancel);

        editProductAssets.setText("");
        // Theme 2 is the light theme and uses the light clear icon.
        if (AppUtil.getThemeSetting() == 2) editProductAssets.setClearDrawable(getAppSource().getDrawable(com.org.viewlibrary.ResourceIds.mipmap.icon_edt_delete_light));
        else editProductAssets.setClearDrawable(getAppSource().getDrawable(com.org.viewlibrary.ResourceIds.mipmap.icon_edittext_delete));

        // Without a horizontal scroll view the method stops here, so no click listeners are
        // attached and no products are requested.
        if (horizontalScrollView == null) return;
        ViewTreeObserver vto = horizontalScrollView.getViewTreeObserver();
        int widthInPixels = 50;
        // The shadow threshold is 30 dp in pixels, rounded: at density 2.75 it is 83 px. The
        // fallback of 50 px applies only when there is no activity.
        if (getActivity() != null) widthInPixels = (int)(30 * getActivity().getResources().getDisplayMetrics().density + 0.5f);
        // The right-edge shadow listener is added in portrait only.
        if (!isLand()) vto.addOnScrollChangedListener(new HorizontalScrollShadowListener(this, widthInPixels));

        View view_heweead = popupWindowView.findViewById(ViewIds.view_heweead);
        initViewTouchEffects(view_popular, view_currencies, view_commodities, view_crypto, view_indices, view_stocks);
        view_heweead.setOnClickListener(new TradePanelClickListener(this, 6));
        if (isLand()){
            ImageView img_product_search = popupWindowView.findViewById(ViewIds.img_product_search);
            img_product_search.setOnClickListener(new SearchClickListener(this, img_product_search));
        }
        lvPopWindowList.addOnScrollListener(new ScrollSyncListener(this, 2));
        // The integer passed to each listener class selects the action it performs, so these codes
        // must match those classes.
        view_apply_product.setOnClickListener(new ViewClickListener(7));
        view_cancel_product.setOnClickListener(new BaseTradeClickListener(this, img_selected, 3));
        view_popular.setOnClickListener(new TradePanelClickListener(this, 7));
        view_currencies.setOnClickListener(new TradePanelClickListener(this, 8));
        view_crypto.setOnClickListener(new TradePanelClickListener(this, 9));
        view_stocks.setOnClickListener(new TradePanelClickListener(this, 10));
        view_commodities.setOnClickListener(new TradePanelClickListener(this, 11));
        view_indices.setOnClickListener(new TradePanelClickListener(this, 12));
        editProductAssets.setOnSearchTextChangeListener(new SearchTextWatcher(this));
        mPopupWindow.setOnDismissListener(new PopupDismissListener(this, parentLayout, img_selected));
        parentLayout.setOnClickListener(new TradePanelClickListener(this, 13));
        // Outside the current fragment the popup stays open without loading data or marking a
        // category.
        if (!isCurrentFragment()){
            return;
        }
        // Opening starts on category 1 with its loading view shown. openProduct's result comes
        // back in TradeFragmentCallback code 8.
        productTypeFlag = 1;
        checkProductClassification();
        view_loading_layout.setVisibility(View.VISIBLE);
        openProduct();
    }

    /**
     * viewAmount's tag holds the last balance string shown. The first call writes the text
     * directly. Later calls animate from the old to the new value with runFloat, or write plain
     * text if either value fails to parse. An unchanged balance returns early, before the
     * add/remove button check.
     */
    private void initViewBalance(String balance){
        if (viewAmount == null) return;
        if (viewAmount.getTag() instanceof String){
            String oldBalance = (String) viewAmount.getTag();
            if (!TextUtils.isEmpty(oldBalance)) {
                try {
                    if (oldBalance.equals(balance))
                        return;
                    runFloat(Float.parseFloat(oldBalance), Float.parseFloat(balance), balance);
                } catch (Exception e) {
                    viewAmount.setText("₹ " + StringUtil.decimalFormat4(balance));
                }
                viewAmount.setTag(balance);
            }
        }
        else {
            viewAmount.setText("₹ " + StringUtil.decimalFormat4(balance));
            viewAmount.setTag(balance);
        }
        checkViewRemoveAndAddStatus();
    }

    /**
     * Checks the typed amount with contrastAmount(true, ...). If it is rejected, or there is no
     * input view, a deposit prompt opens with the balance text. With one-click on (openFlag 1),
     * the order goes out at once unless isNeedShowWarningDialog asks for the warning first. With
     * one-click off, the confirmation window opens instead.
     */
    private void orderClick() {
        if(view_input == null){
            showDepositAlertLogic(viewAmount.getText().toString());
            return;
        }
        if(contrastAmount(true,view_input.getText().toString().trim().replace(",", ""))){
            if (openFlag == 1) {
                if (isNeedShowWarningDialog) {
                    showOrderWarningDialog();
                } else {
                    downOrder();
                }
            }else{
                // 二次交易确认提醒
                shwoOpenConfirmWind();
            }
        }else{
            showDepositAlertLogic(viewAmount.getText().toString());
        }
    }

    /**
     * Tests a raw screen touch point against the view's on-screen rectangle. For a 50 x 40 view at
     * (100, 200) the rectangle spans 100 to 150 and 200 to 240. A touch at (120, 230) is inside,
     * but one at (150, 230) is not, because Rect.contains excludes the right and bottom edges.
     */
    private boolean isTouchInsideView(MotionEvent ev, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect parentRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return parentRect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    /**
     * Requests the product list for the category popup; the result comes back in
     * TradeFragmentCallback code 8.
     */
    private void openProduct(){
        uiViewHomeDataPresenter.productList(new TradeFragmentCallback(this, 8));
    }

    /**
     * isMonthOpen is true for the first load from requestProductList and false when the list popup
     * opens. Only the false case shows the popup's loading state. The result arrives in
     * DataHandler code 6 with the flag attached.
     */
    private void refreshProductListWithModel(boolean isMonthOpen){
        if (productListNewPop != null && !isMonthOpen) productListNewPop.showLoading();
        uiViewHomeDataPresenter.getProductListNew(new DataHandler(this, isMonthOpen, 6));
    }

    /**
     * Only for the real account, and only when the cached keyboard amount list is empty, is the
     * list fetched again. A demo switch does nothing here.
     */
    private void requestAmountListAgainByReal(boolean isReal) {
        if (isReal) {
            if (MyContext.instance.keyboardAmountList == null) {
                MyContext.instance.keyboardAmountList = new ArrayList<>();
            }
            ArrayList amountList = MyContext.instance.keyboardAmountList;
            if (amountList == null || amountList.size() == 0) {
                requestKeyboardAmountList();
            }
        }
    }

    /**
     * Puts the page back into its initial loading state; updateView calls this on bus event 5000.
     */
    private void retry() {
        initLoad();
        LogUtil.e("----loading retry ");
    }

    /**
     * 监听touch 事件；
     *
     * @param v
     * @param event
     * @return
     */
    private boolean onRemoveTouch(View v, MotionEvent event) {
        // On finger up, stopAutoChangeAmount(false) removes the pending deleteRunnable. Returning
        // false leaves the event to the view's own click and long-click handling. While pressed or
        // moving, the button shows at half alpha.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LogUtil.e(TAG, "view_remove ACTION_UP。。。。。。。。。。。。。。。。。。");
            stopAutoChangeAmount(false);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) view_remove.setAlpha(0.5f);
        else view_remove.setAlpha(1f);
        return false;
    }

    /**
     * Mirror of onRemoveTouch for the add button: finger up removes addRunnable through
     * stopAutoChangeAmount(true).
     */
    private boolean onAddTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LogUtil.e(TAG, "view_add  ACTION_UP。。。。。。。。。。。。。。。。。。");
            stopAutoChangeAmount(true);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN|| event.getAction() == MotionEvent.ACTION_MOVE) view_add.setAlpha(0.5f);
        else view_add.setAlpha(1f);
        return false;
    }

    /**
     * Redraws expected profit from the selected product's profit rate and the typed amount. An
     * empty rate shows "--" in both views. In landscape the amount and the percentage go to two
     * separate views. In portrait one string is written, of the form +₹amount(percent%).
     */
    private void setProfitExpected() {
        if (selectProductaDtaBean == null) return;
        String profit = selectProductaDtaBean.getProfit();
        if (TextUtils.isEmpty(profit)) {
            tv_expected_profit_amount.setText("--");
            if (isLand()){
                tv_expected_profit.setText("--");
                return;
            }
            tv_expected_profit.setText("--");
            return;
        }
        String amountStr = view_input.getText().toString().trim().replace(",", "");
        double buyAmount = amount;
        // An unparsable amount keeps the amount field value and is reported to Crashlytics.
        try {
            buyAmount = Double.parseDouble(amountStr);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // 规格化精度 Profit %
        BigDecimal valueDecimal = new BigDecimal(profit);
        // Worked example with profit "0.855": times 100 gives 85.500, two decimals give 85.50, and
        // trailing zeros are stripped to show "85.5%". An exact tie rounds toward zero: 85.125
        // becomes 85.12.
        BigDecimal valueDecimal100 = valueDecimal.multiply(new BigDecimal(100));
        // 配置精度
        int digitsCutoff = 2;
        int roundingMode = BigDecimal.ROUND_HALF_DOWN;
        BigDecimal valueDecimal100Scale = valueDecimal100.setScale(digitsCutoff, roundingMode);
        BigDecimal valueDecimal100Str = new BigDecimal(valueDecimal100Scale + "");
        String dataString;
        // A zero rate is printed as "0" directly. Other values drop trailing zeros, so 85.50
        // becomes 85.5.
        if (valueDecimal100Str.signum() == 0) {
            dataString = new BigDecimal(BigInteger.ZERO, 0).toPlainString();
        } else {
            dataString = valueDecimal100Str.stripTrailingZeros().toPlainString();
        }
        dataString = EventTracker.concat(dataString, "%");
        // 规格化精度 profitAmount
        BigDecimal buyAmountDecimal = new BigDecimal(buyAmount);
        if (bigDecimalDivider == null) bigDecimalDivider = new BigDecimal(1);
        String profitAmount = StringUtil.decimalFormat(buyAmountDecimal.multiply(valueDecimal).add(buyAmountDecimal).divide(bigDecimalDivider, digitsCutoff, roundingMode) + "").toString();
        if (isLand()){
            u0_2.w("+₹", profitAmount, tv_expected_profit_amount);
            tv_expected_profit.setText(dataString);
            return;
        }
        tv_expected_profit.setText("+" + "₹" + profitAmount + "(" + dataString + ")");
    }

    /**
     * Any exception while building the popup is printed, and no popup is shown.
     */
    private void collectAdapterClick(ImageView imgProductSelected) {
        try {
            showProductListPopupWindow(imgProductSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void kChart_chartDown(boolean isKlinDown) {
        isQuotationIsPost = true;
        if (isActivityIsDestroy()) return;
    }


    /**
     * Turns failure code ERROR_10319 into a toast. Other codes, null data and a non-positive
     * closeTime show nothing. The failure message is a format string whose single placeholder
     * receives the remaining time, and that time is then highlighted in the toast.
     */
    private void show10319Error(BaseFailureBean baseFailureBean){
        if(baseFailureBean == null) return;
        try {
            if(ConstantsConfig.ERROR_10319 == baseFailureBean.getCodeType()){
                Object obj = baseFailureBean.getData();
                if(obj == null)return;
                TradesDataBean tradesDataBean = (TradesDataBean) obj;

                long limitTime = tradesDataBean.getCloseTime();
                String min = "";
                if(limitTime > 0){
                    // Times are written as two-digit parts. 125 s gives "02" and "05" for
                    // tv_min_s, and 600 s gives "10" and "00". 7 s gives "07" for tv_s.
                    if(limitTime >= 60){
                        min += limitTime/60;
                        String s = "" + limitTime%60;
                        String s_min = min;
                        String s_s = s;
                        if(Integer.parseInt(s_min) < 10){
                            s_min = "0" + s_min;
                        }
                        if(Integer.parseInt(s) < 10){
                            s_s = "0" + s_s;
                        }
                        String temp = getAppSource().getString(R.string.tv_min_s);
                        min = String.format(temp,s_min,s_s);
                    }else{
                        min += limitTime;
                        if(Integer.parseInt(min) < 10){
                            min = "0" + min;
                        }
                        String temp = getAppSource().getString(R.string.tv_s);
                        min = String.format(temp,min);
                    }
                    String text = String.format(baseFailureBean.getMessage(),min);

                    // The highlight colour depends on orientation: one colour resource in
                    // landscape, another in portrait.
                    SpannableStringBuilder spannableStringBuilder = StringUtil.highlight(text,min,
                            isLand() ? getAppSource().getColor(R.color.color_00A943) : getAppSource().getColor(R.color.color_00B1E9));

                    MyContext.instance.showToastMessage(spannableStringBuilder,false);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Showing hides the chart with INVISIBLE, so it keeps its space, and blurs the window's decor
     * view beneath the BlurView with radius 5 and a theme-dependent overlay. Hiding brings the
     * chart back.
     */
    private void showBlurView(boolean show){
        if (blurView==null) return;
        if (show){
            blurView.setVisibility(View.VISIBLE);
            kChartFrameLayout.setVisibility(View.INVISIBLE);
            String overlayColorStr = "#77F3F6F9";
            if(AppUtil.getThemeSetting() != 2){
                overlayColorStr = "#7707152E";
            }

            // Blurred rendering details
            float radius = 5.0f;
            int overlayColor = Color.parseColor(overlayColorStr);
            ViewGroup rootView =  (ViewGroup)getActivity().getWindow().getDecorView();
            PreDrawBlurController blurViewFacade = blurView.setupWith(rootView);
            blurViewFacade.blurRadius = radius;
            blurViewFacade.setBlurEnabled(true);
            // The overlay is replaced and the view redrawn only when the colour differs, so
            // repeated calls in the same theme skip the invalidate.
            if (blurViewFacade.overlayColor != overlayColor) {
                blurViewFacade.overlayColor = overlayColor;
                blurViewFacade.blurView.invalidate();
            }
        }else{
            blurView.setVisibility(View.GONE);
            kChartFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the pending-order state: both animations play and both direction buttons are disabled
     * until cancelCallPutAnimal enables them again. The shared CountDownManager is given a 15
     * second timeout and a TradeFragmentCallback code 2 listener before the timer starts.
     */
    private void showCallPutAnimal(){
        isDownOrderTimeOutShow = false;

        showCallViewAnimal();
        showPutViewAnimal();
        if(view_downarrow != null){

            view_downarrow.setEnabled(false);
        }
        if(view_uparrow != null){
            view_uparrow.setEnabled(false);
        }


        CountDownManager.getInstance().timeoutMillis = 15 * 1000;
        CountDownManager.getInstance().listener = new TradeFragmentCallback(this, 2);
        CountDownManager countDownManager = CountDownManager.getInstance();
        CountDownTimer timer = (ManagedCountDownTimer) countDownManager.countDownTimer;
        // A timer is created only when none exists. cancelCallPutAnimal and onDestroy set it to
        // null, so the next order builds a fresh timer bound to the current listener. An existing
        // timer is restarted as it is.
        if (timer == null) {
            if (timer != null) {
                timer.cancel();
                countDownManager.countDownTimer = null;
            }
            // Without an interval set, it becomes timeout + 1000 ms, which is 16000 ms for the 15
            // second timeout.
            if (countDownManager.intervalMillis <= 0) {
                countDownManager.intervalMillis = countDownManager.timeoutMillis + 1000;
            }
            ManagedCountDownTimer newTimer = new ManagedCountDownTimer(countDownManager.timeoutMillis, countDownManager.intervalMillis);
            countDownManager.countDownTimer = newTimer;
            newTimer.listener = (TradeFragmentCallback) countDownManager.listener;
        }
        ((ManagedCountDownTimer) countDownManager.countDownTimer).start();
    }

    /**
     * Shows the call animation and starts it only when it is not already running, so a second call
     * does not restart it.
     */
    private void showCallViewAnimal(){
        if(viewCallAnimal != null){

            viewCallAnimal.setVisibility(View.VISIBLE);

            if (viewCallAnimal.lottieDrawable.isAnimating()) {
                return;
            }
            viewCallAnimal.playAnimation();
        }
    }

    /**
     * display loading layout
     * */
    private void showChartLoadingView(boolean loading){
        // Shows the chart loading overlay with the reconnect row hidden and the loading icon
        // visible; the loading flag gives the same result either way.
        AppUtil.truncateText("showChartLoadingView start");
        if(chart_container_loading_layout != null){
            chart_container_loading_layout.setVisibility(View.VISIBLE);
        }
        if(loading){
            if(layout_socket_reconnect != null){
                layout_socket_reconnect.setVisibility(View.GONE);
            }
            if(img_loading_icon != null){
                img_loading_icon.setVisibility(View.VISIBLE);
            }

        }else{
            if(layout_socket_reconnect != null){
                layout_socket_reconnect.setVisibility(View.GONE);
            }
            if(img_loading_icon != null){
                img_loading_icon.setVisibility(View.VISIBLE);
            }
        }
        AppUtil.truncateText("showChartLoadingView complete");
    }
    /**
     * Landscape duration picker: a 278 dp PopChooseTradeTime anchored to v and filled from
     * tradeLimitList. selTimeView is marked selected while the popup is open and is passed to the
     * dismiss listener. The choice comes back to PopTradeTimeClickListener.
     */
    private void showChooseTradeLimitLand(View v, View selTimeView){
        EventTracker.track("land_limit_area_dialog","main","loadStart",null,null);
        View bgLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_trade_time_layout, null);
        if (selTimeView != null) {
            selTimeView.setSelected(true);
        }
        PopChooseTradeTime popWindow = new PopChooseTradeTime(getActivity());
        popWindow.setContentView(bgLayout);

        popWindow.setWidth(CommonTools.dip2px(getActivity(),278));
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);

        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showOnAnchor(v,3,1,0, 2,false);
        popWindow.setOnDismissListener(new TradeDismissListener(selTimeView, 2));
        popWindow.setOnClickViewListener(new PopTradeTimeClickListener(this,popWindow));
        popWindow.setList(tradeLimitList);
        AnalyticsTracker.getInstance().trackEvent("land_limit_area_dialog","main","loadComplete",null,null);

    }

    /**
     * In landscape, resedDensity is called before the popup is anchored under the bottom bar;
     * portrait opens the dialog version instead.
     */
    private void showChooseTradeLimitTimeByLand(){
        if (isLand()){
            resedDensity();
            showChooseTradeLimitLand(layout_bottom,layout_trade_time);
        }else{
            showChooseTradeLimitTime();
        }
    }

    /**
     * Posts the date runnable once, one second from now.
     */
    private void showDate(){
        initLandRunnable();
        dateHandler.postDelayed(dateRunnable, 1000);
    }

    /**
     * Landscape order confirmation, inflated once from its ViewStub. An inflated ViewStub removes
     * itself from the hierarchy, so the stub is looked up only while confirmViewStub is still
     * null.
     */
    private void showLandConfirmView(){
        if (confirmViewStub == null) {
            confirmViewStub = (ViewStub) view.findViewById(R.id.confirm_view);
            confirmView = confirmViewStub.inflate();
        }

        if (confirmView == null) {
            return;
        }

        confirmView.setVisibility(View.VISIBLE);

        LinearLayout layoutConfirm = (LinearLayout) confirmView.findViewById(R.id.layout_confirm);
        TextView tvCancel = (TextView) confirmView.findViewById(R.id.tv_cancel);

        TextView view_call_or_put = (TextView) confirmView.findViewById(R.id.view_call_or_put);
        TextView tv_add_amount = (TextView) confirmView.findViewById(R.id.tv_add_amount);
        //当前行情
        TextView tv_product_value = (TextView) confirmView.findViewById(R.id.tv_product_value);

        ImageView view_product_direction = (ImageView) confirmView.findViewById(R.id.view_product_direction);
        // flagRrow -1 shows PUT in red; any other value shows CALL in green.
        if (flagRrow == -1) {
            view_call_or_put.setText("PUT");
            view_call_or_put.setTextColor(getAppSource().getColor(R.color.color_F73535));
            layoutConfirm.setBackgroundResource(R.drawable.button_click_red);
            view_product_direction.setImageResource(R.mipmap.icon_put_red);
        } else {
            view_call_or_put.setText("CALL");
            view_call_or_put.setTextColor(getAppSource().getColor(R.color.color_01B448));
            layoutConfirm.setBackgroundResource(R.drawable.button_click_green);
            view_product_direction.setImageResource(R.mipmap.icon_call_green);
        }
        TextView view_product_time = (TextView) confirmView.findViewById(R.id.view_product_time);
        TextView view_product_strike_price = (TextView) confirmView.findViewById(R.id.view_product_strike_price);
        TextView view_product_amount = (TextView) confirmView.findViewById(R.id.view_product_amount);
        TextView view_product_duration = (TextView) confirmView.findViewById(R.id.view_product_duration);
        TextView view_product_current_value = (TextView) confirmView.findViewById(R.id.tv_product_current_value);
        String tradeAmount = view_input.getText().toString().trim().replace(",", "");
        // If formatting fails, the integer amount field is shown, and it is also used for the
        // profit figures below.
        try {

            view_product_amount.setText("₹ " + StringUtil.decimalFormat4(tradeAmount));
        } catch (NumberFormatException e) {
            view_product_amount.setText("₹ " + amount);
            tradeAmount = amount + "";
            AppUtil.recordException(e);

        }


        String timeType = getTradeLimitTimeStr();
        view_product_duration.setText(timeType);
        TextView view_product_Profit = (TextView) confirmView.findViewById(R.id.view_product_Profit);
        layoutConfirm.setOnClickListener(new TradeClickListener(this,confirmView,0));
        tvCancel.setOnClickListener(new TradeClickListener(this,confirmView,1));
        confirmView.setOnClickListener(new ViewClickListener(3));


        double TradeAmount = Double.parseDouble(tradeAmount);
        String profit = selectProductaDtaBean.getProfit();

        //		(可获得的利润．如果 profit 为空显示 --)
        String the_profit_will_amount_to = getAppSource().getString(R.string.the_profit_will_amount_to);
        int color_1FB971 = R.color.color_1FB971;
        // Profit example with rate 0.8 and amount 500: the profit line shows 400, and the account
        // line shows +₹900, that is 500 × 0.8 + 500. An empty rate shows "--" on both.
        if (!TextUtils.isEmpty(profit)){
            String t = "" + (Double.parseDouble(profit) * TradeAmount);
            String denta = StringUtil.decimalFormat4(t).toString();

            view_product_Profit.setText(StringUtil.percentageFormat(Double.parseDouble(profit)) + "(" + "₹" + denta + ")");

            //(您的账户将增加)
            String accout = "" + (Double.parseDouble(profit) * TradeAmount + TradeAmount);
            String s = "+₹" + StringUtil.decimalFormat4(accout);
            String s1 = the_profit_will_amount_to + "\n" + s;

            TextViewSpannableUtils.getInstance().setSpannableNormal(s1, s, getAppSource().getColor(color_1FB971), tv_add_amount);
        }else{
            view_product_Profit.setText("--");
            tv_add_amount.setText(the_profit_will_amount_to+"--");
        }


        //		～视为到期价格
        String i_the_expiration_date = null;
        // The expiry sentence uses tv_is_down for PUT and tv_is_up for CALL, each filled with the
        // duration text.
        if (flagRrow == -1) {
            // close到期日文案
            String tv_is_down = getAppSource().getString(R.string.tv_is_down);
            i_the_expiration_date = String.format(tv_is_down, getTradeLimitTimeStr());


        } else {
            String tv_is_up = getAppSource().getString(R.string.tv_is_up);
            i_the_expiration_date = String.format(tv_is_up, getTradeLimitTimeStr());
        }

        final String i_the_expiration_date1 = i_the_expiration_date;
        // runnableCurrentLine is replaced by a task holding the time, strike and price views and
        // the expiry text, and posted once to handler.
        runnableCurrentLine = new androidx.media.g_2(this,
                view_product_time, view_product_strike_price, i_the_expiration_date1, tv_product_value);
        handler.post(runnableCurrentLine);
    }

    private void showLineTypeSureClickLine(int mCurrentChartType){
        EventTracker.track("chart_line","chart_select_dialog","click",null,null);
        showLineTypeSureClick_ImageLineBackground(R.mipmap.icon_chart_line_light, R.mipmap.icon_chart_line_dark);

        showLineTypeSureClickLineRequest(mCurrentChartType);


    }

    /** 获取K线图的类型请求 */
    private void showLineTypeSureClickLineRequest(int mCurrentChartType){

        // Full chart reload: the type is stored, the loading state shows only while connected,
        // then the chart is cleared, the time line restarted and order history reloaded. Every
        // switch into or out of the line type (1) comes through here, while a switch among types 2
        // to 4 only re-renders the existing points.
        this.mCurrentChartType = mCurrentChartType;
        SharePreferenceUtil.put("lineType", mCurrentChartType);

        boolean isConnect = isConnect();
        if (isConnect) {
            loadingMarket();
        }

        clearChart();
        restartTimeLineByChange();
        orderHistory();



    }

    /**
     * 选择K线图类型对应的背景图
     * **/
    private void showLineTypeSureClick_ImageLineBackground(int img_day_res,int img_night_res){
        int res = 0;
        // Theme 2 (light) takes the first resource; any other theme takes the second.
        if(AppUtil.getThemeSetting() == 2){
            res = img_day_res;
        }else{
            res = img_night_res;
        }
        icon_chart_type.setImageResource(res);

    }


    /**
     * Replaces the popup's loading view and list with the error layout. The button, relabelled
     * "Retry Now", uses panel code 15 and the cancel button uses code 16.
     */
    private void showLoadProductFailedView() {
        view_loading_layout.setVisibility(View.GONE);
        view_lottie_star.cancelAnimation();
        view_body_layout.setVisibility(View.GONE);
        linear_search.setVisibility(View.GONE);
        view_loading_error_layout.setVisibility(View.VISIBLE);

        view_retryn_now.setText("Retry Now");

        view_retryn_now.setOnClickListener(new TradePanelClickListener(this, 15));
        view_cancel.setOnClickListener(new TradePanelClickListener(this, 16));
    }

    /**
     * Portrait order confirmation: a full-screen CommonPopupWindow built from a freshly inflated
     * layout on each call and anchored at the bottom. Besides what the landscape view shows, it
     * has the product icon, the product name and a CONFIRM button carrying the amount.
     */
    private void showPortConfirmView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_pop_open_confirm, null);
        CommonTools.measureWidthAndHeight(view);
        Button view_account_state = (Button) view.findViewById(R.id.view_account_state);
        TextView view_call_or_put = (TextView) view.findViewById(R.id.view_call_or_put);
        TextView tv_add_amount = (TextView) view.findViewById(R.id.tv_add_amount);
        //当前行情
        TextView tv_product_value = (TextView) view.findViewById(R.id.tv_product_value);

        ImageView view_product_direction = (ImageView) view.findViewById(R.id.view_product_direction);
        if (flagRrow == -1) {
            view_call_or_put.setText("PUT");
            view_call_or_put.setTextColor(getAppSource().getColor(R.color.color_F73535));
            view_account_state.setBackgroundResource(R.drawable.button_click_red);
            view_product_direction.setImageResource(R.mipmap.icon_put_red);
        } else {
            view_call_or_put.setText("CALL");
            view_call_or_put.setTextColor(getAppSource().getColor(R.color.color_01B448));
            view_account_state.setBackgroundResource(R.drawable.button_click_green);
            view_product_direction.setImageResource(R.mipmap.icon_call_green);
        }
        //行情刷新布局
        LinearLayout view_loading_layout = (LinearLayout) view.findViewById(R.id.view_loading_layout);
        ImageView view_product_icon = (ImageView) view.findViewById(R.id.view_product_icon);
        showProductIconLogic(getActivity(), selectProductaDtaBean.getSymbol(), view_product_icon);
        TextView view_product_name = (TextView) view.findViewById(R.id.view_product_name);
        view_product_name.setText(selectProductaDtaBean.getShowName());
        TextView view_product_time = (TextView) view.findViewById(R.id.view_product_time);
        TextView view_product_strike_price = (TextView) view.findViewById(R.id.view_product_strike_price);
        TextView view_product_amount = (TextView) view.findViewById(R.id.view_product_amount);
        TextView view_product_duration = (TextView) view.findViewById(R.id.view_product_duration);
        TextView view_product_current_value = (TextView) view.findViewById(R.id.tv_product_current_value);
        String tradeAmount = view_input.getText().toString().trim().replace(",", "");
        try {
            view_account_state.setText("CONFIRM ₹" + StringUtil.decimalFormat4(tradeAmount));
            view_product_amount.setText("₹ " + StringUtil.decimalFormat4(tradeAmount));

        } catch (NumberFormatException e) {
            view_account_state.setText("CONFIRM ₹" + amount);
            view_product_amount.setText("₹ " + amount);
            tradeAmount = amount + "";
            AppUtil.recordException(e);

        }


        String timeType = getTradeLimitTimeStr();
        view_product_duration.setText(timeType);
        TextView view_product_Profit = (TextView) view.findViewById(R.id.view_product_Profit);
        view.findViewById(R.id.view_tag).setOnClickListener(new TradePanelClickListener(this, 3));
        view_account_state.setOnClickListener(new TradePanelClickListener(this, 4));
        view.setOnClickListener(new ViewClickListener(4));
        // One-element arrays give the touch listener mutable down and up positions that persist
        // from one touch event to the next.
        final float[] downTouch = {0};
        final float[] upTouch = {0};
        view.setOnTouchListener(new TradeTouchListener(this, downTouch, upTouch, view));

        double TradeAmount = Double.parseDouble(tradeAmount);
        String profit = selectProductaDtaBean.getProfit();
        if (!TextUtils.isEmpty(profit)){
            String t = "" + (Double.parseDouble(profit) * TradeAmount);
            view_product_Profit.setText(StringUtil.percentageFormat(Double.parseDouble(profit)) + "(" + "₹" + StringUtil.decimalFormat4(t) + ")");
            //(您的账户将增加)
            String accout = "" + (Double.parseDouble(profit) * TradeAmount + TradeAmount);
            String s = "+₹" + StringUtil.decimalFormat4(accout);
            tv_add_amount.setText(s);
        }else{
            view_product_Profit.setText("--");
            tv_add_amount.setText("--");
        }


        openConfirmPopupWindow = new CommonPopupWindow.Builder(mActivity)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        view.findViewById(R.id.shadow_vv).setOnClickListener(new TradePanelClickListener(this, 5));

        openConfirmPopupWindow.setOnDismissListener(new TradeDismissListener(this, 1));
        try{
            // Outside the current fragment the method returns here, before the price task is
            // posted. Exceptions while showing are swallowed.
            if (!isCurrentFragment()) return ;
            openConfirmPopupWindow.showAtLocation(
                    (View) mActivity.findViewById(R.id.view_slect_line), Gravity.BOTTOM, 0, 0);

        }catch (Exception e){

        }


//		～视为到期价格
        String i_the_expiration_date = null;
        if (flagRrow == -1) {
            // close到期日文案
            String tv_is_down = getAppSource().getString(R.string.tv_is_down);
            i_the_expiration_date = String.format(tv_is_down, getTradeLimitTimeStr());


        } else {
            String tv_is_up = getAppSource().getString(R.string.tv_is_up);
            i_the_expiration_date = String.format(tv_is_up, getTradeLimitTimeStr());
        }

        final String i_the_expiration_date1 = i_the_expiration_date;
        // The price task also receives the popup's own loading layout and current value view.
        runnableCurrentLine = new PriceRefreshTask(this,
                view_loading_layout, view_product_time, view_product_strike_price,
                tv_product_value, i_the_expiration_date1, view_product_current_value);
        handler.post(runnableCurrentLine);

    }

    /**
     * Builds the product list popup around PopProductListNew, seeded with AppState's product list
     * and the current selection, and refreshes the list with the loading state shown. Sizing and
     * input mode follow initPopupWindow. Choices come back through TradeFragmentCallback code 11,
     * and dismissal goes to TradePopupDismissListener with the anchor icon.
     */
    private void showProductListPopupWindow(final ImageView toBe_ImageView) {
        refreshProductListWithModel(false);
        AnalyticsTracker.getInstance().trackEvent("showProductListDialog", "main", "loadComplete", null, null);
        productListNewPop = new PopProductListNew(mActivity,isLand());
		productListNewPop.setProductData(AppState.state.productList,selectProductaDtaBean);
		productListNewPop.setDialogCallback(new TradeFragmentCallback(this,11));
        if (isLand()){
            DetailPop detailPop = new DetailPop(getActivity());
            detailPop.setContentView(productListNewPop);
            int swidth = ScreenUtils.Width(MyContext.instance.getApplicationContext());
            float dptpfp = getActivity().getResources().getDisplayMetrics().density;
            int w = 0;
            if(dptpfp <= 1.68){
                w = CommonTools.dip2px(getActivity(),303);
            } else {
                w = CommonTools.dip2px(getActivity(), 240);
            }
            int popWith = (int) (swidth - w);
            if(sH==0){
                sH = ScreenUtils.Height(MyContext.instance.getApplicationContext());
            }
            if (productAreaH==0){
                productAreaH= vv_top_bg.getHeight();
            }
            detailPop.setHeight(sH-4-productAreaH);
            detailPop.setWidth(popWith);
            detailPop.setFocusable(true);
            detailPop.setOutsideTouchable(true);
            detailPop.setClippingEnabled(false);
            // From API 22 on, this landscape popup uses WindowUtils.applyCutoutMode, while
            // initPopupWindow calls configure.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                WindowUtils.applyCutoutMode(detailPop);
            }
            detailPop.setBackgroundDrawable(new ColorDrawable(0));
            detailPop.showAtAnchor(view_collectionproduct_gridView,3,0);
            mPopupWindow = detailPop;
        }else{
            mPopupWindow = new CommonPopupWindow.Builder(mActivity)
                    .setView(productListNewPop)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create();
            mPopupWindow.showAsDropDown(view_collectionproduct_gridView, 0, 0);
        }
        showBgShadow(mPopupWindow);
        resetSoftInputMode();
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.setOnDismissListener(new TradePopupDismissListener(this, toBe_ImageView));

        TDAnalytics.track("product_list_view");
        AnalyticsTracker.getInstance().trackEvent("showProductListDialog", "main", "loadComplete", null, null);
    }

    private void showPutViewAnimal(){
        if(viewPutAnimal != null){
            viewPutAnimal.setVisibility(View.VISIBLE);
            if (viewPutAnimal.lottieDrawable.isAnimating()) {
                return;
            }
            viewPutAnimal.playAnimation();
        }
    }



    /**
     * Only logs and tracks the event; no dialog is built here.
     */
    private void showReconnectDialog(){
        LogUtil.e("show reconnect dialog");
        AnalyticsTracker.getInstance().trackEvent("show_reconnect_dialog", "main", "response", null, null);

    }
    /**
     * Applies the stored chart type again: through the landscape selector in landscape, through
     * the portrait type switch otherwise.
     */
    public void checkLineType() {
        if (isLand()) {
            updateLandTypeSelect(mCurrentChartType);
        } else {
            showLineTypeSureClick(mCurrentChartType);
        }
    }

    /**
     * Opens the account switch popup. Any exception inside is swallowed, so a failure leaves no
     * popup. After the account icon is updated, the method returns early if the layout does not
     * inflate or this is not the current fragment.
     */
    private void showSwitchAccount() {


        try {


            updateAccountIcon(viewAmount, 1);
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View popView = inflater.inflate(ResourceIds.LayoutIds.view_pop, null);
            if (popView == null) {
                return;
            }

            if (!isCurrentFragment()) {
                return;
            }


            if (isLand()) {
                AnalyticsTracker.getInstance().trackEvent("landProductListDialog", "main", "loadStart", null, null);
                DetailPop pop = new DetailPop(getActivity());
                pop.setContentView(popView);
                pop.setWidth(CommonTools.dip2px(getActivity(), 250));
                pop.setFocusable(true);
                pop.setOutsideTouchable(true);
                pop.setBackgroundDrawable(new ColorDrawable(0));
                pop.showAtAnchor(viewSwitch, 4, 4);
                mPopupWindowLoading = pop;

                AnalyticsTracker.getInstance().trackEvent("landProductListDialog", "main", "loadComplete", null, null);

            } else {

                mPopupWindowLoading = new CommonPopupWindow.Builder(mActivity).setView(popView).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();

                // The first child of the content view anchors the bottom-aligned popup; without
                // one, nothing is shown.
                View viewGroup = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
                if (viewGroup == null) {
                    return;
                }

                mPopupWindowLoading.showAtLocation(viewGroup, Gravity.BOTTOM, 0, 0);
            }

            // The background shadow is used in portrait only.
            if (!isLand()) {
                showBgShadow(mPopupWindowLoading);
            }


            mPopupWindowLoading.setOnDismissListener(new TradeDismissListener(this, 0));

            View view_pop_top = popView.findViewById(ResourceIds.ViewIds.view_pop_top);
            TextView view_select_demo_refill = popView.findViewById(ResourceIds.ViewIds.view_select_demo_refill);//点击重填账户
            TextView view_open_registere = popView.findViewById(ResourceIds.ViewIds.view_open_registere);//开启真实账号
            TextView view_open_account = popView.findViewById(ResourceIds.ViewIds.view_open_account);//开启真实账号
            RelativeLayout layout_demo_content = popView.findViewById(ResourceIds.ViewIds.layout_demo_content);
            RelativeLayout layout_real_content = popView.findViewById(ResourceIds.ViewIds.layout_real_content);
            TextView view_select_balance = popView.findViewById(ResourceIds.ViewIds.view_select_balance);
            TextView view_unregistered_layout = popView.findViewById(ResourceIds.ViewIds.view_unregistered_layout);
            TextView view_error_msg = popView.findViewById(ResourceIds.ViewIds.view_error_msg);
            LinearLayout view_balance_layout = popView.findViewById(ResourceIds.ViewIds.view_balance_layout);


            RelativeLayout view_loading_layout01 = popView.findViewById(ResourceIds.ViewIds.view_loading_layout01);
            RelativeLayout view_loading_layout02 = popView.findViewById(ResourceIds.ViewIds.view_loading_layout02);

            LottieAnimationView view_lottie_star = popView.findViewById(ResourceIds.ViewIds.view_lottie_star);


            ImageView view_select_point = popView.findViewById(ResourceIds.ViewIds.view_select_point);
            ImageView view_demo_select_point = popView.findViewById(ResourceIds.ViewIds.view_demo_select_point);
            TextView view_demo_select_balance = popView.findViewById(ResourceIds.ViewIds.view_demo_select_balance);

            final ImageView view_select_account_img = (ImageView) popView.findViewById(ResourceIds.ViewIds.view_select_account_img);

            LinearLayout view_select_account_layout = (LinearLayout) popView.findViewById(ResourceIds.ViewIds.view_select_account_layout);
            view_select_account_layout.setOnClickListener(new TradePanelClickListener(this, 0));

            view_pop_top.setOnClickListener(new TradePanelClickListener(this, 1));

            final ImageView view_select_demo_img = (ImageView) popView.findViewById(ResourceIds.ViewIds.view_select_demo_img);

            LinearLayout view_select_demo_layout = (LinearLayout) popView.findViewById(ResourceIds.ViewIds.view_select_demo_layout);
            view_select_demo_layout.setOnClickListener(new TradePanelClickListener(this, 2));

            removeTouchEffects(view_select_account_layout, view_open_registere, view_open_account, view_select_demo_layout);
            View[] views1 = {view_select_account_layout, view_open_registere, view_open_account, view_select_demo_layout};

            initViewTouchEffects(views1);

            TextView view_loading01 = popView.findViewById(ResourceIds.ViewIds.view_loading01);
            TextView view_loading02 = popView.findViewById(ResourceIds.ViewIds.view_loading02);
            TextView view_loading03 = popView.findViewById(ResourceIds.ViewIds.view_loading03);


            // The placeholder animation runs only once initData has created the skeleton loader.
            if (broccoli != null) {
                viewLoadAnim(ResourceIds.DrawableIds.white_bar, view_loading01, view_loading02, view_loading03);
            }


            // accountMode 0 shows the demo account as selected. Any other value is forced to 1 and
            // shows the real account.
            if (accountMode == 0) {
                view_select_point.setImageResource(ResourceIds.DrawableRes.icon_account_unselect);

                view_demo_select_point.setImageResource(ResourceIds.DrawableRes.icon_account_select);

                accountMode = 0;


                if (viewAccountName != null) {
                    viewAccountName.setText("Demo account");
                    viewAccountName.setTextColor(Color.parseColor("#FFFF7800"));
                }

                if (balanceDataBean != null && viewAmount != null) {
                    initViewBalance(balanceDataBean.getSimulation() == null ? "0.00" : balanceDataBean.getSimulation());
                }


                if (isUserLogin()) {
                    layout_real_content.setBackgroundResource(ResourceIds.DrawableIds.selector_account_bg);
                } else {
                    layout_real_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_bg_checked);
                }


                if (isLand()) {
                    layout_demo_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_demo_land_bg);
                    layout_real_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_bg_normal);
                } else {
                    layout_demo_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_bg_normal);
                }

            } else {
                accountMode = 1;
                view_demo_select_point.setImageResource(ResourceIds.DrawableRes.icon_account_unselect);
                view_select_point.setImageResource(ResourceIds.DrawableRes.icon_account_select);
                if (viewAccountName != null) {
                    viewAccountName.setText("Real account");
                    viewAccountName.setTextColor(Color.parseColor("#20b972"));
                }

                if (balanceDataBean != null && viewAmount != null) {
                    initViewBalance(balanceDataBean.getBalance() == null ? "0.00" : balanceDataBean.getBalance());
                }

                if (isLand()) {
                    layout_demo_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_bg_checked_land);
                    layout_real_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_bg_normal);
                } else {
                    layout_demo_content.setBackgroundResource(ResourceIds.DrawableIds.selector_account_bg);
                    layout_real_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_bg_normal);
                }

            }


            // haveSetCacheBalance is reset before the binder starts filling the popup from the
            // balance request.
            haveSetCacheBalance = false;
            AccountBalanceBinder dataBinder = new AccountBalanceBinder(this, view_loading01, view_loading02, view_loading03, view_loading_layout02, view_loading_layout01, view_select_demo_refill, view_demo_select_balance, view_select_balance, view_balance_layout
                    , view_unregistered_layout, view_open_registere, view_open_account, layout_real_content, layout_demo_content, view_demo_select_point, view_select_point, view_lottie_star, view_error_msg);
            getUserInfoBalance(dataBinder);


        } catch (Exception e) {
        }
    }

    /**
     * Opens the confirmation for the current orientation. It does nothing without a selected
     * product or an activity, or while the portrait confirmation is already showing.
     */
    private void shwoOpenConfirmWind() {


        if (selectProductaDtaBean == null) {
            return;
        }


        if (this.openConfirmPopupWindow != null && this.openConfirmPopupWindow.isShowing()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        if (isLand()) {
            showLandConfirmView();
        } else {
            showPortConfirmView();
        }


    }


    /**
     * When the chart holds no open orders, the pending-order animation stops and the direction
     * buttons are enabled again.
     */
    public void checkDownOrderLoading() {
        if (kChartFrameLayout != null && kChartFrameLayout.getOrderListSize() == 0) {
            cancelCallPutAnimal();
        }
    }

    /**
     * 停自动
     */
    private void stopAutoChangeAmount(boolean flage) {
        try {


            // true removes the add repeat (addRunnable) and false the remove repeat
            // (deleteRunnable). The shared counter number goes back to 0 in both cases.
            if (flage) {


                handler.removeCallbacks(addRunnable);


            } else {
                handler.removeCallbacks(deleteRunnable);


            }

            number.set(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //增加数量
    private void updateAmount(int type) {
        //减少数量


        if (selectProductaDtaBean == null) {
            return;
        }


        if (view_input == null) {
            return;
        }

        // type 0 comes from the remove button and 1 from add. getInputAmount computes the new text
        // from the comma-free amount, and the button states are checked again afterwards.
        String money = view_input.getText().toString().trim();
        money = money.replace(",", "");//去掉逗号
        view_input.setText(getInputAmount(type, money));

        //处理按钮显示和隐藏
        checkViewRemoveAndAddStatus();


    }


    /**
     * Fills the list popup from one category list, filtered by the search text. It needs the popup
     * views from initPopupWindow, editProductAssets in particular. A new ProductAdapter is created
     * on every call.
     */
    private void updateProductType(List<ProductDataBean> dataResult) {


        //校验资产显示
        checkProductClassification();
        //校验横屏选择的合约信息
        checkProductLandView();

        String assetName = editProductAssets.getText().toString().trim();

        List<ProductDataBean> unRepeat = new ArrayList<>();
        ProductDataBean bean = null;

        // Matching is a case-insensitive substring search on the show name, plus symbol aliases.
        // "XA" matches GOLD and SILVER because "XAU" and "XAG" both contain it, and "BT" matches
        // BITCOIN. An empty search keeps the whole list, and products with no name pass any
        // search.
        if (!TextUtils.isEmpty(assetName) && dataResult.size() > 0) {
            assetName = assetName.toUpperCase();
            for (int i = 0; i < dataResult.size(); i++) {
                bean = dataResult.get(i);
                String productName = "";
                if (!TextUtils.isEmpty(bean.getShowName())) {
                    productName = bean.getShowName().toUpperCase();
                }

                // 名称为空的合约也保留
                if (TextUtils.isEmpty(productName)
                        || productName.contains(assetName)
                        //支持金银
                        || ("XAU".contains(assetName) && productName.equals("GOLD"))
                        || ("XAG".contains(assetName) && productName.equals("SILVER"))
                        || ("BTC".contains(assetName) && productName.equals("BITCOIN"))
                        || ("ETH".contains(assetName) && productName.equals("ETHEREUM"))
                        || ("XRP".contains(assetName) && productName.equals("RIPPLE"))) {
                    unRepeat.add(bean);
                }
            }


        } else {
            unRepeat.addAll(dataResult);
        }


        if (showList == null) {
            showList = new ArrayList<>();
        }
        showList.clear();

        // With no match, the empty hint shows and both the list and the profit header are hidden.
        if (unRepeat.size() == 0) {
            tvProductEmpty.setVisibility(View.VISIBLE);
            lvPopWindowList.setVisibility(View.GONE);
            llt_asset_profit.setVisibility(View.GONE);

        } else {
            tvProductEmpty.setVisibility(View.GONE);
            lvPopWindowList.setVisibility(View.VISIBLE);
            llt_asset_profit.setVisibility(View.VISIBLE);
            showList.addAll(unRepeat);

        }

        if (lvPopWindowList != null) {
            productAdapter = new ProductAdapter(getActivity(), showList, selectProductaDtaBean);
            lvPopWindowList.setVerticalScrollBarEnabled(false);
            lvPopWindowList.setAdapter(productAdapter);

            checkRecyclerViewWindow();
        }
    }


    /**
     * 切换合约
     */
    @Override
    public void ChangeProduct() {
        initDefuProductDataBean();
    }


    /**
     * 增加下单时间
     */
    public void addTradeLimitTime() {
        // Moves the selection one step forward in tradeLimitList. With four entries and index 1
        // selected, the result is index 2, and the last entry stays selected. If several entries
        // are marked, the last marked one counts. With none marked, index 1 is chosen (index 0 in
        // a one-entry list). An empty list disables both buttons.
        if (tradeLimitList == null || tradeLimitList.size() == 0) {
            disEnableTimeAdd();
            disEnableTimeRemove();
        } else {

            int temp = 0;
            for (int i = 0; i < tradeLimitList.size(); i++) {
                LimitTradeTimeBean bean = tradeLimitList.get(i);
                if (bean.isSelect()) {
                    temp = i;
                }
                bean.setSelect(false);
            }


            //数组越界处理
            temp = Math.min(tradeLimitList.size() - 1, temp + 1);
            tradeLimitList.get(temp).setSelect(true);
            currentLimitTradeTimeBean = tradeLimitList.get(temp);
            updateViewByChangeTradeTime();

            AnalyticsTracker.getInstance().trackEvent("view_trade_time_add", "tradeFragment", "click", "timeUnit:" + currentLimitTradeTimeBean.getTimeUnit() + "," + "timeUnitType:" + currentLimitTradeTimeBean.getTimeUnitType(), null);
        }

    }


    /**
     * Ends the pending-order state. The shared timer is cancelled and set to null so the next
     * order builds a new one, both animations are hidden and both direction buttons are enabled
     * again.
     */
    @Override
    public void cancelCallPutAnimal() {

        super.cancelCallPutAnimal();

        final CountDownManager downOrderCountdownTimer = CountDownManager.getInstance();
        if (downOrderCountdownTimer.countDownTimer != null) {
            downOrderCountdownTimer.countDownTimer.cancel();
            downOrderCountdownTimer.countDownTimer = null;
        }

        cancelCallViewAnimal();
        cancelPutViewAnimal();
        if (view_downarrow != null) {
            view_downarrow.setEnabled(true);
        }
        if (view_uparrow != null) {
            view_uparrow.setEnabled(true);
        }
    }

    /**
     * When the product's oneClick is "0", the switch is redrawn and dimmed to alpha 80, and
     * onClick then shows the auto-buy dialog instead of toggling. Any other value, or none, shows
     * the switch at full alpha.
     */
    @Override
    public void checkCbStatus() {

        super.checkCbStatus();
        if (isActivityIsDestroy() || viewOpenCloseIcon == null) {
            return;
        }
        if (selectProductaDtaBean != null && selectProductaDtaBean.getOneClick() != null && selectProductaDtaBean.getOneClick().equals("0")) {
            updateOneClickView();

            viewOpenCloseIcon.setImageAlpha(80);
        } else {
            viewOpenCloseIcon.setImageAlpha(255);

        }


    }


    /**
     * 用户kyc信息获取
     *
     */
    @Override
    public void checkKycFloatView() {
        super.checkKycFloatView();
        try {
            UserKycInfoBean userKycInfoBean = MyContext.instance.getKycInfo();
            if (isUserLogin()) {
                if (!userKycInfoBean.isRequestSuccess()) {
                    final TradeFragmentCallback viewDataResultListener = new TradeFragmentCallback(this, 10);
                    KycVerificationPresenter tradeHistoryPresenter = new KycVerificationPresenter(viewDataResultListener);
                    tradeHistoryPresenter.requestKycInfo(MyContext.instance.getCommonParams());
                } else {
                    if (!userKycInfoBean.isShowTradeFloat()) {
                        if (relativeKycFloatView != null) {
                            relativeKycFloatView.setVisibility(View.GONE);
                        }
                        return;
                    } else {
                        if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
                            if (relativeKycFloatView != null) {
                                relativeKycFloatView.setVisibility(View.GONE);
                            }
                        } else {
                            if (relativeKycFloatView != null) {
                                relativeKycFloatView.setVisibility(View.VISIBLE);
                            }

                            // Built once: alpha pulses between 0.4 and 1.0 over one second,
                            // reversing direction each time, with no end.
                            if (kycViewAnimation == null) {
                                kycViewAnimation = new AlphaAnimation(0.4f, 1.0f);
                                kycViewAnimation.setDuration(1000);
                                kycViewAnimation.setRepeatCount(Animation.INFINITE);//动画的重复次数
                                kycViewAnimation.setRepeatMode(Animation.REVERSE);   //设置反方向执行
                            }

                            if (tvKycBg != null) {
                                // Clearing first makes the pulse start over each time the banner
                                // is checked.
                                tvKycBg.clearAnimation(); //先用clearAnimation()清除动画
                                tvKycBg.startAnimation(kycViewAnimation); //开始动画
                            }

                        }
                    }

                }
            } else {
                userKycInfoBean.setRequestSuccess(false);
                if (relativeKycFloatView != null) {
                    relativeKycFloatView.setVisibility(View.GONE);
                }
            }

        } catch (Exception ed) {
        }


    }


    @Override
    public void checkCollectionView() {
        if (view_collectionproduct_gridView != null) {
            view_collectionproduct_gridView.setVisibility(View.VISIBLE);
        }
    }


    //处理输入框数据
    @Override
    public void checkInputAmount() {

        if (view_input == null) {
            return;
        }

        //处理输入框数据获取
        if (selectProductaDtaBean == null) {
            return;
        }


        // inputData keeps the text as it was before any reset below, so both limit checks compare
        // the original value.
        String inputData = view_input.getText().toString().replace(",", "");

        boolean isRealUser = isRealUser();
        String currentDefaultValue = selectProductaDtaBean.getDefaultAmount(!isRealUser);


        if (TextUtils.isEmpty(currentDefaultValue)) {
            currentDefaultValue = "20";
        }
        //去后边的0
        BigDecimal bigDecimal = new BigDecimal(currentDefaultValue);
        if (bigDecimal.signum() == 0) {
            bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            bigDecimal = bigDecimal.stripTrailingZeros();
        }

        currentDefaultValue = bigDecimal.toPlainString();


        String currentMinValue = selectProductaDtaBean.getMinAmount(!isRealUser);
        // inputData has its commas removed and must then parse as a double. A value below the
        // minimum is reset to the default rather than raised to the minimum.
        if (!TextUtils.isEmpty(currentMinValue) && Double.parseDouble(inputData) < Double.parseDouble(currentMinValue)) {
            if (view_input != null) {
                view_input.setText(currentDefaultValue);
            }
        }

        String currentMaxValue = selectProductaDtaBean.getMaxAmount(!isRealUser);

        // On any account other than real (switch_account_type 1), the maximum is fixed at 5000, so
        // a demo input of 6000 is replaced by the default.
        int accountType = SharePreferenceUtil.getInt("switch_account_type", 0);
        //演示账号的最大值写死
        if (accountType != 1) {
            currentMaxValue = "5000";
        }

        if (!TextUtils.isEmpty(currentMaxValue) && Double.parseDouble(inputData) > Double.parseDouble(currentMaxValue)) {
            if (view_input != null) {
                view_input.setText(currentDefaultValue);
            }
        }

    }

    /**
     * Theme 2 marks the light option as selected; any other theme marks dark.
     */
    public void checkLandTheme() {
        if (AppUtil.getThemeSetting() == 2) {
            img_light_theme.setImageResource(ResourceIds.DrawableRes.icon_light_theme_select);
            img_dark_theme.setImageResource(ResourceIds.DrawableRes.icon_dark_theme_unselect);
            layout_light_theme.setSelected(true);
            layout_dark_theme.setSelected(false);
        } else {
            img_light_theme.setImageResource(ResourceIds.DrawableRes.icon_light_theme_unselect);
            img_dark_theme.setImageResource(ResourceIds.DrawableRes.icon_dark_theme_select);
            layout_light_theme.setSelected(false);
            layout_dark_theme.setSelected(true);

        }
    }

    /**
     * Toggles between themes 1 and 2; any current value other than 1 switches to 2.
     */
    public void changeTheme() {
        int theme = AppUtil.getThemeSetting() == 1 ? 2 : 1;

        AnalyticsTracker.getInstance().trackEvent("theme_button", "main", "click", "current theme:" + (theme == 2 ? "light" : "dark"), null);

        changeAppTheme(theme);
    }

    /**
     * Stores the theme first so the recreated activity reads it, then applies it and recreates,
     * unless the activity is already finishing or destroyed.
     */
    public void changeAppTheme(int theme) {
        SharePreferenceUtil.put("theme_2win", theme);

        HomeFragmentActivity activity = (HomeFragmentActivity) getActivity();

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.setTheme(AppUtil.getThemeResId());
            MyContext.instance.needRefresh = false;
            activity.recreate();
        }
    }

    /**
     * Colours the category tabs for productTypeFlag. It returns without touching anything until
     * every popup view exists and a product is selected.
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
        // ch marks the selected tab and cl the others. Landscape, and the light theme (2), swap in
        // their own drawables and colours.
        int ch = DrawableIds.view_circle_tab_product;
        int cl = DrawableIds.view_circle_tab_default_product;
        int white = getAppSource().getColor(ColorResources.white);
        int color_tv_num = getAppSource().getColor(ColorResources.color_557795);
        int color_tv_line = getAppSource().getColor(ColorResources.color_01DAF8);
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
        // With flag 0, the flash tab takes the line colour in landscape and white in portrait, and
        // no category is marked. Flags 1 to 6 mark exactly one category; any other flag leaves all
        // colours as they are.
        if (productTypeFlag == 0) {
            if (isLand()) {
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
     * Landscape only: marks the icon for productTypeFlag and writes each category's product count,
     * or "0" for a list that is null. The counts are skipped unless all six count views exist.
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
                long time = 0;
                try {
                    // nextDay must be a number; otherwise time stays 0, and 0 is what gets
                    // formatted.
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

                // The suggestion comes from getProductListFirstOpenItem with the current product's
                // id. When none is found, the suggestion keeps its space as INVISIBLE.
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
                        EventDispatcher.getInstance().post(
                                new EventResultController<>(
                                        5,
                                        selectProductaDtaBean
                                )
                        );
                    }
                    layoutProductOpenDetail.setVisibility(View.GONE);
                }
            } else {
                if (scrollOpenDetail != null) {
                    if (scrollOpenDetail.getVisibility() == View.GONE) {
                        return;
                    } else if (scrollOpenDetail.getVisibility() == View.VISIBLE) {
                        //交易页面_产品_已开市
                        EventDispatcher.getInstance().post(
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

    /**
     * Aligns the controls with the duration unit. A seconds duration labels the short interval
     * radio "1 min" and moves interval 3 to 1. A minutes duration labels it "3 min" and moves 1 to
     * 3. Example: a 30 s duration with interval 3 switches the chart to interval 1.
     */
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
        checkTradeLimitTime();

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
     * Rebuilds tradeLimitList from the selected product, then selects the closest match to the
     * current duration. When nothing matches, currentLimitTradeTimeBean keeps its old value.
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
     * Dims remove when the amount is at or below the minimum, and dims add when the amount reaches
     * the smaller of the maximum and the current balance. With minimum 20, maximum 5000 and
     * balance 300: 300 dims add, 20 dims remove, and 100 enables both. An empty amount changes
     * nothing. Any exception, such as an unparsable balance, is swallowed and the flags stay as
     * they were.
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
                if (TextUtils.isEmpty(leastAmount)) {
                    leastAmount = "20";
                }
                if (TextUtils.isEmpty(maxleastAmount)) {
                    maxleastAmount = "5000";
                }
                TextUtils.isEmpty(defAmount);
                double amountMaxBigger = Double.parseDouble(maxleastAmount);
                double currentAccount = Double.parseDouble(getCurrentBalance());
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
     * Clears cached lines and chart entries, then hides the chart's line, result, order start,
     * order end and label overlays. The chart part is skipped while no chart layout exists.
     */
    @Override
    public void clearChart() {
        super.clearChart();
        clearLineCacheList(-1L);
        if (kChartFrameLayout != null) {
            entryModelList.clear();
            kChartFrameLayout.clearChart();
            kChartFrameLayout.clearChart();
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



    /**
     * Restores the settings savaLineParams stored: chart type 1 and interval 3 when absent, and
     * the trade duration from its JSON. A missing or unparsable duration falls back to the
     * one-minute default.
     */
    public void getLineParams() {
        mCurrentChartType = (int) SharePreferenceUtil.get("lineType", 1);
        mCurrentTimeLineType = (int) SharePreferenceUtil.get("lineShowTime", 3);
        String json = (String) SharePreferenceUtil.get("time_limit_type_bean", "");
        if(TextUtils.isEmpty(json)){
            initDefaultTimeLimitBean();
        }else {
            try {
                currentLimitTradeTimeBean = GsonUtil.fromJson(json, LimitTradeTimeBean.class);
            }catch(Exception e){
                initDefaultTimeLimitBean();
            }
        }
    }

    /**
     * Requests the proportion for the call/put bar, with the result in TradeFragmentCallback code
     * 6. An empty argument sends nothing, and the presenter is built here if none exists yet.
     */
    public void getProportion(String symbol) {
        if (TextUtils.isEmpty(symbol)) return;
        if (uiViewHomeDataPresenter == null) {
            uiViewHomeDataPresenter = new UIViewHomeDataPresenter();
        }
        uiViewHomeDataPresenter.getProportion(symbol, new TradeFragmentCallback(this,6));

    }

    @Override
    public <T> void getAccountBalance() {
        super.getAccountBalance();
        getUserBalance(new TradeFragmentCallback(this,4));
    }

    /**
     * For logged-in users, restrictions already cached in AppState are reused; otherwise they are
     * requested, with the result in TradeFragmentCallback code 9. Logged-out users request
     * nothing.
     */
    @Override
    public void getMinDeposit() {
        super.getMinDeposit();
        if(!isUserLogin()){
            return;
        }
        TransactionRestrictionsDataBean transactionRestrictionsDataBean = AppState.state.transactionRestrictions;
        if(transactionRestrictionsDataBean != null){
            transactionRestrictionsBean = transactionRestrictionsDataBean;
            return;
        }
        getTransactionData(new TradeFragmentCallback(this,9));
    }

    /**
     * Entry point for the page. The chart layout and the skeleton loader are created before
     * initPage, because its loading and clearing steps use them. A logged-in user with no stored
     * account type defaults to the real account (1). The handler then schedules the time line,
     * runnableCurrent and productCheckRunnable after one second, and quotationListRunnable after
     * ten.
     */
    @Override
    public void initData() {

        binding = (TradeMainBinding) super.baseBinding;
        initBindingView();
        // A missing chart container means the binding supplied no views, so loading stops after
        // the event is logged.
        if (viewChartContainer == null) {
            EventTracker.trackEvent("main_start", "main", "loadStart", "binder is null", null);
            return;
        }
        populaList = new ArrayList<>();
        EventTracker.trackEvent("main_start", "main", "loadStart", null, null);
        this.view_lottie_chart_container = (ChartLoadingView) view.findViewById(ViewIds.view_lottie_chart_container);
        initAnim();
        if(isUserLogin()&&!SharePreferenceUtil.contains("switch_account_type")) {
            SharePreferenceUtil.put("switch_account_type", 1);
        }
        initPresenter();
        kChartFrameLayout = new KChartFrameLayout(mActivity);
        viewChartContainer.addView(kChartFrameLayout);
        initCollectAdapter();
        getCollectionProList = new ArrayList<>();
        broccoli = new SkeletonLoader();
        initPage();
        initTouchEffects();
        initListener();
        if (handler != null) {
            initTimeLine(mCurrentTimeLineType, runnable,1000);
            handler.postDelayed(runnableCurrent, 1000);
            handler.postDelayed(productCheckRunnable, 1000);
            handler.postDelayed(quotationListRunnable, 10000);
        }
        firebaseInit();
        requestProductList(null);
        timeLineCacheList = Collections.synchronizedList(timeLineCacheList); // 使用线程安全的 List
        initOneClick();
        showMainAccountDialog();
        requestKeyboardAmountList();
        AnalyticsTracker.getInstance().logEvent("main_start", "main", "loadComplete", null, null);

    }



    // Returns the entry with the same limit type, or otherwise the closest available one.
    public LimitTradeTimeBean findNearestLimitTime(LimitTradeTimeBean recentLimitTime) {
        if(tradeLimitList==null) return null;
        if(recentLimitTime==null){
            return null;
        }
        LimitTradeTimeBean recentLimit = null;
        List<LimitTradeTimeBean> secondTypeList = new ArrayList<>();
        List<LimitTradeTimeBean> mTypeList = new ArrayList<>();
        for (LimitTradeTimeBean limitTradeTimeBean : tradeLimitList) {

            if ("s".equals(limitTradeTimeBean.getTimeUnitType())) {
                secondTypeList.add(limitTradeTimeBean);
            } else if ("m".equals(limitTradeTimeBean.getTimeUnitType())) {
                mTypeList.add(limitTradeTimeBean);
            }
            if (limitTradeTimeBean.getLimitType() == recentLimitTime.getLimitType()) {
                recentLimit = limitTradeTimeBean;
            }
        }
        // Fallback when no entry has the same limit type. If only seconds or only minutes entries
        // exist, the first of that kind is taken. If both kinds exist, the entry closest in
        // seconds wins, the earliest on a tie: a saved 120 against 30 s, 60 s and 300 s picks 60
        // s. With neither kind present the result is null.
        if (recentLimit == null) {
            boolean noSec = secondTypeList.isEmpty();
            boolean noMin = mTypeList.isEmpty();
            if (!noSec && noMin) {
                recentLimit = secondTypeList.get(0);
            } else if (!noMin && noSec) {
                recentLimit = mTypeList.get(0);
            } else if (!noSec && !noMin) {
                int minDifference = Integer.MAX_VALUE;
                for (LimitTradeTimeBean limitTradeTimeBean : tradeLimitList) {
                    int difference = Math.abs(limitTradeTimeBean.getLimitType() - recentLimitTime.getLimitType());
                    if (difference < minDifference) {
                        minDifference = difference;
                        recentLimit = limitTradeTimeBean;
                    }
                }
            }
        }
        return recentLimit;
    }

     /**
      * Copies views out of the binding. The binding's property names do not follow the field
      * names, so this mapping is the reference for which view is which. Each clickable view is
      * sent to onClick, which tells them apart by id. Only viewSwitch and viewAccountState are
      * null-checked here.
      */
     public void initBindingView() {
        binding = (TradeMainBinding) baseBinding;
        viewAccountName = binding.tvOpen;
        viewAmount = binding.tvLabel1;
        viewSwitch = binding.llCard;
        viewAccountState = binding.tvClose;
        topLineView = binding.viewDivider;
        viewOpenCloseIcon = binding.ivLogo;
        view_img_graphics = binding.ivClose;
        view_select_time_text = binding.tvErrorDesc;
        view_remove = binding.ivError;
        view_add = binding.ivArrow;
        view_input = binding.autofitTitle;
        view_collectionproduct_gridView = binding.recyclerList;
        viewChartContainer = binding.frameLayout;
        view_uparrow = binding.relativeCard;
        view_downarrow = binding.relativeTabs;
        viewPutAnimal = binding.lottieSuccess;
        viewCallAnimal = binding.lottieLoading;
        chart_container_loading_layout = binding.relativeLayout;
        img_loading_icon = binding.ivCoin8;
        layout_socket_reconnect = binding.llRow11;
        tvReConnect = binding.tvVolume;

        viewGroup = binding.radioGroupTabs;
        layout_product_close = binding.llRow9;
        viewCloseSuggest = binding.tvHint;
        viewCloseSuggestProduct = binding.tvFooter;
        scrollOpenDetail = binding.scrollMain;
        layoutProductOpenDetail = binding.llRow10;
        viewOpenTime = binding.tvStatus;
        viewSuggest = binding.tvSecondary;
        viewSuggestProduct = binding.tvTertiary;
        relativeKycFloatView = binding.constraintRoot;
        tvCompleteNow = binding.tvCompleteNow;
        tvKycBg = binding.tvChange;
        layout_change_theme = binding.llRow1;
        layout_change_chart = binding.llTop;
        icon_chart_type = binding.ivCoin1;
        layout_change_screen = binding.llMiddle;
        view_radio_1_3 = binding.radioOption;
        view_trade_time_loading = binding.tvCardValue;
        view_trade_time_subtract = binding.ivCardIcon;
        layout_trade_time = binding.llRow13;
        layout_time = binding.llRow12;
        view_trade_time_add = binding.ivCard;
        tv_trade_time = binding.tvLow;
        view_percent = binding.percentBar;
        vv_shadow = binding.viewSpacer1;
        layout_light_theme = binding.llRow8;
        layout_dark_theme = binding.llRow6;
        img_dark_theme = binding.ivCoin4;
        img_light_theme = binding.ivCoin6;
        layout_bottom = binding.relativeRoot;

        tv_date_time = binding.tvAmount;
        vv_top_bg = binding.viewSpacer2;
        tv_expected_profit_amount = binding.tvPrice;
        tv_expected_profit = binding.tvBalance;
        blurView = binding.blurView;
        view_img_loading = binding.tvNote;
        view_time_loading = binding.tvCardTitle;
        view_input_loading = binding.tvRight;
        view_openbutton_loading = binding.tvDetail;
        view_red_loading = binding.tvError;
        view_blue_loading = binding.tvValue;
        view_slect_line = binding.llError;
        view_slect_time = binding.llInfo;

        view_red_lilv = binding.tvWarning;
        view_red_img = binding.ivWarning;
        tvRedDes = binding.tvHigh;
        view_blue_bili = binding.tvLabel2;
        view_blue_bili_img = binding.ivIcon;
        tvBlueDes = binding.tvTitle;
        view_open_button_text = binding.tvLeft;
        view_input_layout = binding.llBottom;
        layout_invest = binding.llRow7;
        layout_chart_line_type = binding.llRow5;
        layout_chart_candle_type = binding.llRow3;
        layout_chart_bars_type = binding.llRow2;
        layout_chart_ha_type = binding.llRow4;

        img_line_type = binding.ivCoin7;
        img_candle_type = binding.ivCoin3;
        img_bars_type = binding.ivCoin2;
        img_ha_type = binding.ivCoin5;
         if(viewSwitch!=null) {
             viewSwitch.setOnClickListener(this);
         }
        view_slect_line.setOnClickListener(this);
        view_slect_time.setOnClickListener(this);
        viewOpenCloseIcon.setOnClickListener(this);
        if(viewAccountState!=null){
            viewAccountState.setOnClickListener(this);
        }
        view_uparrow.setOnClickListener(this);
        view_downarrow.setOnClickListener(this);
        view_remove.setOnClickListener(this);
        view_add.setOnClickListener(this);
        view_input_layout.setOnClickListener(this);
        tvReConnect.setOnClickListener(this);
        layout_change_theme.setOnClickListener(this);
        layout_change_chart.setOnClickListener(this);
        view_trade_time_subtract.setOnClickListener(this);
        layout_trade_time.setOnClickListener(this);
        view_trade_time_add.setOnClickListener(this);
        layout_chart_line_type.setOnClickListener(this);
        layout_chart_candle_type.setOnClickListener(this);
        layout_chart_bars_type.setOnClickListener(this);
        layout_chart_ha_type.setOnClickListener(this);
        layout_dark_theme.setOnClickListener(this);
        layout_light_theme.setOnClickListener(this);
        layout_change_screen.setOnClickListener(this);
        // the KYC float view opens the one-screen KYC
        relativeKycFloatView.setOnClickListener(this);

    }
    /**
     * The collection list is horizontal and starts with position 0 selected; item callbacks go to
     * DelegatingHandler code 17.
     */
    public void initCollectAdapter(){
        ProductListAdapter adapter = new ProductListAdapter();
        adapter.selectPosition = 0;
        adapter.items = new ArrayList<>();
        adapter.context = TradeFragment.this.mActivity;
        collectProductAdapter = adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(TradeFragment.this.mActivity, LinearLayoutManager.HORIZONTAL, false);
        view_collectionproduct_gridView.setLayoutManager(layoutManager);
        view_collectionproduct_gridView.setAdapter(collectProductAdapter);
        collectProductAdapter.callback =new DelegatingHandler(this,17);
    }

    @Override
    public void hideLandConfirmOrderView() {
        if(confirmView!=null)
        confirmView.setVisibility(View.GONE);
    }

    /**
     * Returns "" without a selection, while getProductId returns null in the same case.
     */
    @Override
    public String getSelectedProduct() {
        if(selectProductaDtaBean!=null){
            return selectProductaDtaBean.getSymbol();
        }
        return "";
    }
    @Override
    public String getProductId() {
        if(selectProductaDtaBean == null) return null;
        return selectProductaDtaBean.getProductId();
    }
    @Override
    public int getInterval(){
        return getCurrentType();
    }
    @Override
    public int getChartType(){
        return mCurrentChartType;
    }
    @Override
    public String getInputAmountStr(){
        if(view_input==null) return "";
        return view_input.getText().toString();
    }

    /**
     * accountMode is set to 1 for the real account and 0 for the demo account. A null balance from
     * the server is shown as "0.00". When isShow is true the balance is only displayed, and no
     * analytics event is logged.
     */
    public void initAccountView(boolean isReal,boolean isShow) {
        String balance = "0.00";
        if (isReal) {
            accountMode = 1;
            viewAccountName.setText("Real account");
            viewAccountName.setTextColor(getAppSource().getColor(ColorResources.color_00C270));
            viewAccountState.setText(getString(AppStrings.tv_deposit));
           // The badge style depends on orientation: landscape uses white text on a filled
           // background, portrait a coloured outline.
           if(isLand()){
               viewAccountState.setTextColor(getAppSource().getColor(ColorResources.white));
               viewAccountState.setBackgroundResource(DrawableIds.bg_land_01b448_6);
           }else{
               viewAccountState.setTextColor(getAppSource().getColor(ColorResources.color_00C270));
               viewAccountState.setBackgroundResource(DrawableIds.bg_stroke_00c270_3);
           }
            // balanceDataBean must be set; initAccount returns before calling here when it is
            // null.
            initViewBalance(balanceDataBean.getBalance()!=null?balanceDataBean.getBalance():balance);
            if(!isShow) {
                AnalyticsTracker.getInstance().logEvent("real_account_balance", "main", "response", "real account balance:" + balanceDataBean.getBalance(), null);
            }
            // After the real balance is shown, the amount input is checked against the product's
            // general limits.
            switchCheckAmount();
        } else {
            accountMode = 0;
            viewAccountName.setText("Demo account");
            viewAccountName.setTextColor(getAppSource().getColor(ColorResources.color_FF7600));
            if(isLand()){
                viewAccountState.setText(getString(AppStrings.tv_deposit));
                viewAccountState.setTextColor(getAppSource().getColor(ColorResources.white));
                viewAccountState.setBackgroundResource(DrawableIds.bg_land_01b448_6);
            }else{
                viewAccountState.setText(getString(AppStrings.tv_deposit_real_money));
                viewAccountState.setTextColor(getAppSource().getColor(ColorResources.color_FF7600));
                viewAccountState.setBackgroundResource(DrawableIds.bg_storke_ff7600_3);
            }
            initViewBalance(balanceDataBean.getSimulation()!=null?balanceDataBean.getSimulation():balance);
            if(!isShow) {
                AnalyticsTracker.getInstance().logEvent("demo_account_balance", "main", "response", "demo account balance:" + balanceDataBean.getSimulation(), null);
            }
        }
    }

    public void hidePercent() {
        if(view_percent!=null){
            view_percent.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideBgShadow() {
        if(vv_shadow==null) return;
        vv_shadow.setVisibility(View.GONE);
    }

    @Override
    public void hideSc() {
        super.hideSc();
        if(isLand()){
            if(layoutProductOpenDetail!=null) {
                layoutProductOpenDetail.setVisibility(View.GONE);
            }
        }else{
            if(scrollOpenDetail!=null) {
                scrollOpenDetail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads the account balance; needShow and isLogin travel with the result listener.
     */
    @Override
    public void executeBalance(boolean isLogin, boolean needShow) {
        super.executeBalance(isLogin,needShow);
        LogUtil.e(TAG,"executeBalance。。。。。。"+isLogin);
        getUserInfoBalance(new com.bumptech.glide.manager.a_2(this,needShow,isLogin));
    }

    public <T> void getDemoBalance(ResetCallback callback) {
        getUserDemoBalance(new DemoResetListener(this,callback));
    }
    @Override
    public void downOrderPress() {
        super.downOrderPress();
        downOrder();
    }
    /**
     * Reverses loadingMarket: the trading controls return, clicks are allowed again, and the
     * skeleton placeholders are removed and hidden. An exception is recorded and the remaining
     * steps are skipped.
     */
    @Override
    public void closeloadingMarket(){
        super.closeloadingMarket();
        try {
            hideChartLoadingView();
            LogUtil.e("time_line animal gone");
            view_red_lilv.setVisibility(View.VISIBLE);
            view_red_img.setVisibility(View.VISIBLE);
            view_blue_bili.setVisibility(View.VISIBLE);
            view_blue_bili_img.setVisibility(View.VISIBLE);
            view_img_graphics.setVisibility(View.VISIBLE);
            view_select_time_text.setVisibility(View.VISIBLE);
            view_remove.setVisibility(View.VISIBLE);
            view_input_layout.setVisibility(View.VISIBLE);
            view_add.setVisibility(View.VISIBLE);
            viewOpenCloseIcon.setVisibility(View.VISIBLE);
            view_trade_time_subtract.setVisibility(View.VISIBLE);
            layout_trade_time.setVisibility(View.VISIBLE);
            view_trade_time_add.setVisibility(View.VISIBLE);
            checkCbStatus();
            view_open_button_text.setVisibility(View.VISIBLE);
            view_slect_line.setClickable(true);
            view_slect_time.setClickable(true);
            view_uparrow.setClickable(true);
            view_downarrow.setClickable(true);
            broccoli.removePlaceholder(this.view_img_loading);
            broccoli.removePlaceholder(this.view_time_loading);
            broccoli.removePlaceholder(this.view_input_loading);
            broccoli.removePlaceholder(this.view_trade_time_loading);
            broccoli.removePlaceholder(this.view_openbutton_loading);
            broccoli.removePlaceholder(this.view_red_loading);
            broccoli.removePlaceholder(this.view_blue_loading);
            tv_expected_profit_amount.setVisibility(View.VISIBLE);
            tv_expected_profit.setVisibility(View.VISIBLE);
            view_img_loading.setVisibility(View.GONE);
            view_time_loading.setVisibility(View.GONE);
            view_input_loading.setVisibility(View.GONE);
            view_trade_time_loading.setVisibility(View.GONE);
            view_openbutton_loading.setVisibility(View.GONE);
            view_red_loading.setVisibility(View.GONE);
            view_blue_loading.setVisibility(View.GONE);

        }catch (Exception e){
            AppUtil.recordException(e);
        }
    }

    /**
     * Duration label: 30 with unit "s" gives "30 " followed by tv_sec, and 5 with "m" gives "5 "
     * followed by tv_min. With no duration, the text is built from "1" and tv_min.
     */
    public String getTradeLimitTimeStr() {
        String min = getAppSource().getString(AppStrings.tv_min);
        String sec = getAppSource().getString(AppStrings.tv_sec);
        String tradeDealStr;
        if (currentLimitTradeTimeBean == null) {
            tradeDealStr =  EventTracker.concat("1", min);
        } else {
            int tradeShowTime = currentLimitTradeTimeBean.getTimeUnit();
            if("s".equals(currentLimitTradeTimeBean.getTimeUnitType())){
                tradeDealStr = tradeShowTime + " " + sec;
            }else{
                tradeDealStr = tradeShowTime + " " + min;
            }
        }
        return tradeDealStr;
    }

    // 默认交易时长 1 分钟
    public void initDefaultTimeLimitBean() {
        // limitType holds the duration in seconds, as initTradeLimitData computes it.
        currentLimitTradeTimeBean = new LimitTradeTimeBean();
        currentLimitTradeTimeBean.setTimeUnit(1);
        currentLimitTradeTimeBean.setTimeUnitType("m");
        currentLimitTradeTimeBean.setSelect(true);
        currentLimitTradeTimeBean.setLimitType(60);
    }

    /**
     * Resets the trading area before data arrives: the divider goes back to 1, the deposit badge
     * is styled, the interval radio is set from mCurrentTimeLineType and the chart-type icons are
     * refreshed.
     */
    @Override
    public void initLoad() {
        super.initLoad();
        bigDecimalDivider = new BigDecimal(1);

        if (viewAccountState != null) {
            viewAccountState.setVisibility(View.VISIBLE);
            if (isLand()) {
                viewAccountState.setText(getString(R.string.tv_deposit));
                viewAccountState.setTextColor(getAppSource().getColor(R.color.white));
                viewAccountState.setBackgroundResource(R.drawable.bg_land_01b448_6);

            } else if (SharePreferenceUtil.contains("user_info_data")) {
                // In portrait, the plain deposit text shows only for a stored user on account type
                // 1; every other portrait case shows the real-money prompt.
                if (SharePreferenceUtil.getInt("switch_account_type", 0) == 1) {
                    viewAccountState.setText(getString(R.string.tv_deposit));
                    viewAccountState.setTextColor(Color.parseColor("#20b972"));
                    viewAccountState.setBackgroundResource(R.drawable.bg_stroke_00c270_3);
                } else {
                    viewAccountState.setText(getString(R.string.tv_deposit_real_money));
                    viewAccountState.setTextColor(Color.parseColor("#FFFF7800"));
                    viewAccountState.setBackgroundResource(R.drawable.button_click_yellow_border);
                }
            } else {
                viewAccountState.setText(getString(R.string.tv_deposit_real_money));
                viewAccountState.setTextColor(Color.parseColor("#FFFF7800"));
                viewAccountState.setBackgroundResource(R.drawable.button_click_yellow_border);
            }
        }

        if (viewGroup != null) {
            // Intervals 1 and 3 share one radio; 5, 15 and 30 have their own, and any other value
            // checks nothing.
            if (mCurrentTimeLineType == 1 || mCurrentTimeLineType == 3) {
                viewGroup.check(R.id.view_radio_1_3);
            } else if (mCurrentTimeLineType == 5) {
                viewGroup.check(R.id.view_radio_5);
            } else if (mCurrentTimeLineType == 15) {
                viewGroup.check(R.id.view_radio_15);
            } else if (mCurrentTimeLineType == 30) {
                viewGroup.check(R.id.view_radio_30);
            }
            // The listener is set after check(), so this initial selection does not trigger it.
            viewGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 2));
        }

        if (isLand())
            checkLandTheme();//更新横屏主题

        updateViewByLineType();

        keyDj();
    }

    public void initPresenter() {
        uiViewHomeDataPresenter = new UIViewHomeDataPresenter(this);
        uiViewHomeDataPresenter.setExceptionInterface(this);
        uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        uiViewTopUpDataPresenter.setExceptionInterface(this);
    }

    /**
     * The click listeners set here for remove and add replace the onClick ones set in
     * initBindingView. Each button also gets a long-click listener and a touch listener, keyed 0
     * for remove and 1 for add.
     */
    public void initListener() {
        LogUtil.e(TAG, "initListener。。。。。。");

        view_input.addTextChangedListener(new AmountTextWatcher(this));
        kChartFrameLayout.setChartListener(new TradeFragmentCallback(this, 7));
        tvCompleteNow.setOnClickListener(new TradePanelClickListener(this, 14));
        view_remove.setOnClickListener(new ViewClickListener(this, 11));
        view_remove.setOnLongClickListener(new TradeLongClickListener(this, 0));
        view_remove.setOnTouchListener(new TradeFragmentTouchListener(this, 0));
        view_add.setOnClickListener(new ViewClickListener(this, 11));
        view_add.setOnLongClickListener(new TradeLongClickListener(this, 1));
        view_add.setOnTouchListener(new TradeFragmentTouchListener(this, 1));

    }

    public void initTouchEffects() {
        initViewTouchEffects(new View[]{viewSwitch, viewAccountState, tvReConnect, layout_change_chart, layout_change_theme, layout_change_screen, view_trade_time_subtract, view_trade_time_add});
    }

    /**
     * Each entry's limitType becomes its duration in seconds: 30 with "s" gives 30, and 2 with "m"
     * gives 120. Other unit types keep their limitType. All entries are deselected, and the list
     * stays empty when the product has none.
     */
    public void initTradeLimitData() {
        if (selectProductaDtaBean == null) {
            return;
        }
        if (tradeLimitList == null) {
            tradeLimitList = new ArrayList<>();
        }
        tradeLimitList.clear();
        List<LimitTradeTimeBean> tradeTimeRespList = selectProductaDtaBean.getTradeTimeRespList();
        if (tradeTimeRespList == null) {
            return;
        }
        for (int i = 0; i < tradeTimeRespList.size(); i++) {
            LimitTradeTimeBean bean = tradeTimeRespList.get(i);
            int timeUnit = bean.getTimeUnit();
            String timeUnitType = bean.getTimeUnitType();
            // 交易时长统一换算成秒
            if ("s".equals(timeUnitType)) {
                bean.setLimitType(timeUnit);
            } else if ("m".equals(timeUnitType)) {
                bean.setLimitType(timeUnit * 60);
            }
            bean.setSelect(false);
            tradeLimitList.add(bean);
        }
    }

    public boolean isTradeTimeUnitIsS() {
        if (currentLimitTradeTimeBean == null) {
            return false;
        }
        return "s".equals(currentLimitTradeTimeBean.getTimeUnitType());
    }

    /**
     * Requests older history for the chart. A repeat request for the same timestamp within 10
     * seconds is dropped: sent at t, a repeat at t+4 s is skipped and one at t+12 s goes out. A
     * new timestamp is always sent. lastRequestHisSendTime 0 means nothing has been sent yet.
     */
    public void kChart_loadMoreData(long lastRequestHistoryTime) {
        if (isActivityIsDestroy()) {
            return;
        }
        // 同一时间点的历史数据 10 秒内不重复请求
        if (this.lastRequestHistoryTime == lastRequestHistoryTime) {
            long elapsed;
            if (lastRequestHisSendTime != 0L) {
                elapsed = System.currentTimeMillis() - lastRequestHisSendTime;
            } else {
                elapsed = -1L;
            }
            if (elapsed != -1L && elapsed <= 10000L) {
                return;
            }
        }
        if (selectProductaDtaBean == null) {
            return;
        }
        lastRequestHisSendTime = System.currentTimeMillis();
        this.lastRequestHistoryTime = lastRequestHistoryTime;
        sendQuoHis(selectProductaDtaBean.getSymbol(), mCurrentTimeLineType, lastRequestHistoryTime,
                selectProductaDtaBean.getProductId());
    }

    @Override
    public int layoutID() {
        return R.layout.activity_home;
    }

    /**
     * Puts the trading area into its loading state: the overlay is shown, buttons are made
     * unclickable, controls are hidden and skeleton placeholders appear. closeloadingMarket
     * reverses it. The method returns at once if any of the four guarded views is missing.
     */
    @Override
    public void loadingMarket() {
        super.loadingMarket();
        if (view_slect_line == null || view_slect_time == null || view_uparrow == null || view_downarrow == null) {
            return;
        }
        try {
            // 关闭圆点效果
            showChartLoadingView(false);
            // 禁止按钮点击
            view_slect_line.setClickable(false);
            view_slect_time.setClickable(false);
            view_uparrow.setClickable(false);
            view_downarrow.setClickable(false);
            // 控制占位View的loading 效果
            viewLoadAnim(R.drawable.gray_bar, view_img_loading, view_time_loading, view_input_loading, view_openbutton_loading, view_red_loading, view_blue_loading, view_trade_time_loading);

            // 隐藏交易区控件
            view_red_lilv.setVisibility(View.GONE);
            view_red_img.setVisibility(View.GONE);
            tvRedDes.setVisibility(View.GONE);
            view_blue_bili.setVisibility(View.GONE);
            tvBlueDes.setVisibility(View.GONE);
            view_blue_bili_img.setVisibility(View.GONE);
            view_img_graphics.setVisibility(View.GONE);
            view_select_time_text.setVisibility(View.GONE);
            view_remove.setVisibility(View.GONE);
            view_input_layout.setVisibility(View.GONE);
            view_add.setVisibility(View.GONE);
            viewOpenCloseIcon.setVisibility(View.GONE);
            checkCbStatus();
            view_open_button_text.setVisibility(View.GONE);
            view_trade_time_subtract.setVisibility(View.GONE);
            layout_trade_time.setVisibility(View.GONE);
            view_trade_time_add.setVisibility(View.GONE);
            tv_expected_profit_amount.setVisibility(View.INVISIBLE);
            tv_expected_profit.setVisibility(View.INVISIBLE);


            view_img_loading.setVisibility(View.VISIBLE);
            view_time_loading.setVisibility(View.VISIBLE);
            view_input_loading.setVisibility(View.VISIBLE);
            view_trade_time_loading.setVisibility(View.VISIBLE);

            view_openbutton_loading.setVisibility(View.VISIBLE);
            view_red_loading.setVisibility(View.VISIBLE);
            view_blue_loading.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtil.recordException(e);
        }
    }

    /**
     * Routes clicks by view id. Each path, including each early return, reports the click to
     * ThinkingDataAutoTrackHelper exactly once.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_switch) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_switch)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            pageType = 0;
            showSwitchAccount();
        } else if (id == R.id.view_slect_line) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_slect_line)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            shwoPopgraphicsWind();
        } else if (id == R.id.view_open_close_icon) {
            if (selectProductaDtaBean != null && selectProductaDtaBean.getOneClick() != null && selectProductaDtaBean.getOneClick().equals("0")) {
                showAutoBuyDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showOneClickAlertLogic();
        } else if (id == R.id.view_account_state_text) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_account_state_text)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            EventTracker.track("deposit", "main", "click", null, null);
            startActivityForResult(TopUpHomeActivity.class, null, 0);
        } else if (id == R.id.view_downarrow) {
            // Before a down order, a real-account user (type 1) whose KYC info asks for the banner
            // gets the KYC dialog instead of an order. Otherwise flagRrow 1 marks the down
            // direction.
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            UserKycInfoBean kycInfo = MyContext.instance.getKycInfo();
            if (SharePreferenceUtil.getInt("switch_account_type", 0) == 1 && kycInfo.isShowTradeFloat()) {
                if (kycCompleteDialog == null) {
                    kycCompleteDialog = new KycCompleteDialog(getContext());
                }
                kycCompleteDialog.showDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            flagRrow = 1;
            orderClick();
        } else if (id == R.id.view_uparrow) {
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            UserKycInfoBean kycInfo = MyContext.instance.getKycInfo();
            if (SharePreferenceUtil.getInt("switch_account_type", 0) == 1 && kycInfo.isShowTradeFloat()) {
                if (kycCompleteDialog == null) {
                    kycCompleteDialog = new KycCompleteDialog(getContext());
                }
                kycCompleteDialog.showDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            flagRrow = -1;
            orderClick();
        } else if (id == R.id.relative_kyc_float_view) {
            startActivityForResult(DialogCompleteKycActivity.class, null, 0);
        } else if (id == R.id.view_remove) {
            if (!isAbleReduce) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            updateAmount(0);
        } else if (id == R.id.view_add) {
            if (!isAbleAdd) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (view_input == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String amount = view_input.getText().toString().trim().replace(",", "");
            // Add first asks contrastAmount(false, ...) to approve the current amount before
            // increasing it.
            if (contrastAmount(false, amount)) {
                updateAmount(1);
            }
        } else if (id == R.id.view_input_layout) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_input_layout)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (view_input == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (isLand()) {
                showInputKeypad(view_input, topLineView);
            } else {
                showInputKeypad(view_input, viewAccountState);
            }
        } else if (id == R.id.tv_reconncet) {
            if (ButtonUtils.isFastDoubleClick(R.id.tv_reconncet)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Reconnect clears the chart and shows the loading state. Only when disconnected does
            // it set a 5 second timeout and ask for a new socket client.
            clearChart();
            loadingMarket();
            if (!isConnect()) {
                setSocketConnectTimeOut(5L);
                setCreateNewSocketClient(true);
                checkSocketConnect(true, "retry_click");
            }

            EventTracker.track("reconnect_button", "main", "click", null, null);

        } else if (id == R.id.layout_change_theme) {
            changeTheme();
        } else if (id == R.id.layout_dark_theme) {
            // Theme codes: 1 is dark, 2 is light; updateThme ignores a tap on the current theme.
            updateThme(1);
        } else if (id == R.id.layout_light_theme) {
            updateThme(2);
        } else if (id == R.id.layout_change_chart) {
            showChooseKChartType();
        } else if (id == R.id.layout_change_screen) {
            changeScreen();
        } else if (id == R.id.view_trade_time_subtract) {
            subtractTradeLimitTime();
        } else if (id == R.id.layout_trade_time) {
            showChooseTradeLimitTimeByLand();
        } else if (id == R.id.view_trade_time_add) {
            addTradeLimitTime();
        } else if (id == R.id.layout_chart_line_type) {
            // Chart type codes: 1 line, 2 candle, 3 bars, 4 HA.
            updateLandTypeSelect(1);
        } else if (id == R.id.layout_chart_candle_type) {
            updateLandTypeSelect(2);

        } else if (id == R.id.layout_chart_bars_type) {
            updateLandTypeSelect(3);
        } else if (id == R.id.layout_chart_ha_type) {
            updateLandTypeSelect(4);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The Integer codes LOAD_FAILURE_RESULT_STATE and UPDATE_DEFULT_PRODUCT_ERROR return at once.
     * A Throwable opens the timeout popup unless one is already showing. Every other failure ends
     * the pending-order state. Strings with the login, balance, product detail or transaction list
     * prefixes stop there; other messages are shown as a toast.
     */
    @Override
    public <T> void onDataResultFailure(T data) {
        if (data instanceof Integer) {
            Integer code = (Integer) data;
            if (code == ConstantsNetCode.LOAD_FAILURE_RESULT_STATE) {
                return;
            } else if (code == ConstantsNetCode.UPDATE_DEFULT_PRODUCT_ERROR) {
                return;
            }
        }

        if (data instanceof Throwable) {
            // 当前没有可以对话框正在 才显示
            if (popupWindow == null || !popupWindow.isShowing()) {
                popupWindow = OrderResultPopup.showConnectionTimeoutPopup(mActivity);
            }
        }

        cancelCallPutAnimal();
        if (data instanceof String) {
            String message = (String) data;
            if (!TextUtils.isEmpty(message) && message.startsWith("login fail:")) {
                //登录失败处理
                EventTracker.track("/ou/user/login", "main", "response", message, null);
                return;
            } else if (!TextUtils.isEmpty(message) && message.startsWith("balance fail:")) {
                return;
            } else if (!TextUtils.isEmpty(message) && message.startsWith("product detail fail:")) {
                return;
            } else if (!TextUtils.isEmpty(message) && message.startsWith("transaction list fail:")) {
                return;
            }
            if (isLand()) {
                MyContext.instance.showToastInView(message, false, null, isLand());
            } else
                MyContext.instance.showToastMessage(message, false);


        }
    }

    /**
     * appIsBack true means the app went to the background and starts the countdown. False means it
     * came back: the countdown is cancelled and, if disconnected, the connect time is reset and a
     * new connection is attempted.
     */
    @Override
    public void onAppFontBackChange(boolean appIsBack) {
        this.appIsBack = appIsBack;
        // 前台
        if (!appIsBack) {
            //停止倒计时
            timeDownCancel();
            // 前台回来 还没建立连接  就尝试建立连接
            if (!isConnect()) {
                resetSocketConnectTime();
                setCreateNewSocketClient(true);
                dismissNetworkConnectDialog("backToFront_AutoConnect");
                checkSocketConnect(true, "backToFront_AutoConnect");
            }

        } else {
            // 后台
            //开启倒计时
            timeDownStart();
        }
    }

    /**
     * Clears queryHandler, handler, errorHandler and numberHandler, cancels the order and
     * background timers, and shuts down the chart's countdown executor. It then stops both chart
     * drawing threads and the running pulse animation, and clears the MyContext reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("trade fragment destroy");
        if (queryHandler != null) {
            queryHandler.removeCallbacksAndMessages(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        ChainedBitSet.getInstance().clearAll();

        if (queryMap != null) {
            queryMap.clear();
            queryMap = null;
        }

        try {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
        }
        if (errorHandler != null) {
            errorHandler.removeCallbacksAndMessages(null);
        }
        if (numberHandler != null) {
            numberHandler.removeCallbacksAndMessages(null);
        }
        CountDownManager countDownManager = CountDownManager.getInstance();
        CountDownTimer countDownTimer = countDownManager.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownManager.countDownTimer = null;
        }

        if (mBackGroundDownTimer != null) {
            mBackGroundDownTimer.cancel();
        }
        if (kChartFrameLayout != null) {
            if (kChartFrameLayout.chartHost != null) {
                kChartFrameLayout.chartHost.release(null, null);
            }
            try {
                ExecutorService executorService = kChartFrameLayout.countdownExecutor;
                if (executorService != null && !executorService.isShutdown()) {
                    kChartFrameLayout.countdownExecutor.shutdown();
                    kChartFrameLayout.countdownExecutor = null;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            MySurfaceView mainSurfaceView = kChartFrameLayout.chartView;
            if (mainSurfaceView != null) {
                mainSurfaceView.quitDrawThread();
            }
            MySurfaceView subSurfaceView = kChartFrameLayout.yAxisView;
            if (subSurfaceView != null) {
                subSurfaceView.quitDrawThread();
            }
            AnimatorSet animatorSet = kChartFrameLayout.pulseAnimator;
            if (animatorSet != null && animatorSet.isRunning()) {
                kChartFrameLayout.pulseAnimator.cancel();
            }
        }

        mBackGroundDownTimer = null;
        MyContext.instance.tradeFragment = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtil.e("time_line request hidden");
        // On hide, the time line pauses, product checks stop and the hide time is recorded.
        if (hidden) {
            pauseTimeLine();
            if (handler != null) handler.removeCallbacks(productCheckRunnable);
            hideTime = System.currentTimeMillis();
        } else {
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
                    // The pending check is removed before it is posted again, so showing the
                    // fragment twice in quick succession leaves a single pending check.
                    handler.removeCallbacks(productCheckRunnable);
                    handler.postDelayed(productCheckRunnable, 1000L);
                }
                checkDownOrderLoading();
                if (view_red_lilv != null && selectProductaDtaBean != null) {
                    // The profit text on screen is passed as the old rate and the product's
                    // current profit as the new rate.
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

    /**
     * The time line restart and socket check run only while visible. The unfinished order request
     * (event 6) and the KYC check run on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            restartTimeLine();
            checkSocketConnect(false, "onResume");
        }

        LogUtil.e("unComplete list request on resume");
        EventDispatcher.getInstance().post(new EventResultController<>(6));
        checkKycFloatView();

        LogUtil.e("time_line request on resume");
        if (!isHidden()) {
            checkDownOrderLoading();
        }
    }


    /**
     * Flips user_open_one_click and redraws the switch; the logged value is the setting before the
     * flip.
     */
    @Override
    public void oneClickLogic() {
        super.oneClickLogic();
        if (viewOpenCloseIcon == null) return;

        Boolean b = (Boolean) SharePreferenceUtil.get("user_open_one_click", false);
        if (b) {
            SharePreferenceUtil.put("user_open_one_click", false);
        } else {
            SharePreferenceUtil.put("user_open_one_click", true);
        }
        updateOneClickView();
        AnalyticsTracker.getInstance().logEvent("oneClickLogic", "main", "click", "is one click:" + b, null);
    }

    @Override
    public void popupWindowLoadingDismiss() {
        super.popupWindowLoadingDismiss();
        updateAccountIcon(viewAmount, 0);
    }

    /**
     * Marks the product as selected in the base class and requests its proportion, then shows or
     * hides the closed panel. It needs the close panel and a current selection. In landscape the
     * panel also gets its own click listener.
     */
    @Override
    public void productCloseLogic(ProductDataBean productDataBean) {
        super.productCloseLogic(productDataBean);
        if (productDataBean == null) return;
        LogUtil.e(TAG, "productCloseLogic。。。" + productDataBean.toString());
        if (layout_product_close == null) return;
        if (selectProductaDtaBean == null) return;
        super.selectProduct(productDataBean.getSymbol(), productDataBean.getProductId());
        getProportion(selectProductaDtaBean.getProductId());

        if (productDataBean.isClosed()) {
            layout_product_close.setVisibility(View.VISIBLE);
            if (isLand()) {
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
                if (nextProductBean != null) {
                    setSuggestProfit(nextProductBean.getProfit(), nextProductBean, viewCloseSuggestProduct);
                    viewCloseSuggestProduct.setVisibility(View.VISIBLE);
                    //建议点击新产品
                    viewCloseSuggestProduct.setOnClickListener(new ProductDetailCloseListener(this, nextProductBean, 1));
                } else {
                    // Unlike checkProductStateLogic, a missing suggestion here is hidden with
                    // GONE.
                    viewCloseSuggestProduct.setVisibility(View.GONE);
                }
            }

        } else {
            layout_product_close.setVisibility(View.GONE);
        }


    }

    /**
     * A demo balance above DEFAULT_AMOUNT is not reset: the callback receives position 0 and a
     * toast shows the balance. Otherwise, including a balance that fails to parse, a reset is
     * requested with BalanceRefillResultListener code 1.
     */
    @Override
    public void refillCall(PositionCallback callback) {
        super.refillCall(callback);
        try {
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
        uiViewHomeDataPresenter.resetBalance(new BalanceRefillResultListener(this, callback, 1));
    }

    /**
     * The model argument is not used. This is the first load, so the popup loading state is not
     * shown.
     */
    public void requestProductList(ProductLimitDataBean model) {
        AppCommonHelper.getInstance();
        refreshProductListWithModel(true);
    }

    /**
     * Closes the socket only while the chart loading overlay is visible.
     */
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

    /**
     * Restarts the time line from the beginning: pauses it, cancels the countdown and posts
     * initTimeLineRunnable.
     */
    public void restartTimeLineByChange() {
        if (handler == null) return;
        pauseTimeLine();
        timeDownCancel();
        handler.post(initTimeLineRunnable);
    }

    /**
     * Starts the socket subscription again for the selected product with the current interval and
     * no start time (-1L).
     */
    @Override
    public void restartWithNoneParam() {
        if (selectProductaDtaBean != null && !TextUtils.isEmpty(selectProductaDtaBean.getSymbol())) {
            super.initSocketRequest(selectProductaDtaBean.getSymbol(), selectProductaDtaBean.getProductId(), getCurrentType(), -1L, "restartWithNoneParam");
        } else {
            EventTracker.track("noProduct", "main", "request", "warn", null);
        }
    }

    /**
     * Writes the keys that getLineParams reads back: lineType, time_limit_type_bean as JSON, and
     * lineShowTime.
     */
    public void savaLineParams() {
        SharePreferenceUtil.put("lineType", mCurrentChartType);
        SharePreferenceUtil.put("time_limit_type_bean", GsonUtil.toJsonString(currentLimitTradeTimeBean));
        SharePreferenceUtil.put("lineShowTime", mCurrentTimeLineType);
    }

    @Override
    public void setAmountInput(String initPrice, String step) {
        // The amount goes through StringUtil.decimalFormat3 before it is shown. AmountInputHelper
        // is created once, with 17, and reused after that.
        String res = StringUtil.decimalFormat3(initPrice).toString();
        if (view_input != null) {
            view_input.setText(res);
        }
        if (AmountInputHelper.instance == null) {
            AmountInputHelper.instance = new AmountInputHelper(17);
        }
        if (!TextUtils.isEmpty("")) {
            EventTracker.track("input_amount", "main", "loadComplete", res, "");
        }
    }

    //show the put proportion
    public void setPercent(ProductProportionBean model) {
        // A null model leaves the bar as it is.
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
            // Tapping the shadow runs ViewClickListener action 8. The overload that takes a
            // PopupWindow uses ActionClickListener action 3 with that window instead.
            vv_shadow.setOnClickListener(new ViewClickListener(8));
        }
    }

    //展示切换
    public void showChooseKChartType() {
        // The dialog opens on the current type; the choice comes back to LineTypeClickListener.
        DialogChooseChartType cView = new DialogChooseChartType(getActivity());
        cView.setChartType(mCurrentChartType);
        cView.setOnClickViewListener(new LineTypeClickListener(this));
        cView.showDialog();
    }

    //展示限制时间
    public void showChooseTradeLimitTime() {
        if (selectProductaDtaBean == null) return;
        DialogChooseTradeTime cView = new DialogChooseTradeTime(getActivity());
        cView.setOnClickViewListener(new DialogTradeTimeClickListener(this, cView));
        cView.setList(tradeLimitList);
        cView.show();
        cView.showDialog();
    }

    /**
     * Applies a chart type chosen in the portrait dialog. Type 1, or a switch away from type 1,
     * goes through the full reload. A switch among types 2 to 4 changes the existing chart view in
     * place and renders it again. Types outside 1 to 4 do nothing.
     */
    public void showLineTypeSureClick(int lineType) {
        if (lineType == 1) {
            showLineTypeSureClickLine(lineType);
        } else if (lineType == 2 || lineType == 3 || lineType == 4) {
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
                    chartView.setLineType(chartLayout.addPoints, mCurrentChartType, chartLayout.pointSpacing);
                    chartLayout.chartView.requestRender();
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

    /**
     * Moves the selection one step back: index 2 becomes 1, and index 0 stays 0. With none marked,
     * index 0 is chosen. An empty list disables both buttons.
     */
    public void subtractTradeLimitTime() {
        if (tradeLimitList == null || tradeLimitList.size() == 0) {
            disEnableTimeAdd();
            disEnableTimeRemove();
            return;
        }

        int index = 0;
        if (tradeLimitList != null) {
            for (int i = 0; i < tradeLimitList.size(); i++) {
                LimitTradeTimeBean itemBean = tradeLimitList.get(i);
                if (itemBean.isSelect()) index = i;
                itemBean.setSelect(false);

            }
        }
        index--;
        if (index < 0) index = 0;
        tradeLimitList.get(index).setSelect(true);
        currentLimitTradeTimeBean = tradeLimitList.get(index);
        //view
        updateViewByChangeTradeTime();

        AnalyticsTracker.getInstance().logEvent("view_trade_time_subtract", "tradeFragment", "click", "timeUnit:" + currentLimitTradeTimeBean.getTimeUnit() + ",timeUnitType:" + currentLimitTradeTimeBean.getTimeUnitType(), null);
    }

    /**
     * Checks the input against the product's general limits (getAmount, getMin, getMax), not the
     * per-account ones. Below the minimum, the default without trailing zeros is used. Above the
     * maximum, the maximum itself is used, so 8000 against 5000 becomes "5000". The input must
     * parse as a double when a limit is present.
     */
    public void switchCheckAmount() {
        if (view_input == null) return;
        if (selectProductaDtaBean == null) return;
        String amountValue = view_input.getText().toString().replace(",", "");
        String defaultAmount = selectProductaDtaBean.getAmount();//default
        if (TextUtils.isEmpty(defaultAmount)) defaultAmount = "20";

        BigDecimal bigDecimal = new BigDecimal(defaultAmount);
        defaultAmount = (bigDecimal.signum() == 0
                ? new BigDecimal(BigInteger.ZERO, 0)
                : bigDecimal.stripTrailingZeros()).toPlainString();

        String min = selectProductaDtaBean.getMin();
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

    /**
     * The account switch result arrives in TradeFragmentCallback code 0.
     */
    public void switchExecute() {
        uiViewHomeDataPresenter.switchAccount(new TradeFragmentCallback(this, 0));
    }

    //Line type selection
    public void updateLandTypeSelect(int mLineType) {
        layout_chart_line_type.setSelected(false);
        layout_chart_candle_type.setSelected(false);
        layout_chart_bars_type.setSelected(false);
        layout_chart_ha_type.setSelected(false);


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
                    chartView.setLineType(chartLayout.addPoints, mCurrentChartType, chartLayout.pointSpacing);
                    chartLayout.chartView.requestRender();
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

    /**
     * openFlag follows user_open_one_click, 1 when on and 0 when off. orderClick and the order's
     * oneClick field both read it.
     */
    @Override
    public void updateOneClickView() {
        Boolean b = (Boolean) SharePreferenceUtil.get("user_open_one_click", false);
        if (b) {//on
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

    /**
     * Shows the profit text in both rate views, redraws expected profit and checks the change
     * dialog. selectProductaDtaBean must be set. The profit event is logged only when the rate or
     * the product id differs from the last logged pair.
     */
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

    /**
     * Choosing the theme already in use returns without logging or recreating.
     */
    public void updateThme(int theme) {
        if (AppUtil.getThemeSetting() == theme) return;
        String curren = theme == 2 ? "light" : "dark";
        AnalyticsTracker.getInstance().logEvent("theme_button", "main", "click", "current theme:" + curren, null);
        changeAppTheme(theme);
    }

    /**
     * The chart's point spacing follows the duration in seconds; checkProductType then updates the
     * labels and buttons.
     */
    public void updateTradeLimitTimeView() {
        kChartFrameLayout.updatePointSpacing(currentLimitTradeTimeBean.getLimitType());
        checkProductType();
    }

    /**
     * Writes the text without updating the tag, so the next initViewBalance compares against the
     * value tagged earlier.
     */
    @Override
    public void updateUserAmountView(String ammount) {
        super.updateUserAmountView(ammount);
        if (viewAmount == null) return;
        viewAmount.setText("₹ " + StringUtil.decimalFormat4(ammount));
    }

    /**
     * The duration is saved at once under the key getLineParams reads.
     */
    public void updateViewByChangeTradeTime() {
        SharePreferenceUtil.put("time_limit_type_bean", GsonUtil.toJsonString(currentLimitTradeTimeBean));
        checkTimeLimitButton(currentLimitTradeTimeBean);
        updateTradeLimitTimeView();
    }

    /**
     * Bus handler run on the main thread, branching on the event code. Codes 6666, 30001, 500002,
     * 500001, 5000 and 300005 return after handling. Code 10002 requests the demo balance and then
     * continues into the tests below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {

        if (eventResultController.getEventCode() == 6666) {
            pitchOnProduct = (ProductDataBean) eventResultController.getData();
            dialogProductChoose();
            return;
        }
        // 30001 and 500002 carry an Intent, which is passed to onNewIntent.
        if (eventResultController.getEventCode() == 30001 ||
                eventResultController.getEventCode() == 500002) {
            onNewIntent((Intent) eventResultController.getData());
            return;
        }
        if (eventResultController.getEventCode() == 10002){
            eventCodeRequestBalance();
        }
        if (eventResultController.getEventCode() == 500001) {
            onRestart();
            return;
        }
        if (eventResultController.getEventCode() == 5000) {
            if (viewGroup!=null&&viewGroup.getCheckedRadioButtonId() == Ids.view_radio_1_3){
                u0_2.t(8, EventBus.getDefault());
            }
            retry();
            return;
        }
        else if (eventResultController.getEventCode() == 300005) {
            AppUtil.truncateText("receive history data");
            eventCodeHistoryChartLines(eventResultController.getData().toString());
            return;
        } else if (eventResultController.getEventCode() == 60002) {
            if (getChartType()!=1){
                eventCodeHistoryChartLines(eventResultController.getData().toString());
            }
        }else if (eventResultController.getEventCode() == 300010) {
            eventSocketLoinSuccess();
        } else if (eventResultController.getEventCode() == 300002) {
            //折线数据
            eventCodeSingleChartLine((TimeLineDataBean) eventResultController.getData());
        } if (eventResultController.getEventCode() == 300001) {
            // This test starts a second if chain, so each code that did not return earlier,
            // including 300002, 300010 and 60002, is also checked against the chain that follows.
            eventCodeShowDownOrderResult(eventResultController.getData().toString());
        } else if (eventResultController.getEventCode() == 400000300) {
            //被踢下线
            showTokenInvalidPop();
        } else if (eventResultController.getEventCode() == 400000200) {
            //网络成功
            eventNetWorkSuccessful();
            NetworkStatus.isNetworkAvailable = true;
            // After the network comes back, the socket reconnects only when not connected and this
            // is not the first home check. isHasHomeInitCheckSocket is cleared in both cases.
            if (!isHasHomeInitCheckSocket && !isConnect()){
                //链接失败再次重置时间
                resetSocketConnectTime();
                checkSocketConnect(true,"net success");
            }
            isHasHomeInitCheckSocket = false;
        } else if (eventResultController.getEventCode() == 40000100) {
            NetworkStatus.isNetworkAvailable = false;
            dismissNetworkConnectDialog("not net");
            if (isConnect()){
                EventTracker.track("net_receive", "main", "loadComplete","no netWork:preCloseSocket",null);
            }else {
                EventTracker.track("net_receive", "main", "loadComplete","no netWork:socketConnect:false",null);
            }
        } else if (eventResultController.getEventCode() == 4001) {
            clearChartItem();
        } else if (eventResultController.getEventCode() == 300007) {
            //充值成功通知
            LogUtil.d(eventResultController.getData().toString());
            showRechargeSuccessToast(eventResultController.getData().toString());
        } else if (eventResultController.getEventCode() == 10003) {
            //退出登录
            eventUserLogOut();
            initDefuProductDataBean();
            //获取keybord推荐数据
            requestKeyboardAmountList();
            AnalyticsManager.getInstance();
            TDAnalytics.logout();
        } else if (eventResultController.getEventCode() == 10000) {
            //登录
            eventUserLogin(eventResultController);
            //获取keybord推荐数据
            requestKeyboardAmountList();
            keyDj();
        } else if (eventResultController.getEventCode() == 20002) {
            // 20002 and 20003 run TradeTaskRunnable kinds 2 and 3 after 500 ms on a new Handler.
            new Handler().postDelayed(new TradeTaskRunnable(
                    TradeFragment.this, 2), 500);
        } else if (eventResultController.getEventCode() == 20003) {
            new Handler().postDelayed(new TradeTaskRunnable(
                    TradeFragment.this, 3), 500);
        } else if (eventResultController.getEventCode() == 10001) {
            // 10001 clears chart items and posts event 8, which this handler answers with
            // orderHistory. It then switches the account, updates the locked amount and keyboard
            // amounts, reloads the selected product and calls keyDj.
            clearChartItem();
            EventBus.getDefault().post(new EventResultController<>(8));
            //登录更新
            switchExecute();
            updateUserLockAmount();
            //获取keybord推荐数据
            requestKeyboardAmountList();
            initDefuProductDataBean();
            keyDj();
        } else if (eventResultController.getEventCode() == 5) {
            //切换币种
            if (eventResultController.getData() instanceof ProductDataBean) {
                ProductDataBean p = (ProductDataBean) eventResultController.getData();
                p.getSymbol();
                // Code 5 switches product with the extra true flag and code 4 without it; data
                // that is not a ProductDataBean is ignored.
                eventRefreshProduct(p, true);
            }
        } else if (eventResultController.getEventCode() == 4) {
            if (eventResultController.getData() instanceof ProductDataBean) {
                ProductDataBean p = (ProductDataBean) eventResultController.getData();
                p.getSymbol();
                eventRefreshProduct(p);
            }
        } else if (eventResultController.getEventCode() == 6 || eventResultController.getEventCode() == 9) {
            //刷新未完成订单数
            if (eventResultController.getData() instanceof Integer) {
                // 6 and 9 show the unfinished count unless it is -10, then refresh the balance.
                // Only code 9 asks executeBalance to show it.
                int size = (int) eventResultController.getData();
                if (size != -10) {
                    showUnCompleteCount(size);
                }
            }else {
                u0_2.t(8, EventBus.getDefault());
            }
            LogUtil.e("unComplete list request 6");
            LogUtil.e("week net watch refresh balance");
            executeBalance(false, eventResultController.getEventCode() == 9);
        } else if (eventResultController.getEventCode() == 8) {
            //请求已完成订单列表数据
            LogUtil.e("unComplete list request 8");
            // 8 reloads order history from page 1 with 30 entries per page.
            pageNum = 1;
            pageSize = 30;
            orderHistory();
        } else if (eventResultController.getEventCode() == 2002) {
            //下单成功
            eventOrderDown(eventResultController);
        } else if (eventResultController.getEventCode() == 300008) {
            //行情列表更新
            eventProductUpdate((String) eventResultController.getData());
        } else if (eventResultController.getEventCode() == 300011) {
            //withdraw
            if (isActivityIsDestroy()){
               return;
            }
            if (eventResultController.getData() instanceof String) {
                eventWithdrawResult((String) eventResultController.getData());
            }
        }else if (eventResultController.getEventCode() == 2013) {
            initOneClick();
        }else if (eventResultController.getEventCode() == 3000406 ||
                eventResultController.getEventCode() == 3000407) {
            // 3000406 and 3000407 reconnect only when the network is up, no retry prompt is
            // showing and the socket is disconnected. 3000407 waits 2000 ms; 3000406 does not
            // wait.
            if (!NetworkStatus.isNetworkAvailable) {
                EventTracker.track("autoConnect","main","request","return not network",null);
                return;
            }
            if (isReConnectShow()) {
                EventTracker.track("autoConnect","main","request","return retry is show",null);
                return;
            }
            if (!isConnect()){
                if (eventResultController.getEventCode() == 3000407){
                    connectSocketServer("autoConnect,delayTime", 2000);
                }
                else {
                    connectSocketServer("autoConnect,delayTime", 0);
                }
            }
        } else if (eventResultController.getEventCode() == 3000403) {
            showNetworkConnectDialog(1,"10 SEC");
        }else if (eventResultController.getEventCode() == 3000404) {
            // 3000404 uses the event data when it is a String, otherwise "15 SEC".
            String process;
            if (eventResultController.getData() instanceof String){
                process = (String) eventResultController.getData();
            }else {
                process = "15 SEC";
            }
            showNetworkConnectDialog(2,process);
        }else if (eventResultController.getEventCode() == 3000408){
            if (isConnect()){
                dismissNetworkConnectDialog("firstAlwaysNotReceive");
            }
        }else if (eventResultController.getEventCode() == 300012){
            if (eventResultController.getData() instanceof String){
                String response = (String) eventResultController.getData();
                AnalyticsManager.getInstance().handleAttributionResponse(response);
            }
        }
    }

    /**
     * Results of this fragment's own requests go to the callback objects passed with each request;
     * this shared hook ignores them.
     */
    @Override
    public <T> void onDataResultSuccess(T data) {
    }

    /**
     * Refreshes chart-type icons from mCurrentChartType. Landscape marks the selector like
     * updateLandTypeSelect, but without clearing earlier marks; portrait updates the single
     * chart-type icon.
     */
    public void updateViewByLineType() {
        if (isLand()) {
            if (AppUtil.getThemeSetting() == 2) {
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

        }else {
            if (mCurrentChartType == 1) {
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_chart_line_light, DrawableRes.icon_chart_line_dark);
                EventTracker.track("chart_candle","chart_select_dialog","click",null,null);
            } else if (mCurrentChartType == 2) {
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_candle_line_light, DrawableRes.icon_candle_line_dark);
                EventTracker.track("chart_candle","chart_select_dialog","click",null,null);
            }else if (mCurrentChartType == 3){
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_bars_line_light, DrawableRes.icon_bars_line_dark);
                EventTracker.track("chart_bars","chart_select_dialog","click",null,null);
            }else{
                showLineTypeSureClick_ImageLineBackground(DrawableRes.icon_ha_line_light, DrawableRes.icon_ha_line_dark);
                EventTracker.track("chart_HA","chart_select_dialog","click",null,null);
            }
        }
    }

    /**
     * Demo balance query whose result goes to BalanceRefillResultListener code 0; refillCall uses
     * code 1 for the reset.
     */
    public void getDemoBalance(PositionCallback callback) {
        uiViewHomeDataPresenter.getsimulationBalance(new BalanceRefillResultListener(this,callback,0));
    }

    @Override
    public void getDemoBalance() {
        // The result of this no-argument version goes to TradeFragmentCallback code 3.
        getUserDemoBalance(new TradeFragmentCallback(this,3));
    }

    //显示背景阴影
    public void showBgShadow(PopupWindow popupWindow){
        if (vv_shadow!=null){
            vv_shadow.setVisibility(View.VISIBLE);
            vv_shadow.setOnClickListener(new ActionClickListener(popupWindow,3));
        }
    }

    /**
     * These return the same private popup fields as the accessors near the top of the class.
     */
    public static LinearLayout getBodyLayout(TradeFragment fragment) {
        return fragment.view_body_layout;
    }

    public static LinearLayout getLoadingErrorLayout(TradeFragment fragment) {
        return fragment.view_loading_error_layout;
    }

    public static LottieAnimationView getLottieStar(TradeFragment fragment) {
        return fragment.view_lottie_star;
    }

    public static RecyclerView getRecyclerView(TradeFragment fragment) {
        return fragment.lvPopWindowList;
    }

    private void invokeSuperSwitchAccount() {
        super.switchAccount();
    }

    public static void invokeInitViewBalance(TradeFragment fragment, String balance) {
        fragment.initViewBalance(balance);
    }

    public static void invokeKChartDown(TradeFragment fragment, boolean isLoadFirstScreen) {
        // The first price drawn in candle mode marks the first screen as loaded.
        if (!isLoadFirstScreen) {
            // Only a false argument marks the first screen as loaded and hides the loading
            // overlay; true changes nothing.
            fragment.isLoadFirstScreen = true;
            fragment.hideChartLoadingView();
        }
    }

    public static void invokeSetProfitExpected(TradeFragment fragment) {
        fragment.setProfitExpected();
    }

    public static void loadProductAssets(TradeFragment fragment) {
        fragment.openProduct();
    }

    /**
     * The demo version passes false, which makes requestAmountListAgainByReal do nothing.
     */
    public static void notifyDemoAccountSelected(TradeFragment fragment) {
        fragment.requestAmountListAgainByReal(false);
    }

    public static void notifyRealAccountSelected(TradeFragment fragment) {
        fragment.requestAmountListAgainByReal(true);
    }

    public static void onCollectionIconClick(TradeFragment fragment, ImageView view) {
        fragment.collectAdapterClick(view);
    }

    public static void showLoadProductFailed(TradeFragment fragment) {
        fragment.showLoadProductFailedView();
    }

    /**
     * submitOrder and downOrder both call the same private downOrder, without the checks
     * orderClick applies.
     */
    public static void submitOrder(TradeFragment fragment) {
        fragment.downOrder();
    }

    public static void downOrder(TradeFragment fragment) {
        fragment.downOrder();
    }

    public static void initAccount(TradeFragment fragment, BalanceDataBean balanceDataBean, boolean refresh) {
        fragment.initAccount(balanceDataBean, refresh);
    }

    public static void initViewBalance(TradeFragment fragment, String balance) {
        fragment.initViewBalance(balance);
    }

    public static void refreshProductListWithModel(TradeFragment fragment) {
        fragment.refreshProductListWithModel(false);
    }

    public static void requestAmountListAgainByReal(TradeFragment fragment, boolean isReal) {
        fragment.requestAmountListAgainByReal(isReal);
    }

    public static void show10319Error(TradeFragment fragment, BaseFailureBean baseFailureBean) {
        fragment.show10319Error(baseFailureBean);
    }
}
