package com.org.app2wintrade.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.TDAnalytics;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.util.CustomDialog.PopProductListNew;
import com.org.app2wintrade.util.DetailPop;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.ScreenUtils;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.ClearSearchEditText;
import com.org.viewlibrary.view.CommonPopupWindow;

import analytics.AnalyticsTracker;
import app.ui2.AppState;
import app.ui2.AppUtil;
import app.ui2.DataHandler;
import app.ui2.FontChangeListener;
import compat.WindowUtils;
import event.LocalEvent;
import app.resources.LayoutIds;
import resources.ViewClickListener;
import app.resources.ViewIds;
import app.scroll.ScrollSyncListener;
import tracking.EventTracker;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

public class TradeFragment extends TradeHomeFragment implements UIViewDataResultListener, FontChangeListener {

    protected boolean isQuotationIsPost = false;
    private int productTypeFlag = 1;
    private TextView view_cancel;
    /**
     * Cached pixel sizes for the landscape popup, where 0 means not yet measured.
     */
    private int productAreaH = 0;
    private int sH = 0;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView lvPopWindowList;
    RecyclerView view_collectionproduct_gridView;
    private PopProductListNew productListNewPop;
    View vv_top_bg;
    private TextView tvProductEmpty;
    private LottieAnimationView view_lottie_star;
    private ClearSearchEditText editProductAssets;
    TextView tv_expected_profit;
    TextView viewAmount;
    ImageView view_remove;
    ImageView view_add;
    TextView tv_expected_profit_amount;
    private TextView view_retryn_now;
    /**
     * 仓位金额
     */
    TextView view_input;
    private LinearLayout view_body_layout;
    private LinearLayout view_loading_layout;
    private LinearLayout view_loading_error_layout;
    private LinearLayout llt_asset_profit;
    private LinearLayout linear_search;
    private LinearLayout linearShadow;
    HorizontalScrollView horizontalScrollView;
    ImageView imgRightShadow;
    private LinearLayout view_popular;
    private LinearLayout view_currencies;
    private LinearLayout view_crypto;
    private LinearLayout view_stocks;
    private LinearLayout view_commodities;
    private LinearLayout view_indices;

    private TextView tv_flash;
    private ImageView img_flash;
    private TextView tv_popular;
    private ImageView img_popular;
    private TextView tv_currencies;
    private ImageView img_currencies;
    private TextView tv_crypto;
    private ImageView img_crypto;
    private TextView tv_stocks;
    private ImageView img_stocks;
    private TextView tv_commodities;
    private ImageView img_commodities;
    private TextView tv_indices;
    private ImageView img_indices;
    private TextView tv_popular_num;
    private TextView tv_currencies_num;
    private TextView tv_commodities_num;
    private TextView tv_indices_num;
    private TextView tv_crypto_num;
    private TextView tv_stocks_num;

    private UIViewHomeDataPresenter uiViewHomeDataPresenter;

    private void initPage() {
        getLineParams();
        initLoad();

        loadingMarket();
        getMinDeposit();
        // 当前账号
        initAccount(AppState.current.balance, false);
        initDefuProductDataBean();
        checkProductType();
        getDiffAmountList();
        LocalEvent.getInstance().post(new EventResultController<>(8));
        checkViewRemoveAndAddStatus();

        MyContext.instance.tradeFragment = this;
        initDateThread();
    }

    protected Runnable dateRunnable;

    private void initLandRunnable(){
        // Created once and reused on later calls.
        if (dateRunnable == null) dateRunnable = new TradeTaskRunnable(this, 1);
    }

