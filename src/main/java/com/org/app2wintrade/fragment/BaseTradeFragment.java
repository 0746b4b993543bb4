/*
 * Holds the shared state and logic for a trading screen: the selected product, the trade amount,
 * the live price chart with its order markers, the socket connection overlay, account and balance
 * dialogs, and order result popups. Price data arrives in two forms. A full screen of history is
 * turned into CandlePoint lists by transFirstScreenData or eventCodeHistoryChartLines and loaded
 * by doFirstScreenData. Single live points are queued in timeLineCacheList by
 * eventCodeSingleChartLine and handed to the chart by kChartLogic on each poll. Polling runs on
 * the handler field through TradePollTask runnables: pauseTimeLine removes them and
 * restartTimeLineType posts the main one again. Account mode is read from the user_info_data and
 * switch_account_type preferences on each use, and subclasses supply the views through the hook
 * methods at the end.
 */
package com.org.app2wintrade.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.x_2;
import androidx.appcompat.widget.z1;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.u0_2;
import androidx.transition.g_2;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.activity.transaction.WithdrawIngActivity;
import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.app2wintrade.base.Base2wintradeSocketFragment;
import com.org.app2wintrade.chart.DialogChartLoadingView;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.chart.OrderLineView;
import com.org.app2wintrade.chart.YAxisViewResult;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.util.CustomDialog.OneClickAutoBuyDialog;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogAboutAccount;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogAccountDes;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogAlert;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogDepositAlert;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogErrorAlert;
import com.org.commonrequestlibrary.bean.order.CurrentProductDataBean;
import com.org.commonrequestlibrary.bean.order.CurrentTimeLineDataBean;
import com.org.commonrequestlibrary.bean.order.QuotationListBean;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import com.org.commonrequestlibrary.bean.other.DAmountItemBean;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.commonrequestlibrary.socket.SocketManage;
import com.org.commonrequestlibrary.util.AmountUtils;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ActivityCollector;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.CommonPopupWindow;
import com.org.viewlibrary.view.KeyboardPopupWindow;
import com.org.viewlibrary.view.NumericKeypadView;

import analytics.AnalyticsTracker;
import app.async.AsyncChain;
import app.async.main.MainThreadScheduler;
import app.async.observer.ResultSubscriber;
import app.async.schedule.WorkerSchedulers;
import app.async.source.CallableSource;
import app.adapter.ActionClickListener;
import app.chart.data.CandlePoint;
import app.chart.data.ChartComparator;
import app.chart.data.ChartRangeState;
import ui.ClickDispatcher;
import app.payment.handler.PaymentHandler;
import app.bridge.handlers.DelegatingHandler;
import app.dispatch.TaskRunnable;
import app.display.DisplayUtil;
import events.EventDispatcher;
import network.NetworkStatus;
import app.payment.sheet.TaggedClickListener;
import app.callbacks.PositionCallback;
import app.res.ColorRes;
import app.res.DimenRes;
import app.resources.DrawableIds;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.res.StringRes;
import app.resources.ViewIds;
import app.skeleton.SkeletonLoader;
import app.skeleton.SkeletonManager;
import app.skeleton.SkeletonParams;
import app.social.JsonUtils;
import task.DelayedRunnable;
import app.text.StringBuilders;
import app.timer.TradeCountDownTimer;
import tracking.EventTracker;
import app.trade.list.ImageResourceCallback;
import app.trade.list.ItemActionClickListener;
import app.trade.list.ProductListAdapter;
import app.ui.AmountLimitPopCall;
import app.ui.AppState;
import app.ui.TradeCache;
import app.ui.AppUtil;
import app.ui.ChainedBitSet;
import app.ui.GradientColorParser;
import app.ui.KeypadInputListener;
import app.ui.KeypadSubmitListener;
import app.ui.MaxValueLogger;
import app.ui.OrderResultPopup;
import app.ui.DataHandler;
import app.ui.SocketDelayMonitor;
import app.ui.ToggleClickListener;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are public or package-visible, and the static helpers below expose the private ones.
 * Subclasses, and the listener and task objects built here with this, therefore read and change
 * this state directly.
 */
public abstract class BaseTradeFragment extends Base2wintradeSocketFragment {
    /**
     * Upper bound used by addClick when the selected product reports an empty maximum amount; the
     * balance cap is still applied on top of it.
     */
    public static final int DEFAULT_MAX_AMOUNT = 5000;
    protected static final int DELAY_TIME = 200;
    private static final int INCREMENT_VALUE_1 = 1;
    public static int LINE3DELAY = 330;
    public static final int MASK_VALUE = 80;
    public static final int NORMAL_VALUE = 255;
    protected static final int SHOW_SOCKET_LOSS_LOADING = 1;    // socket lost, reconnecting
    protected static final int SHOW_SOCKET_RETRY_VIEW = 2;      // show the retry button
    private WidgetDialogAboutAccount aboutAccountDialog;
    public Animation animation;
    public BalanceDataBean balanceDataBean;
    public BigDecimal bigDecimalDivider;
    public SkeletonLoader broccoli;
    public ProductListAdapter collectProductAdapter;
    /**
     * Open-order counts per account, written by dealOrderHistory. The order user type of the first
     * history entry decides which of the two is updated.
     */
    protected int countDemo;
    protected int countReal;
    protected LimitTradeTimeBean currentLimitTradeTimeBean;
    private WidgetDialogErrorAlert errorAlert;
    public List<ProductDataBean> getCollectionProList;
    public CommonPopupWindow graphicsPopupWindow;
    protected boolean isHasHomeInitCheckSocket;
    boolean isPause;
    private boolean isRefreshDataSuccess;
    public boolean isRequestLockSuccess;
    /**
     * While true, simulationTokenInvalidReLogin sends no new simulation login;
     * resetSimulationRequestLogin is the shown way to clear it.
     */
    private boolean isSimulationRequestLogin;
    /**
     * True only while the retry row is on screen and the fragment is visible and resumed;
     * isNeedReconnectSocket uses it to hold back an automatic reconnect while the user is being
     * offered one.
     */
    protected boolean isUserSeeReconnectView;
    private ImageView ivDownWarn;
    KChartFrameLayout kChartFrameLayout;
    private LinearLayout layoutLoading;
    private LinearLayout layoutReconnect;
    private LottieAnimationView loadAnim;
    public CountDownTimer mBackGroundDownTimer;
    public CurrentProductDataBean mCurrentProductBean;
    public PopupWindow mPopupWindow;
    public PopupWindow mPopupWindowLoading;
    public MembershipGradeDataBean membershipGradeBean;
    private View networkConnectView;
    private ValueAnimator numberAnimal;
    public PopupWindow openConfirmPopupWindow;
    private View orderInterceptView;
    public PopupWindow popupWindow;
    public ProductDataBean productDataBean;
    private RelativeLayout relativeWarnRoot;
    public Runnable runnableCurrentLine;
    public ProductDataBean selectProductaDtaBean;
    public SocketTimeCallBack socketTimeCallBack;
    public TransactionRestrictionsDataBean transactionRestrictionsBean;
    private TextView tvCancelWarn;
    private TextView tvProcessed;
    private TextView tvRetryNow;
    public int type_3 = 3;
    public int type_15 = 15;
    public int type_30 = 30;
    public int type_60 = 60;
    public int pageNum = 1;
    public int pageSize = 30;
    /**
     * -1 lets the lock-amount warning show; 1 means the user ticked the never-show box. That
     * choice is stored per user under userId + never_show_downTips_alert and reloaded by
     * updateUserLockAmount.
     */
    public int isNotShowTips = -1;
    public List<Dialog> dialogList = new ArrayList<>();
    public int openFlag = 0;
    public int accountMode = 0;
    public boolean isLoadFirstScreen = false;
    public List<TradesDataBean> unCompleteTradesList = null;         // unfinished orders
    /**
     * Current time-line type sent with market requests. initTimeLine maps 1 to 3, and
     * isNormalLineType treats 1, 3 and 5 as the normal types; updateTimeToRequestTimeLine changes
     * it and saves it.
     */
    public int mCurrentTimeLineType = 3;
    /**
     * 1 selects the non-candle chart; any other value makes the converters compute candle values,
     * since isCandle is mCurrentChartType != 1.
     */
    public int mCurrentChartType = 1;
    /**
     * Points currently loaded into the chart by doFirstScreenData; restartTimeLineType posts no
     * poll while this list is empty.
     */
    public List<CandlePoint> entryModelList = new ArrayList<>();
    /**
     * Live points queued by eventCodeSingleChartLine for the selected symbol. kChartLogic(List)
     * moves them out on each poll, and clearLineCacheList trims or empties the list.
     */
    public List<TimeLineDataBean> timeLineCacheList = new ArrayList<>();
    public List<TradesDataBean> downOrderTimeList = new ArrayList<>();
    public int flagRrow = -1;
    public int pageType = 0;
    public int queryFlag = 0;
    public int queryCont = 0;
    protected final AtomicInteger number = new AtomicInteger(0);
    protected final Handler longClickHandler = new Handler();
    protected int addMinAmount = 1;
    protected boolean isAbleAdd = true;
    protected boolean isAbleReduce = true;
    public List<LimitTradeTimeBean> tradeLimitList = new ArrayList<>();
    /**
     * Default trade amount. eventRefreshProduct replaces it with the selected product's amount,
     * and contrastAmount and getInputAmount use it when the input text is unparsable or empty.
     */
    public int amount = 20;
    public Handler numberHandler = new Handler();
    /**
     * Pending update task on numberHandler; runFloat removes it before starting a new animation so
     * it does not run alongside the new one.
     */
    private AmountUpdateTask numberRunnalbe = new AmountUpdateTask(this);
    public WidgetDialogDepositAlert demoBalanceDialog = null;
    public double DEFAULT_AMOUNT = 10000.0;
    public int flagRefill = 0;
    public List<ProductDataBean> currenciesList = null;
    public List<ProductDataBean> cryptoList = null;
    public List<ProductDataBean> stocksList = null;
    public List<ProductDataBean> commoditiesList = null;
    public List<ProductDataBean> populaList = null;
    public List<ProductDataBean> indicesList = null;
    /**
     * Reused buffer for the points handed to the chart in one kChartLogic pass; it is cleared at
     * the start of each pass.
     */
    List<TimeLineDataBean> addPointList = new ArrayList<>();
    /**
     * Set by contrastAmount when locked funds plus the input exceed the real balance; every
     * contrastAmount call resets it to false first.
     */
    public boolean isNeedShowWarningDialog = false;
    /**
     * Copy of the hidden state kept by onHiddenChanged; doFirstScreenData reads it together with
     * isPause to decide whether to start polling.
     */
    private boolean isHidden = false;

    /**
     * 1 ：area
     * 2 ：line
     * 3 ：candle
     */
    private int graphicsFlage = 1;

    /**
     * Each TradePollTask gets a distinct number, used as the key for which refresh it
     * performs.
     */
    public Runnable firstChartListIsNull = new TradePollTask(this, 6);
    /**
     * Posted 10 seconds after a time-line type change by updateTimeToRequestTimeLine, which
     * removes any earlier copy first.
     */
    Runnable quotationListRunnable = new TradePollTask(this, 7);
    public Handler handler = new Handler();
    /**
     * Posted one second after tokenInvalid and onRestart; both remove the pending copy first, so
     * those paths never queue two.
     */
    Runnable productCheckRunnable = new TradePollTask(this, 8);
    /**
     * Removed by pauseTimeLine together with the five time-line runnables below.
     */
    Runnable runnableCurrent = new DelayedRunnable(3);
    /**
     * Main poll task: restartTimeLineType and restartTimeLineByChatChangeType schedule it, and
     * pauseTimeLine cancels it.
     */
    Runnable runnable = new TradePollTask(this, 9);
    Runnable runnable1 = new TradePollTask(this, 10);
    Runnable runnable15 = new TradePollTask(this, 11);
    Runnable runnable30 = new TradePollTask(this, 12);
    Runnable runnable60 = new TradePollTask(this, 13);
    protected final Runnable addRunnable = new TradePollTask(this, 2);
    protected final Runnable deleteRunnable = new TradePollTask(this, 3);
    boolean firstChartAutoRequest = true;

    /**
     * The static accessors and forwarders below let objects outside this class reach private
     * fields and methods by passing the fragment, or the dialog or view they act on, explicitly.
     */
    public static void setGraphicsFlage(BaseTradeFragment fragment, int graphicsFlage) {
        fragment.graphicsFlage = graphicsFlage;
    }

    public static void resetSimulationRequestLogin(BaseTradeFragment fragment) {
        fragment.isSimulationRequestLogin = false;
    }

    public static void performDownWarnClick(BaseTradeFragment fragment) {
        fragment.IvDownWarnClick();
    }

    public static void performAddClick(BaseTradeFragment fragment, double val) {
        fragment.addClick(val);
    }

    public static void performCancelWarnClick(BaseTradeFragment fragment) {
        fragment.cancelWarnClick();
    }

    public static void performDeleteClick(BaseTradeFragment fragment, double val) {
        fragment.deleteClick(val);
    }

    public static void performTimeLineLogic(BaseTradeFragment fragment, int lineType, Runnable runnable, int delay) {
        fragment.getTimeLineLogic(lineType, runnable, delay);
    }

    public static void performProcessedClick(BaseTradeFragment fragment) {
        fragment.processedClick();
    }

    public static void performReconnectClick(BaseTradeFragment fragment) {
        fragment.reconnectClick();
    }

    public static void performUpdateGraphics(BaseTradeFragment fragment, LinearLayout area, LinearLayout line,
                                             LinearLayout candle, TextView tv_area_item, TextView tv_line_item,
                                             TextView tv_candle_item, ImageView iv_area, ImageView iv_line,
                                             ImageView iv_candle) {
        fragment.updategraphics(area, line, candle, tv_area_item, tv_line_item, tv_candle_item, iv_area, iv_line, iv_candle);
    }

    public static void cancelAutoBuyDialog(OneClickAutoBuyDialog dialog) {
        onAutoBuyClick(dialog);
    }

    public static void hideNotifyView(View view, View clickedView) {
        onNotifyViewClick(view, clickedView);
    }

    public static void showResultView(BaseTradeFragment fragment, TradesDataBean bean) {
        fragment.onResultLinesDetails(bean);
    }

    public static WidgetDialogAboutAccount getAboutAccountDialog(BaseTradeFragment fragment) {
        return fragment.aboutAccountDialog;
    }

    public static WidgetDialogErrorAlert getErrorAlert(BaseTradeFragment fragment) {
        return fragment.errorAlert;
    }

    public static AmountUpdateTask getNumberRunnable(BaseTradeFragment fragment) {
        return fragment.numberRunnalbe;
    }

    /**
     * Toggles the never-show box of the order warning. Selected stores 1 under the user-specific
     * key and sets isNotShowTips to 1. Unselected removes the key and returns the field to -1, so
     * contrastAmount and eventSocketLoinSuccess check the lock again.
     */
    private void IvDownWarnClick() {
        ImageView ivDownWarn = this.ivDownWarn;
        if (ivDownWarn == null) return;
        boolean isSelected = ivDownWarn.isSelected();
        this.ivDownWarn.setSelected(!isSelected);
        long userId = MyContext.instance.getUserInfo().getUserId();
        if (this.ivDownWarn.isSelected()) {
            SharePreferenceUtil.put(userId + "never_show_downTips_alert", 1);
            isNotShowTips = 1;
            EventTracker.trackEvent("no_show_ag_button", "main", "click", "1", null);
        } else {
            SharePreferenceUtil.remove(userId + "never_show_downTips_alert");
            isNotShowTips = -1;
            EventTracker.trackEvent("no_show_ag_button", "main", "click", "0", null);
        }
    }

    /**
     * Raises the amount by val. With a product selected, the sum is capped at the lower of the
     * product maximum and the current balance; without one, it rises by addMinAmount and val is
     * ignored.
     */
    private void addClick(double val) {
        double inputTemp = 20.0;

        // An empty field counts as 20; any other content must parse as a double, because
        // Double.parseDouble throws otherwise.
        String temp = getInputAmountStr();
        if (TextUtils.isEmpty(temp)) {
            temp = inputTemp + "";
        }
        inputTemp = Double.parseDouble(temp);

        if (selectProductaDtaBean != null) {
            inputTemp = inputTemp + val;

            String maxInput = selectProductaDtaBean.getMaxAmount(!isRealUser());
            double maxInputTemp = Double.parseDouble(TextUtils.isEmpty(maxInput) ? DEFAULT_MAX_AMOUNT + "" : maxInput);
            double balanceTemp = Double.parseDouble(getCurrentBalance());
            // Example: input 100, val 50, product max 5000 and balance 120 give a cap of 120, so
            // the sum 150 is cut to 120.
            maxInputTemp = maxInputTemp > balanceTemp ? balanceTemp : maxInputTemp;

            // A cap of 0, which a zero balance produces, turns the cut off, so the raised value
            // stays.
            if (maxInputTemp > 0 && inputTemp >= maxInputTemp) {
                inputTemp = maxInputTemp;
            }
        } else {
            inputTemp += addMinAmount;
        }

        // The value is formatted before it goes to the subclass, and checkViewRemoveAndAddStatus
        // then lets the subclass react to the new amount.
        setAmountInput(StringUtil.decimalFormat3("" + inputTemp).toString(), "onProductEventPush");
        checkViewRemoveAndAddStatus();
    }

    private void cancelWarnClick() {
        if (relativeWarnRoot != null) {
            relativeWarnRoot.setVisibility(View.GONE);
        }
        EventTracker.trackEvent("cancel_button", "main", "click", null, null);
    }

