package com.org.app2wintrade.fragment;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.analytics.EventTracker;
import app.countdown.CountDownManager;
import app.listener.ViewClickListener;
import app.ui2.AppUtil;
import app.ui2.ChainedBitSet;
import app.ui2.FontChangeListener;
import app.ui2.OrderResultPopup;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.github.zaldavex.kchartlib.chart.MySurfaceView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.KycCompleteDialog;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.config.ConstantsNetCode;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.ButtonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Trade screen fragment. It sets up the order panel, chart listener, account badge and trade-time
 * options, reports request failures, and releases handlers, timers and chart resources on destroy.
 */
public class TradeFragment extends TradeHomeFragment implements UIViewDataResultListener, FontChangeListener {

    private UIViewHomeDataPresenter uiViewHomeDataPresenter;
    private UIViewTopUpDataPresenter uiViewTopUpDataPresenter;
    LinearLayout view_slect_line;                       //图型
    TextView view_red_lilv;
    ImageView view_red_img;
    TextView view_blue_bili;
    ImageView view_blue_bili_img;
    TextView view_select_time_text;                     //时间
    ImageView view_remove;                              //减
    LinearLayout view_input_layout;                     //点击外容器
    TextView view_input;                                //输入金额
    ImageView view_add;                                 //加
    TextView view_open_button_text;                     //交易
    RelativeLayout view_downarrow;                      //向下交易
    RelativeLayout view_uparrow;                        //向上交易

    private KycCompleteDialog kycCompleteDialog;
    LinearLayout layout_change_chart;
    LinearLayout layout_change_screen;
    LinearLayout layout_change_theme;
    LinearLayout layout_trade_time;
    View topLineView;
    TextView tvBlueDes;
    TextView tvCompleteNow;
    TextView tvReConnect;
    TextView tvRedDes;
    TextView tv_expected_profit;
    TextView tv_expected_profit_amount;
    TextView viewAccountState;
    RadioGroup viewGroup;
    ImageView viewOpenCloseIcon;
    LinearLayout viewSwitch;
    TextView view_blue_loading;
    ImageView view_img_graphics;
    TextView view_img_loading;
    TextView view_input_loading;
    TextView view_openbutton_loading;
    TextView view_red_loading;
    LinearLayout view_slect_time;
    TextView view_time_loading;
    ImageView view_trade_time_add;
    TextView view_trade_time_loading;
    ImageView view_trade_time_subtract;

    // 默认交易时长 1 分钟
    public void initDefaultTimeLimitBean() {
        // limitType 60 is the one-minute default in seconds, the same scale initTradeLimitData
        // produces.
        currentLimitTradeTimeBean = new LimitTradeTimeBean();
        currentLimitTradeTimeBean.setTimeUnit(1);
        currentLimitTradeTimeBean.setTimeUnitType("m");
        currentLimitTradeTimeBean.setSelect(true);
        currentLimitTradeTimeBean.setLimitType(60);
    }