    /**
     * Does nothing except log and clear AppState.current.initialized when there is no current
     * product. An already selected product is kept, and only a null selection takes the product
     * from AppState.
     */
    private void initDefuProductDataBean() {
        ProductDataBean productItem = AppState.current.product;
        if (productItem == null){
            AppState.current.initialized = false;
        }
        if (productItem == null) {
            // 上报错误日志
            EventTracker.logEvent("main_load", "main", "loadComplete", "product data is null", null);
            return;
        }
        if (selectProductaDtaBean == null) {
            if (productItem == null){
                AppState.current.initialized = false;
            }
            selectProductaDtaBean = productItem;
        }

        productCloseLogic(selectProductaDtaBean);
        String defAmount = getDefaultInitAmount();
        setAmountInput(defAmount, "onProductEventPush");
        if (selectProductaDtaBean != null) {
            String selectProductProfit = selectProductaDtaBean.getProfit();
            updateProductProfit(selectProductProfit);
        }

        if (getCollectionProList == null) {
            getCollectionProList = new ArrayList<>();
        }
        // The collection list always holds exactly one entry, the selected product.
        getCollectionProList.clear();
        getCollectionProList.add(selectProductaDtaBean);

        collectProductAdapter.items.clear();
        collectProductAdapter.items.addAll(getCollectionProList);
        collectProductAdapter.notifyDataSetChanged();
        if (view_collectionproduct_gridView != null) view_collectionproduct_gridView.setVisibility(View.VISIBLE);
        try {
            // intValue truncates, so "25.9" becomes 25. A null or non-numeric default falls back
            // to 20.
            amount = Double.valueOf(defAmount).intValue();
        }catch (Exception e){
            AppUtil.recordException2(e);
            amount = Double.valueOf("20").intValue();
        }

        EventTracker.logEvent("main_load", "main", "loadComplete", null, null);
    }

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
            // The landscape popup width is the screen width minus 303dp on screens with density up
            // to 1.68, or minus 240dp otherwise. At 1080px wide and density 1.5, 303dp is 454.5px,
            // which leaves 625px.
            float popupOffset = getActivity().getResources().getDisplayMetrics().density <= 1.68 ? CommonTools.dip2px(getActivity(), 303) : CommonTools.dip2px(getActivity(), 240);
            width = (int) (ScreenUtils.Width(MyContext.instance.getApplicationContext()) - popupOffset);
            // A value of 0 means not yet measured. If vv_top_bg has not been laid out, its height
            // is 0 and it is read again on the next open.
            if (sH == 0) sH = ScreenUtils.Height(MyContext.instance.getApplicationContext());
            if (productAreaH == 0) productAreaH = vv_top_bg.getHeight();
            // The height fills the screen below the product area, with 4px less.
            lPopupWindow.setHeight(sH-4-productAreaH);
            lPopupWindow.setWidth(width);
            lPopupWindow.setFocusable(true);
            lPopupWindow.setOutsideTouchable(true);
            lPopupWindow.setClippingEnabled(false);
            if (Build.VERSION.SDK_INT >= 22) {
                WindowUtils.configure(lPopupWindow);
            }
            lPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lPopupWindow.showAtAnchor(view_collectionproduct_gridView, 3, 0);
            mPopupWindow = lPopupWindow;
            EventTracker.logEvent("landProductListDialog", "main", "loadComplete", null, null);
        } else {
            // The portrait popup spans the full width and drops down below the collection grid.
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
        resetSoftInputMode();
        // Lets the search field inside the popup bring up the keyboard, panning the window rather
        // than resizing it.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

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

        view_lottie_star.g();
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
        // These views are only looked up in landscape, so they stay null in portrait and any user
        // must check isLand first.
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
        view_retryn_now.setText("Apply");
        view_cancel = popupWindowView.findViewById(ViewIds.view_cancel);

        editProductAssets.setText("");
        if (AppUtil.getThemeSetting() == 2) editProductAssets.setClearDrawable(getAppSource().getDrawable(com.org.viewlibrary.ResourceIds.mipmap.icon_edt_delete_light));
        else editProductAssets.setClearDrawable(getAppSource().getDrawable(com.org.viewlibrary.ResourceIds.mipmap.icon_edittext_delete));

        // Without the scroll view, none of the listeners below are attached.
        if (horizontalScrollView == null) return;
        ViewTreeObserver vto = horizontalScrollView.getViewTreeObserver();
        int widthInPixels = 50;
        // 30dp is rounded to pixels, so density 3 gives 90. The value is 50 when there is no
        // activity.
        if (getActivity() != null) widthInPixels = (int)(30 * getActivity().getResources().getDisplayMetrics().density + 0.5f);
        if (!isLand()) vto.addOnScrollChangedListener(new HorizontalScrollShadowListener(this, widthInPixels));

        View view_heweead = popupWindowView.findViewById(ViewIds.view_heweead);
        initViewTouchEffects(view_popular, view_currencies, view_commodities, view_crypto, view_indices, view_stocks);
        view_heweead.setOnClickListener(new TradeClickListener(this,6));
        if (isLand()){
            ImageView img_product_search = popupWindowView.findViewById(ViewIds.img_product_search);
            img_product_search.setOnClickListener(new SearchClickListener(this, img_product_search));
        }
        lvPopWindowList.addOnScrollListener(new ScrollSyncListener(this, 2));
        view_apply_product.setOnClickListener(new ViewClickListener(7));
        view_cancel_product.setOnClickListener(new ProductPopupClickListener(this, img_selected, 3));
        view_popular.setOnClickListener(new TradeClickListener(this, 7));
        view_currencies.setOnClickListener(new TradeClickListener(this, 8));
        view_crypto.setOnClickListener(new TradeClickListener(this, 9));
        view_stocks.setOnClickListener(new TradeClickListener(this, 10));
        view_commodities.setOnClickListener(new TradeClickListener(this, 11));
        view_indices.setOnClickListener(new TradeClickListener(this, 12));
        editProductAssets.setOnSearchTextChangeListener(new SearchTextWatcher(this));
        mPopupWindow.setOnDismissListener(new PopupDismissListener(this, parentLayout, img_selected));
        parentLayout.setOnClickListener(new TradeClickListener(this, 13));
        // When this fragment is not the current one, the popup is shown but no product load
        // starts.
        if (!isCurrentFragment()){
            return;
        }
        // Every open starts again on the first category.
        productTypeFlag = 1;
        checkProductClassification();
        view_loading_layout.setVisibility(View.VISIBLE);
        openProduct();
    }

    private void initViewBalance(String balance){
        if (viewAmount == null) return;
        // The tag holds the last balance string shown. A non-String tag, such as the initial null,
        // sets the text without animating.
        if (viewAmount.getTag() instanceof String){
            String oldBalance = (String) viewAmount.getTag();
            // If the stored tag is an empty string, neither text nor tag is changed on this call.
            if (!TextUtils.isEmpty(oldBalance)) {
                try {
                    // An unchanged balance returns here and skips checkViewRemoveAndAddStatus.
                    if (oldBalance.equals(balance))
                        return;
                    // The balance animates from the old value to the new one. If either value
                    // fails to parse, the formatted text is set directly instead.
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

    private void orderClick() {
        if(view_input == null){
            showDepositAlertLogic(viewAmount.getText().toString());
            return;
        }
        // Thousands separators are removed before the comparison, so "1,000" is compared as
        // "1000".
        if(contrastAmount(true,view_input.getText().toString().trim().replace(",", ""))){
            // When openFlag is 1 the order is placed straight away or after the warning dialog.
            // Any other value asks for confirmation first.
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
     * Raw event coordinates are screen based, matching getLocationOnScreen.
     */
    private boolean isTouchInsideView(MotionEvent ev, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect parentRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return parentRect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    private void openProduct(){
        uiViewHomeDataPresenter.productList(new TradeFragmentCallback(this, 8));
    }

    private void refreshProductListWithModel(boolean isMonthOpen){
        if (productListNewPop != null && !isMonthOpen) productListNewPop.showLoading();
        uiViewHomeDataPresenter.getProductListNew(new DataHandler(this, isMonthOpen, 6));
    }

    /**
     * The list is created empty when missing, so every real-mode call re-requests it until it has
     * entries.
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
        // Releasing the button stops the repeating amount change started by holding it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LogUtil.e(TAG, "view_remove ACTION_UP。。。。。。。。。。。。。。。。。。");
            stopAutoChangeAmount(false);
        }
        // The button dims while pressed or dragged and is restored on up or cancel.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) view_remove.setAlpha(0.5f);
        else view_remove.setAlpha(1f);
        // Returning false leaves the event unconsumed, so the view's own click and long-press
        // handling still runs.
        return false;
    }

    /**
     * Same handling as onRemoveTouch, but for increasing the amount.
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
        // The field amount is used as the fallback when the input text is empty or not numeric, so
        // a bad entry still shows a figure.
        double buyAmount = amount;
        try {
            buyAmount = Double.parseDouble(amountStr);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // 规格化精度 Profit %
        BigDecimal valueDecimal = new BigDecimal(profit);
        // Worked example with profit "0.855": times 100 gives 85.500, two decimals give 85.50, and
        // trailing zeros are stripped to show "85.5%". Rounding mode 5 is
        // BigDecimal.ROUND_HALF_DOWN, so an exact tie rounds toward zero: 85.125 becomes 85.12.
        BigDecimal valueDecimal100 = valueDecimal.multiply(new BigDecimal(100));
        // 配置精度
        int digitsCutoff = 2;
        int roundingMode = 5;
        BigDecimal valueDecimal100Scale = valueDecimal100.setScale(digitsCutoff, roundingMode);
        BigDecimal valueDecimal100Str = new BigDecimal(valueDecimal100Scale + "");
        String dataString;
        // A zero rate always shows as "0" rather than "0.00".
        if (valueDecimal100Str.signum() == 0) {
            dataString = new BigDecimal(BigInteger.ZERO, 0).toPlainString();
        } else {
            dataString = valueDecimal100Str.stripTrailingZeros().toPlainString();
        }
        dataString = EventTracker.concat(dataString, "%");
        // 规格化精度 profitAmount
        BigDecimal buyAmountDecimal = new BigDecimal(buyAmount);
        if (bigDecimalDivider == null) bigDecimalDivider = new BigDecimal(1);
        // Expected payout is the stake plus stake times rate, divided by bigDecimalDivider, at two
        // decimals. With a stake of 100, profit 0.85 and divider 1, this gives 185.00.
        String profitAmount = StringUtil.decimalFormat(buyAmountDecimal.multiply(valueDecimal).add(buyAmountDecimal).divide(bigDecimalDivider, digitsCutoff, roundingMode) + "").toString();
        // Landscape shows the amount and the percentage in two separate views. Portrait joins
        // them, as in "+₹185.00(85%)".
        if (isLand()){
            u0_2.w("+₹", profitAmount, tv_expected_profit_amount);
            tv_expected_profit.setText(dataString);
            return;
        }
        tv_expected_profit.setText("+" + "₹" + profitAmount + "(" + dataString + ")");
    }

    private void collectAdapterClick(ImageView imgProductSelected) {
        try {
            showProductListPopupWindow(imgProductSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void kChart_chartDown(boolean isKlinDown) {
        // The flag is set before the destroyed check, so it is recorded even when the activity is
        // gone.
        isQuotationIsPost = true;
        if (isActivityIsDestroy()) return;
    }

}
