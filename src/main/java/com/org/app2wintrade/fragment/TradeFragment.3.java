package com.org.app2wintrade.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.TDAnalytics;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.util.CustomDialog.PopChooseTradeTime;
import com.org.app2wintrade.util.CustomDialog.PopProductListNew;
import com.org.app2wintrade.util.DetailPop;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.config.ConstantsConfig;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.ScreenUtils;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.util.TextViewSpannableUtils;
import com.org.viewlibrary.view.CommonPopupWindow;

import analytics.AnalyticsTracker;
import app.ui2.AppState;
import app.ui2.AppUtil;
import app.ui2.FontChangeListener;
import countdown.CountDownManager;
import countdown.ManagedCountDownTimer;
import tracking.EventTracker;
import ui.ViewClickListener;
import window.WindowUtils;

import eightbitlab.com.blurview.BlurView;

public class TradeFragment extends TradeHomeFragment implements  UIViewDataResultListener, FontChangeListener{

    private PopProductListNew productListNewPop;

    BlurView blurView;
    private int productAreaH=0;
    private int sH = 0;


    protected Handler dateHandler = new Handler();

    protected Runnable dateRunnable;

    ImageView icon_chart_type;

    RelativeLayout chart_container_loading_layout;

    LinearLayout layout_socket_reconnect;

    ImageView img_loading_icon;

    LinearLayout layout_trade_time;

    RelativeLayout layout_bottom;

    private View confirmView;
    private ViewStub confirmViewStub;

    private LinearLayout linear_search;
    private LinearLayout view_body_layout;
    private TextView view_cancel;
    private LinearLayout view_loading_error_layout;
    private LinearLayout view_loading_layout;
    private LottieAnimationView view_lottie_star;
    private TextView view_retryn_now;

    LottieAnimationView viewCallAnimal;
    LottieAnimationView viewPutAnimal;

    RecyclerView view_collectionproduct_gridView;
    RelativeLayout view_downarrow;
    RelativeLayout view_uparrow;
    TextView view_input;
    View vv_top_bg;

    boolean isDownOrderTimeOutShow = false;


