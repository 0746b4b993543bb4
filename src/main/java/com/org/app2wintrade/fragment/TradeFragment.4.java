package com.org.app2wintrade.fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.trade.list.ProductAdapter;
import app.ui2.AppUtil;
import app.ui2.FontChangeListener;
import countdown.CountDownManager;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.util.DetailPop;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.transaction.KycVerificationPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.view.ClearSearchEditText;
import com.org.viewlibrary.view.CommonPopupWindow;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class TradeFragment extends TradeHomeFragment implements UIViewDataResultListener, FontChangeListener {
    private RecyclerView lvPopWindowList;
    private ClearSearchEditText editProductAssets;
    private TextView tvProductEmpty;
    private LinearLayout llt_asset_profit;
    private List<ProductDataBean> showList;
    private ProductAdapter productAdapter;
    public void checkLineType() {
        if (isLand()) {
            updateLandTypeSelect(mCurrentChartType);
        } else {
            showLineTypeSureClick(mCurrentChartType);
        }
    }

    /**
     * Builds and shows the account switch popup: an anchored pop in landscape, a bottom sheet in
     * portrait. Any exception ends the method silently.
     */
    private void showSwitchAccount() {


        try {


            // The account icon is updated before the checks below, so it changes even when the
            // method returns without showing a popup.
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

                // When the content root has no child, the method returns after the popup is built
                // but before it is shown. In that case no dismiss listener or views are set up.
                View viewGroup = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
                if (viewGroup == null) {
                    return;
                }

                mPopupWindowLoading.showAtLocation(viewGroup, Gravity.BOTTOM, 0, 0);
            }

            // The background shadow is used only in portrait. The landscape popup keeps its
            // transparent background.
            if (!isLand()) {
                showBgShadow(mPopupWindowLoading);
            }


            // The dismiss listener is attached after showing, so it is attached to whichever popup
            // branch was created.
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
            view_select_account_layout.setOnClickListener(new TradeClickListener(this, 0));

            view_pop_top.setOnClickListener(new TradeClickListener(this, 1));

            final ImageView view_select_demo_img = (ImageView) popView.findViewById(ResourceIds.ViewIds.view_select_demo_img);

            LinearLayout view_select_demo_layout = (LinearLayout) popView.findViewById(ResourceIds.ViewIds.view_select_demo_layout);
            view_select_demo_layout.setOnClickListener(new TradeClickListener(this, 2));

            // The touch effects on these four views are removed before they are initialised again.
            removeTouchEffects(view_select_account_layout, view_open_registere, view_open_account, view_select_demo_layout);
            View[] views1 = {view_select_account_layout, view_open_registere, view_open_account, view_select_demo_layout};

            initViewTouchEffects(views1);

            TextView view_loading01 = popView.findViewById(ResourceIds.ViewIds.view_loading01);
            TextView view_loading02 = popView.findViewById(ResourceIds.ViewIds.view_loading02);
            TextView view_loading03 = popView.findViewById(ResourceIds.ViewIds.view_loading03);


            // The loading bars are animated only when broccoli exists.
            if (broccoli != null) {
                viewLoadAnim(ResourceIds.DrawableIds.white_bar, view_loading01, view_loading02, view_loading03);
            }


            // flag 0 shows the demo account as selected. Any other value is forced to 1 and shows
            // the real account.
            if (flag == 0) {
                view_select_point.setImageResource(ResourceIds.DrawableRes.icon_account_unselect);

                view_demo_select_point.setImageResource(ResourceIds.DrawableRes.icon_account_select);

                flag = 0;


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


                // In landscape this overrides the real-account background set just above, so the
                // later setBackgroundResource call wins. The real card is then always drawn as
                // normal.
                if (isLand()) {
                    layout_demo_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_demo_land_bg);
                    layout_real_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_bg_normal);
                } else {
                    layout_demo_content.setBackgroundResource(ResourceIds.DrawableIds.view_account_bg_normal);
                }

            } else {
                flag = 1;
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


            // Reset on every opening of the popup, before the balance request starts.
            haveSetCacheBalance = false;
            // The binder receives every view it may fill once the balance request returns.
            AccountBalanceBinder dataBinder = new AccountBalanceBinder(this, view_loading01, view_loading02, view_loading03, view_loading_layout02, view_loading_layout01, view_select_demo_refill, view_demo_select_balance, view_select_balance, view_balance_layout
                    , view_unregistered_layout, view_open_registere, view_open_account, layout_real_content, layout_demo_content, view_demo_select_point, view_select_point, view_lottie_star, view_error_msg);
            getUserInfoBalance(dataBinder);


        } catch (Exception e) {
        }
    }

    /**
     * Opens the landscape or portrait order confirm view, but only when a product is selected and
     * an activity is attached.
     */
    private void shwoOpenConfirmWind() {


        if (selectProductaDtaBean == null) {
            return;
        }


        // Returns when a confirm window is already showing, so a second one is never stacked on
        // it.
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


    public void checkDownOrderLoading() {
        // Loading is cancelled only when the chart holds no orders.
        if (kChartFrameLayout != null && kChartFrameLayout.getOrderListSize() == 0) {
            cancelCallPutAnimal();
        }
    }

    /**
     * 停自动
     */
    private void stopAutoChangeAmount(boolean flage) {
        try {


            // true stops the add runnable and false stops the delete runnable. In both cases the
            // repeat counter goes back to 0.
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

        String money = view_input.getText().toString().trim();
        // Commas are stripped so the amount helper receives plain digits, for example "1,000"
        // becomes "1000".
        money = money.replace(",", "");//去掉逗号
        view_input.setText(getInputAmount(type, money));

        //处理按钮显示和隐藏
        checkViewRemoveAndAddStatus();


    }


    private void updateProductType(List<ProductDataBean> dataResult) {


        //校验资产显示
        checkProductClassification();
        //校验横屏选择的合约信息
        checkProductLandView();

        String assetName = editProductAssets.getText().toString().trim();

        List<ProductDataBean> unRepeat = new ArrayList<>();
        ProductDataBean bean = null;

        // When the search text is non-empty, products whose show name is empty are always kept.
        // Otherwise a product matches when its upper-cased show name contains the upper-cased
        // text. A few names also match their ticker through a substring test: typing "AU" or just
        // "X" matches GOLD, because "XAU".contains("AU") is true, and "X" also matches SILVER and
        // RIPPLE. An empty search or an empty dataResult copies every product unchanged.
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
        // showList is reused and cleared before refilling, and it is passed to the new adapter.
        showList.clear();

        // An empty result shows the empty text and hides the list and the profit row. An adapter
        // is still created over the empty list.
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
        if (tradeLimitList == null || tradeLimitList.size() == 0) {
            disEnableTimeAdd();
            disEnableTimeRemove();
        } else {

            // temp stays 0 when no entry is selected, so the next entry chosen is index 1. Every
            // entry is deselected first so that exactly one ends up selected.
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
            // The step is capped at the last index. With 5 entries and index 4 selected, the
            // selection stays at 4 and does not wrap around.
            tradeLimitList.get(temp).setSelect(true);
            currentLimitTradeTimeBean = tradeLimitList.get(temp);
            updateViewByChangeTradeTime();

            AnalyticsTracker.getInstance().trackEvent("view_trade_time_add", "tradeFragment", "click", "timeUnit:" + currentLimitTradeTimeBean.getTimeUnit() + "," + "timeUnitType:" + currentLimitTradeTimeBean.getTimeUnitType(), null);
        }

    }


    @Override
    public void cancelCallPutAnimal() {

        super.cancelCallPutAnimal();

        // The shared countdown is cancelled and cleared so later callers find no running timer.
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

    ConstraintLayout relativeKycFloatView;

    private AlphaAnimation kycViewAnimation;
    TextView tvKycBg;


    ImageView viewOpenCloseIcon;

    @Override
    public void checkCbStatus() {

        super.checkCbStatus();
        if (isActivityIsDestroy() || viewOpenCloseIcon == null) {
            return;
        }
        // A one-click value of "0" dims the icon to alpha 80 of 255. Anything else, including
        // null, shows it at full alpha.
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
                // While the KYC info has not loaded successfully, the method requests it and
                // changes nothing in the view.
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
                        // The float is shown only for account types other than 0.
                        if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
                            if (relativeKycFloatView != null) {
                                relativeKycFloatView.setVisibility(View.GONE);
                            }
                        } else {
                            if (relativeKycFloatView != null) {
                                relativeKycFloatView.setVisibility(View.VISIBLE);
                            }

                            // The animation is created once and reused. It fades between alpha 0.4
                            // and 1.0 over 1000 ms each way, reversing forever, so one full pulse
                            // takes 2 seconds.
                            if (kycViewAnimation == null) {
                                kycViewAnimation = new AlphaAnimation(0.4f, 1.0f);
                                kycViewAnimation.setDuration(1000);
                                kycViewAnimation.setRepeatCount(Animation.INFINITE);//动画的重复次数
                                kycViewAnimation.setRepeatMode(Animation.REVERSE);   //设置反方向执行
                            }

                            if (tvKycBg != null) {
                                // Clearing the animation first restarts the pulse from the
                                // beginning when this runs again.
                                tvKycBg.clearAnimation(); //先用clearAnimation()清除动画
                                tvKycBg.startAnimation(kycViewAnimation); //开始动画
                            }

                        }
                    }

                }
            } else {
                // On logout the success flag is cleared so the next login fetches KYC info again.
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


        String inputData = view_input.getText().toString();

        boolean isRealUser = isRealUser();
        String currentDefaultValue = selectProductaDtaBean.getDefaultAmount(!isRealUser);


        // Falls back to 20 when the product gives no default amount.
        if (TextUtils.isEmpty(currentDefaultValue)) {
            currentDefaultValue = "20";
        }
        //去后边的0
        BigDecimal bigDecimal = new BigDecimal(currentDefaultValue);
        // A zero value is rebuilt with scale 0 so it prints as "0" whatever stripTrailingZeros
        // does with zero. For other values, toPlainString keeps the output free of exponents:
        // "100.00" strips to 1E+2 and prints as "100", and "20.50" prints as "20.5".
        if (bigDecimal.signum() == 0) {
            bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            bigDecimal = bigDecimal.stripTrailingZeros();
        }

        currentDefaultValue = bigDecimal.toPlainString();


        String currentMinValue = selectProductaDtaBean.getMinAmount(!isRealUser);
        // inputData must parse as a double, and commas are not removed here. A value below the
        // minimum is reset to the default rather than raised to the minimum.
        if (!TextUtils.isEmpty(currentMinValue) && Double.parseDouble(inputData) < Double.parseDouble(currentMinValue)) {
            if (view_input != null) {
                view_input.setText(currentDefaultValue);
            }
        }

        String currentMaxValue = selectProductaDtaBean.getMaxAmount(!isRealUser);

        // Any account type other than 1 uses a fixed maximum of 5000, which replaces the product's
        // own maximum. Min and default still come from isRealUser(). With the default of 20,
        // typing 6000 on such an account resets the field to "20".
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

    public void checkLandTheme() {
        // A theme value of 2 marks the light option as selected, and any other value marks the
        // dark option.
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

    public void changeTheme() {
        // Toggles the theme: 1 becomes 2, and any other value becomes 1. The tracking label calls
        // 2 light.
        int theme = AppUtil.getThemeSetting() == 1 ? 2 : 1;

        AnalyticsTracker.getInstance().trackEvent("theme_button", "main", "click", "current theme:" + (theme == 2 ? "light" : "dark"), null);

        changeAppTheme(theme);
    }

    public void changeAppTheme(int theme) {
        // The theme is saved before recreate() so the new activity reads it. The save happens even
        // when the activity is finishing and nothing is recreated.
        SharePreferenceUtil.put("theme_2win", theme);

        // The cast requires the host to be a HomeFragmentActivity.
        HomeFragmentActivity activity = (HomeFragmentActivity) getActivity();

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The theme must be set before recreate() for the new theme to apply.
            activity.setTheme(AppUtil.getThemeResId());
            MyContext.instance.needRefresh = false;
            activity.recreate();
        }
    }

    RelativeLayout view_downarrow;
    //向上箭头布局
    RelativeLayout view_uparrow;

    LinearLayout viewSwitch;

    TextView viewAmount;

    TextView viewAccountName;

    TextView view_input;

    RecyclerView view_collectionproduct_gridView;


    ImageView img_dark_theme;
    ImageView img_light_theme;
    LinearLayout layout_dark_theme;
    LinearLayout layout_light_theme;

    boolean haveSetCacheBalance = false;

}