    @Override
    public void initLoad() {
        super.initLoad();
        bigDecimalDivider = new BigDecimal(1);

        if (viewAccountState != null) {
            viewAccountState.setVisibility(View.VISIBLE);
            // Landscape always shows the deposit label. In portrait, stored user info with
            // switch_account_type 1 shows the deposit label. Any other type, or no stored user
            // info, shows the real-money label.
            if (isLand()) {
                viewAccountState.setText(getString(R.string.tv_deposit));
                viewAccountState.setTextColor(getAppSource().getColor(R.color.white));
                viewAccountState.setBackgroundResource(R.drawable.bg_land_01b448_6);

            } else if (SharePreferenceUtil.contains("user_info_data")) {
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
            // Types 1 and 3 share one radio button. Any other type leaves the current check
            // unchanged.
            if (mCurrentTimeLineType == 1 || mCurrentTimeLineType == 3) {
                viewGroup.check(R.id.view_radio_1_3);
            } else if (mCurrentTimeLineType == 5) {
                viewGroup.check(R.id.view_radio_5);
            } else if (mCurrentTimeLineType == 15) {
                viewGroup.check(R.id.view_radio_15);
            } else if (mCurrentTimeLineType == 30) {
                viewGroup.check(R.id.view_radio_30);
            }
            // The listener is attached after the initial check, so that check does not reach
            // RadioCheckListener.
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

    public void initListener() {
        LogUtil.e(TAG, "initListener。。。。。。");

        view_input.addTextChangedListener(new AmountTextWatcher(this));
        kChartFrameLayout.setChartListener(new TradeFragmentCallback(this, 7));
        tvCompleteNow.setOnClickListener(new TradeClickListener(this, 14));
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

    public void initTradeLimitData() {
        if (selectProductaDtaBean == null) {
            return;
        }
        if (tradeLimitList == null) {
            tradeLimitList = new ArrayList<>();
        }
        // The list is cleared before the options are read, so a product without time options
        // leaves it empty instead of keeping the previous product's entries. With no product
        // selected, the method returns before clearing.
        tradeLimitList.clear();
        List<LimitTradeTimeBean> tradeTimeRespList = selectProductaDtaBean.getTradeTimeRespList();
        if (tradeTimeRespList == null) {
            return;
        }
        // Each option's limitType is set in seconds: "s" keeps the value and "m" multiplies it by
        // 60, so 5 m gives 300. Any other unit type leaves limitType as it was. Every bean is
        // still deselected and added. The beans are the product's own objects and are changed in
        // place.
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

    /**
     * Returns false when no trade time is selected.
     */
    public boolean isTradeTimeUnitIsS() {
        if (currentLimitTradeTimeBean == null) {
            return false;
        }
        return "s".equals(currentLimitTradeTimeBean.getTimeUnitType());
    }

    /**
     * Asks for older chart data for the selected product and current line type. Nothing is sent
     * when the activity is destroyed, no product is selected, or the repeat window applies.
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
                // -1 means no send time is recorded yet, so a matching timestamp is never blocked
                // before the first send.
                elapsed = -1L;
            }
            if (elapsed != -1L && elapsed <= 10000L) {
                return;
            }
        }
        if (selectProductaDtaBean == null) {
            return;
        }
        // Both fields are stored only after the product check passes, so a call with no product
        // does not start the 10 second window.
        lastRequestHisSendTime = System.currentTimeMillis();
        this.lastRequestHistoryTime = lastRequestHistoryTime;
        sendQuoHis(selectProductaDtaBean.getSymbol(), mCurrentTimeLineType, lastRequestHistoryTime,
                selectProductaDtaBean.getProductId());
    }

    @Override
    public int layoutID() {
        return R.layout.activity_home;
    }

    @Override
    public void loadingMarket() {
        super.loadingMarket();
        // If any of these four views is missing, none of the loading state is applied.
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
            // INVISIBLE rather than GONE keeps the space of the profit rows, so the layout does
            // not shift.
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
            AppUtil.recordException2(e);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_switch) {
            // A rejected fast click still reports the click before returning, so each click is
            // tracked once on every path.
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
            // A oneClick value of "0" opens the auto-buy dialog. A null product, a null value or
            // any other value goes to the one-click alert.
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
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            UserKycInfoBean kycInfo = MyContext.instance.getKycInfo();
            // The KYC dialog blocks the order only for account type 1. kycInfo is read only in
            // that case, and then it must not be null. The dialog is created once and reused.
            if (SharePreferenceUtil.getInt("switch_account_type", 0) == 1 && kycInfo.isShowTradeFloat()) {
                if (kycCompleteDialog == null) {
                    kycCompleteDialog = new KycCompleteDialog(getContext());
                }
                kycCompleteDialog.showDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The down arrow sets 1 and the up arrow sets -1 before orderClick, which reads the
            // direction from this field.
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
        } else if (id == R.id.view_remove) {
            // Reduce and add are only applied while their flags allow it. Add also needs the typed
            // amount to pass contrastAmount.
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
            // Commas are stripped so a grouped amount such as "1,000" is compared as "1000".
            String amount = view_input.getText().toString().trim().replace(",", "");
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
            // The chart is cleared and the loading state shown even when already connected. The
            // socket is rebuilt only when not connected.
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
            // 1 selects the dark theme and 2 the light theme.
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
            // 1 to 4 select line, candle, bars and ha chart types.
            updateLandTypeSelect(1);
        } else if (id == R.id.layout_chart_candle_type) {
            updateLandTypeSelect(2);

        } else if (id == R.id.layout_chart_bars_type) {
            updateLandTypeSelect(3);
        } else if (id == R.id.layout_chart_ha_type) {
            updateLandTypeSelect(4);
        }
        // Every branch above either returns after tracking or reaches this line.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public <T> void onDataResultFailure(T data) {
        // These two codes return before anything else, so they neither show a popup nor cancel the
        // call/put animation.
        if (data instanceof Integer) {
            Integer code = (Integer) data;
            if (code == ConstantsNetCode.LOAD_FAILURE_RESULT_STATE) {
                return;
            } else if (code == ConstantsNetCode.UPDATE_DEFULT_PRODUCT_ERROR) {
                return;
            }
        }

        // A Throwable shows the timeout popup only when no popup is already showing. It then still
        // falls through to the animation cancel.
        if (data instanceof Throwable) {
            // 当前没有可以对话框正在 才显示
            if (popupWindow == null || !popupWindow.isShowing()) {
                popupWindow = OrderResultPopup.showConnectionTimeoutPopup(mActivity);
            }
        }

        cancelCallPutAnimal();
        // Strings with these four prefixes get no toast; only login failures are tracked. Any
        // other string, including an empty one, is shown as a toast. The animation above is
        // cancelled in every case.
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

    @Override
    public void onDestroy() {
        // Pending callbacks on every handler are dropped so none runs after the fragment is
        // destroyed.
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

        // Any exception from dismissing the popup is ignored so the rest of teardown still runs.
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
        // The shared CountDownManager timer is cancelled and its field cleared, so the next start
        // does not find a stale timer.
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
            if (kChartFrameLayout.chartCallback != null) {
                // The chart callback gets (null, null) before the executor is shut down.
                kChartFrameLayout.chartCallback.onResult(null, null);
            }
            try {
                ExecutorService executorService = kChartFrameLayout.executorService;
                if (executorService != null && !executorService.isShutdown()) {
                    // shutdown() lets queued tasks finish but takes no new ones. The field is
                    // cleared so the stopped executor is not reused.
                    kChartFrameLayout.executorService.shutdown();
                    kChartFrameLayout.executorService = null;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            MySurfaceView mainSurfaceView = kChartFrameLayout.mainSurfaceView;
            if (mainSurfaceView != null) {
                mainSurfaceView.b();
            }
            MySurfaceView subSurfaceView = kChartFrameLayout.subSurfaceView;
            if (subSurfaceView != null) {
                subSurfaceView.b();
            }
            AnimatorSet animatorSet = kChartFrameLayout.animatorSet;
            // Only a running animator set is cancelled.
            if (animatorSet != null && animatorSet.isRunning()) {
                kChartFrameLayout.animatorSet.cancel();
            }
        }

        mBackGroundDownTimer = null;
        // Cleared last, after all teardown, so MyContext no longer holds this fragment.
        MyContext.instance.tradeFragment = null;
    }

    private Handler queryHandler = new Handler();
    /**
     * Stays null until assigned; onDestroy clears it and sets it back to null.
     */
    private Map<Long, Integer> queryMap = null;

    private Handler errorHandler = new Handler();
}