    /**
     * Acts only on ERROR_10319 failures whose data is a TradesDataBean. Any other failure, a null
     * payload or a closeTime of zero or less shows nothing. Any exception, such as a failed cast
     * or a message that does not fit the format, is printed and swallowed.
     */
    private void show10319Error(BaseFailureBean baseFailureBean){
        if(baseFailureBean == null) return;
        try {
            if(ConstantsConfig.ERROR_10319 == baseFailureBean.getCodeType()){
                Object obj = baseFailureBean.getData();
                if(obj == null)return;
                // A payload of any other type throws ClassCastException here, which the catch
                // below absorbs.
                TradesDataBean tradesDataBean = (TradesDataBean) obj;

                long limitTime = tradesDataBean.getCloseTime();
                String min = "";
                if(limitTime > 0){
                    // closeTime is in seconds. For example, 125 gives minutes "2" and seconds "5",
                    // padded to "02" and "05" for tv_min_s. Minutes of 100 or more keep all their
                    // digits.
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
                        // Under a minute, 7 becomes "07" and is formatted with tv_s.
                        min += limitTime;
                        if(Integer.parseInt(min) < 10){
                            min = "0" + min;
                        }
                        String temp = getAppSource().getString(R.string.tv_s);
                        min = String.format(temp,min);
                    }
                    // The server message is the format string, and the formatted time fills its
                    // first slot.
                    String text = String.format(baseFailureBean.getMessage(),min);

                    // The highlight colour follows orientation, so the same time text looks
                    // different in landscape and portrait.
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
     * A null blurView makes this a no-op, but kChartFrameLayout and an attached activity are
     * required once blurView exists. Theme setting 2 uses the light overlay; every other value
     * uses the dark one.
     */
    private void showBlurView(boolean show){
        if (blurView==null) return;
        if (show){
            blurView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the chart's layout space, so nothing around it
            // shifts while the blur covers it.
            kChartFrameLayout.setVisibility(View.INVISIBLE);
            String overlayColorStr = "#77F3F6F9";
            if(AppUtil.getThemeSetting() != 2){
                overlayColorStr = "#7707152E";
            }

            // Blurred rendering details
            float radius = 5.0f;
            int overlayColor = Color.parseColor(overlayColorStr);
            ViewGroup rootView =  (ViewGroup)getActivity().getWindow().getDecorView();
            T3.e_2 blurViewFacade = blurView.b(rootView);
            blurViewFacade.a = radius;
            blurViewFacade.o(true);
            if (blurViewFacade.f != overlayColor) {
                blurViewFacade.f = overlayColor;
                blurViewFacade.e.invalidate();
            }
        }else{
            blurView.setVisibility(View.GONE);
            kChartFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both direction buttons stay disabled from here until the countdown callback
     * (TradeFragmentCallback, type 2) handles the end of the 15 second window.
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


        // The timeout and listener are written on every call, but they only shape a timer created
        // below. An existing timer is restarted as it is.
        CountDownManager.getInstance().timeoutMillis = 15 * 1000;
        CountDownManager.getInstance().listener = new TradeFragmentCallback(this, 2);
        CountDownManager countDownManager = CountDownManager.getInstance();
        CountDownTimer timer = (ManagedCountDownTimer) countDownManager.timer;
        if (timer == null) {
            if (timer != null) {
                timer.cancel();
                countDownManager.timer = null;
            }
            // The default interval is timeout + 1000 = 16000 ms, longer than the 15000 ms run, so
            // no repeating tick falls before the finish.
            if (countDownManager.intervalMillis <= 0) {
                countDownManager.intervalMillis = countDownManager.timeoutMillis + 1000;
            }
            ManagedCountDownTimer newTimer = new ManagedCountDownTimer(countDownManager.timeoutMillis, countDownManager.intervalMillis);
            countDownManager.timer = newTimer;
            newTimer.listener = (TradeFragmentCallback) countDownManager.listener;
        }
        ((ManagedCountDownTimer) countDownManager.timer).start();
    }

    /**
     * Visibility is set even when the early return skips the call below.
     */
    private void showCallViewAnimal(){
        if(viewCallAnimal != null){

            viewCallAnimal.setVisibility(View.VISIBLE);

            if (viewCallAnimal.e.h()) {
                return;
            }
            viewCallAnimal.g();
        }
    }

    /**
     * display loading layout
     * */
    private void showChartLoadingView(boolean loading){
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
     * selTimeView stays selected while the popup is open. The dismiss listener gets the same view
     * so it can clear that state.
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

        // A background drawable, even a transparent one, is what lets outside touches dismiss a
        // PopupWindow on older platform versions.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showOnAnchor(v,3,1,0, 2,false);
        popWindow.setOnDismissListener(new TradeDismissListener(selTimeView, 2));
        popWindow.setOnClickViewListener(new PopTradeTimeClickListener(this,popWindow));
        // The list is handed over after the popup is shown, so its content fills in once it is
        // already on screen.
        popWindow.setList(tradeLimitList);
        AnalyticsTracker.getInstance().trackEvent("land_limit_area_dialog","main","loadComplete",null,null);

    }

    /**
     * Landscape resets density before building the anchored popup. Portrait uses its own chooser.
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
     * The first run comes one second after the call. Each call posts another run without removing
     * earlier ones.
     */
    private void showDate(){
        initLandRunnable();
        dateHandler.postDelayed(dateRunnable, 1000);
    }

    /**
     * A ViewStub can be inflated only once. Keeping confirmViewStub non-null after the first call
     * stops a second inflate, and later calls reuse confirmView.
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
        // flagRrow == -1 means PUT. Any other value is treated as CALL.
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
        // Grouping commas are stripped so that "1,000" parses. If formatting throws
        // NumberFormatException, the amount field is shown instead and tradeAmount is replaced so
        // the parse further down uses it.
        String tradeAmount = view_input.getText().toString().trim().replace(",", "");
        try {

            view_product_amount.setText("₹ " + StringUtil.decimalFormat4(tradeAmount));
        } catch (NumberFormatException e) {
            view_product_amount.setText("₹ " + amount);
            tradeAmount = amount + "";
            AppUtil.recordException2(e);

        }


        String timeType = getTradeLimitTimeStr();
        view_product_duration.setText(timeType);
        TextView view_product_Profit = (TextView) confirmView.findViewById(R.id.view_product_Profit);
        layoutConfirm.setOnClickListener(new TradeClickListener(this,confirmView,0));
        tvCancel.setOnClickListener(new TradeClickListener(this,confirmView,1));
        confirmView.setOnClickListener(new ViewClickListener(3));


        // Only NumberFormatException is caught above, and this parse has no guard of its own.
        double TradeAmount = Double.parseDouble(tradeAmount);
        String profit = selectProductaDtaBean.getProfit();

        //		(可获得的利润．如果 profit 为空显示 --)
        String the_profit_will_amount_to = getAppSource().getString(R.string.the_profit_will_amount_to);
        int color_1FB971 = R.color.color_1FB971;
        // profit is a ratio of the stake. With profit "0.85" and an amount of 100, the payout
        // shows ₹85 and the account line shows +₹185 (stake plus profit). An empty profit shows
        // "--".
        if (!TextUtils.isEmpty(profit)){
            String t = "" + (Double.parseDouble(profit) * TradeAmount);
            String denta = StringUtil.decimalFormat4(t);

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
        if (flagRrow == -1) {
            // close到期日文案
            String tv_is_down = getAppSource().getString(R.string.tv_is_down);
            i_the_expiration_date = String.format(tv_is_down, getTradeLimitTimeStr());


        } else {
            String tv_is_up = getAppSource().getString(R.string.tv_is_up);
            i_the_expiration_date = String.format(tv_is_up, getTradeLimitTimeStr());
        }

        final String i_the_expiration_date1 = i_the_expiration_date;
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

        // The chart type is stored under "lineType" before reloading, so the choice survives a
        // restart even when the reload fails.
        this.mCurrentChartType = mCurrentChartType;
        SharePreferenceUtil.put("lineType", mCurrentChartType);

        boolean isConnect = isConnect();
        // Market data is requested only while connected. The chart is still cleared and the
        // timeline and order history still refresh offline.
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
        // Theme setting 2 selects the day image; any other value selects the night one.
        int res = 0;
        if(AppUtil.getThemeSetting() == 2){
            res = img_day_res;
        }else{
            res = img_night_res;
        }
        icon_chart_type.setImageResource(res);

    }


    /**
     * None of these views are null-checked, so this must run only after they are bound. Retry and
     * cancel are routed through action codes 15 and 16.
     */
    private void showLoadProductFailedView() {
        view_loading_layout.setVisibility(View.GONE);
        view_lottie_star.c();
        view_body_layout.setVisibility(View.GONE);
        linear_search.setVisibility(View.GONE);
        view_loading_error_layout.setVisibility(View.VISIBLE);

        view_retryn_now.setText("Retry Now");

        view_retryn_now.setOnClickListener(new TradeActionListener(this, 15));
        view_cancel.setOnClickListener(new TradeActionListener(this, 16));
    }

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
            // Both the button label and the amount row fall back to the amount field when the
            // input cannot be formatted.
            view_account_state.setText("CONFIRM ₹" + StringUtil.decimalFormat4(tradeAmount));
            view_product_amount.setText("₹ " + StringUtil.decimalFormat4(tradeAmount));

        } catch (NumberFormatException e) {
            view_account_state.setText("CONFIRM ₹" + amount);
            view_product_amount.setText("₹ " + amount);
            tradeAmount = amount + "";
            AppUtil.recordException2(e);

        }


        String timeType = getTradeLimitTimeStr();
        view_product_duration.setText(timeType);
        TextView view_product_Profit = (TextView) view.findViewById(R.id.view_product_Profit);
        view.findViewById(R.id.view_tag).setOnClickListener(new TradeActionListener(this, 3));
        view_account_state.setOnClickListener(new TradeActionListener(this, 4));
        view.setOnClickListener(new ViewClickListener(4));
        // Single-element arrays let the touch listener keep the down and up positions across
        // events while the captured references stay final.
        final float[] downTouch = {0};
        final float[] upTouch = {0};
        view.setOnTouchListener(new TradeTouchListener(this, downTouch, upTouch, view));

        double TradeAmount = Double.parseDouble(tradeAmount);
        String profit = selectProductaDtaBean.getProfit();
        // This uses the same arithmetic as the landscape view, e.g. 0.85 × 100 = ₹85 and +₹185.
        // Only the figure is shown, without the heading text.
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
        view.findViewById(R.id.shadow_vv).setOnClickListener(new TradeActionListener(this, 5));

        openConfirmPopupWindow.setOnDismissListener(new TradeDismissListener(this, 1));
        try{
            // Returning here leaves the whole method, so the price refresh task below is never
            // posted for a fragment that is not current.
            if (!isCurrentFragment()) return ;
            // Any failure to show the popup is swallowed, and the refresh task is still posted.
            openConfirmPopupWindow.showAtLocation(
                    mActivity.findViewById(R.id.view_slect_line), Gravity.BOTTOM, 0, 0);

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
        runnableCurrentLine = new PriceRefreshTask(this,
                view_loading_layout, view_product_time, view_product_strike_price,
                tv_product_value, i_the_expiration_date1, view_product_current_value);
        handler.post(runnableCurrentLine);

    }

    /**
     * Landscape shows the list in a DetailPop beside the product grid. Portrait drops it down
     * below the grid at full width and wrap-content height (-1, -2).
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
            // The reserved width depends on density: 303 dp at 1.68 or below, 240 dp above. For
            // example, at density 3 on a 1080 px wide screen, 240 dp is about 720 px, leaving a
            // popup about 360 px wide.
            if(dptpfp <= 1.68){
                w = CommonTools.dip2px(getActivity(),303);
            } else {
                w = CommonTools.dip2px(getActivity(), 240);
            }
            int popWith = (int) (swidth - w);
            // Screen height and top-bar height are cached after the first nonzero reading. A bar
            // height of 0, as before layout, is read again on the next call.
            if(sH==0){
                sH = ScreenUtils.Height(MyContext.instance.getApplicationContext());
            }
            if (productAreaH==0){
                productAreaH= vv_top_bg.getHeight();
            }
            // The height is the screen minus the top bar minus 4 px, so the popup sits below
            // vv_top_bg.
            detailPop.setHeight(sH-4-productAreaH);
            detailPop.setWidth(popWith);
            detailPop.setFocusable(true);
            detailPop.setOutsideTouchable(true);
            detailPop.setClippingEnabled(false);
            // Cutout handling is applied only from API 22 (LOLLIPOP_MR1) up.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                WindowUtils.applyCutoutMode(detailPop);
            }
            detailPop.setBackgroundDrawable(new ColorDrawable(0));
            detailPop.showAtAnchor(view_collectionproduct_gridView,3,0);
            mPopupWindow = detailPop;
        }else{
            mPopupWindow = new CommonPopupWindow.Builder(mActivity)
                    .setView(productListNewPop)
                    .setWidthAndHeight(-1, -2)
                    .create();
            mPopupWindow.showAsDropDown(view_collectionproduct_gridView, 0, 0);
        }
        showBgShadow(mPopupWindow);
        resetSoftInputMode();
        // INPUT_METHOD_NEEDED lets a text field in the list take the soft keyboard, and ADJUST_PAN
        // pans the window rather than resizing it.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.setOnDismissListener(new TradePopupDismissListener(this, toBe_ImageView));

        TDAnalytics.track("product_list_view");
        AnalyticsTracker.getInstance().trackEvent("showProductListDialog", "main", "loadComplete", null, null);
    }

    /**
     * Visibility is set even when the early return skips the call below.
     */
    private void showPutViewAnimal(){
        if(viewPutAnimal != null){
            viewPutAnimal.setVisibility(View.VISIBLE);
            if (viewPutAnimal.e.h()) {
                return;
            }
            viewPutAnimal.g();
        }
    }



    private void showReconnectDialog(){
        LogUtil.e("show reconnect dialog");
        AnalyticsTracker.getInstance().trackEvent("show_reconnect_dialog", "main", "response", null, null);

    }




}