    /**
     * Passes the server time of the newest live point to the shared SocketDelayMonitor, creating
     * the monitor with zeroed times on first use, then hides the reconnect overlay. Any exception
     * is printed and ignored.
     */
    private void checkSocketDelayLogic(long currentUnixTime) {
        try {
            if (SocketDelayMonitor.instance == null) {
                SocketDelayMonitor monitor = new SocketDelayMonitor();
                monitor.sTime = 0L;
                monitor.sysTime = 0L;
                SocketDelayMonitor.instance = monitor;
            }
            SocketDelayMonitor.instance.onServerTime(currentUnixTime);
            dismissNetworkConnectDialog("checkSocketDelayLogic");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lowers the amount by val with a product selected, or by addMinAmount without one, and clamps
     * it at a floor. The floor is the product minimum (20 if empty) or addMinAmount when no
     * product is selected.
     */
    private void deleteClick(double val) {
        double minInputTemp = addMinAmount;
        double inputTemp = 20.0;

        String temp = getInputAmountStr();
        if (TextUtils.isEmpty(temp)) {
            temp = inputTemp + "";
        }
        inputTemp = Double.parseDouble(temp);

        if (selectProductaDtaBean != null) {
            inputTemp = inputTemp - val;

            String minAmount = selectProductaDtaBean.getMinAmount(!isRealUser());
            minInputTemp = Double.parseDouble(TextUtils.isEmpty(minAmount) ? "20" : minAmount);
        } else {
            inputTemp = inputTemp - addMinAmount;
        }
        // Example: input 30, val 50 and minimum 20 give 30 - 50 = -20, which is at or below 20, so
        // the input becomes 20.
        if (inputTemp <= minInputTemp) {
            inputTemp = minInputTemp;
        }
        setAmountInput(StringUtil.decimalFormat3("" + inputTemp).toString(), "onProductEventPush");
        checkViewRemoveAndAddStatus();
    }

    /**
     * Returns the populaList entry with the same product id, or the given bean itself when none
     * matches; null in gives null out. populaList must be set, because ArrayList.addAll throws on
     * null.
     */
    private ProductDataBean getProduct(ProductDataBean bean) {
        if (bean == null) {
            return null;
        }
        List<ProductDataBean> list = new ArrayList<>();
        list.addAll(populaList);
        for (int i = 0; i < list.size(); i++) {
            ProductDataBean item = list.get(i);
            if (item != null && bean.getProductId() != null && item.getProductId() != null
                    && item.getProductId().equals(bean.getProductId())) {
                return item;
            }
        }
        return bean;
    }

    /**
     * One poll step: pushes queued live points to the chart and posts the given runnable again
     * after delay, so the loop continues until pauseTimeLine removes it. Without a selected
     * product nothing is drawn and nothing is posted again.
     */
    private void getTimeLineLogic(int lineType, Runnable runnable, int delay) {
        if (selectProductaDtaBean != null) {
            kChartLogic(timeLineCacheList);
            handler.postDelayed(runnable, delay);
        }
    }

    private void onResultLinesDetails(TradesDataBean bean) {
        flashResultViewLogic(bean);
    }

    private static void onAutoBuyClick(OneClickAutoBuyDialog dialog) {
        dialog.cancel();
    }

    private static void onNotifyViewClick(View view, View clickedView) {
        MyContext.instance.hideView(view);
        ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
    }

    private void processedClick() {
        if (relativeWarnRoot != null) {
            relativeWarnRoot.setVisibility(View.GONE);
        }
        EventTracker.trackEvent("process_button", "main", "click", null, null);
    }

    /**
     * Retry button handler. It shortens the connect timeout to 5, asks for a fresh socket client
     * and shows the loading overlay before acting. A disconnected socket gets its stale cache
     * cleared and a forced reconnect; a connected one only asks for the first chart screen again.
     */
    private void reconnectClick() {
        setSocketConnectTimeOut(5L);
        setCreateNewSocketClient(true);
        showNetworkConnectDialog(SHOW_SOCKET_LOSS_LOADING, "reconnectClick");
        if (!isConnect()) {
            clearLineCacheList();
            checkSocketConnect(true, "retry_click");
        } else {
            callFirstChartList(mCurrentTimeLineType);
        }
        // Reloads the default product when the shared app state never finished initializing.
        if (!AppState.state.initialized) {
            executeDefaultProduct();
        }
    }

    /**
     * Shows the demo refill dialog, reusing one instance. The balance shown comes from
     * balanceDataBean when that is present, overriding the argument, and falls back to the
     * currency sign plus 0.00 when empty.
     */
    private void showDemoDepositAlert(String balanceEmail) {
        if (getContext() == null) return;
        if (demoBalanceDialog == null) {
            demoBalanceDialog = new WidgetDialogDepositAlert(getContext());
        }
        if (balanceDataBean != null) {
            balanceEmail = balanceDataBean.getSimulation();
        }
        if (TextUtils.isEmpty(balanceEmail)) {
            balanceEmail = getAppSource().getString(StringRes.tv_indian_unit) + "0.00";
        }
        demoBalanceDialog.initValues(getAppSource().getString(StringRes.tv_refill),
                getAppSource().getString(StringRes.tv_demo_account),
                balanceEmail, getAppSource().getString(StringRes.tv_deposit_demo_alert_des),
                getAppSource().getString(StringRes.tv_refill),
                null, 1, new DemoBalanceClickListener(this)
        );
        if (!demoBalanceDialog.isShowing()) {
            demoBalanceDialog.showDialog();
        }
    }

    /**
     * Handles an expired session reported through onNewIntent. It restores the window alpha and
     * drops the stored login and account type, then posts code 10003 and clears order views and
     * the chart. Finally it restarts loading and time-line polling and reconnects if needed;
     * exceptions are recorded, not thrown.
     */
    private void tokenInvalid() {
        try {
            AnalyticsTracker.getInstance().track("logOut", "main", "loadComplete", "onNewIntent", null);
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
            SharePreferenceUtil.remove("user_info_data");
            SharePreferenceUtil.remove("switch_account_type");
            EventDispatcher.getDefault().post(new EventResultController<>(10003));
            clearChartItem();
            cancelCallPutAnimal();
            // Runs a TradePollTask of kind 4 one second later on a new Handler, separate from the
            // handler field, so pauseTimeLine does not cancel it.
            new Handler().postDelayed(new TradePollTask(this, 4), 1000L);

            if (mPopupWindowLoading != null) {
                mPopupWindowLoading.dismiss();
            }
            loadingMarket();
            clearChart();
            // Removing before posting keeps a single pending product check.
            handler.removeCallbacks(productCheckRunnable);
            handler.postDelayed(productCheckRunnable, 1000L);

            restartTimeLineByChatChange();

            if (!isConnect()) {
                LogUtil.e("trade fragment socket close");
                checkSocketConnect(false, "token_invalid");
            }
            SharePreferenceUtil.remove("DeleteAccountInfo");
        } catch (Exception ex) {
            AppUtil.recordException(ex);
        }
    }

    /**
     * Closes the chart-type popup and restyles the three chart-type buttons for graphicsFlage. The
     * selected button gets the blue background, white text and active icon, the others the default
     * look, and setViewImgGraphics receives the active icon.
     */
    private void updategraphics(LinearLayout area, LinearLayout line, LinearLayout candle,
                                TextView tv_area_item, TextView tv_line_item, TextView tv_candle_item,
                                ImageView iv_area, ImageView iv_line, ImageView iv_candle) {
        if (graphicsPopupWindow != null) {
            try {
                graphicsPopupWindow.dismiss();
            } catch (Exception e) {

            } finally {
                // The field is cleared in finally, so a failed dismiss still leaves no stale popup
                // reference.
                graphicsPopupWindow = null;
            }
        }
        // Only this branch checks each view for null; flags 2 and 3 need all nine views to be
        // non-null.
        if (graphicsFlage == 1) {
            if (area != null) {
                area.setBackgroundResource(DrawableIds.btn_shape_blue);
            }
            if (line != null) {
                line.setBackgroundResource(DrawableIds.select_defu_shape);
            }
            if (candle != null) {
                candle.setBackgroundResource(DrawableIds.select_defu_shape);
            }

            if (tv_area_item != null) {
                tv_area_item.setTextColor(getAppSource().getColor(ColorRes.colorTextWhite));
            }
            if (tv_line_item != null) {
                tv_line_item.setTextColor(getAppSource().getColor(ColorRes.colorText1));
            }
            if (tv_candle_item != null) {
                tv_candle_item.setTextColor(getAppSource().getColor(ColorRes.colorText1));
            }

            if (iv_area != null) {
                iv_area.setImageResource(MipmapIds.iocn_area);
            }
            if (iv_line != null) {
                iv_line.setImageResource(MipmapIds.icon_line_defu);
            }
            if (iv_candle != null) {
                iv_candle.setImageResource(MipmapIds.icon_candle_defu);
            }

            setViewImgGraphics(MipmapIds.iocn_area);
        } else if (graphicsFlage == 2) {
            line.setBackgroundResource(DrawableIds.btn_shape_blue);
            area.setBackgroundResource(DrawableIds.select_defu_shape);
            candle.setBackgroundResource(DrawableIds.select_defu_shape);

            tv_line_item.setTextColor(getAppSource().getColor(ColorRes.colorTextWhite));
            tv_area_item.setTextColor(getAppSource().getColor(ColorRes.colorText1));
            tv_candle_item.setTextColor(getAppSource().getColor(ColorRes.colorText1));

            iv_area.setImageResource(MipmapIds.icon_area_defu);
            iv_line.setImageResource(MipmapIds.icon_line);
            iv_candle.setImageResource(MipmapIds.icon_candle_defu);

            setViewImgGraphics(MipmapIds.icon_line);
        } else if (graphicsFlage == 3) {
            candle.setBackgroundResource(DrawableIds.btn_shape_blue);
            line.setBackgroundResource(DrawableIds.select_defu_shape);
            area.setBackgroundResource(DrawableIds.select_defu_shape);

            tv_candle_item.setTextColor(getAppSource().getColor(ColorRes.colorTextWhite));
            tv_area_item.setTextColor(getAppSource().getColor(ColorRes.colorText1));
            tv_line_item.setTextColor(getAppSource().getColor(ColorRes.colorText1));

            iv_area.setImageResource(MipmapIds.icon_area_defu);
            iv_line.setImageResource(MipmapIds.icon_line_defu);
            iv_candle.setImageResource(MipmapIds.icon__candle);

            setViewImgGraphics(MipmapIds.icon__candle);
        }
    }

    /**
     * Draws one open order on the chart: a CandlePoint marker at the order time and open price,
     * plus line, circle, label and result views. Each view is tagged with the trade and added to
     * the chart's layers and tracking lists. Nothing happens unless the order belongs to the
     * selected product, and an order whose position id is already drawn is not added again.
     */
    public void addDownOrderChartLine(TradesDataBean dataBean) {
        if (selectProductaDtaBean == null) return;
        if (dataBean == null || !dataBean.getProductId().equals(selectProductaDtaBean.getProductId())) return;

        // The open price is kept as text for labels and parsed with parseFloatSafe into the
        // point's four prices, which are equal for an order marker.
        String cp = "" + dataBean.getOpenPrice();
        int accuracy = selectProductaDtaBean.getAccuracy();
        kChartFrameLayout.setChartAccuracy(accuracy);

        CandlePoint candlePoint = new CandlePoint();
        long orderTime = dataBean.getOrderTimestamp();
        candlePoint.candleTime = orderTime;
        candlePoint.startTime = orderTime;
        candlePoint.endTime = orderTime;
        candlePoint.lastPriceTime = orderTime;
        candlePoint.pointTime = orderTime;
        candlePoint.isOrderPoint = true;

        float cpKlineValue = KChartFrameLayout.parseFloatSafe(cp);
        candlePoint.close = cpKlineValue;
        candlePoint.open = cpKlineValue;
        candlePoint.high = cpKlineValue;
        candlePoint.low = cpKlineValue;
        candlePoint.priceText = cp;
        candlePoint.order = dataBean;
        // Milliseconds from order to settlement; this later sets the width of the move line.
        candlePoint.duration = dataBean.getSettleTimestamp() - dataBean.getOrderTimestamp();
        // buySell 1 marks a call; every other value is drawn as a put.
        candlePoint.isCall = dataBean.getBuySell() == 1;

        if (mCurrentTimeLineType != 1) {
        }

        dataBean.getPositionId();
        KChartFrameLayout kChartFrameLayout = this.kChartFrameLayout;

        // an order already drawn is skipped; orders at the same price are numbered
        boolean isAlreadyAdded = false;
        int samePricePosition = 0;
        for (int i = 0; i < kChartFrameLayout.orderPoints.size(); i++) {
            TradesDataBean dataBeanTemp = ((CandlePoint) kChartFrameLayout.orderPoints.get(i)).order;
            TradesDataBean item = candlePoint.order;
            if (dataBeanTemp instanceof TradesDataBean && item instanceof TradesDataBean) {
                // A matching position id means the same order: the scan stops and nothing is
                // added.
                if (item.getPositionId() == dataBeanTemp.getPositionId()) {
                    isAlreadyAdded = true;
                    break;
                }
                // Existing orders at the same open price are renumbered in scan order. Example:
                // with A and B both at 1.2345 drawn before a new order at 1.2345, A gets 1 and B
                // gets 2; the new order's own value is not set here.
                if (item.getOpenPrice().equals(dataBeanTemp.getOpenPrice())) {
                    samePricePosition++;
                    dataBeanTemp.setSamePricePosition(samePricePosition);
                }
            }
        }

        if (!isAlreadyAdded) {
            AppUtil.truncateText("selectItem");
            kChartFrameLayout.orderPoints.add(candlePoint);
            // orderList is the chart's own list of orders: each data pass places its visible ones
            candlePoint.visible = true;
            kChartFrameLayout.orderList.add(candlePoint);
            // If the screen density changed since the last check, the activity applies its density
            // again before any size below is measured.
            if (kChartFrameLayout.getContext() instanceof HomeFragmentActivity) {
                DisplayMetrics dm = kChartFrameLayout.getContext().getResources().getDisplayMetrics();
                MyContext context = MyContext.instance;
                if (context.lastDensity != dm.density) {
                    context.lastDensity = dm.density;
                    Base2wintradeActivity activity = (HomeFragmentActivity) kChartFrameLayout.getContext();
                    activity.checkAndChangeDensity(activity);
                }
            }
            // Any zero chart dimension means sizes were never measured, so all of them are
            // recomputed before layout uses them.
            if (kChartFrameLayout.orderLineOffset == 0 || kChartFrameLayout.lineMargin == 0
                    || kChartFrameLayout.lineGap == 0 || kChartFrameLayout.chartWidth == 0
                    || kChartFrameLayout.chartHeight == 0 || kChartFrameLayout.labelSpacing == 0) {
                kChartFrameLayout.initDimensionValues();
                kChartFrameLayout.measureChartSizes();
            }
            if (kChartFrameLayout.resultViewWidth == 0) {
                // The result label width defaults to 110 dp converted to pixels.
                kChartFrameLayout.resultViewWidth = CommonTools.dip2px(kChartFrameLayout.getContext(), 110.0F);
            }
            if (kChartFrameLayout.orderOffset == 0) {
                // Example: lineMargin 20, orderLineOffset 10 and lineGap 30 give a first circle
                // center of 20 and an orderOffset of 30 / 2 + 20 = 35.
                int firstCircleCenter = kChartFrameLayout.lineMargin / 2 + kChartFrameLayout.orderLineOffset;
                kChartFrameLayout.orderOffset = kChartFrameLayout.lineGap / 2 + firstCircleCenter;
            }
            TradesDataBean trade = candlePoint.order;
            if (trade != null) {
                trade.getPositionId();
                OrderLineView orderLineView = new OrderLineView(kChartFrameLayout.context);
                orderLineView.setPaint(candlePoint, kChartFrameLayout.gridPaint, kChartFrameLayout.upPaint,
                        kChartFrameLayout.downPaint, kChartFrameLayout.dashPaint);
                orderLineView.setTag(trade);
                // Added hidden; nothing here positions it. The move line, type label and center
                // lines likewise start GONE.
                orderLineView.setVisibility(View.INVISIBLE);
                kChartFrameLayout.lineLayer.addView(orderLineView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                kChartFrameLayout.closeViews.add(orderLineView);
                float durationSeconds = candlePoint.duration / 1000L;
                int moveLineWidth = (int) (kChartFrameLayout.chartView.getPointWidth() * durationSeconds
                        + kChartFrameLayout.orderOffset);

                View moveLineView = LayoutInflater.from(kChartFrameLayout.context).inflate(LayoutIds.view_chart_move_line, null);
                View firstCircle = (TextView) moveLineView.findViewById(ViewIds.tv_first_circle);
                View secondCircle = (TextView) moveLineView.findViewById(ViewIds.tv_second_circle);
                ViewGroup.MarginLayoutParams firstParams = (ConstraintLayout.LayoutParams) firstCircle.getLayoutParams();
                // The first circle sits orderLineOffset from the left and is lineMargin wide,
                // which matches the orderOffset computed above.
                firstParams.leftMargin = kChartFrameLayout.orderLineOffset;
                firstParams.width = kChartFrameLayout.lineMargin;
                firstCircle.setLayoutParams(firstParams);
                ViewGroup.MarginLayoutParams secondParams = (ConstraintLayout.LayoutParams) secondCircle.getLayoutParams();
                secondParams.width = kChartFrameLayout.lineGap;
                // The second circle is sized but hidden.
                secondCircle.setVisibility(View.GONE);
                secondCircle.setLayoutParams(secondParams);
                moveLineView.setLayoutParams(new ConstraintLayout.LayoutParams(moveLineWidth, kChartFrameLayout.labelSpacing));
                moveLineView.setVisibility(View.GONE);
                moveLineView.setTag(trade);

                View startCircleLayout = LayoutInflater.from(kChartFrameLayout.context)
                        .inflate(LayoutIds.flash_down_order_line_circle_layout, null);
                startCircleLayout.setTag(trade);
                View startCircle = startCircleLayout.findViewById(ViewIds.tv_order_end_circle);
                int startCircleSize = kChartFrameLayout.pointRadius;
                kChartFrameLayout.lineLayer.addView(startCircleLayout,
                        new ConstraintLayout.LayoutParams(startCircleSize, startCircleSize));
                kChartFrameLayout.lossViews.add(startCircleLayout);
                // Circles are unselected for a call and selected for a put; the end circle gets
                // the same state below.
                if (trade.getBuySell() == 1) {
                    startCircle.setSelected(false);
                } else {
                    startCircle.setSelected(true);
                }

                View endCircleLayout = LayoutInflater.from(kChartFrameLayout.context)
                        .inflate(LayoutIds.flash_down_order_end_circle_layout, null);
                endCircleLayout.setTag(trade);
                View endCircle = endCircleLayout.findViewById(ViewIds.tv_order_end_circle);
                if (trade.getBuySell() == 1) {
                    startCircle.setSelected(false);
                    endCircle.setSelected(false);
                } else {
                    startCircle.setSelected(true);
                    endCircle.setSelected(true);
                }
                int endCircleSize = kChartFrameLayout.dotRadius;
                kChartFrameLayout.lineLayer.addView(endCircleLayout,
                        new ConstraintLayout.LayoutParams(endCircleSize, endCircleSize));
                kChartFrameLayout.expiryViews.add(endCircleLayout);

                View resultView = LayoutInflater.from(kChartFrameLayout.context)
                        .inflate(LayoutIds.view_chart_move_line_result, null);
                resultView.setLayoutParams(new ConstraintLayout.LayoutParams(kChartFrameLayout.resultViewWidth,
                        kChartFrameLayout.labelSpacing));
                resultView.setTag(trade);
                ((ImageView) resultView.findViewById(ViewIds.iv_order_close))
                        .setOnClickListener(new ActionClickListener(kChartFrameLayout, candlePoint, 2));

                View orderTypeView = LayoutInflater.from(kChartFrameLayout.context).inflate(LayoutIds.view_chart_order_type, null);
                orderTypeView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, kChartFrameLayout.labelSpacing));
                orderTypeView.setVisibility(View.GONE);
                orderTypeView.setTag(trade);
                TextView firstCircleText = (TextView) moveLineView.findViewById(ViewIds.tv_first_circle);
                TextView lineText = (TextView) moveLineView.findViewById(ViewIds.tv_line);
                TextView secondCircleText = (TextView) moveLineView.findViewById(ViewIds.tv_second_circle);
                TextView callText = (TextView) orderTypeView.findViewById(ViewIds.tvOrder_call);
                TextView putText = (TextView) orderTypeView.findViewById(ViewIds.tvOrder_put);
                int buySell = trade.getBuySell();
                // The raw amount is divided by priceDivisor to two places, rounding half down, and
                // a trailing .00 is removed. Example: with a divisor of 100, 2500 becomes 25.00
                // and is shown as 25.
                String amountText = new BigDecimal(trade.getAmount())
                        .divide(kChartFrameLayout.priceDivisor, 2, RoundingMode.HALF_DOWN).toString();
                if (amountText.endsWith(".00")) {
                    amountText = amountText.replace(".00", "");
                }
                // A call shows the call label and disables the three line texts; a put shows the
                // put label and enables them.
                if (buySell == 1) {
                    putText.setVisibility(View.GONE);
                    callText.setVisibility(View.VISIBLE);
                    callText.setText(("" + amountText).concat(" "));
                    firstCircleText.setEnabled(false);
                    lineText.setEnabled(false);
                    secondCircleText.setEnabled(false);
                } else {
                    callText.setVisibility(View.INVISIBLE);
                    putText.setVisibility(View.VISIBLE);
                    putText.setText(("" + amountText).concat(" "));
                    firstCircleText.setEnabled(true);
                    lineText.setEnabled(true);
                    secondCircleText.setEnabled(true);
                }
                View callView = (TextView) orderTypeView.findViewById(ViewIds.tvOrder_call);
                View putView = (TextView) orderTypeView.findViewById(ViewIds.tvOrder_put);
                TextView firstCircleText2 = (TextView) moveLineView.findViewById(ViewIds.tv_first_circle);
                TextView lineText2 = (TextView) moveLineView.findViewById(ViewIds.tv_line);
                TextView secondCircleText2 = (TextView) moveLineView.findViewById(ViewIds.tv_second_circle);
                // Second pass over fresh lookups of the same views: a call hides the put label as
                // INVISIBLE, keeping its space, and a put hides the call label the same way.
                if (trade.getBuySell() == 1) {
                    if (putView.getVisibility() != View.INVISIBLE) {
                        putView.setVisibility(View.INVISIBLE);
                    }
                    if (callView.getVisibility() != View.VISIBLE) {
                        callView.setVisibility(View.VISIBLE);
                    }
                    lineText2.setEnabled(false);
                    secondCircleText2.setEnabled(false);
                } else {
                    if (putView.getVisibility() != View.VISIBLE) {
                        putView.setVisibility(View.VISIBLE);
                    }
                    if (callView.getVisibility() != View.INVISIBLE) {
                        callView.setVisibility(View.INVISIBLE);
                    }
                    lineText2.setEnabled(true);
                    secondCircleText2.setEnabled(true);
                }

                View centerLineView = LayoutInflater.from(kChartFrameLayout.context).inflate(LayoutIds.view_chart_center_line, null);
                centerLineView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, kChartFrameLayout.labelSpacing));
                centerLineView.setVisibility(View.GONE);
                centerLineView.findViewById(ViewIds.tv_center_gap_line).setVisibility(View.INVISIBLE);
                centerLineView.setTag(trade);
                View underLineView = LayoutInflater.from(kChartFrameLayout.context).inflate(LayoutIds.view_down_line_under, null);
                underLineView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, kChartFrameLayout.labelSpacing));
                underLineView.setVisibility(View.GONE);
                underLineView.findViewById(ViewIds.tv_line_right_rect).setVisibility(View.INVISIBLE);
                underLineView.findViewById(ViewIds.tv_line_right_text).setVisibility(View.INVISIBLE);
                underLineView.setTag(trade);

