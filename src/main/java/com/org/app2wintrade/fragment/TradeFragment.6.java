package com.org.app2wintrade.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.org.app2wintrade.chart.ChartLoadingView;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.util.view.PercentView;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import app.binding.TradeMainBinding;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.bridge.handlers.DelegatingHandler;
import app.trade.list.ProductListAdapter;
import app.callbacks2.ResetCallback;
import loading.SkeletonLoader;
import tracking.EventTracker;
import analytics.AnalyticsTracker;
import app.ui2.AppState;
import app.ui2.AppUtil;
import app.ui2.FontChangeListener;

import eightbitlab.com.blurview.BlurView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TradeFragment extends TradeHomeFragment implements UIViewDataResultListener, FontChangeListener {
     LinearLayout layout_product_close;
     LinearLayout view_input_layout;
     LinearLayout viewSwitch;
     LinearLayout view_slect_line;
     LinearLayout view_slect_time;
     LinearLayout layout_trade_time;
     LinearLayout layout_time;
     LinearLayout layout_invest;
     LinearLayout layout_chart_line_type;
     LinearLayout layout_chart_candle_type;
     LinearLayout layout_chart_bars_type;
     LinearLayout layout_chart_ha_type;
     LinearLayout layout_light_theme;
     LinearLayout layout_dark_theme;
     LinearLayout layout_change_theme;
     LinearLayout layout_change_chart;
     LinearLayout layout_change_screen;
     RelativeLayout view_uparrow;
     RelativeLayout view_downarrow;
     RadioGroup viewGroup;
     TextView viewAccountState;
     TextView viewCloseSuggestProduct;
     TextView viewSuggestProduct;
     TextView view_select_time_text;
     ImageView view_remove;
     ImageView view_add;
     TextView viewOpenTime;
     TextView viewSuggest;
     TextView viewCloseSuggest;
     TextView viewAccountName;
     TextView viewAmount;
     TextView tvKycBg;
     TextView tvCompleteNow;
     TextView tv_trade_time;
     TextView view_input;
     TextView tv_date_time;
     TextView tvReConnect;
     TextView tv_expected_profit;
     TextView tv_expected_profit_amount;
     TextView view_trade_time_loading;
     TextView view_openbutton_loading;
     TextView view_time_loading;
     TextView view_img_loading;
     TextView view_input_loading;
     TextView view_red_loading;
     TextView view_blue_loading;
     TextView view_red_lilv;
     TextView tvRedDes;
     TextView view_blue_bili;
     TextView tvBlueDes;
     TextView view_open_button_text;
     ScrollView scrollOpenDetail;
     LinearLayout layoutProductOpenDetail;
    ConstraintLayout relativeKycFloatView;
    FrameLayout viewChartContainer;
    private View confirmView;
    View vv_shadow;
    View vv_top_bg;
    View topLineView;
    RecyclerView view_collectionproduct_gridView;
    PercentView view_percent;
    ImageView view_red_img;
    ImageView view_blue_bili_img;
    ImageView viewOpenCloseIcon;
    ImageView view_img_graphics;
    ImageView view_trade_time_subtract;
    ImageView view_trade_time_add;
    LottieAnimationView viewPutAnimal;
    LottieAnimationView viewCallAnimal;
    RelativeLayout chart_container_loading_layout;
     RelativeLayout layout_bottom;
    BlurView blurView;
    RadioButton view_radio_1_3;
    private TradeMainBinding binding;
    ImageView img_loading_icon;
    ImageView icon_chart_type;
    ImageView img_light_theme;
    ImageView img_dark_theme;
    ImageView img_line_type;
    ImageView img_candle_type;
    ImageView img_bars_type;
    ImageView img_ha_type;
    LinearLayout layout_socket_reconnect;
    ChartLoadingView view_lottie_chart_container;
    private UIViewHomeDataPresenter uiViewHomeDataPresenter;



    public void getLineParams() {
        // Falls back to chart type 1 and time line type 3 when nothing has been stored yet.
        mCurrentChartType = (int) SharePreferenceUtil.get("lineType", 1);
        mCurrentTimeLineType = (int) SharePreferenceUtil.get("lineShowTime", 3);
        // A missing or empty stored value, or one that Gson cannot parse, falls back to the
        // default bean. A stale or corrupt value therefore never stops the page from loading.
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

    public void getProportion(String symbol) {
        // An empty symbol sends no request. The presenter is created on first use and reused after
        // that.
        if (TextUtils.isEmpty(symbol)) return;
        if (uiViewHomeDataPresenter == null) {
            uiViewHomeDataPresenter = new UIViewHomeDataPresenter();
        }
        uiViewHomeDataPresenter.getProportion(symbol, new TradeFragmentCallback(this,6));

    }

    @Override
    public <T> void getAccountBalance() {
        // The base class work runs first, and then the user balance is requested.
        super.getAccountBalance();
        getUserBalance(new TradeFragmentCallback(this,4));
    }

    @Override
    public void getMinDeposit() {
        super.getMinDeposit();
        if(!isUserLogin()){
            return;
        }
        TransactionRestrictionsDataBean transactionRestrictionsDataBean = AppState.state.transactionRestrictionsBean;
        if(transactionRestrictionsDataBean != null){
            transactionRestrictionsBean = transactionRestrictionsDataBean;
            return;
        }
        getTransactionData(new TradeFragmentCallback(this,9));
    }

    @Override
    public void initData() {

        binding = (TradeMainBinding) super.baseBinding;
        initBindingView();
        // initBindingView must run first, because it fills viewChartContainer from the binding.
        // Without a chart container the rest of the setup cannot attach the chart, so the failure
        // is tracked and setup stops.
        if (viewChartContainer == null) {
            EventTracker.trackEvent("main_start", "main", "loadStart", "binder is null", null);
            return;
        }
        populaList = new ArrayList<>();
        EventTracker.trackEvent("main_start", "main", "loadStart", null, null);
        this.view_lottie_chart_container = (ChartLoadingView) view.findViewById(ViewIds.view_lottie_chart_container);
        initAnim();
        // The default of 1 is written only for a logged-in user who has no stored choice. An
        // account type already chosen is never overwritten.
        if(isUserLogin()&&!SharePreferenceUtil.contains("switch_account_type")) {
            SharePreferenceUtil.put("switch_account_type", 1);
        }
        initPresenter();
        // The chart view is created and added before the page is populated, so later steps can
        // draw into it.
        kChartFrameLayout = new KChartFrameLayout(mActivity);
        viewChartContainer.addView(kChartFrameLayout);
        initCollectAdapter();
        getCollectionProList = new ArrayList<>();
        broccoli = new SkeletonLoader();
        initPage();
        initTouchEffects();
        initListener();
        // The periodic tasks are started only when a handler exists. Three of them start after 1
        // second and the quotation list after 10 seconds.
        if (handler != null) {
            initTimeLine(mCurrentTimeLineType, runnable,1000);
            handler.postDelayed(runnableCurrent, 1000);
            handler.postDelayed(productCheckRunnable, 1000);
            handler.postDelayed(quotationListRunnable, 10000);
        }
        firebaseInit();
        requestProductList(null);
        // The wrapper makes single calls atomic only. Iterating the list still needs a
        // synchronized block on the wrapper itself.
        timeLineCacheList = Collections.synchronizedList(timeLineCacheList); // 使用线程安全的 List
        initOneClick();
        showMainAccountDialog();
        requestKeyboardAmountList();
        AnalyticsTracker.getInstance().logEvent("main_start", "main", "loadComplete", null, null);

    }



    // Returns the entry with the same limit type, or otherwise the closest available one.
    public LimitTradeTimeBean findNearestLimitTime(LimitTradeTimeBean recentLimitTime) {
        // Returns null when there is no list or no reference entry, so callers must handle null.
        if(tradeLimitList==null) return null;
        if(recentLimitTime==null){
            return null;
        }
        LimitTradeTimeBean recentLimit = null;
        List<LimitTradeTimeBean> secondTypeList = new ArrayList<>();
        List<LimitTradeTimeBean> mTypeList = new ArrayList<>();
        // Each entry goes into the seconds or minutes list by its unit type. Unit types other than
        // "s" and "m" join neither list, but they can still be matched here. If several entries
        // share the wanted limit type, the last one in the list wins.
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
        // Fallback when there is no exact match. If only one unit type is present, the first entry
        // of that type is used. If both are present, the entry with the nearest limit type is
        // used. If neither is present, for example when the list is empty, the result stays null.
        if (recentLimit == null) {
            boolean noSec = secondTypeList.isEmpty();
            boolean noMin = mTypeList.isEmpty();
            if (!noSec && noMin) {
                recentLimit = secondTypeList.get(0);
            } else if (!noMin && noSec) {
                recentLimit = mTypeList.get(0);
            } else if (!noSec && !noMin) {
                int minDifference = Integer.MAX_VALUE;
                // This scans the whole list, not just the two typed lists. Because the comparison
                // is strict, ties keep the earlier entry. For example, with limit types 1, 3 and 5
                // and a wanted type of 4, the differences are 3, 1 and 1, so the entry with type 3
                // is chosen.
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
      * This can be called on its own, so it reads the binding again instead of relying on initData
      * having set it. Every click listener is this fragment, which dispatches by view.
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
         // Only viewSwitch and viewAccountState are null-checked. Every other view bound here must
         // exist in the layout, or setting its listener throws.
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

    }
    public void initCollectAdapter(){
        ProductListAdapter adapter = new ProductListAdapter();
        // The first product starts out selected. The list scrolls horizontally and starts with no
        // data.
        adapter.selectPosition = 0;
        adapter.dataList = new ArrayList<>();
        adapter.context = TradeFragment.this.mActivity;
        collectProductAdapter = adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(TradeFragment.this.mActivity, LinearLayoutManager.HORIZONTAL, false);
        view_collectionproduct_gridView.setLayoutManager(layoutManager);
        view_collectionproduct_gridView.setAdapter(collectProductAdapter);
        collectProductAdapter.callback =new DelegatingHandler(this,17);
    }

    @Override
    public void hideLandConfirmOrderView() {
        // Does nothing when the confirm view was never created.
        if(confirmView!=null)
        confirmView.setVisibility(View.GONE);
    }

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
        // Returns an empty string when the input view is not bound, so callers never receive null.
        if(view_input==null) return "";
        return view_input.getText().toString();
    }

    /**
     * flag is set to 1 for the real account and 0 for the demo account. A null balance from the
     * server is shown as "0.00". When isShow is true the balance is only displayed, and no
     * analytics event is logged.
     */
    public void initAccountView(boolean isReal,boolean isShow) {
        String balance = "0.00";
        if (isReal) {
            flag = 1;
            viewAccountName.setText("Real account");
            viewAccountName.setTextColor(getAppSource().getColor(ColorResources.color_00C270));
            viewAccountState.setText(getString(AppStrings.tv_deposit));
           // In landscape both account types share the same deposit text and style. Only portrait
           // uses the account-specific colours and outline backgrounds.
           if(isLand()){
               viewAccountState.setTextColor(getAppSource().getColor(ColorResources.white));
               viewAccountState.setBackgroundResource(DrawableIds.bg_land_01b448_6);
           }else{
               viewAccountState.setTextColor(getAppSource().getColor(ColorResources.color_00C270));
               viewAccountState.setBackgroundResource(DrawableIds.bg_stroke_00c270_3);
           }
            initViewBalance(balanceDataBean.getBalance()!=null?balanceDataBean.getBalance():balance);
            if(!isShow) {
                AnalyticsTracker.getInstance().logEvent("real_account_balance", "main", "response", "real account balance:" + balanceDataBean.getBalance(), null);
            }
            switchCheckAmount();
        } else {
            flag = 0;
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
        // Landscape and portrait use different open-detail containers, so only the one for the
        // current orientation is hidden.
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
            // The selectors and direction buttons only become clickable here, after loading has
            // finished.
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
            AppUtil.recordException2(e);
        }
    }

    public String getTradeLimitTimeStr() {
        String min = getAppSource().getString(AppStrings.tv_min);
        String sec = getAppSource().getString(AppStrings.tv_sec);
        String tradeDealStr;
        // With no time bean the label falls back to one minute. A unit type of "s" uses the
        // seconds label and any other type uses minutes. For example, a time unit of 30 with type
        // "s" gives "30" followed by the seconds label.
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


}