                View centerGapLine = (TextView) centerLineView.findViewById(ViewIds.tv_center_gap_line);
                TextView centerRect = (TextView) centerLineView.findViewById(ViewIds.tv_line_right_rect);
                TextView centerText = (TextView) centerLineView.findViewById(ViewIds.tv_line_right_text);
                int centerBuySell = trade.getBuySell();
                String centerOpenPrice = "" + trade.getOpenPrice();
                int yValueLimitUnit = kChartFrameLayout.chartView.getYValueLimitUnit();
                RoundingMode mode = RoundingMode.HALF_DOWN;
                // The price label is the open price divided by priceDivisor, kept to the chart's
                // getYValueLimitUnit decimals and rounded half down.
                centerText.setText(new BigDecimal(centerOpenPrice).divide(kChartFrameLayout.priceDivisor, yValueLimitUnit, mode).toString());
                // Calls get the plain center line image with disabled texts, puts the red image
                // with enabled texts.
                if (centerBuySell == 1) {
                    centerGapLine.setBackgroundResource(MipmapIds.icon_center_line);
                    centerRect.setEnabled(false);
                    centerText.setEnabled(false);
                } else {
                    centerGapLine.setBackgroundResource(MipmapIds.icon_center_line_red);
                    centerRect.setEnabled(true);
                    centerText.setEnabled(true);
                }
                // Each view goes to one layer and one tracking list of the chart: center lines to
                // labelLayer, under-lines to splitLayer, move lines to lineLayer, type labels to
                // resultLayer.
                kChartFrameLayout.labelLayer.addView(centerLineView);
                kChartFrameLayout.orderStartViews.add(centerLineView);

                View rightGapLine = (TextView) underLineView.findViewById(ViewIds.tv_center_gap_right_line);
                TextView rightRect = (TextView) underLineView.findViewById(ViewIds.tv_line_right_rect);
                TextView rightText = (TextView) underLineView.findViewById(ViewIds.tv_line_right_text);
                int rightBuySell = trade.getBuySell();
                String rightOpenPrice = "" + trade.getOpenPrice();
                int rightYValueLimitUnit = kChartFrameLayout.chartView.getYValueLimitUnit();
                rightText.setText(new BigDecimal(rightOpenPrice).divide(kChartFrameLayout.priceDivisor, rightYValueLimitUnit, mode).toString());
                if (rightBuySell == 1) {
                    rightGapLine.setBackgroundResource(MipmapIds.icon_center_line);
                    rightRect.setEnabled(false);
                    rightText.setEnabled(false);
                } else {
                    rightGapLine.setBackgroundResource(MipmapIds.icon_center_line_red);
                    rightRect.setEnabled(true);
                    rightText.setEnabled(true);
                }
                kChartFrameLayout.splitLayer.addView(underLineView);
                kChartFrameLayout.orderEndViews.add(underLineView);
                kChartFrameLayout.lineLayer.addView(moveLineView);
                kChartFrameLayout.resultLayer.addView(orderTypeView);
                kChartFrameLayout.orderLabelViews.add(orderTypeView);

                // order amount labels at the same price are placed side by side
                for (int i = kChartFrameLayout.orderLabelViews.size() - 1; i >= 0; i--) {
                    View typeView = (View) kChartFrameLayout.orderLabelViews.get(i);
                    View nextView;
                    // Labels are walked from the newest back to the oldest; nextView is the label
                    // added right after the current one, or null for the newest.
                    if (i < kChartFrameLayout.orderLabelViews.size() - 1) {
                        nextView = (View) kChartFrameLayout.orderLabelViews.get(i + 1);
                    } else {
                        nextView = null;
                    }
                    Object tag = typeView.getTag();
                    if (tag != null && tag instanceof TradesDataBean) {
                        // The newest label always starts 80 px from the left.
                        if (i == kChartFrameLayout.orderLabelViews.size() - 1) {
                            FrameLayout.LayoutParams typeParams = (FrameLayout.LayoutParams) typeView.getLayoutParams();
                            typeParams.leftMargin = 80;
                            typeView.setLayoutParams(typeParams);
                        }
                        // A label whose order shares its price with others is pushed to the right
                        // of the next label by that label's widest amount text plus tagSpacing.
                        if (((TradesDataBean) tag).getSamePricePosition() > 0) {
                            float maxTextWidth;
                            if (nextView != null) {
                                TextView nextCall = (TextView) nextView.findViewById(ViewIds.tvOrder_call);
                                TextView nextPut = (TextView) nextView.findViewById(ViewIds.tvOrder_put);
                                String callStr = nextCall.getText().toString();
                                String putStr = nextPut.getText().toString();
                                if (TextUtils.isEmpty(callStr)) {
                                    callStr = "0";
                                }
                                if (TextUtils.isEmpty(putStr)) {
                                    putStr = "0";
                                }
                                // The measuring paint is created once, with the fontSize_20
                                // dimension, and reused.
                                if (kChartFrameLayout.tagTextPaint == null) {
                                    kChartFrameLayout.tagTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                    kChartFrameLayout.tagTextPaint.setTextSize(MyContext.instance.getResources()
                                            .getDimensionPixelSize(DimenRes.fontSize_20));
                                }
                                maxTextWidth = Math.max(kChartFrameLayout.tagTextPaint.measureText(callStr),
                                        kChartFrameLayout.tagTextPaint.measureText(putStr));
                            } else {
                                maxTextWidth = 0.0F;
                            }
                            if (i == kChartFrameLayout.orderLabelViews.size() - 1) {
                                FrameLayout.LayoutParams typeParams = (FrameLayout.LayoutParams) typeView.getLayoutParams();
                                typeParams.leftMargin = 80;
                                typeView.setLayoutParams(typeParams);
                            } else {
                                FrameLayout.LayoutParams typeParams = (FrameLayout.LayoutParams) typeView.getLayoutParams();
                                FrameLayout.LayoutParams nextParams = (FrameLayout.LayoutParams) nextView.getLayoutParams();
                                if (kChartFrameLayout.tagSpacing == 0) {
                                    kChartFrameLayout.tagSpacing = CommonTools.dip2px(kChartFrameLayout.getContext(), 28.0F);
                                }
                                // Example: a next label at 80 px, widest text 40 px and a
                                // tagSpacing of 84 px (28 dp at 3x density) put this label at 204
                                // px.
                                typeParams.leftMargin = nextParams.leftMargin + (int) maxTextWidth + kChartFrameLayout.tagSpacing;
                                typeView.setLayoutParams(typeParams);
                            }
                        }
                    }
                }
                kChartFrameLayout.lineViews.add(moveLineView);
                kChartFrameLayout.labelLayer.addView(resultView);
                kChartFrameLayout.resultViews.add(resultView);
                // Redraws the chart on the UI thread once all views are attached.
                kChartFrameLayout.refreshOnUiThread();
                AppUtil.truncateText("add order view complete");
            }
            // Scrolls the chart to its latest data once the new order is in place.
            if (kChartFrameLayout.chartView != null) {
                kChartFrameLayout.scrollToLatest(true);
            }
        }
        dataBean.isOrderDown();
    }

    /**
     * Sends an analytics event suffixed with _demo or _real. A missing stored login, or account
     * type 0, selects the demo suffix. Example: s buy and s2 tag give the event
     * EventTracker.concat(buy, _demo) and a label that starts from tag_demo,; an empty s2 becomes
     * an empty prefix.
     */
    public void buriedByUser(String s, String click, String s2, String s3) {
        // a user who is not logged in is in demo mode
        if (!SharePreferenceUtil.contains("user_info_data")) {
            s2 = !TextUtils.isEmpty(s2) ? EventTracker.concat(s2, "_demo,") : "";
            EventTracker.trackEvent(EventTracker.concat(s, "_demo"), "main", click, EventTracker.concat(s2, s3), null);
            return;
        }

        if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
            // demo
            s2 = !TextUtils.isEmpty(s2) ? EventTracker.concat(s2, "_demo,") : "";
            EventTracker.trackEvent(EventTracker.concat(s, "_demo"), "main", click, EventTracker.concat(s2, s3), null);
        } else {
            // real
            s2 = !TextUtils.isEmpty(s2) ? EventTracker.concat(s2, "_real,") : "";
            EventTracker.trackEvent(EventTracker.concat(s, "_real"), "main", click, EventTracker.concat(s2, s3), null);
        }
    }

    /**
     * Asks the base class for market data of the selected product at interval; no request is made
     * without a product.
     */
    public void callFirstChartList(int interval) {
        if (selectProductaDtaBean != null) {
            super.market(selectProductaDtaBean.getSymbol(), interval, selectProductaDtaBean.getProductId(), "callFirstChartList");
        }
    }

    /**
     * Closes every popup this screen can own, including the shared result and keypad popups held
     * in OrderResultPopup, then cancels and forgets all dialogs in dialogList.
     */
    public void cancelDialog() {
        PopupWindow mPopupWindow = this.mPopupWindow;
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        PopupWindow mResultPopupWindow = OrderResultPopup.resultPopup;
        if (mResultPopupWindow != null) {
            mResultPopupWindow.dismiss();
        }
        KeyboardPopupWindow mInputPop = OrderResultPopup.keyboardPopup;
        if (mInputPop != null) {
            mInputPop.dismiss();
        }

        PopupWindow loadingPopupWindow = this.mPopupWindowLoading;
        if (loadingPopupWindow != null) {
            loadingPopupWindow.dismiss();
            // The loading hook runs only when a loading popup existed.
            popupWindowLoadingDismiss();
        }
        PopupWindow productEntranceDialog = this.openConfirmPopupWindow;
        if (productEntranceDialog != null) {
            productEntranceDialog.dismiss();
        }
        if (dialogList != null) {
            for (Dialog dialog : dialogList) {
                dialog.cancel();
            }
            dialogList.clear();
        }
    }

    /**
     * Acts only when GradientColorParser reports stopCount 1 and the activity is alive; otherwise
     * it tracks an app-restart event and does nothing else.
     */
    public void checkSocketConnect(boolean isReset, String des) {
        if (1 == GradientColorParser.getInstance().stopCount && !isActivityIsDestroy()) {
            if (!isConnect()) {
                // A disconnected socket is reconnected when forced or when isNeedReconnectSocket
                // agrees; an unforced reconnect hides the overlay first.
                if (isReset || isNeedReconnectSocket()) {
                    if (!isReset) {
                        dismissNetworkConnectDialog(des);
                    }
                    connectSocketServer(des);
                }
            } else {
                AnalyticsTracker.track("socketCheck", "main", "loadComplete",
                        u0_2.o("connect:true,", des, AnalyticsTracker.getInstance()), null);

                // A connected socket without a listener gets this fragment as listener, has its
                // send state reset, and has its connection closed.
                boolean listenerIsNull = SocketManage.getInstance().socketServerListenerIsNull();
                if (listenerIsNull) {
                    SocketManage.getInstance().setSocketServerListener(this);
                    SocketManage.getInstance().resetSendRequest();
                    if (isConnect()) {
                        SocketManage.getInstance().closeConnect("socket back is null");
                    }
                }
            }
            return;
        }
        EventTracker.trackEvent("socketCheck", "main", "loadComplete", "app is restart", null);
    }

    /**
     * Removes all drawn order views and empties the open-order list. Any exception is swallowed,
     * so a chart in a bad state does not stop the logout, login and session paths that call this.
     */
    public void clearChartItem() {
        try {
            if (kChartFrameLayout != null) {
                kChartFrameLayout.clearOrderViews();
                if (unCompleteTradesList != null) {
                    unCompleteTradesList.clear();
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Clears the whole live-point cache: -1 is not a positive time, so nothing is kept.
     */
    public void clearLineCacheList() {
        clearLineCacheList(-1L);
    }

    public void closeNetErrorPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns true when the input fits the active account's balance: the simulation balance for
     * logged-out or demo users, the real balance otherwise. A missing balance bean or an empty
     * balance string gives false. For real accounts with checkLock, it also flags
     * isNeedShowWarningDialog when locked funds plus the input exceed the balance, unless the user
     * opted out.
     */
    public boolean contrastAmount(boolean checkLock, String inputStr) {
        boolean result = false;
        isNeedShowWarningDialog = false;
        if (balanceDataBean == null) {
            return false;
        }
        // An unparsable input falls back to the amount field after the exception is recorded.
        double inputAmount = amount;
        try {
            inputAmount = Double.parseDouble(inputStr);
        } catch (NumberFormatException e) {
            AppUtil.recordException(e);
        }
        if (!isUserLogin()) {
            return balanceDataBean.getSimulation() != null && !"".equals(balanceDataBean.getSimulation())
                    && !(inputAmount > Double.parseDouble(balanceDataBean.getSimulation()));
        }
        if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
            return balanceDataBean.getSimulation() != null && !"".equals(balanceDataBean.getSimulation())
                    && !(inputAmount > Double.parseDouble(balanceDataBean.getSimulation()));
        }
        if (balanceDataBean.getBalance() != null && !"".equals(balanceDataBean.getBalance())) {
            double balance = Double.parseDouble(balanceDataBean.getBalance());
            // Example: locked 50, input 60 and balance 100 give 50 + 60 = 110 > 100, so the
            // warning flag is set, yet the method still returns true because 60 fits the balance.
            if (checkLock) {
                String lockAmount = AppState.state.iconHost;
                if (!TextUtils.isEmpty(lockAmount) && isNotShowTips != 1 && Double.parseDouble(lockAmount) + inputAmount > balance) {
                    isNeedShowWarningDialog = true;
                }
            }
            if (!(inputAmount > balance)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Rebuilds the open-order list from the shared order history and sends each order that has not
     * yet settled to be drawn. The number sent is stored per account type and published with
     * showUnCompleteCount.
     */
    public void dealOrderHistory() {
        List unCompleteList = AppState.state.orderHistoryList;

        if (unCompleteList == null) {
            return;
        }
        LogUtil.e("unComplete list:" + unCompleteList.size());
        // An empty history resets the active account's counter and publishes 0, unless the frame
        // counts as hidden.
        if (unCompleteList.size() == 0) {
            if (!isHiddenFrame()) {
                if (SharePreferenceUtil.contains("user_info_data")
                        && SharePreferenceUtil.getInt("switch_account_type", 0) != 0) {
                    countReal = 0;
                } else {
                    countDemo = 0;
                }
                showUnCompleteCount(0);
            }
            return;
        }

        if (unCompleteTradesList == null) {
            unCompleteTradesList = new ArrayList<>();
        }
        unCompleteTradesList.clear();
        List<TradesDataBean> tempUnCompleteList = new ArrayList<>();

        for (TradesDataBean bean : (List<TradesDataBean>) unCompleteList) {
            // Only orders with result 0 and a positive interval are kept; each copies its interval
            // into the tag interval and starts as not complete.
            if (bean.getResult() == 0 && bean.getInterval() > 0) {
                bean.setTagInterval(bean.getInterval());
                bean.setComplete(false);
                tempUnCompleteList.add(bean);
            }
        }
        unCompleteTradesList.addAll(tempUnCompleteList);
        // The kept orders are reversed, so they are processed in the opposite order to the
        // history.
        Collections.reverse(unCompleteTradesList);
        LogUtil.e("down order unComplete size:" + unCompleteTradesList.size());

        int downOrderContinues = 0;
        for (TradesDataBean bean : unCompleteTradesList) {
            if (kChartFrameLayout != null) {
                // An order whose settle time is earlier than the chart's last item time counts as
                // complete and is skipped. Without a chart, the flag keeps the false value set
                // above.
                if (kChartFrameLayout.getLastItemTime() > bean.getSettleTimestamp()) {
                    bean.setComplete(true);
                } else {
                    bean.setComplete(false);
                }
            }

            if (bean.isComplete()) {
                continue;
            }
            downOrderContinues++;
            LogUtil.e("down order add line");
            bean.getPositionId();
            // Each open order is posted with event code 2002 rather than drawn directly.
            EventDispatcher.getDefault().post(new EventResultController<>(2002, bean));
        }

        if (!isHiddenFrame()) {
            // The first history entry decides which counter is written: order user type 1 sets
            // countReal and -1 sets countDemo. Any other value sets neither, but the count is
            // still published.
            TradesDataBean bean = (TradesDataBean) unCompleteList.get(0);
            if (bean.getOrderUserType() == 1) {
                countReal = downOrderContinues;
            } else if (bean.getOrderUserType() == -1) {
                countDemo = downOrderContinues;
            }
            showUnCompleteCount(downOrderContinues);
        }
    }

    /**
     * When a refill is refused, closes the refill dialog and shows a toast with the current
     * simulation balance. It does nothing if the dialog is not showing or the activity is gone.
     */
    public void dialogRefillOverResult(String msg) {
        if (isActivityIsDestroy()) return;
        if (demoBalanceDialog != null && demoBalanceDialog.isShowing()) {
            demoBalanceDialog.cancel();
            String content = getResources().getString(StringRes.tv_can_not_refill_balance)
                    + "\n" + getResources().getString(StringRes.tv_sufficient_balance2)
                    + getResources().getString(StringRes.tv_indian_unit)
                    + StringUtil.decimalFormat4(balanceDataBean.getSimulation());
            MyContext.instance.showToast(content, false);
        }
    }

    /**
     * Closes the refill dialog after a failed refill and shows msg, or a fixed message when msg is
     * empty.
     */
    public void dialogRefillResult(String balanceEmail, String msg) {
        if (demoBalanceDialog != null
                && demoBalanceDialog.isShowing()) {
            demoBalanceDialog.cancel();
            if (TextUtils.isEmpty(msg)) {
                MyContext.instance.showToast("Your demo account failed to refill,please try again...", false);
            } else {
                MyContext.instance.showToast(msg, false);
            }
        }
    }

    /**
     * Hides the overlay and tracks the close only when it was visible, but clears
     * isUserSeeReconnectView on every call.
     */
    public void dismissNetworkConnectDialog(String des) {
        if (networkConnectView != null && networkConnectView.getVisibility() != View.GONE) {
            networkConnectView.setVisibility(View.GONE);
            AnalyticsTracker.getInstance().track("close_loading", "main", "response", des, null);
        }
        isUserSeeReconnectView = false;
    }

    /**
     * Loads a first screen of candle points into the chart. With items, it sets the precision,
     * replaces entryModelList, trims the live cache, draws, and starts polling when visible. With
     * none, it posts firstChartListIsNull one second later and clears the cache.
     */
    public void doFirstScreenData(ChartRangeState screenBean) {
        ArrayList items = screenBean.items;
        if (items != null && items.size() != 0) {
            AppUtil.truncateText("kLineModels:" + screenBean.items.size());
            ProductDataBean productDataBean = this.selectProductaDtaBean;
            int accuracy;
            if (productDataBean != null) {
                accuracy = productDataBean.getAccuracy();
            } else {
                // Six decimals are used when no product is selected.
                accuracy = 6;
            }
            kChartFrameLayout.setChartAccuracy(accuracy);
            if (!kChartFrameLayout.isCandleMode()) {
                this.isLoadFirstScreen = false;
            }
            this.entryModelList.clear();
            this.entryModelList.addAll(screenBean.items);
            // Keeps only cached live points newer than the point time of the entry
            // EventTracker.getFromEnd(1, ...) returns, so points already in the loaded data are
            // not added again.
            clearLineCacheList(((CandlePoint) EventTracker.getFromEnd(1, entryModelList)).pointTime);
            // currentLimitTradeTimeBean must be set before this runs: its limit type is read here
            // and again by showLimitAreaByLimitType below.
            kChartFrameLayout.loadChart(entryModelList, screenBean.maxValue, screenBean.minValue, mCurrentChartType,
                    mCurrentTimeLineType, accuracy, isLand(), this.currentLimitTradeTimeBean.getLimitType());
            // Outside candle mode no drawn price closes the loading, so it is closed after 1 s.
            if (!kChartFrameLayout.isCandleMode()) {
                new Handler().postDelayed(new TradePollTask(this, 0), 1000L);
            }
            showLimitAreaByLimitType(currentLimitTradeTimeBean);
            setRefreshDataSuccessByDelay();
            // Polling restarts after one second only while the fragment is visible and resumed;
            // otherwise only the response is tracked.
            if (!isHidden && !isPause) {
                restartTimeLineType(1000L);
                AnalyticsTracker.getInstance().track("chart_data", "main", "response", null, null);
            } else {
                EventTracker.trackEvent("chart_data", "main", "response", null, null);
            }
        } else {
            AppUtil.truncateText("kLineModels is null");
            handler.postDelayed(firstChartListIsNull, 1000L);
            clearLineCacheList();
        }
    }

    /**
     * Applies an older page of chart data. isSelected calls setLoadMoreEnd(false) and adds
     * nothing. Items are inserted at the front of the adapter's list, and an empty page calls
     * setLoadMoreEnd(true) and tracks the last requested time.
     */
    public void doHistoryScreenData(ChartRangeState screenBean) {
        if (screenBean.isSelected) {
            kChartFrameLayout.setLoadMoreEnd(false);
        } else {
            ArrayList items = screenBean.items;
            if (items != null && items.size() != 0) {
                PaymentHandler adapter = kChartFrameLayout.chartAdapter;
                ((ArrayList) adapter.dataList).addAll(0, items);
                adapter.onLoadMoreFinished(false);
                kChartFrameLayout.loadingView.setVisibility(View.GONE);
            } else {
                kChartFrameLayout.setLoadMoreEnd(true);
                AnalyticsTracker.getInstance().track("socHis", "main", "loadComplete", "no more" + lastRequestHistoryTime, null);
            }
        }
        EventTracker.trackEvent("chart_his", "main", "response", null, null);
    }

    /**
     * Handles a history response off the main thread: the task runs on the io scheduler, and its
     * result is delivered on the main thread to a TradeDataListener.
     */
    public void eventCodeHistoryChartLines(String data) {
        HistoryDataTask task = new HistoryDataTask(this, data);
        AsyncChain chain = new CallableSource(task, 0).runOn(WorkerSchedulers.io).deliverOn(MainThreadScheduler.get());
        TradeDataListener listener = new TradeDataListener(this);
        chain.start(new ResultSubscriber(listener));
    }

    /**
     * Handles a time-line response from the HTTP path. After decoding, it drops responses with no
     * list, no selected product, another symbol or another line type; an empty list clears the
     * cache. A match rebuilds the first screen through kChartLogic and restarts polling one second
     * later.
     */
    public void eventCodeShowChartLines(QuotationListBean bean) {
        if (bean == null) {
            return;
        }
        try {
            String responseDatas = bean.getDataStr();
            if (!TextUtils.isEmpty(responseDatas)) {
                CurrentTimeLineDataBean bean1 = (CurrentTimeLineDataBean) JsonUtils.fromJson(AppUtil.decodeText(responseDatas),
                        CurrentTimeLineDataBean.class);
                // The line type and symbol come from the outer bean and override whatever the
                // decoded body holds.
                bean1.setLineType(bean.getLineType());
                bean1.setSymbol(bean.getSymbol());
                if (bean1.getQuotationList() == null) {
                    return;
                }
                if (bean1.getQuotationList().size() <= 0) {
                    clearLineCacheList();
                    return;
                }
                ProductDataBean productDataBean = this.selectProductaDtaBean;
                if (productDataBean == null) {
                    return;
                }
                if (!productDataBean.getSymbol().equals(bean1.getSymbol())) {
                    return;
                }
                if (bean1.getLineType() != mCurrentTimeLineType) {
                    return;
                }
                ChainedBitSet.getInstance().resetTracking();
                AnalyticsTracker.getInstance().track("chart_data_http", "main", "response", null, null);
                kChartLogic(bean1);
                // Pausing before restarting keeps a single poll queued.
                pauseTimeLine();
                restartTimeLineType(1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles an order result pushed by the server. Parse errors are printed and leave the bean
     * null, which ends the method.
     */
    public void eventCodeShowDownOrderResult(String data) {
        LogUtil.e("week net watch down order result call back");

        TradesDataBean bean = null;
        try {
            JSONObject mJsObj = new JSONObject(data);
            String bodyContent = mJsObj.getString("data");
            String status = mJsObj.getString("status");
            if (!TextUtils.isEmpty(status)) {
                // Any status other than 0 returns without parsing the data.
                if (!"0".equals(status)) {
                    return;
                }
                bean = (TradesDataBean) JsonUtils.fromJson(bodyContent, TradesDataBean.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (bean == null) {
            return;
        }

        // MyContext.getAccountType() must equal the order's getIsActual value, so results for the
        // other account are not shown.
        if (MyContext.getAccountType() != bean.getIsActual()) {
            LogUtil.e("week net watch down order result call back is not current account order");
            return;
        }

        // Only results 1 and -1 refresh the order result; any other value is ignored.
        if (bean.getResult() == 1 || bean.getResult() == -1) {
            refreshOrderResult(bean);
        }
    }

    /**
     * Queues one live point when it matches the selected product's symbol and drops it otherwise;
     * it is drawn on the next poll, not here.
     */
    public void eventCodeSingleChartLine(TimeLineDataBean timeLineDataBean) {
        if (timeLineDataBean == null) {
            return;
        }
        ProductDataBean productDataBean = this.selectProductaDtaBean;
        if (productDataBean == null) {
            return;
        }
        if (productDataBean.getSymbol() == null) {
            return;
        }
        if (!productDataBean.getSymbol().equals(timeLineDataBean.getSymbol())) {
            return;
        }

        if (this.timeLineCacheList != null) {
            this.timeLineCacheList.add(timeLineDataBean);
        }
    }

    /**
     * Only records analytics about the network coming back; it does not reconnect.
     */
    public void eventNetWorkSuccessful() {
        boolean isSocketConnect = isConnect();
        if (isResumed() && !isHidden()) {
            if (isSocketConnect) {
                EventTracker.trackEvent("net_receive", "main", "loadComplete", "net_success;socketConnect:true", null);
            } else {
                EventTracker.trackEvent("net_receive", "main", "loadComplete", "net_success;preReconnect", null);
            }
            return;
        }
        EventTracker.trackEvent("net_receive", "main", "loadComplete", "net_success;pageState:Hidden", null);
    }

    /**
     * Draws a newly placed order once a product is selected and the chart exists;
     * addDownOrderChartLine does the remaining checks.
     */
    public void eventOrderDown(EventResultController controller) {
        if (selectProductaDtaBean != null && controller.getData() != null) {
            if (kChartFrameLayout == null) {
                return;
            }
            LogUtil.e("week net watch down order response start draw line");
            TradesDataBean data = (TradesDataBean) controller.getData();
            data.getPositionId();
            addDownOrderChartLine(data);
        }
    }

    /**
     * Applies a product update push, but only one for the selected product id. A non-empty profit
     * refreshes the profit views, and a non-empty isLimited runs productCloseLogic; then the
     * product is stored in AppState. Malformed JSON is printed and sent to Crashlytics.
     */
    public void eventProductUpdate(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            if (selectProductaDtaBean != null) {
                String productId = selectProductaDtaBean.getProductId();
                String data = new JSONObject(response).optString("data");
                if (!TextUtils.isEmpty(data)) {
                    JSONObject object = new JSONObject(data);
                    String updateProductId = object.optString("productId");
                    String profit = object.optString("profit");
                    String isLimited = object.optString("isLimited");
                    if (!TextUtils.isEmpty(updateProductId) && updateProductId.equals(productId)) {
                        if (!TextUtils.isEmpty(profit)) {
                            selectProductaDtaBean.setProfit(profit);
                            updateProductProfile();
                        }
                        if (!TextUtils.isEmpty(isLimited)) {
                            selectProductaDtaBean.setIsLimited(isLimited);
                            productCloseLogic(selectProductaDtaBean);
                        }
                        AppState.state.product = selectProductaDtaBean;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void eventRefreshProduct(ProductDataBean bean) {
        eventRefreshProduct(bean, false);
    }

    /**
     * A non-zero updateFlag calls u0_2.t with 8. Then, unless the user opted out, a real account
     * (type 1) asks for the lock amount again if one is stored or no lock request has succeeded
     * yet.
     */
    public void eventSocketLoinSuccess() {
        TradeCache state = AppState.state;
        if (state.updateFlag != 0) {
            u0_2.t(8, EventDispatcher.getDefault());
        }
        if (isNotShowTips != 1) {
            if (MyContext.getAccountType() == 1 && (!TextUtils.isEmpty(state.iconHost) || !isRequestLockSuccess)) {
                requestLockAmount();
            }
        }
    }

    /**
     * Resets the screen for a logged-out user. It clears the shared history and chart orders,
     * reloads balance and default product, and drops member data. Then it reloads, switches
     * account in the base class, posts code 8, and removes the DeleteAccountInfo and
     * last_input_amount preferences.
     */
    public void eventUserLogOut() {
        List trades = AppState.state.orderHistoryList;
        if (trades != null) {
            trades.clear();
        }
        clearChartItem();
        executeBalance(true, false);
        LogUtil.e(TAG, "eventUserLogOut executeDefaultProduct\u3002\u3002\u3002\u3002\u3002\u3002");
        executeDefaultProduct();
        membershipGradeBean = null;
        transactionRestrictionsBean = null;
        initLoad();
        super.switchAccount();
        EventDispatcher.getDefault().post(new EventResultController<>(8));
        checkKycFloatView();
        SharePreferenceUtil.remove("DeleteAccountInfo");
        SharePreferenceUtil.remove("last_input_amount");
    }

    /**
     * Resets the screen for a newly logged-in user. An Integer payload also schedules a
     * TradePollTask of kind 5 half a second later. accountMode becomes 1 and last_input_amount is
     * removed, then balance, default product, minimum deposit, the KYC view and the lock amount
     * are reloaded.
     */
    public void eventUserLogin(EventResultController controller) {
        LogUtil.e(TAG, "eventUserLogin");
        List trades = AppState.state.orderHistoryList;
        if (trades != null) {
            trades.clear();
        }
        super.switchAccount();
        if (controller != null && controller.getData() instanceof Integer) {
            new Handler().postDelayed(new TradePollTask(this, 5), 500L);
        }
        SharePreferenceUtil.remove("last_input_amount");
        executeBalance(true, false);
        LogUtil.e(TAG, "eventUserLogin executeDefaultProduct\u3002\u3002\u3002\u3002\u3002\u3002");
        executeDefaultProduct();
        accountMode = 1;
        checkInputAmount();
        clearChartItem();
        initLoad();
        getMinDeposit();
        checkKycFloatView();
        updateUserLockAmount();
    }

    /**
     * Handles a withdrawal status push. Status 00 reloads the balance, and the lock amount is
     * requested unless the user opted out. Code 2012 is posted when the last activity in
     * ActivityCollector.activitys is a WithdrawIngActivity.
     */
    public void eventWithdrawResult(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            String data = new JSONObject(response).optString("data");
            if (!TextUtils.isEmpty(data)) {
                if ("00".equals(new JSONObject(data).optString("orderStatus"))) {
                    executeBalance(true, false);
                }
                if (isNotShowTips != 1) {
                    requestLockAmount();
                }
                List<Activity> activitys = ActivityCollector.activitys;
                if (activitys != null && activitys.size() > 0) {
                    if (activitys.get(activitys.size() - 1) instanceof WithdrawIngActivity) {
                        EventDispatcher.getDefault().post(new EventResultController<>(2012));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Installs a TransactionCallback of kind 8 as the payment handler's helper before fetching the
     * push token.
     */
    public void firebaseInit() {
        PaymentHandler.getSharedInstance().helper = new TransactionCallback(8);
        PaymentHandler.getSharedInstance().fetchPushToken();
    }

    /**
     * Shows the result of a settled order. DataHandler's flag, when true, turns the result popup
     * off; that flag, the fragment's visibility and whether the settle point is on the chart pick
     * the path.
     */
    public void flashResultViewLogic(TradesDataBean bean) {
        boolean hideResultPop = DataHandler.getInstance().flag;
        boolean showResultPop = !hideResultPop;
        KChartFrameLayout kChartFrameLayout = this.kChartFrameLayout;
        // whether the settle point of the order is already inside the visible chart
        boolean isInChart = false;
        if (bean != null) {
            KChartBaseView chartView = kChartFrameLayout.chartView;
            // The settle time becomes an x position minus the current scroll; the order counts as
            // on the chart when the chart's animLastX is not past it. bean must be non-null,
            // because the tracking call below reads it.
            float settleX = chartView.timeToXLimited(bean.getSettleTimestamp()) - chartView.scrollX;
            if (!(chartView.animLastX > settleX)) {
                isInChart = true;
            }
        }
        AnalyticsTracker.getInstance().track("resultViewLogic", "main", "showResultPop:" + showResultPop + ",isHidden:"
                + isHidden() + ",orderId:" + bean.getPositionId() + ",timeUnit:" + bean.getTimeUnit()
                + ",timeUnitType:" + bean.getTimeUnitType(), null, null);
        // There are four outcomes. If the popup is allowed and the order is on the chart, a
        // TradeActionRunnable of kind 1 is posted after the chart's new-data animation time. If it is
        // off the chart, the popup opens and the order is removed. If the popup is off and the
        // order is on the chart, kind 0 is posted. Otherwise a result animation plays.
        if (!hideResultPop && !isHidden()) {
            if (isInChart) {
                // The runnable waits for the chart's new-data animation, and polling restarts at
                // once when the fragment is visible and resumed.
                new Handler().postDelayed(new TradeActionRunnable(this, bean, 1), kChartFrameLayout.getNewDataAnimationTime());
                if (!isHidden() && !isPause) {
                    pauseTimeLine();
                    restartTimeLineType(0L);
                }
            } else {
                showOrderResultPop(bean);
                long positionId = bean.getPositionId();
                kChartFrameLayout.removeOrderViews(positionId);
            }
        } else if (isInChart) {
            new Handler().postDelayed(new TradeActionRunnable(this, bean, 0), kChartFrameLayout.getNewDataAnimationTime());
            if (!isHidden() && !isPause) {
                pauseTimeLine();
                restartTimeLineType(0L);
            }
        } else {
            kChartFrameLayout.showOrderResult(bean, new BaseTradeClickListener(this, bean, 0));
        }
    }

    /**
     * Returns the active account's balance text from AppState: simulation for account type 0, real
     * otherwise. A missing bean or an empty value gives 0.
     */
    public String getCurrentBalance() {
        String demobalance = "0";
        BalanceDataBean mBalanceBean = AppState.state.balance;
        if (mBalanceBean == null) {
            return demobalance;
        }
        demobalance = mBalanceBean.getSimulation();
        String realbalance = mBalanceBean.getBalance();
        demobalance = SharePreferenceUtil.getInt("switch_account_type", 0) == 0 ? demobalance : realbalance;
        demobalance = TextUtils.isEmpty(demobalance) ? "0" : demobalance;
        return demobalance;
    }

    public int getCurrentType() {
        return this.mCurrentTimeLineType;
    }

    public void getDiffAmountList() {
        LogUtil.e(TAG, "getDiffAmountList\u3002\u3002\u3002\u3002\u3002\u3002");
        UIViewHomeDataPresenter presenter = new UIViewHomeDataPresenter();
        presenter.setExceptionInterface(this);
        presenter.getDiffAmountList(MyContext.getRequestParams(), new TransactionCallback(9));
    }

    /**
     * Returns the step for an amount. It starts from the product differential, or 10, and a loaded
     * range list overrides that with the entry whose [begin, end) holds the amount; the last match
     * wins. Example: ranges [0,100)->5 and [100,1000)->10 with 100 give 10. Without a list it
     * starts a fetch and returns the starting value.
     */
    public double getDiffByAMount(double inputAmount) {
        List diffList = AppState.state.diffAmountList;
        double differential;
        if (selectProductaDtaBean != null) {
            String differentialStr = selectProductaDtaBean.getDifferential();
            differential = Double.parseDouble(TextUtils.isEmpty(differentialStr) ? "10" : differentialStr);
        } else {
            differential = 10.0;
        }
        if (diffList != null && diffList.size() != 0) {
            for (int i = 0; i < diffList.size(); i++) {
                DAmountItemBean item = (DAmountItemBean) diffList.get(i);
                if (inputAmount >= item.getBeginAmount() && inputAmount < item.getEndAmount()) {
                    differential = item.getDifferential();
                }
            }
            LogUtil.e(TAG, "getDiffByAMount\u3002\u3002\u3002\u3002\u3002\u3002" + differential);
            return differential;
        }
        getDiffAmountList();
        return differential;
    }

    /**
     * Computes the next amount when stepping up (type 1) or down by the product differential. The
     * result is bounded by the product's demo or real min and max and by the balance, then
     * formatted. Text values have .00 removed before parsing, so 20.00 becomes 20.
     */
    public String getInputAmount(int type, String inputStr) {
        ProductDataBean productDataBean = this.selectProductaDtaBean;
        if (productDataBean == null) {
            return "";
        }
        String differential = productDataBean.getDifferential();
        String stepStr = TextUtils.isEmpty(differential) ? "10" : differential;
        // A missing differential means a step of 10.
        BigDecimal step = new BigDecimal(stepStr.replace(".00", ""));
        String currentStr = inputStr == null || "".equals(inputStr)
                ? StringBuilders.buildString(new StringBuilder(), amount, "") : inputStr;
        BigDecimal current = new BigDecimal(currentStr);
        String minStr = productDataBean.getDemoMin();
        String maxStr = productDataBean.getDemoMax();
        if (isRealUser()) {
            minStr = productDataBean.getMin();
            maxStr = productDataBean.getMax();
        }
        String minValue = TextUtils.isEmpty(minStr) ? "20" : minStr;
        String maxValue = TextUtils.isEmpty(maxStr) ? "5000" : maxStr;
        BigDecimal minAmount = new BigDecimal(minValue.replace(".00", ""));
        BigDecimal maxAmount = new BigDecimal(maxValue.replace(".00", ""));
        String resultStr;
        // Example: current 25 and step 10: up gives 35, under the 5000 max; down gives 15, below
        // the 20 minimum, so 20.
        if (type == 1) {
            BigDecimal added = current.add(step);
            resultStr = "" + (added.compareTo(maxAmount) < 0 ? added : maxAmount);
        } else {
            BigDecimal subtracted = current.subtract(step);
            resultStr = "" + (subtracted.compareTo(minAmount) == -1 ? minAmount : subtracted);
        }
        BigDecimal result = new BigDecimal(resultStr).setScale(2, RoundingMode.HALF_DOWN);
        // With a balance, the returned minAmount ends as the larger of the minimum and the
        // balance-capped result. Without a balance bean, or with an empty real balance, the result
        // itself is returned.
        BalanceDataBean balanceBean = AppState.state.balance;
        if (balanceBean == null) {
            minAmount = result;
        } else if (isRealUser()) {
            String balance = balanceBean.getBalance();
            if (balance != null && !balance.isEmpty()) {
                BigDecimal balanceAmount = new BigDecimal(balance.replace(".00", ""));
                // Stepping up is cut to the balance. Example: real balance 30 and up from 25 give
                // 35.00, cut to 30, which beats the minimum 20 and is returned. compareTo ignores
                // scale, so 30.00 and 30 compare equal.
                if (type == 1 && result.compareTo(balanceAmount) >= 0) {
                    result = balanceAmount;
                }
                if (result.compareTo(minAmount) > 0) {
                    minAmount = result;
                }
            } else {
                minAmount = result;
            }
        } else {
            String simulation = balanceBean.getSimulation();
            // Demo users use the simulation balance, which must be non-null here because replace
            // is called on it.
            BigDecimal balanceAmount = new BigDecimal(simulation.replace(".00", ""));
            if (type == 1 && result.compareTo(balanceAmount) >= 0) {
                result = balanceAmount;
            }
            if (result.compareTo(minAmount) > 0) {
                minAmount = result;
            }
        }
        String inputAmount = StringUtil.decimalFormat3(minAmount.toString()).toString();
        LogUtil.e(TAG, "inputStr=" + inputAmount);
        return inputAmount;
    }

    /**
     * Returns the first popular product, in list order, that is not null, not closed, not limited
     * with 01 and not the given id. Returns null if none qualifies or productId is empty.
     */
    public ProductDataBean getProductListFirstOpenItem(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        List<ProductDataBean> list = new ArrayList<>();
        list.addAll(populaList);
        for (ProductDataBean bean : list) {
            if (bean == null || bean.isClosed() || "01".equals(bean.getIsLimited()) || productId.equals(bean.getProductId())) {
                continue;
            }
            return bean;
        }
        return null;
    }

    /**
     * Formats a profit ratio as a percent with up to two decimals. Examples: 0.8567 gives 85.67%,
     * 0.85 gives 85%, and 0.9 gives 90% because toPlainString avoids the 9E+1 that
     * stripTrailingZeros produces.
     */
    public String getProfitStr(String profit) {
        if (TextUtils.isEmpty(profit)) {
            return "";
        }
        BigDecimal rate = new BigDecimal(profit).multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_DOWN);
        BigDecimal rateBig = new BigDecimal("" + rate);
        // A zero value is replaced with a plain 0 of scale 0, so the output is 0%.
        return EventTracker.concat((rateBig.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : rateBig.stripTrailingZeros())
                .toPlainString(), "%");
    }

    /**
     * Builds the trade duration label. With no limit selected it is 1 with the minutes label;
     * otherwise the limit's time unit goes with the seconds label for unit type s and the minutes
     * label for any other type.
     */
    public String getTradeLimitTimeByType() {
        String timeString = getAppSource().getString(StringRes.tv_min);
        String secString = getAppSource().getString(StringRes.tv_sec);
        String timeValue;
        if (currentLimitTradeTimeBean == null) {
            timeValue = EventTracker.join("1", timeString);
        } else {
            int timeUnit = currentLimitTradeTimeBean.getTimeUnit();
            if ("s".equals(currentLimitTradeTimeBean.getTimeUnitType())) {
                timeValue = u0_2.l(timeUnit, secString);
            } else {
                timeValue = u0_2.l(timeUnit, timeString);
            }
        }
        return timeValue;
    }

    /**
     * Marks that the home screen ran its first check, resets connection timing and forces a
     * connect attempt.
     */
    @Override
    public void homeInitCheckSocketConnect() {
        isHasHomeInitCheckSocket = true;
        resetSocketConnectTime();
        checkSocketConnect(true, "init");
    }

    /**
     * Fade-in from 10% to full alpha over 3 seconds, repeated 1000 times; viewLoadAnim uses it for
     * placeholders.
     */
    public void initAnim() {
        animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(3000);
        animation.setRepeatCount(1000);
    }

    public void initOneClick() {
        boolean isOneClickOpen = (Boolean) SharePreferenceUtil.get("user_open_one_click", Boolean.FALSE);
        updateOneClickView();
    }

    /**
     * Stores each product's decimal count under its symbol in MyContext.statusCodes.
     */
    public void initProductAccuracy(List<ProductDataBean> list) {
        if (list == null) {
            return;
        }
        for (ProductDataBean productDataBean : list) {
            String symbol = productDataBean.getSymbol();
            int accuracy = productDataBean.getAccuracy();
            MyContext.instance.statusCodes.put(symbol, accuracy);
        }
    }

    /**
     * Posts a TimeLineInitTask with no delay on a new Handler, replacing type 1 with 3 and passing
     * other types through. Example: 1 becomes 3, 15 stays 15.
     */
    public void initTimeLine(int type, Runnable runnable, int timeOut) {
        int lineType = type == 1 ? 3 : type;
        new Handler().postDelayed(new TimeLineInitTask(this, lineType, runnable, timeOut), 0L);
    }

    /**
     * Tracks and starts a first-screen request for the selected product at interval; nothing
     * happens without a product.
     */
    public void initTimeLineLogic(int interval, Runnable runnable, int millis) {
        if (selectProductaDtaBean == null) {
            return;
        }
        LogUtil.e("time_line init request:" + interval);
        HashMap mapTemp = MyContext.getRequestParams();
        mapTemp.put("interval", interval);
        mapTemp.put("symbol", selectProductaDtaBean.getSymbol());
        String lastRequestTime = null;
        if (!TextUtils.isEmpty(lastRequestTime)) {
            mapTemp.put("queryDate", lastRequestTime);
        }

        EventTracker.trackEvent("chart_data", "main", "request", null, null);
        super.market(selectProductaDtaBean.getSymbol(), interval, selectProductaDtaBean.getProductId(), "initTimeLineLogic");
    }

    /**
     * True outside HomeFragmentActivity, or when that activity's current index is 2.
     */
    public boolean isCurrentFragment() {
        return !(getActivity() instanceof HomeFragmentActivity)
                || ((HomeFragmentActivity) getActivity()).getCurrentIndex() == 2;
    }

    /**
     * Inside HomeFragmentActivity, the frame counts as hidden when the activity does not request
     * the open-order count; elsewhere the fragment's own hidden state is used.
     */
    public boolean isHiddenFrame() {
        Activity activity = this.mActivity;
        if (activity != null && activity instanceof HomeFragmentActivity) {
            HomeFragmentActivity fragmentActivity = (HomeFragmentActivity) activity;
            LogUtil.e("is hidden frame:" + !fragmentActivity.isRequestUnCompleteCount());
            return !fragmentActivity.isRequestUnCompleteCount();
        }
        return this.isHidden();
    }

    /**
     * Decides whether an unforced check reconnects. It does so whenever there is no socket
     * listener, not when the network is unavailable, and otherwise only while the retry view shows
     * and the user is not marked as seeing it.
     */
    public boolean isNeedReconnectSocket() {
        if (SocketManage.getInstance().socketServerListenerIsNull()) {
            return true;
        }
        if (!NetworkStatus.isNetworkAvailable) {
            return false;
        }
        if (isReConnectShow()) {
            return !isUserSeeReconnectView;
        }
        return false;
    }

    public boolean isNetPopShow() {
        PopupWindow netErrorPopUp = MyContext.instance.toastPopupWindow;
        return netErrorPopUp != null && netErrorPopUp.isShowing();
    }

    public boolean isNetworkConnectViewShow() {
        return networkConnectView != null && networkConnectView.getVisibility() == View.VISIBLE;
    }

    /**
     * Types 1, 3 and 5 are normal; for them the converters mark points whose inf is 30 or 60 by
     * setting ff to 1.
     */
    public boolean isNormalLineType() {
        int lineType = this.mCurrentTimeLineType;
        return lineType == 1 || lineType == 3 || lineType == 5;
    }

    /**
     * True only when the overlay and its retry row are both visible.
     */
    public boolean isReConnectShow() {
        if (networkConnectView != null && networkConnectView.getVisibility() == View.VISIBLE) {
            if (layoutReconnect != null && layoutReconnect.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * A real account means logged in with an account type other than 0; both preferences are read
     * on every call.
     */
    public boolean isRealUser() {
        return isUserLogin() && SharePreferenceUtil.getInt("switch_account_type", 0) != 0;
    }

    public boolean isUserLogin() {
        return SharePreferenceUtil.contains("user_info_data");
    }

    /**
     * Builds the first screen from a full response with the history converter in mode -1, then
     * loads it.
     */
    public void kChartLogic(CurrentTimeLineDataBean currentTimeLine) {
        doFirstScreenData(eventCodeHistoryChartLines(currentTimeLine, "-1"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
    }

    /**
     * Only code 2 in the intent extras triggers tokenInvalid; other intents are ignored, and
     * exceptions are recorded.
     */
    public void onNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            BaseBundle dataTemp = intent.getExtras();
            if (dataTemp == null) return;
            if (dataTemp.getInt("code", -1) == 2) {
                tokenInvalid();
            }
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Reloads, then schedules one product check a second later, replacing any pending one.
     */
    public void onRestart() {
        LogUtil.e("time_line request restart");
        initLoad();
        if (handler != null) {
            handler.removeCallbacks(productCheckRunnable);
            handler.postDelayed(productCheckRunnable, 1000L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resedDensity();
        isPause = false;
    }

    /**
     * Cancels every queued time-line poll on the handler field; tasks posted on separate Handlers
     * are not affected.
     */
    public void pauseTimeLine() {
        if (handler == null) return;
        LogUtil.e("time_line request pause");
        handler.removeCallbacks(runnableCurrent);
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(runnable1);
        handler.removeCallbacks(runnable15);
        handler.removeCallbacks(runnable30);
        handler.removeCallbacks(runnable60);
    }

    /**
     * Merges a product detail into the popular-list entry with the same id, or into the detail
     * itself when none matches, and makes the result the current product. A nameless detail only
     * copies profit, limit and closed state onto the selected product; a named one replaces it.
     */
    public void productCheckByDetail(ProductDataBean bean) {
        ProductDataBean product = getProduct(bean);
        if (product == null) {
            return;
        }
        if (bean.getIsLimited() != null) {
            product.setIsLimited(bean.getIsLimited());
        }
        product.copyBean(bean);
        productDataBean = product;
        AppState.state.product = product;
        if (TextUtils.isEmpty(product.getName())) {
            // This path needs selectProductaDtaBean to be non-null.
            selectProductaDtaBean.setProfit(productDataBean.getProfit());
            selectProductaDtaBean.setIsLimited(productDataBean.getIsLimited());
            selectProductaDtaBean.setClosed(productDataBean.getClosed());
        } else {
            selectProductaDtaBean = productDataBean;
        }
        checkTradeLimitTime();
        checkCbStatus();
        productCloseLogic(productDataBean);
    }

    public void refillCall(PositionCallback result) {}

    /**
     * Handles a settled order. It resets the query counters and, inside HomeFragmentActivity,
     * posts refresh events and marks the matching history entry complete; then it shows the
     * result. Payload -10 with code 6 is posted only when the real-account fragment is added.
     */
    public void refreshOrderResult(TradesDataBean upOrderResponseBean) {
        queryFlag = 0;
        queryCont = 0;
        if (getActivity() instanceof HomeFragmentActivity) {
            if (((HomeFragmentActivity) getActivity()).isRealFragmentAdded()) {
                EventDispatcher.getDefault().post(new EventResultController<>(6, Integer.valueOf(-10)));
            } else {
                u0_2.t(6, EventDispatcher.getDefault());
            }
            List tradesBeans = AppState.state.orderHistoryList;
            long positionId = upOrderResponseBean.getPositionId();
            if (tradesBeans != null && tradesBeans.size() != 0) {
                // Every history entry with the same position id is marked complete.
                for (int index = 0; index < tradesBeans.size(); index++) {
                    TradesDataBean tradesDataBean = (TradesDataBean) tradesBeans.get(index);
                    if (positionId == tradesDataBean.getPositionId()) {
                        tradesDataBean.setComplete(true);
                    }
                }
            }
            u0_2.t(8, EventDispatcher.getDefault());
        }
        requestResultLinesDetails(upOrderResponseBean);
    }

    /**
     * Tracks the result and runs a TaskRunnable of kind 21 on the UI thread; it does nothing when
     * the activity is gone or finishing.
     */
    public void requestResultLinesDetails(TradesDataBean bean) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        buriedByUser("down_order_result", "response", "show_tag", "trade no:" + bean.getPositionId());
        getActivity().runOnUiThread(new TaskRunnable(this, bean, 21));
    }

    /**
     * Applies the density again through the activity when it differs from the last value seen,
     * then records it so later calls with the same density skip this.
     */
    public void resedDensity() {
        if (getContext() instanceof HomeFragmentActivity) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            MyContext context = MyContext.instance;
            if (context.lastDensity != dm.density) {
                context.lastDensity = dm.density;
                Base2wintradeActivity base2wintradeActivity = (HomeFragmentActivity) getContext();
                base2wintradeActivity.checkAndChangeDensity(base2wintradeActivity);
            }
        }
    }

    /**
     * Cancels polling and the background countdown, then resumes polling after one second only
     * while the socket is connected.
     */
    public void restartTimeLine() {
        LogUtil.e("time_line request restartTimeLine");
        pauseTimeLine();
        timeDownCancel();
        if (isConnect()) {
            restartTimeLineType(1000L);
        }
    }

    /**
     * Cancels polling and the countdown, then schedules the time-line init again for the current
     * type.
     */
    public void restartTimeLineByChatChange() {
        LogUtil.e("time_line request ChatChange");
        pauseTimeLine();
        timeDownCancel();
        restartTimeLineByChatChangeType();
    }

    public void restartTimeLineByChatChangeType() {
        initTimeLine(mCurrentTimeLineType, runnable, 1000);
    }

    /**
     * Posts the main poll after l ms, but only when chart data is loaded; restartTimeLine and
     * eventCodeShowChartLines pause first so only one copy is queued.
     */
    public void restartTimeLineType(long l) {
        if (entryModelList == null || entryModelList.size() <= 0) return;
        handler.postDelayed(runnable, l);
    }

    /**
     * Animates a number from from to to after cancelling any running animation and pending update.
     * The duration is 2000 ms when |from - to| modulo the smaller value exceeds 50, else 1000.
     * Example: 100 to 170 gives 70 > 50, so 2000; 100 to 200 gives 0, so 1000.
     */
    public void runFloat(float from, float to, String format) {
        if (numberAnimal != null) {
            numberAnimal.cancel();
            numberAnimal = null;
        }
        if (numberHandler != null && numberRunnalbe != null) {
            numberHandler.removeCallbacks(numberRunnalbe);
        }
        numberAnimal = ValueAnimator.ofFloat(from, to);
        int duration = Math.abs(from - to) % Math.min(from, to) > 50.0F ? 2000 : 1000;
        numberAnimal.setDuration(duration);
        numberAnimal.addUpdateListener(new NumberAnimationListener(this, format));
        numberAnimal.start();
    }

    public void setCountDemo(int countDemo) {
        this.countDemo = countDemo;
    }

    public void setCountReal(int countReal) {
        this.countReal = countReal;
    }

    /**
     * Shows the product name, adding the profit as a percent when grossProfit is given. Example:
     * 0.85 gives Name(85%).
     */
    public void setSuggestProfit(String grossProfit, ProductDataBean productBean, TextView
            currencyNameBtn) {
        if (TextUtils.isEmpty(grossProfit)) {
            currencyNameBtn.setText(productBean.getName());
        } else {
            BigDecimal bigbetResrult = new BigDecimal(grossProfit);
            bigbetResrult = bigbetResrult.multiply(new BigDecimal(100));
            bigbetResrult = bigbetResrult.setScale(2, RoundingMode.HALF_DOWN);
            BigDecimal grossProfitBig = new BigDecimal("" + bigbetResrult);
            grossProfit = (grossProfitBig.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                    : grossProfitBig.stripTrailingZeros()).toPlainString();
            currencyNameBtn.setText(productBean.getName() + "(" + grossProfit + "%)");
        }
    }

    public void showAccountDesDialog() {
        WidgetDialogAccountDes des = new WidgetDialogAccountDes(mActivity);
        des.setContent("What\u2019s demo account?",
                "Demo account allows you to trade using virtual money and replenish your balance at any time up to 10,000 virtual rupees. You cannot withdraw funds from your demo account. Trading conditions and profitability on demo account are identical to those on real account.");
        des.setSplitVisibility(false);
        des.showDialog();
    }

    public void showAccountDesDialog2() {
        WidgetDialogAccountDes des = new WidgetDialogAccountDes(mActivity);
        des.setContent("What\u2019s real account?",
                "A real account allows you to trade using real funds. Make a real deposit and withdraw real money. ");
        des.setSplitVisibility(true);
        des.showDialog();
    }

    /**
     * Builds the auto-buy dialog with a DelegatingHandler of kind 16 as its click handler;
     * exceptions while showing are ignored.
     */
    public void showAutoBuyDialog() {
        try {
            OneClickAutoBuyDialog dialog = new OneClickAutoBuyDialog(getContext());
            dialog.init(getString(StringRes.auto_buy_dialog_title), getString(StringRes.auto_buy_dialog_content), null);
            dialog.setAutoBuyClickListener(new DelegatingHandler(dialog, 16));
            dialog.showDialog();
        } catch (Exception e) {
        }
    }

    /**
     * Logged-out and demo users get the demo refill dialog, real users the real deposit dialog.
     */
    public void showDepositAlertLogic(String balance) {
        if (!isUserLogin()) {
            showDemoDepositAlert(balance);
        } else if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
            showDemoDepositAlert(balance);
        } else {
            showRealDepositAlert(balance);
        }
    }

    public void showDialogOverResult(String balance) {
        if (getContext() == null) {
            return;
        }
        MyContext.instance.showToast(getResources().getString(StringRes.tv_can_not_refill_balance) + "\n"
                + getResources().getString(StringRes.tv_sufficient_balance2)
                + getResources().getString(StringRes.tv_indian_unit) + StringUtil.decimalFormat4(balance), false);
    }

    /**
     * Reuses one error dialog and leaves it alone while it is showing, so repeated failures do not
     * stack dialogs.
     */
    public void showDownOrderErrorDialog(String errMessage) {
        if (getContext() == null) return;
        if (errorAlert == null) {
            errorAlert = new WidgetDialogErrorAlert(getContext());
        }
        if (errorAlert.isShowing()) return;
        errorAlert.initValues("Trade", "The trade:",
                "FAILURE", errMessage, "Close", null,
                0, new TradeDialogClickListener(this, 0)
        );
        errorAlert.showDialog();
    }

    /**
     * Opens the amount keypad popup for the current input, only on the current fragment. It forces
     * a density check, fills the keypad with the shown value, and applies the product's minimum,
     * maximum and preset amounts. Landscape shows it beside investmentAmount sliding in from the
     * right; portrait shows it at the bottom sliding up.
     */
    public void showInputKeypad(TextView upOrderPriceTV, View investmentAmount) {
        if (!this.isCurrentFragment()) return;
        boolean realUser = this.isRealUser();
        // Zeroing lastDensity makes resedDensity treat the density as changed and apply it again.
        MyContext.instance.lastDensity = 0.0F;
        resedDensity();
        if (!isLand()) {
            showBgShadow();
        }
        FragmentActivity mActivity = getActivity();
        View mAnchor = getActivity().findViewById(android.R.id.content);
        ProductDataBean productDataBean = this.selectProductaDtaBean;
        MembershipGradeDataBean memberGradeDataBean = this.membershipGradeBean;
        TradeDataListener callback = new TradeDataListener(this);

        boolean isLand = this.isLand();
        MyContext context = MyContext.instance;
        if (context != null) {
            // The preset list is created empty on first use, and an empty list is replaced with
            // AmountUtils defaults for this keypad only.
            if (context.keyboardAmountList == null) {
                context.keyboardAmountList = new ArrayList<>();
            }
            List<String> keyboardAmountList = context.keyboardAmountList;
            if (keyboardAmountList != null && !keyboardAmountList.isEmpty()) {
                for (String key : keyboardAmountList) {
                    LogUtil.e("PopupWindowUtil", "keyboardAmountList key=" + key);
                }
            } else {
                LogUtil.e("PopupWindowUtil", "keyboardAmountList is null");
                keyboardAmountList = AmountUtils.initDefaultAmountList();
            }

            OrderResultPopup.maxAmount = "5000";
            mActivity.getResources().getString(StringRes.tv_indian_unit);
            NumericKeypadView keypadView = new NumericKeypadView(mActivity, true, isLand, AppUtil.getThemeSetting());
            CommonTools.measureWidthAndHeight(keypadView);
            String value = upOrderPriceTV.getText().toString().trim().replace(",", "").replace("\u20b9", "");

            keypadView.setInput(new StringBuilder(value), true);
            KeyboardPopupWindow.Builder keyboardBuilder = new KeyboardPopupWindow.Builder(mActivity);
            keyboardBuilder.setView(keypadView);
            if (isLand) {
                keyboardBuilder.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                keyboardBuilder.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            KeyboardPopupWindow k = keyboardBuilder.create();
            keypadView.closePopupWindow(k);
            OrderResultPopup.keyboardPopup = k;
            if (k instanceof KeyboardPopupWindow) {
                k.setPopCall(new AmountLimitPopCall(keypadView, k, callback, productDataBean, realUser, isLand, mActivity,
                        upOrderPriceTV, memberGradeDataBean));
            }
            keypadView.settitleTextView("Trade Amount");

            String minAmountStr = productDataBean.getMinAmount(!realUser);
            OrderResultPopup.maxAmount = OrderResultPopup.getMaxAmount(productDataBean, memberGradeDataBean, realUser);
            if (!TextUtils.isEmpty(minAmountStr)) {
                try {
                    // The minimum is cut to a whole number, so 20.75 becomes 20; unparsable text
                    // becomes 20.
                    minAmountStr = new BigDecimal(minAmountStr).setScale(0, RoundingMode.DOWN).toString();
                } catch (Exception e) {
                    minAmountStr = "20";
                }
            }
            keypadView.setAmountMin(minAmountStr);

            // 1 for a real account and 0 otherwise, passed to the keypad with the maximum.
            int isRealAccount = SharePreferenceUtil.contains("user_info_data")
                    && SharePreferenceUtil.getInt("switch_account_type", 0) != 0 ? 1 : 0;

            // An empty maximum from OrderResultPopup.getMaxAmount falls back to 5000.
            if (TextUtils.isEmpty(OrderResultPopup.maxAmount)) {
                OrderResultPopup.maxAmount = "5000";
            }
            LogUtil.e("PopupWindowUtil", "setAmount_max\u3002\u3002\u3002\u3002\u3002\u3002" + OrderResultPopup.maxAmount);

            keypadView.setAmount_max(OrderResultPopup.maxAmount, isRealAccount, keyboardAmountList, new MaxValueLogger());

            View bgView = keypadView.getView_bg();
            // Portrait keeps the background and gives it a ClickDispatcher of kind 7; landscape
            // hides it.
            if (!isLand) {
                if (bgView != null) {
                    bgView.setOnClickListener(new ClickDispatcher(k, 7));
                }
            } else {
                if (bgView != null) {
                    bgView.setVisibility(View.GONE);
                }
            }

            keypadView.setListener(new KeypadInputListener(keypadView));
            keypadView.setApplyButtonListener(new KeypadSubmitListener(k));
            try {
                // Landscape places the popup left of investmentAmount by its own width plus 10 dp
                // and 2 dp above its y, then slides it 150 px into place over 300 ms.
                if (isLand) {
                    k.showAsDropDown(investmentAmount, -(k.getWidth() + CommonTools.dip2px(mActivity, 10.0F)),
                            (int) (investmentAmount.getY() - CommonTools.dip2px(mActivity, 2.0F)));
                    ObjectAnimator animator = ObjectAnimator.ofFloat(keypadView, "translationX", 150.0F, 0.0F);
                    animator.setDuration(300);
                    animator.setTarget(keypadView);
                    animator.start();
                } else {
                    k.showAtLocation(mAnchor, Gravity.BOTTOM, 0, 0);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(keypadView, "translationY", 150, 0);
                    animator.setDuration(300);
                    animator.setTarget(keypadView);
                    animator.start();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // The dismiss listener is set on whichever keyboard popup is stored, even when none was
        // created in this call.
        if (OrderResultPopup.keyboardPopup != null) {
            OrderResultPopup.keyboardPopup.setOnDismissListener(new BaseTradePopupDismissListener(this, 1));
        }
    }

    /**
     * Updates the chart's point spacing for the limit type; limitBean must be non-null.
     */
    public void showLimitAreaByLimitType(LimitTradeTimeBean limitBean) {
        String time = getTradeLimitTimeByType();
        if (kChartFrameLayout != null) {
            kChartFrameLayout.updatePointSpacing(limitBean.getLimitType());
        }
        time = getTradeLimitTimeByType();
    }

    /**
     * Shows the about-account dialog once, as recorded in preferences: only inside
     * HomeFragmentActivity when isWelcomeIn is true and USER_OPEN_ACCOUNT_ABOUT is unset. The key
     * is written when the dialog first shows.
     */
    public void showMainAccountDialog() {
        if (getActivity() == null || !(getActivity() instanceof HomeFragmentActivity)) {
            return;
        }
        HomeFragmentActivity fa = (HomeFragmentActivity) getActivity();
        if (!fa.isWelcomeIn()) return;

        if (!TextUtils.isEmpty((String) SharePreferenceUtil.get("USER_OPEN_ACCOUNT_ABOUT", ""))) return;

        if (aboutAccountDialog == null) {
            aboutAccountDialog = new WidgetDialogAboutAccount(getActivity());
        }
        if (!aboutAccountDialog.isShowing()) {
            SharePreferenceUtil.put("USER_OPEN_ACCOUNT_ABOUT", "USER_OPEN_ACCOUNT_ABOUT");
            aboutAccountDialog.showDialog();
        }
        // The real-account click handler is set, and updateMainAccountInfo runs, on every call
        // that gets this far, even if the dialog was already showing.
        aboutAccountDialog.setRealClick(new TradeDialogClickListener(this, 1));
        updateMainAccountInfo();
    }

    /**
     * Only a Throwable opens the network popup, and only when none is showing.
     */
    public <T> void showNetErrorPopup(T errorBean) {
        if (errorBean instanceof Throwable) {
            if (popupWindow == null || !popupWindow.isShowing()) {
                popupWindow = OrderResultPopup.showNetworkPopup(mActivity);
            }
        }
    }

    /**
     * Shows the connection overlay in one of two modes, inflating its ViewStub on first use.
     * Loading mode hides the retry row and starts the animation; retry mode pauses the animation
     * and shows the retry row. Analytics fire only when a row turns visible.
     */
    public void showNetworkConnectDialog(int flag, String errorMsg) {
        if (view == null) return;
        try {
            if (networkConnectView == null) {
                networkConnectView = ((ViewStub) view.findViewById(ViewIds.view_stub_network_connect)).inflate();
                if (networkConnectView == null) return;
                layoutReconnect = (LinearLayout) networkConnectView.findViewById(ViewIds.layout_reconnect);
                layoutLoading = (LinearLayout) networkConnectView.findViewById(ViewIds.layout_loading);
                loadAnim = (LottieAnimationView) networkConnectView.findViewById(ViewIds.anim_loading);
                tvRetryNow = (TextView) networkConnectView.findViewById(ViewIds.tv_retry_now);
                tvRetryNow.setOnClickListener(new TradeDialogClickListener(this, 2));
                // While the network error popup is showing, the overlay is made visible right
                // after the first inflation and the rest is skipped.
                if (isNetPopShow()) {
                    if (networkConnectView != null) {
                        networkConnectView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }

            // Cleared before each show; only retry mode below can set it back to true.
            isUserSeeReconnectView = false;
            if (flag == SHOW_SOCKET_LOSS_LOADING) {
                layoutReconnect.setVisibility(View.INVISIBLE);
                if (!loadAnim.lottieDrawable.isAnimating()) {
                    loadAnim.playAnimation();
                }
                if (layoutLoading.getVisibility() != View.VISIBLE) {
                    layoutLoading.setVisibility(View.VISIBLE);
                    if (appIsBack) {
                        AnalyticsTracker.getInstance().track("show_loading_back", "main", "response", "code:" + flag + ", reason:" + errorMsg, null);
                    } else {
                        AnalyticsTracker.getInstance().track("show_loading", "main", "response", "code:" + flag + ", reason:" + errorMsg, null);
                    }
                }
            } else if (flag == SHOW_SOCKET_RETRY_VIEW) {
                layoutLoading.setVisibility(View.INVISIBLE);
                loadAnim.pauseAnimation();
                // True only when the fragment is visible and resumed, which lets
                // isNeedReconnectSocket hold back an automatic reconnect.
                if (!isHidden() && !isPause) {
                    isUserSeeReconnectView = true;
                } else {
                    isUserSeeReconnectView = false;
                }

                if (layoutReconnect.getVisibility() != View.VISIBLE) {
                    layoutReconnect.setVisibility(View.VISIBLE);
                    if (appIsBack) {
                        AnalyticsTracker.getInstance().track("show_reconnect_back", "main", "response", "code:" + flag + ", reason:" + errorMsg, null);
                    } else {
                        AnalyticsTracker.getInstance().track("show_reconnect", "main", "response", "code:" + flag + ", reason:" + errorMsg, null);
                    }
                }
            }

            networkConnectView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the user already confirmed the one-click alert, the one-click logic runs at once.
     * Otherwise the explanation dialog is shown on the current fragment and added to dialogList so
     * cancelDialog can close it.
     */
    public void showOneClickAlertLogic() {
        if ((Boolean) SharePreferenceUtil.get("user_open_one_click_dialog", Boolean.FALSE)) {
            oneClickLogic();
            return;
        }

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        WidgetDialogAlert dialogAlert = new WidgetDialogAlert(getActivity());
        dialogAlert.init("Buy in one click", "\"Buy in one click\" is a one-step process allows you to open trades by a single-click on either PUT or CALL.",
                "Once you turn on \"Buy in one click\" switch, it will remain open until you turn it off manually.",
                null, null);
        dialogAlert.setOkClick(new BaseTradeClickListener(this, dialogAlert, 1));
        if (!isCurrentFragment()) return;
        dialogAlert.showDialog();
        if (dialogList != null) {
            dialogList.add(dialogAlert);
        }
    }

    /**
     * Shows or extends the stacked order result popup. A card already tagged with this position id
     * only refreshes the chart line. Otherwise a card is filled from the bean: product, times,
     * prices at the symbol's precision, amounts, profit and status.
     */
    public void showOrderResultPop(TradesDataBean bean) {
        if (!isUserLogin()) {
            AnalyticsTracker.getInstance().track("down_order_result_demo", "main", "click", "show dialog_demo, trade no:" + bean.getPositionId(), null);
        } else if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
            AnalyticsTracker.getInstance().track("down_order_result_demo", "main", "click", "show dialog_demo, trade no:" + bean.getPositionId(), null);
        } else {
            AnalyticsTracker.getInstance().track("down_order_result_real", "main", "click", "show dialog_real, trade no:" + bean.getPositionId(), null);
        }

        OrderResultPopup instance = OrderResultPopup.getInstance();
        Activity mActivity = this.mActivity;
        View mAnchor = mActivity.findViewById(android.R.id.content);
        boolean mLand = isLand();
        ArrayList<View> arrayList = instance.resultViews;

        // the same order is already shown
        if (arrayList.size() > 0) {
            for (View v : arrayList) {
                if (v != null && v.getTag() != null && v.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) v.getTag()).getPositionId() == bean.getPositionId()) {
                    getOrderResultLine(bean);
                    return;
                }
            }
        }

        // With no cards yet, the popup is built with its background toggle and dismiss handling,
        // and the first card is added.
        if (arrayList.size() <= 0) {
            View contentView = LayoutInflater.from(mActivity).inflate(LayoutIds.view_common_dialog_2, null);
            OrderResultPopup.resultPopup = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            OrderResultPopup.configurePopup(OrderResultPopup.resultPopup, mLand);
            TextView viewBg = (TextView) contentView.findViewById(ViewIds.view_bg);
            viewBg.setOnClickListener(new ToggleClickListener(instance, 0));
            OrderResultPopup.resultPopup.setOnDismissListener(new x_2(instance, 2));

            View childView = LayoutInflater.from(mActivity).inflate(LayoutIds.view_common_dialog_item, null);
            RelativeLayout container = (RelativeLayout) contentView.findViewById(ViewIds.view_container);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (container != null) {
                container.addView(childView, layoutParams);
                arrayList.add(childView);
            }
        } else if (OrderResultPopup.resultPopup.isShowing()) {
            View childView = LayoutInflater.from(mActivity).inflate(LayoutIds.view_common_dialog_item, null);
            RelativeLayout container = (RelativeLayout) OrderResultPopup.resultPopup.getContentView().findViewById(ViewIds.view_container);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (container != null) {
                container.addView(childView, 0, layoutParams);
                arrayList.add(childView);
            }
        }

        String rupee = MyContext.instance.getResources().getString(StringRes.tv_indian_unit);
        // Decimal count for the symbol; 0 or less formats prices with StringUtil.formattingString
        // instead of fixed rounding.
        int accuracy = MyContext.instance.getStatusCode(bean.getSymbol());

        View view = (View) EventTracker.peekFromEnd(1, arrayList);
        view.setTag(bean);
        ImageView iconView = (ImageView) view.findViewById(ViewIds.view_img_product_icon);
        TextView name = (TextView) view.findViewById(ViewIds.view_product_name);
        TextView returnRate = (TextView) view.findViewById(ViewIds.view_product_rate);
        TextView orderId = (TextView) view.findViewById(ViewIds.view_trade_id);
        ((DialogChartLoadingView) view.findViewById(ViewIds.result_loading_dialog)).setVisibility(View.VISIBLE);
        View layoutShowButton = (LinearLayout) view.findViewById(ViewIds.layout_show_button);
        ImageView menuButton = (ImageView) view.findViewById(ViewIds.img_button);
        // The toggle state is stored per user under USER_RESULT_DIALOG_SHOW_TAG combined with the
        // user id, and defaults to true.
        boolean switchStatus = (Boolean) SharePreferenceUtil.get(EventTracker.appendNumber("USER_RESULT_DIALOG_SHOW_TAG",
                MyContext.instance.getUserInfo().getUserId()), Boolean.TRUE);
        menuButton.setSelected(switchStatus);
        OrderResultPopup.setStatusText(view, !switchStatus);
        menuButton.setOnClickListener(new ToggleClickListener(instance, 1));
        String productSymbol = bean.getSymbol();
        String productName = bean.getName();
        String profit = bean.getGrossProfit();
        String orderNum = String.valueOf(bean.getPositionId());
        if (!TextUtils.isEmpty(productSymbol)) {
            AppState.state.loadProductIcon(mActivity, iconView, productSymbol, new ImageResourceCallback(iconView, 1));
        }
        if (!TextUtils.isEmpty(productName)) {
            name.setText(productName);
        }
        if (!TextUtils.isEmpty(orderNum)) {
            orderId.setText(orderNum);
        }
        TextView duration = (TextView) view.findViewById(ViewIds.tv_duration);
        int timeUnit = bean.getTimeUnit();
        if ("s".equals(bean.getTimeUnitType())) {
            duration.setText(timeUnit + " sec");
        } else {
            duration.setText(timeUnit + " min");
        }

        TextView resultAmount = (TextView) view.findViewById(ViewIds.view_opening_quote);
        TextView resultAmount_end = (TextView) view.findViewById(ViewIds.view_opening_quote_end);
        String openPrice = bean.getOpenPrice();
        // The open price is rounded half down to the symbol's decimals, then split into two parts
        // shown by two text views.
        String[] values = OrderResultPopup.splitAmount(accuracy > 0
                ? new BigDecimal(openPrice).setScale(accuracy, RoundingMode.HALF_DOWN).toString()
                : StringUtil.formattingString(openPrice));
        resultAmount.setText(values[0]);
        resultAmount_end.setText(values[1]);

        String closePrice = bean.getClosePrice();
        String closeAmount = accuracy > 0
                ? new BigDecimal(closePrice).setScale(accuracy, RoundingMode.HALF_DOWN).toString()
                : StringUtil.formattingString(closePrice);
        TextView propositionAmount = (TextView) view.findViewById(ViewIds.view_closing_quote);
        TextView propositionAmount_end = (TextView) view.findViewById(ViewIds.view_closing_quote_end);
        String[] amounts = OrderResultPopup.splitAmount(closeAmount);
        propositionAmount.setText(amounts[0]);
        propositionAmount_end.setText(amounts[1]);

        TextView status = (TextView) view.findViewById(ViewIds.view_closing_status);
        View layoutOrderView = (LinearLayout) view.findViewById(ViewIds.layout_order_view);
        TextView createTime = (TextView) view.findViewById(ViewIds.view_opening_time);
        ImageView img_icon = (ImageView) view.findViewById(ViewIds.img_icon);

        if (bean.getBuySell() == 1) {
            layoutOrderView.setBackgroundResource(DrawableIds.view_up_fill);
            img_icon.setImageResource(MipmapIds.icon_up_less);
        } else {
            layoutOrderView.setBackgroundResource(DrawableIds.view_down_fill);
            img_icon.setImageResource(MipmapIds.icon_down_less);
        }
        View delButton = (ImageView) view.findViewById(ViewIds.view_icon_delete);
        delButton.setTag(view);
        delButton.setOnClickListener(new ItemActionClickListener(instance, delButton, orderNum, 1));
        createTime.setText(StringUtil.formattingMMDDAndTimeWithLang(bean.getOrderTimestamp()));
        ((TextView) view.findViewById(ViewIds.view_closing_time))
                .setText(StringUtil.formattingMMDDAndTimeWithLang(bean.getSettleTimestamp()));

        TextView tvOrderPut = (TextView) view.findViewById(ViewIds.tv_order_put);
        TextView tvOrderCall = (TextView) view.findViewById(ViewIds.view_order_income);
        TextView orderAmountTV = (TextView) view.findViewById(ViewIds.tv_amount);

        String amount = bean.getAmount();
        BigDecimal inputAmount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_DOWN);
        tvOrderPut.setText(StringBuilders.newBuilder(rupee).append(StringUtil.decimalFormat(inputAmount.toString())).toString());

        TextView flash_result_amount = (TextView) view.findViewById(ViewIds.view_profit);

        String resultProfit = bean.getResultAmount();
        BigDecimal resultProfitBig = new BigDecimal(resultProfit).setScale(2, RoundingMode.HALF_DOWN);
        // Net result is payout minus stake, both at two places. Example: stake 100 and payout 185
        // give +85; payout 0 gives -100.
        BigDecimal incomeTotalBig = resultProfitBig.subtract(inputAmount).setScale(2);
        tvOrderCall.setText("+" + rupee + StringUtil.decimalFormat(resultProfitBig.toString()));

        // Any negative net shows -100% in red, whatever the profit ratio.
        if (incomeTotalBig.compareTo(BigDecimal.ZERO) < 0) {
            flash_result_amount.setText("-" + rupee + StringUtil.decimalFormat(incomeTotalBig.abs().toString()));
            returnRate.setText("-100%");
            returnRate.setTextColor(MyContext.instance.getResources().getColor(ColorRes.color_F73535));

            if (AppUtil.getThemeSetting() == 2) {
                tvOrderCall.setTextColor(MyContext.instance.getResources().getColor(ColorRes.color_333333));
            } else {
                tvOrderCall.setTextColor(MyContext.instance.getResources().getColor(ColorRes.white));
            }
        } else {
            if (incomeTotalBig.compareTo(BigDecimal.ZERO) == 0) {
                returnRate.setText("+0%");

                if (AppUtil.getThemeSetting() == 2) {
                    tvOrderCall.setTextColor(MyContext.instance.getResources().getColor(ColorRes.color_333333));
                } else {
                    tvOrderCall.setTextColor(MyContext.instance.getResources().getColor(ColorRes.white));
                }
            } else {
                // The ratio is rounded to two places before multiplying by 100, which always gives
                // a whole number, so setScale(0) needs no rounding mode. Example: 0.85 gives
                // 85.00, then 85, shown as +85%.
                BigDecimal profitRate = new BigDecimal(profit).setScale(2, RoundingMode.HALF_DOWN)
                        .multiply(new BigDecimal(100));
                profitRate = profitRate.setScale(0);
                returnRate.setText("+" + profitRate.toString() + "%");
            }
            returnRate.setTextColor(MyContext.instance.getResources().getColor(ColorRes.colorTextGreen));
            tvOrderCall.setTextColor(MyContext.instance.getResources().getColor(ColorRes.colorTextGreen));
            flash_result_amount.setText("+" + rupee + StringUtil.decimalFormat(incomeTotalBig.abs().toString()));
        }
        flash_result_amount.setTextColor(MyContext.instance.getResources().getColor(ColorRes.colorTextGreen));
        orderAmountTV.setText(rupee + StringUtil.decimalFormat(amount));

        // Result 1 reads as correct. Result -1 reads as incorrect, in red, when the payout is 0,
        // and shows the lever text otherwise.
        if (bean.getResult() == 1) {
            status.setText(OrderResultPopup.getStringRes(StringRes.tv_correct));
        } else if (bean.getResult() == -1) {
            if (resultProfitBig.compareTo(BigDecimal.ZERO) == 0) {
                flash_result_amount.setTextColor(MyContext.instance.getResources().getColor(ColorRes.color_F73535));
                status.setText(OrderResultPopup.getStringRes(StringRes.tv_incorrect));
            } else {
                status.setText(OrderResultPopup.getStringRes(StringRes.tv_lever));
            }
        }
        View flash_hint_layout = (LinearLayout) view.findViewById(ViewIds.layout_flash_result_hint);
        ImageView flash_hint_img = (ImageView) view.findViewById(ViewIds.img_flash_result_check);
        flash_hint_layout.setVisibility(View.VISIBLE);
        OrderResultPopup.updateResultCheckIcon(flash_hint_img);
        flash_hint_layout.setOnClickListener(new TaggedClickListener(instance, flash_hint_img));
        layoutShowButton.setVisibility(View.GONE);
        YAxisViewResult yAxisView = (YAxisViewResult) view.findViewById(ViewIds.layout_y_axis);

        // Theme 2 uses the light axis colour and other themes the dark one; orientation does not
        // change it.
        if (AppUtil.getThemeSetting() == 2) {
            if (mLand) {
                yAxisView.backgroundColor = yAxisView.getResources().getColor(ColorRes.color_F3F6F9);
            } else {
                yAxisView.backgroundColor = yAxisView.getResources().getColor(ColorRes.color_F3F6F9);
            }
        } else {
            if (mLand) {
                yAxisView.backgroundColor = yAxisView.getResources().getColor(ColorRes.color_002042);
            } else {
                yAxisView.backgroundColor = yAxisView.getResources().getColor(ColorRes.color_002042);
            }
        }
        yAxisView.invalidate();

        // stacked result cards are shifted a little per card
        if (arrayList.size() > 0) {
            View mLayout = (LinearLayout) view.findViewById(ViewIds.layout_view);
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) mLayout.getLayoutParams();
            int horizonMargin;
            int verticalmargin;
            // Each card is shifted by its place in the stack: 10 px left per earlier card in
            // landscape, 20 px up in portrait. Example: the third card in landscape gets -20.
            if (mLand) {
                horizonMargin = -((arrayList.size() - 1) * 10);
                verticalmargin = 0;
            } else {
                verticalmargin = -((arrayList.size() - 1) * 20);
                horizonMargin = 0;
            }
            margin.setMargins(horizonMargin, verticalmargin, 0, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
            layoutParams.gravity = Gravity.CENTER;
            mLayout.setLayoutParams(layoutParams);
        }
        // The popup is shown only if it is not already showing; a failure is printed, and the
        // chart line is still requested.
        if (!OrderResultPopup.resultPopup.isShowing()) {
            try {
                OrderResultPopup.resultPopup.showAtLocation(mAnchor, Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getOrderResultLine(bean);
    }

    /**
     * Shows the order warning panel, inflating its ViewStub and wiring the checkbox, cancel and
     * proceed buttons on first use; each show clears the checkbox.
     */
    public void showOrderWarningDialog() {
        if (view == null) return;
        if (orderInterceptView == null) {
            orderInterceptView = ((ViewStub) view.findViewById(ViewIds.layout_down_order_intercept)).inflate();
            if (orderInterceptView == null) return;
            ivDownWarn = (ImageView) orderInterceptView.findViewById(ViewIds.iv_down_warn);
            tvCancelWarn = (TextView) orderInterceptView.findViewById(ViewIds.tv_cancel_warn);
            tvProcessed = (TextView) orderInterceptView.findViewById(ViewIds.tv_processed);
            relativeWarnRoot = (RelativeLayout) orderInterceptView.findViewById(ViewIds.relative_warn_root);
            ivDownWarn.setOnClickListener(new TradeDialogClickListener(this, 3));
            tvCancelWarn.setOnClickListener(new TradeDialogClickListener(this, 4));
            tvProcessed.setOnClickListener(new TradeDialogClickListener(this, 5));
        }
        ivDownWarn.setSelected(false);
        relativeWarnRoot.setVisibility(View.VISIBLE);
        AnalyticsTracker.getInstance().track("order_intercept_show", "main", "request", null, null);
    }

    public void showProductIconLogic(Context mActivity, String símbolo, ImageView imgIcon) {
        AppState.state.loadProductIcon(mActivity, imgIcon, símbolo, new ImageResourceCallback(imgIcon, 0));
    }

    /**
     * Shows a new real-deposit dialog on each call; the minimum deposit line uses the restriction
     * bean's value or 100.00.
     */
    public void showRealDepositAlert(String balance) {
        if (getContext() == null) {
            return;
        }
        WidgetDialogDepositAlert alert = new WidgetDialogDepositAlert(getContext());
        String balanceText = TextUtils.isEmpty(balance) ? getAppSource().getString(StringRes.tv_indian_unit) + "0.00" : balance;
        String minAmountText = getAppSource().getString(StringRes.tv_min_amount_alert) + "100.00";
        if (transactionRestrictionsBean != null) {
            double minAmount = transactionRestrictionsBean.getMinAmount();
            minAmountText = getAppSource().getString(StringRes.tv_min_amount_alert) + StringUtil.decimalFormat4("" + minAmount);
        }
        alert.initValues(getAppSource().getString(StringRes.tv_make_deposit),
                getAppSource().getString(StringRes.tv_real_account), balanceText,
                getAppSource().getString(StringRes.tv_deposit_alert_des),
                getAppSource().getString(StringRes.tv_deposit_alert_content), minAmountText, 0,
                new BaseTradeClickListener(this, alert, 2));
        alert.showDialog();
    }

    /**
     * Shows the deposit success banner only when the app process is in the foreground and the
     * order status is 01. It then reloads the balance, marks the KYC info as paid and refreshes
     * related views; JSON errors are ignored.
     */
    public void showRechargeSuccessToast(String response) {
        if (isActivityIsDestroy()) {
            return;
        }
        try {
            Context context = MyContext.instance;
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            String packageName = context.getApplicationContext().getPackageName();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            // the toast is only shown while the app is in the foreground
            boolean isForeground = false;
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (info.processName.equals(packageName)
                            && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isForeground = true;
                        break;
                    }
                }
            }
            String data = new JSONObject(response).getString("data");
            JSONObject object = new JSONObject(data);
            String orderStatus = object.getString("orderStatus");
            String amount = object.getString("amount");
            if (isForeground && orderStatus.equals("01")) {
                showView(amount);
                getAccountBalance();
                MyContext.instance.getKycInfo().setPayOrder(true);
                checkKycFloatView();
                keyDj();
            }
        } catch (JSONException e) {
        }
    }

    public void showTokenInvalidPop() {
        try {
            MyContext.instance.showToast("Your account has been logged out due to session timeout.", false);
        } catch (Exception ex) {
            LogUtil.e("token invalid pop show error");
        }
    }

    /**
     * Posts the open-order count with code 2005 for real accounts and 2014 otherwise.
     */
    public void showUnCompleteCount(int count) {
        if (SharePreferenceUtil.contains("user_info_data") &&
                SharePreferenceUtil.getInt("switch_account_type", 0) != 0) {
            EventDispatcher.getDefault().post(new EventResultController<>(2005, Integer.valueOf(count)));
        } else {
            EventDispatcher.getDefault().post(new EventResultController<>(2014, Integer.valueOf(count)));
        }
    }

    /**
     * Inflates the deposit banner with the amount and hands it to MyContext.showView. The set
     * plays the slide from -80 dp down to 0 in 500 ms, and starts the slide back up only after
     * that and after 5 seconds from the start.
     */
    public void showView(String amount) {
        try {
            View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.recharge_success_notify_layout, null);
            TextView amountView = (TextView) view.findViewById(ViewIds.tv_recharge_amount);
            TextView titleView = (TextView) view.findViewById(ViewIds.tv_deposit_title);
            TextView contentView = (TextView) view.findViewById(ViewIds.tv_deposit_content);
            titleView.setText(getResources().getString(StringRes.deposit_success_hint));
            contentView.setText(getResources().getString(StringRes.deposit_success_amount_hint));
            amountView.setText(getResources().getString(StringRes.tv_indian_unit) + amount);
            view.findViewById(ViewIds.llt_deposit_success_parent).setOnClickListener(new TaggedClickListener(view, 8));
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0F, -DisplayUtil.dp2px(80.0F))
                    .setDuration(500L);
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY", -DisplayUtil.dp2px(80.0F), 0.0F)
                    .setDuration(500L);
            AnimatorSet set = new AnimatorSet();
            set.play(animator).after(animator1).after(5000L);
            set.addListener(new g_2(1, view));
            MyContext.instance.showView(view);
            set.start();
        } catch (Exception e) {
        }
    }

    /**
     * Opens the chart-type popup below the view_slect_null anchor, full width and as tall as its
     * measured content, dimming the background to half.
     */
    public void shwoPopgraphicsWind() {
        View contentView = LayoutInflater.from(mActivity).inflate(LayoutIds.view_pop_graphics, null);
        CommonTools.measureWidthAndHeight(contentView);
        graphicsPopupWindow = new CommonPopupWindow.Builder(mActivity)
                .setView(LayoutIds.view_pop_graphics).setWidthAndHeight(-1, contentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new GraphicsPopupViewInterface(this)).create();
        graphicsPopupWindow.setOnDismissListener(new BaseTradePopupDismissListener(this, 0));
        graphicsPopupWindow.showAsDropDown(mActivity.findViewById(ViewIds.view_slect_null));
    }

    /**
     * After the base handling, requests a simulation login with the push token, unless one is
     * marked as requested or the fragment is not added.
     */
    @Override
    public void simulationTokenInvalidReLogin() {
        super.simulationTokenInvalidReLogin();
        if (!isSimulationRequestLogin && isAdded()) {
            new UIViewHomeDataPresenter().simulationLogin(PaymentHandler.getSharedInstance().fetchPushToken(), "token_invalid",
                    new TradeDataListener(this));
        }
    }

    public void timeDownCancel() {
        if (mBackGroundDownTimer != null) {
            mBackGroundDownTimer.cancel();
        }
    }

    /**
     * Creates the countdown once with getSocketTime() as its length, then cancels and starts it,
     * so every call restarts it from the full time.
     */
    public void timeDownStart() {
        if (mBackGroundDownTimer == null) {
            mBackGroundDownTimer = new TradeCountDownTimer(this, getSocketTime(), 2);
        }
        timeDownCancel();
        mBackGroundDownTimer.start();
    }

    /**
     * Converts a first-screen or history JSON response into chart points. Empty input, a missing
     * chart, an empty data field or unreadable JSON return an empty state. A mark other than -1
     * goes through the chart's history converter; mark -1 builds candles of getStepForTimeUnit
     * seconds from raw prices and tracks the overall max and min.
     */
    public ChartRangeState transFirstScreenData(String data) {
        ChartRangeState screenBean = new ChartRangeState();
        try {
            if (TextUtils.isEmpty(data) || this.kChartFrameLayout == null) {
                return screenBean;
            }
            JSONObject object = new JSONObject(data);
            String responseDataString = object.getString("data");
            String markString = object.optString("mark");
            if (TextUtils.isEmpty(responseDataString)) {
                return screenBean;
            }
            // hasData is set once the data field is present and cleared again on the history path.
            screenBean.hasData = true;
            responseDataString = AppUtil.decodeText(responseDataString);
            AppUtil.truncateText("decodeData:" + responseDataString);

            CurrentTimeLineDataBean currentTimeLineDataBean = null;
            try {
                currentTimeLineDataBean = JsonUtils.gson.fromJson(responseDataString, CurrentTimeLineDataBean.class);
            } catch (Exception e) {
                // unreadable data is handled like missing data
            }
            if (currentTimeLineDataBean == null) {
                return screenBean;
            }
            List<TimeLineDataBean> quotationList = currentTimeLineDataBean.getQuotationList();
            boolean isCandle = this.mCurrentChartType != 1;
            // seconds covered by one chart point
            int kLineTimeCount = KChartFrameLayout.getStepForTimeUnit(this.mCurrentTimeLineType, this.mCurrentChartType);

            // A mark other than -1 means a history page: hasData is cleared, and after sorting and
            // fill marking the points go through convertHistory, with isSelected set when that
            // returns nothing.
            if (!String.valueOf(-1L).equals(markString)) {
                screenBean.hasData = false;
                screenBean.isActive = true;
                if (quotationList != null && quotationList.size() > 0) {
                    if (this.mCurrentTimeLineType != currentTimeLineDataBean.getLineType()) {
                        return screenBean;
                    }
                    ProductDataBean productDataBean = this.selectProductaDtaBean;
                    if (productDataBean == null) {
                        return screenBean;
                    }
                    if (!productDataBean.getSymbol().equals(currentTimeLineDataBean.getSymbol())) {
                        return screenBean;
                    }
                    screenBean.isActive = true;
                    Collections.sort(quotationList, new ChartComparator(10));
                    for (int i = 0; i < quotationList.size(); i++) {
                        TimeLineDataBean timeLineDataBean = quotationList.get(i);
                        timeLineDataBean.getPriceTime();
                        // On normal line types, points with inf 30 or 60 get ff 1 unless their mf
                        // is already 1.
                        if (isNormalLineType() && !"1".equals(timeLineDataBean.getMf())
                                && (timeLineDataBean.getInf() == 30 || timeLineDataBean.getInf() == 60)) {
                            timeLineDataBean.setFf("1");
                        }
                    }
                    ArrayList items = this.kChartFrameLayout.convertHistory(quotationList);
                    if (items.size() == 0) {
                        screenBean.isSelected = true;
                    }
                    screenBean.items = items;
                }
                return screenBean;
            }

            // The response line type must match the current one, except that a type 3 response is
            // accepted while type 1 is selected.
            if ((this.mCurrentTimeLineType != 1 || currentTimeLineDataBean.getLineType() != 3)
                    && this.mCurrentTimeLineType != currentTimeLineDataBean.getLineType()) {
                return screenBean;
            }
            ChainedBitSet.getInstance().resetTracking();
            if (quotationList == null || quotationList.size() <= 0) {
                screenBean.isActive = true;
                return screenBean;
            }
            ProductDataBean productDataBean = this.selectProductaDtaBean;
            if (productDataBean == null) {
                return screenBean;
            }
            if (!productDataBean.getSymbol().equals(currentTimeLineDataBean.getSymbol())) {
                return screenBean;
            }
            screenBean.isActive = true;
            Collections.sort(quotationList, new ChartComparator(9));

            ArrayList<CandlePoint> candles = new ArrayList<>();
            CandlePoint candlePoint = null;
            // Start values are float extremes, so the first price replaces both.
            float maxValue = -2.1474836E9F;
            float minValue = 2.1474836E9F;
            for (int i = 0; i < quotationList.size(); i++) {
                TimeLineDataBean fiveItem = quotationList.get(i);
                long priceTime = fiveItem.getPriceTime();
                if (isNormalLineType() && (fiveItem.getInf() == 30 || fiveItem.getInf() == 60)) {
                    fiveItem.setFf("1");
                }
                String cpStrs = fiveItem.getCp();
                // The first point in sorted order becomes the current price and time.
                if (i == 0) {
                    if (mCurrentProductBean == null) {
                        mCurrentProductBean = new CurrentProductDataBean();
                    }
                    mCurrentProductBean.setCurrentPrice(cpStrs);
                    mCurrentProductBean.setCurrentUnixTime(priceTime);
                }
                float priceValue = KChartFrameLayout.parseFloatSafe(fiveItem.getCpStr());
                if (candlePoint == null) {
                    // the first point is aligned to the start of its period
                    candlePoint = new CandlePoint();
                    // The first candle is aligned to a period boundary. Example: 1,000,047 s with
                    // a 5 s step gives 47 % 5 = 2, so the candle spans 1,000,045 to 1,000,050 s.
                    // With a 15 s step, 1,000,047 % 60 = 27 and 27 % 15 = 12, so it starts at
                    // 1,000,035 s.
                    long seconds = priceTime / 1000L;
                    long remainder;
                    if (kLineTimeCount < 10) {
                        remainder = seconds % 100L % kLineTimeCount;
                    } else {
                        remainder = seconds % 60L % kLineTimeCount;
                    }
                    if (remainder == 0L) {
                        candlePoint.startTime = seconds * 1000L;
                    } else {
                        candlePoint.startTime = (seconds - remainder) * 1000L;
                    }
                    long endTime = candlePoint.endTime = kLineTimeCount * 1000L + candlePoint.startTime;
                    candlePoint.close = priceValue;
                    candlePoint.open = priceValue;
                    candlePoint.high = priceValue;
                    candlePoint.low = priceValue;
                    candlePoint.pointTime = priceTime;
                    candlePoint.candleTime = endTime - candlePoint.timeOffset;
                    candlePoint.priceText = cpStrs;
                    candles.add(candlePoint);
                    maxValue = priceValue;
                    minValue = maxValue;
                } else {
                    long lcs1 = candlePoint.startTime;
                    long deviationTime = candlePoint.timeOffset;
                    long currentTime = priceTime + deviationTime;
                    // A price whose time plus timeOffset lies in (start, end] updates the current
                    // candle. The high and low checks exclude each other, so one price changes at
                    // most one of them.
                    if (currentTime > lcs1 && currentTime <= candlePoint.endTime) {
                        if (priceValue > candlePoint.high) {
                            candlePoint.high = priceValue;
                        } else if (priceValue < candlePoint.low) {
                            candlePoint.low = priceValue;
                        }
                        if (priceValue > maxValue) {
                            maxValue = priceValue;
                        }
                        if (priceValue < minValue) {
                            minValue = priceValue;
                        }
                        candlePoint.close = priceValue;
                    } else {
                        // the point belongs to the previous period
                        candlePoint = new CandlePoint();
                        candlePoint.close = priceValue;
                        candlePoint.high = priceValue;
                        candlePoint.open = priceValue;
                        candlePoint.low = priceValue;
                        // The new candle spans exactly one step before the current one, so candles
                        // are built from the newest backward.
                        long startTime = candlePoint.startTime = lcs1 - kLineTimeCount * 1000L;
                        candlePoint.endTime = lcs1;
                        candlePoint.pointTime = priceTime;
                        candlePoint.priceText = cpStrs;
                        candlePoint.timeOffset = deviationTime;
                        // When the point lies at or before even the new start and the previous
                        // point's mf is 1, the gap from the point to the new candle's end is added
                        // to timeOffset, moving candleTime earlier by that gap.
                        if (currentTime <= startTime && "1".equals(quotationList.get(i - 1).getMf())) {
                            long gap = lcs1 - currentTime;
                            if (gap > 0L) {
                                candlePoint.timeOffset = gap + deviationTime;
                            }
                        }
                        candlePoint.candleTime = candlePoint.endTime - candlePoint.timeOffset;
                        if (priceValue > maxValue) {
                            maxValue = priceValue;
                        }
                        if (priceValue < minValue) {
                            minValue = priceValue;
                        }
                        candles.add(candlePoint);
                    }
                }
                candlePoint.marketFlag = fiveItem.getMf();
                if (!TextUtils.isEmpty(fiveItem.getFf())) {
                    candlePoint.fillFlag = fiveItem.getFf();
                }
                candlePoint.lastPriceTime = priceTime;
            }

            // Reversing puts the candles oldest first for the chart.
            Collections.reverse(candles);
            if (isCandle) {
                // each candle opens at the middle of the previous one
                float cacheClosePrice = -1.0F;
                for (int i = 0; i < candles.size(); i++) {
                    CandlePoint candle = candles.get(i);
                    if (i == 0) {
                        KChartFrameLayout.computeCandle(candle.close, candle);
                    } else {
                        KChartFrameLayout.computeCandle(cacheClosePrice, candle);
                    }
                    cacheClosePrice = (candle.haOpen + candle.haClose) / 2.0F;
                }
            }

            screenBean.items = candles;
            screenBean.maxValue = maxValue;
            screenBean.minValue = minValue;
            return screenBean;
        } catch (JSONException e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            return screenBean;
        }
    }

    /**
     * Sets the arrow icon at the end of tv, in portrait only: tag 0 gets the down icon, any other
     * tag the up icon, with day variants for theme 2.
     */
    public void updateAccountIcon(TextView tv, int tag) {
        if (isLand()) {
            return;
        }
        Drawable resultFlag;
        if (tag == 0) {
            if (AppUtil.getThemeSetting() == 2) {
                resultFlag = getAppSource().getDrawable(MipmapIds.icon_dow_day);
            } else {
                resultFlag = getAppSource().getDrawable(MipmapIds.icon_dow);
            }
        } else {
            if (AppUtil.getThemeSetting() == 2) {
                resultFlag = getAppSource().getDrawable(MipmapIds.icon_up_day);
            } else {
                resultFlag = getAppSource().getDrawable(MipmapIds.icon_up);
            }
        }
        // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum size
        // first.
        resultFlag.setBounds(0, 0, resultFlag.getMinimumWidth(),
                resultFlag.getMinimumHeight());

        if (tv != null) {
            tv.setCompoundDrawables(null, null, resultFlag, null);
        }
    }

    /**
     * While the about-account dialog shows, refreshes it with the simulation balance (10000
     * without a bean) and the restriction minimum (100 without one).
     */
    public void updateMainAccountInfo() {
        String balance = balanceDataBean != null ? balanceDataBean.getSimulation() : "10000";
        balance = StringUtil.decimalFormat4(balance).toString();
        TransactionRestrictionsDataBean permission = AppState.state.transactionRestrictions;
        double maxAmount = permission != null ? permission.getMinAmount() : 100.0;
        String minAmount = StringUtil.decimalFormat4("" + maxAmount).toString();
        if (aboutAccountDialog != null && aboutAccountDialog.isShowing()) {
            aboutAccountDialog.showDialogAboutAccount(balance, minAmount);
        }
    }

    /**
     * Refreshes the profit display and rebuilds the collection list so it holds only the selected
     * product; the list and adapter must both exist.
     */
    public void updateProductProfile() {
        if (selectProductaDtaBean != null && getCollectionProList != null && collectProductAdapter != null) {
            updateProductProfit(selectProductaDtaBean.getProfit());
            getCollectionProList.clear();
            getCollectionProList.add(selectProductaDtaBean);
            ProductListAdapter adapter = this.collectProductAdapter;
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(getCollectionProList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches the time-line type and returns at once when it is unchanged. Otherwise it clears
     * cached and loaded points and the chart, saves the type under lineShowTime and posts code 8.
     * It then schedules the time-line init again and queues the 10 second quotation task.
     */
    public void updateTimeToRequestTimeLine(int type) {
        if (mCurrentTimeLineType == type) return;

        loadingMarket();

        LogUtil.e("time_line request update time");
        clearLineCacheList();
        mCurrentTimeLineType = type;
        SharePreferenceUtil.put("lineShowTime", type);
        entryModelList.clear();
        clearChart();
        EventDispatcher.getDefault().post(new EventResultController<>(8));
        restartTimeLineByChatChange();

        if (handler != null) {
            handler.removeCallbacks(quotationListRunnable);
            handler.postDelayed(quotationListRunnable, 10000L);
        }
    }

    /**
     * For logged-in users, reloads the opt-out flag, clears the stored lock amount in
     * AppState.state.iconHost, and requests a new one unless the user opted out.
     */
    public void updateUserLockAmount() {
        if (isUserLogin()) {
            isNotShowTips = SharePreferenceUtil.getInt(MyContext.instance.getUserInfo().getUserId() + "never_show_downTips_alert", -1);
            AppState.state.iconHost = "";
            if (isNotShowTips != 1) {
                requestLockAmount();
            }
        }
    }

    /**
     * Returns the maximum investment for a real account, or null otherwise. With grades loaded, a
     * user level below 1 takes the first grade's maximum and other levels the product maximum;
     * without a grade bean the product maximum is used.
     */
    public String userLoginMaxInputValue(MembershipGradeDataBean gradeBean, ProductDataBean productBean) {
        if (isUserLogin() && SharePreferenceUtil.getInt("switch_account_type", 0) != 0) {
            if (gradeBean != null) {
                if (gradeBean.getMembershipGradeList() != null && gradeBean.getMembershipGradeList().size() > 0) {
                    if (gradeBean.getUserLevel() < 1) {
                        if (gradeBean.getMembershipGradeList().size() > 0) {
                            return ((MembershipGradeDataBean.MembershipGrade) gradeBean.getMembershipGradeList().get(0))
                                    .getMaxInvestmentAmount();
                        }
                        if (productBean != null) {
                            return productBean.getMax();
                        }
                    } else if (productBean != null) {
                        return productBean.getMax();
                    }
                }
            } else if (productBean != null) {
                return productBean.getMax();
            }
        }
        return null;
    }

    /**
     * Turns the given views into animated placeholders. Each view is registered in the loader's
     * map, keyed by the view. Then every registered view, not only the new ones, is cleared and
     * given the placeholder background and animation.
     */
    public void viewLoadAnim(int animId, View... views) {
        if (broccoli == null) {
            broccoli = new SkeletonLoader();
        }
        if (animation == null) {
            initAnim();
        }
        for (View view : views) {
            SkeletonParams params = new SkeletonParams();
            params.view = view;
            params.animation = animation;
            params.backgroundResId = animId;
            if (params.view != null) {
                SkeletonManager manager = broccoli.manager;
                if (manager.placeholders == null) {
                    manager.placeholders = Collections.synchronizedMap(new HashMap<>());
                }
                // An earlier entry for the same view passes its saved state on, so the look saved
                // on the first call is not overwritten with the placeholder look.
                SkeletonParams previous = (SkeletonParams) manager.placeholders.get(params.view);
                if (previous != null) {
                    params.stateSaver = previous.stateSaver;
                }
                manager.placeholders.put(params.view, params);
            }
        }
        SkeletonManager manager = broccoli.manager;
        Map placeholders = manager.placeholders;
        if (placeholders != null && !placeholders.isEmpty()) {
            for (SkeletonParams params : (Collection<SkeletonParams>) manager.placeholders.values()) {
                View target = params.view;
                if (target != null) {
                    // remember the original look and show the placeholder instead
                    boolean isFirstSave = params.stateSaver == null;
                    if (target instanceof ImageView) {
                        ImageView imageView = (ImageView) target;
                        z1 saver = params.stateSaver;
                        if (saver == null) {
                            saver = new z1();
                            params.stateSaver = saver;
                        }
                        if (isFirstSave) {
                            saver.g = imageView.getBackground();
                            saver.f = imageView.getDrawable();
                        }
                        // Images lose their drawable and background; text views lose their
                        // compound drawables and get text colour 0, which is transparent.
                        imageView.setImageDrawable(null);
                        imageView.setBackground(null);
                    } else if (target instanceof TextView) {
                        TextView textView = (TextView) target;
                        z1 saver = params.stateSaver;
                        if (saver == null) {
                            saver = new z1();
                            params.stateSaver = saver;
                        }
                        if (isFirstSave) {
                            Drawable[] compoundDrawables = textView.getCompoundDrawables();
                            saver.b = compoundDrawables[0];
                            saver.c = compoundDrawables[1];
                            saver.d = compoundDrawables[2];
                            saver.e = compoundDrawables[3];
                            saver.a = textView.getTextColors();
                            saver.g = textView.getBackground();
                        }
                        textView.setCompoundDrawables(null, null, null, null);
                        textView.setTextColor(0);
                    }
                    z1 saver = params.stateSaver;
                    if (saver == null) {
                        saver = new z1();
                        params.stateSaver = saver;
                    }
                    // A view of any other type still gets its background saved once.
                    if (isFirstSave && saver.g == null) {
                        saver.g = target.getBackground();
                    }
                    // backgroundResId 0 means no resource, so SkeletonLoader.DEFAULT_COLOR fills
                    // the view.
                    int backgroundResId = params.backgroundResId;
                    if (backgroundResId != 0) {
                        target.setBackground(target.getResources().getDrawable(backgroundResId, target.getContext().getTheme()));
                    } else {
                        target.setBackgroundColor(SkeletonLoader.DEFAULT_COLOR);
                    }
                }
                View animView = params.view;
                if (animView != null) {
                    Animation placeholderAnimation = params.animation;
                    if (placeholderAnimation != null) {
                        animView.startAnimation(placeholderAnimation);
                    }
                }
                View backgroundView = params.view;
                if (backgroundView != null && backgroundView.getBackground() != null) {
                    params.view.getBackground();
                }
            }
        }
    }

    /**
     * Pauses polling, then trims the live cache. With a positive firstTime and both lists
     * non-empty, only points newer than firstTime stay; otherwise all are dropped. The scan runs
     * from the end, so kept points end up reversed: times 10, 20, 30 with firstTime 15 leave 30,
     * 20.
     */
    public void clearLineCacheList(long firstTime) {
        pauseTimeLine();
        if (timeLineCacheList != null) {
            if (firstTime > 0L && !timeLineCacheList.isEmpty() && !entryModelList.isEmpty()) {
                // keep only the points newer than the given time
                List<TimeLineDataBean> timeLineCacheListTemp = new ArrayList<>();
                for (int i = this.timeLineCacheList.size() - 1; i >= 0; i--) {
                    if (this.timeLineCacheList.get(i).getPriceTime() > firstTime) {
                        timeLineCacheListTemp.add(this.timeLineCacheList.get(i));
                    }
                }
                this.timeLineCacheList.clear();
                this.timeLineCacheList.addAll(timeLineCacheListTemp);
            } else {
                this.timeLineCacheList.clear();
            }
        }
    }

    /**
     * Makes productBean the selected product unless it already is and isForce is false. It sets
     * the amount from the product, runs the product hooks, clears the chart and starts loading.
     * Then it posts a TradePollTask of kind 1 with no delay.
     */
    public void eventRefreshProduct(ProductDataBean productBean, boolean isForce) {
        LogUtil.e(TAG, "eventRefreshProduct");
        if (this.selectProductaDtaBean != null && productBean != null
                && this.selectProductaDtaBean.getProductId().equals(productBean.getProductId()) && !isForce) {
            return;
        }
        if (productBean == null) {
            return;
        }
        this.selectProductaDtaBean = productBean;
        AppState.state.product = productBean;
        ProductListAdapter adapter = this.collectProductAdapter;
        ArrayList items = adapter.items;
        // The adapter row at selectPosition is replaced in place, and only that row is redrawn.
        items.remove(adapter.selectPosition);
        items.add(adapter.selectPosition, productBean);
        adapter.notifyItemChanged(adapter.selectPosition);
        String amountStr = this.selectProductaDtaBean.getAmount();
        String amountValue = TextUtils.isEmpty(amountStr) ? "20" : amountStr;
        try {
            // The amount is truncated to an int, so 20.75 becomes 20; an empty amount means 20,
            // and unparsable text falls back to 20.
            this.amount = Double.valueOf(amountValue).intValue();
        } catch (Exception e) {
            this.amount = 20;
            AppUtil.recordException(e);
        }
        checkInputAmount();
        checkProductType();
        hideLandConfirmOrderView();
        checkTradeLimitTime();
        updateOneClickView();
        updateProductProfit(this.selectProductaDtaBean.getProfit());
        hideSc();
        LogUtil.e("time_line request product change");
        // A pending product check is dropped and not posted again here.
        handler.removeCallbacks(productCheckRunnable);
        clearChart();
        loadingMarket();
        new Handler().postDelayed(new TradePollTask(this, 1), 0L);
    }

    /**
     * Hands queued live points to the chart. Every point in list moves into addPointList and is
     * removed from list, so each queued point is handed over once. After sorting, the entry
     * EventTracker.getFromEnd(1, ...) returns sets the current price and, when connected, feeds
     * the socket delay check.
     */
    public void kChartLogic(List<TimeLineDataBean> list) {
        addPointList.clear();
        if (list.size() > 0) {
            addPointList.addAll(list);
            list.removeAll(addPointList);
            Collections.sort(addPointList, new ChartComparator(6));
            TimeLineDataBean lastData = (TimeLineDataBean) EventTracker.getFromEnd(1, addPointList);
            if (lastData != null) {
                if (mCurrentProductBean == null) {
                    mCurrentProductBean = new CurrentProductDataBean();
                }
                mCurrentProductBean.setCurrentPrice(lastData.getCp());
                long currentUnixTime = lastData.getPriceTime();
                mCurrentProductBean.setCurrentUnixTime(currentUnixTime);
                if (isConnect()) {
                    checkSocketDelayLogic(currentUnixTime);
                }
            }

            // On normal types, points with inf 30 or 60 get ff 1, as the converters do for loaded
            // data.
            if (isNormalLineType()) {
                for (int i = 0; i < addPointList.size(); i++) {
                    TimeLineDataBean timeLineDataBean = addPointList.get(i);
                    if (timeLineDataBean.getInf() == 30 || timeLineDataBean.getInf() == 60) {
                        addPointList.get(i).setFf("1");
                    }
                }
            }

            // For chart type 1 on a non-normal line, only types 15 and 30 keep points, those whose
            // it reaches the type; any other type leaves the list empty. With nothing left, only
            // the last price is updated, and the method returns unless orders are drawn.
            if (!isNormalLineType() && mCurrentChartType == 1) {
                List<TimeLineDataBean> tempList = new ArrayList<>();
                for (int i = 0; i < addPointList.size(); i++) {
                    TimeLineDataBean kLineModel = addPointList.get(i);
                    if (mCurrentTimeLineType == 15) {
                        if (kLineModel.getIt() >= 15) {
                            tempList.add(kLineModel);
                        }
                    } else if (mCurrentTimeLineType == 30 && kLineModel.getIt() >= 30) {
                        tempList.add(kLineModel);
                    }
                }
                addPointList.clear();
                addPointList.addAll(tempList);

                if (addPointList.size() <= 0) {
                    kChartFrameLayout.updateLastPrice(lastData);
                    if (kChartFrameLayout.getOrderListSize() == 0) {
                        return;
                    }
                }
            }
        }

        if (selectProductaDtaBean == null) {
            return;
        }
        // refreshOrders is called with whatever remains, which can be an empty list when orders
        // are drawn.
        kChartFrameLayout.refreshOrders(addPointList);
        AppUtil.truncateText("kchart add line chart complete");
    }

    /**
     * Converts time-line data into a chart range state. Mode -1 builds candles from raw prices
     * much as transFirstScreenData does. Any other mode converts history points through the
     * chart's convertHistory and sets isSelected when that yields nothing.
     */
    public ChartRangeState eventCodeHistoryChartLines(CurrentTimeLineDataBean bean, String isSelectDate) {
        ChartRangeState chartRangeState = new ChartRangeState();
        if (bean == null) {
            return chartRangeState;
        }
        List<TimeLineDataBean> quotationList = bean.getQuotationList();
        boolean isCandle = this.mCurrentChartType != 1;
        int kLineTimeCount = KChartFrameLayout.getStepForTimeUnit(this.mCurrentTimeLineType, this.mCurrentChartType);

        if (String.valueOf(-1L).equals(isSelectDate)) {
            if (this.mCurrentTimeLineType != bean.getLineType()) {
                return chartRangeState;
            }
            ChainedBitSet.getInstance().resetTracking();
            if (quotationList != null && quotationList.size() > 0) {
                ProductDataBean productDataBean = this.selectProductaDtaBean;
                if (productDataBean == null) {
                    return chartRangeState;
                }
                if (!productDataBean.getSymbol().equals(bean.getSymbol())) {
                    return chartRangeState;
                }
                chartRangeState.isActive = true;
                Collections.sort(quotationList, new ChartComparator(7));

                ArrayList<CandlePoint> oneScreenPoint = new ArrayList<>();
                CandlePoint candlePoint = null;
                float maxValue = -2.1474836E9F;
                float minValue = 2.1474836E9F;
                for (int i = 0; i < quotationList.size(); i++) {
                    TimeLineDataBean pointData = quotationList.get(i);
                    long itemTime = pointData.getPriceTime();
                    if (isNormalLineType() && (pointData.getInf() == 30 || pointData.getInf() == 60)) {
                        pointData.setFf("1");
                    }
                    String cpStrs = pointData.getCp();
                    if (i == 0) {
                        if (mCurrentProductBean == null) {
                            mCurrentProductBean = new CurrentProductDataBean();
                        }
                        mCurrentProductBean.setCurrentPrice(cpStrs);
                        mCurrentProductBean.setCurrentUnixTime(itemTime);
                    }
                    float priceValue = KChartFrameLayout.parseFloatSafe(pointData.getCpStr());
                    if (candlePoint == null) {
                        candlePoint = new CandlePoint();
                        long seconds = itemTime / 1000L;
                        long remainder;
                        if (kLineTimeCount < 10) {
                            remainder = seconds % 100L % kLineTimeCount;
                        } else {
                            remainder = seconds % 60L % kLineTimeCount;
                        }
                        if (remainder == 0L) {
                            candlePoint.startTime = seconds * 1000L;
                        } else {
                            candlePoint.startTime = (seconds - remainder) * 1000L;
                        }
                        long endTime = candlePoint.endTime = kLineTimeCount * 1000L + candlePoint.startTime;
                        candlePoint.close = priceValue;
                        candlePoint.open = priceValue;
                        candlePoint.high = priceValue;
                        candlePoint.low = priceValue;
                        candlePoint.pointTime = itemTime;
                        candlePoint.candleTime = endTime - candlePoint.timeOffset;
                        candlePoint.priceText = cpStrs;
                        oneScreenPoint.add(candlePoint);
                        maxValue = priceValue;
                        minValue = priceValue;
                    } else {
                        long lcs1 = candlePoint.startTime;
                        long deviationTime = candlePoint.timeOffset;
                        long currentTime = itemTime + deviationTime;
                        // Here the window is [start, end), so a price exactly at a period end
                        // starts a new candle. Inside a candle, the overall max and min move only
                        // when a price changes that candle's high or low.
                        if (currentTime >= lcs1 && currentTime < candlePoint.endTime) {
                            if (priceValue > candlePoint.high) {
                                candlePoint.high = priceValue;
                                maxValue = Math.max(maxValue, priceValue);
                            } else if (priceValue < candlePoint.low) {
                                candlePoint.low = priceValue;
                                minValue = Math.min(minValue, priceValue);
                            }
                            candlePoint.close = priceValue;
                        } else {
                            candlePoint = new CandlePoint();
                            candlePoint.close = priceValue;
                            candlePoint.high = priceValue;
                            candlePoint.open = priceValue;
                            candlePoint.low = priceValue;
                            long startTime = candlePoint.startTime = lcs1 - kLineTimeCount * 1000L;
                            candlePoint.endTime = lcs1;
                            candlePoint.pointTime = itemTime;
                            candlePoint.priceText = cpStrs;
                            candlePoint.timeOffset = deviationTime;
                            // The point must be strictly before the new start, and the gap is one
                            // ms shorter than in transFirstScreenData.
                            if (currentTime < startTime && "1".equals(quotationList.get(i - 1).getMf())) {
                                long gap = lcs1 - currentTime - 1L;
                                if (gap > 0L) {
                                    candlePoint.timeOffset = gap + deviationTime;
                                }
                            }
                            candlePoint.candleTime = candlePoint.endTime - candlePoint.timeOffset;
                            if (priceValue > maxValue) {
                                maxValue = priceValue;
                            }
                            if (priceValue < minValue) {
                                minValue = priceValue;
                            }
                            oneScreenPoint.add(candlePoint);
                        }
                    }
                    candlePoint.marketFlag = pointData.getMf();
                    if (!TextUtils.isEmpty(pointData.getFf())) {
                        candlePoint.fillFlag = pointData.getFf();
                    }
                    candlePoint.lastPriceTime = itemTime;
                }

                Collections.reverse(oneScreenPoint);
                if (isCandle) {
                    float cacheClosePrice = -1.0F;
                    for (int i = 0; i < oneScreenPoint.size(); i++) {
                        CandlePoint candle = oneScreenPoint.get(i);
                        if (i == 0) {
                            KChartFrameLayout.computeCandle(candle.close, candle);
                        } else {
                            KChartFrameLayout.computeCandle(cacheClosePrice, candle);
                        }
                        cacheClosePrice = (candle.haOpen + candle.haClose) / 2.0F;
                    }
                }

                chartRangeState.items = oneScreenPoint;
                chartRangeState.maxValue = maxValue;
                chartRangeState.minValue = minValue;
                return chartRangeState;
            }
            chartRangeState.isActive = true;
            return chartRangeState;
        }

        // In any mode other than -1, isActive is set before any check, so mismatched responses
        // still come back active with no items.
        chartRangeState.hasData = false;
        chartRangeState.isActive = true;
        if (quotationList != null && quotationList.size() > 0) {
            if (this.mCurrentTimeLineType != bean.getLineType()) {
                return chartRangeState;
            }
            ProductDataBean productDataBean = this.selectProductaDtaBean;
            if (productDataBean == null) {
                return chartRangeState;
            }
            if (!productDataBean.getSymbol().equals(bean.getSymbol())) {
                return chartRangeState;
            }
            chartRangeState.isActive = true;
            Collections.sort(quotationList, new ChartComparator(8));
            for (int i = 0; i < quotationList.size(); i++) {
                TimeLineDataBean timeLineDataBean = quotationList.get(i);
                timeLineDataBean.getPriceTime();
                if (isNormalLineType() && !"1".equals(timeLineDataBean.getMf())
                        && (timeLineDataBean.getInf() == 30 || timeLineDataBean.getInf() == 60)) {
                    timeLineDataBean.setFf("1");
                }
            }
            ArrayList items = this.kChartFrameLayout.convertHistory(quotationList);
            if (items.size() == 0) {
                chartRangeState.isSelected = true;
            }
            chartRangeState.items = items;
        }
        return chartRangeState;
    }

    public abstract void ChangeProduct();

    public void cancelCallPutAnimal() {}

    public void checkCbStatus() {}

    public void checkInputAmount() {}

    public void checkKycFloatView() {}

    public void checkProductState() {}

    public void checkProductType() {}

    public void checkTradeLimitTime() {}

    public void checkViewRemoveAndAddStatus() {}

    public void clearChart() {}

    public void closeloadingMarket() {}

    public void dialogResetBalance() {}

    public void downOrderPress() {}

    public void executeBalance(boolean initNull, boolean isRefresh) {}

    public void executeDefaultProduct() {}

    public <T> void getAccountBalance() {}

    /**
     * Returns the raw amount text. addClick and deleteClick treat empty as 20 and need anything
     * else to parse as a number.
     */
    public abstract String getInputAmountStr();

    public void getMinDeposit() {}

    public void getOrderResultLine(TradesDataBean bean) {}

    /**
     * Countdown length in ms for timeDownStart; 300000 ms is 5 minutes, and subclasses may
     * override it.
     */
    public long getSocketTime() {
        return 300000L;
    }

    public void hideBgShadow() {}

    public void hideLandConfirmOrderView() {}

    public void hideSc() {}

    public void initLoad() {}

    public void keyDj() {}

    public void loadingMarket() {}

    public void oneClickLogic() {}

    public void popupWindowLoadingDismiss() {}

    public void productCloseLogic(ProductDataBean bean) {}

    public void requestLockAmount() {}

    public void requestSocket(Map<String, Object> map) {}

    public void requestSocketHttpError() {}

    /**
     * Receives the formatted amount from addClick and deleteClick, with from set to
     * onProductEventPush.
     */
    public abstract void setAmountInput(String inputStr, String from);

    public void setRefreshDataSuccessByDelay() {}

    public void setViewImgGraphics(int resource) {}

    public void showBgShadow() {}

    public void updateOneClickView() {}

    public void updateProductProfit(String profit) {}

    public void updateUserAmountView(String inputAmount) {}

    public static void handleShowViewClick(View view, View clickedView) {
        onNotifyViewClick(view, clickedView);
    }

    public static void applyTradesData(BaseTradeFragment fragment, TradesDataBean bean) {
        fragment.onResultLinesDetails(bean);
    }
}
