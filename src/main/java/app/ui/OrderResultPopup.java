/*
 * Builds the popups and chart overlays shown for a settled trade, plus a few shared helpers for
 * the trade screen. showOrderResultPopup fills an inflated dialog from a TradesDataBean: prices,
 * amounts, profit, direction and status. bindChart then turns a quotation response into chart data
 * through filterQuotationList, findFirstVisibleIndex, getStepInterval and the two append methods.
 * It hands that data to DetailChart and calls layoutChart, which places the overlay views from
 * chart coordinates. Static fields hold the shared result popup, the amount limit and a lazily
 * created instance whose resultViews list must stay in step with the popup's container, which
 * removeResultView maintains. The network and timeout popups store themselves in MyContext, and
 * each one dismisses the other when it opens.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.chart.DialogChartLoadingView;
import com.org.app2wintrade.chart.XAxisViewResult;
import com.org.app2wintrade.chart.YAxisViewResult;
import com.org.app2wintrade.fragment.TradeDataListener;
import com.org.app2wintrade.util.view.DetailChart;
import com.org.commonrequestlibrary.bean.order.CurrentTimeLineDataBean;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.CommonPopupWindow;
import com.org.viewlibrary.view.KeyboardPopupWindow;
import com.org.viewlibrary.view.NumericKeypadView;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import app.adapter.ActionClickListener;
import app.callbacks.PositionCallback;
import app.resources.ResourceIds.AppStrings;
import app.resources.ResourceIds.ColorResources;
import app.resources.ResourceIds.DrawableIds;
import app.resources.ResourceIds.MipmapIds;
import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.ViewIds;
import app.trade.list.ImageResourceCallback;
import analytics.AnalyticsTracker;
import androidx.core.content.ContextCompat;
import compat.WindowUtils;
import text.TextBuilder;
import tracking.EventTracker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 订单结果弹窗管理单例类
 * <p>
 * 管理订单结果弹窗的显示
 */
public final class OrderResultPopup {

    /**
     * Shared popup that holds the stacked result views; removeResultView expects its content view
     * to contain view_container and does nothing while this is null or not showing.
     */
    public static PopupWindow resultPopup;
    public static KeyboardPopupWindow keyboardPopup;
    /**
     * The trade amount limit in use; the trade screen sets it from getMaxAmount. getMaxAmount's
     * fallback is its own "5000" literal, so changing this field alone does not change that
     * fallback.
     */
    public static String maxAmount = "5000";
    /**
     * Set once by getInstance and reused afterwards; the static helpers that take an
     * OrderResultPopup argument receive it from callers rather than reading this field.
     */
    public static OrderResultPopup instance;

    /**
     * 4dp converted to pixels when the instance is created; layoutChart uses it as the diameter of
     * the order-point circle so the circle can be centred on the chart position.
     */
    public float dipMargin;
    /**
     * Views currently added to resultPopup's container, in order; index 0 is the one whose check
     * icon is refreshed after a removal, and an empty list means the popup is dismissed.
     */
    public ArrayList resultViews;

    /**
     * Applies touch and input settings only on API 35 (VANILLA_ICE_CREAM) and above; on older
     * releases the popup keeps its defaults, and an exception part way through leaves the settings
     * made before it in place.
     */
    public static void configurePopup(PopupWindow popup, boolean shouldAdjustInput) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                popup.setClippingEnabled(false);
                WindowUtils.applyCompat(popup);
                popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                popup.setTouchable(true);
                popup.setOutsideTouchable(true);
                // Only when shouldAdjustInput is true does the window stop the soft keyboard from
                // resizing or panning it.
                if (shouldAdjustInput) {
                    popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends a down_order_result event whose name ends in demo or real: without stored
     * user_info_data it is always the demo event, otherwise switch_account_type 0 means demo and
     * any other value means real; the prefix string is combined with action by
     * EventTracker.buildParams.
     */
    public static void reportDownOrderResult(OrderResultPopup popupInstance, String action) {
        boolean hasUserInfo = SharePreferenceUtil.contains("user_info_data");
        String demoPrefix = "close dialog_demo,";
        if (!hasUserInfo) {
            if (TextUtils.isEmpty("close dialog")) {
                demoPrefix = "";
            }
            EventTracker.trackEvent("down_order_result_demo", "main", "response",
                    EventTracker.buildParams(demoPrefix, action), null);
            return;
        }

        // Defaults to 0 when the key is missing, so a logged-in user with no stored account type
        // is reported as demo.
        int accountType = SharePreferenceUtil.getInt("switch_account_type", 0);
        if (accountType == 0) {
            if (TextUtils.isEmpty("close dialog")) {
                demoPrefix = "";
            }
            EventTracker.trackEvent("down_order_result_demo", "main", "response",
                    EventTracker.buildParams(demoPrefix, action), null);
        } else {
            String realPrefix = "";
            if (!TextUtils.isEmpty("close dialog")) {
                realPrefix = "close dialog_real,";
            }
            EventTracker.trackEvent("down_order_result_real", "main", "response",
                    EventTracker.buildParams(realPrefix, action), null);
        }
    }

    /**
     * Removes one result view from the shared popup; it returns silently when there is no popup,
     * no list, the popup is hidden or the view was never tracked, and swallows any exception so a
     * failed removal leaves state as it was at that point.
     */
    public static void removeResultView(OrderResultPopup popupInstance, View resultView) {
        if (OrderResultPopup.resultPopup == null) {
            return;
        }

        ArrayList views = popupInstance.resultViews;
        if (views == null) return;
        try {
            if (!OrderResultPopup.resultPopup.isShowing() || !views.contains(resultView)) {
                return;
            }

            RelativeLayout container = OrderResultPopup.resultPopup.getContentView().findViewById(ViewIds.view_container);
            if (container != null) {
                // The container is updated before the list so that, on a later exception, the view
                // is at least no longer on screen.
                container.removeView(resultView);
            }

            views.remove(resultView);
            // The last removal dismisses the whole popup; otherwise the new first view gets its
            // check icon redrawn from the current flag.
            if (views.size() == 0) {
                PopupWindow popupToDismiss = OrderResultPopup.resultPopup;
                if (popupToDismiss != null) {
                    popupToDismiss.dismiss();
                }
            } else {
                ImageView checkImage = ((View) views.get(0)).findViewById(ViewIds.img_flash_result_check);
                if (checkImage != null) {
                    updateResultCheckIcon(checkImage);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Flags (isFirst "1") every point whose second matches the order time or the close time, then
     * returns how many more points lie before the order point than after the close point, never
     * below 0; bindChart uses this as the padding count for the append methods.
     */
    public static int findFirstVisibleIndex(List timeLines, TradesDataBean trade) {
        int visibleCount = 0;
        if (timeLines != null && timeLines.size() > 0) {
            int startIndex = 0;
            int endIndex = 0;
            for (int i = 0; i < timeLines.size(); i++) {
                long priceTime = ((TimeLineDataBean) timeLines.get(i)).getPriceTime();
                long orderTime = trade.getOrderTimestamp();
                // Integer division compares at whole-second precision, so 12345 ms and 12999 ms
                // both match second 12; if several points share that second, the last one wins as
                // startIndex.
                if (priceTime / 1000 == orderTime / 1000) {
                    ((TimeLineDataBean) timeLines.get(i)).setIsFirst("1");
                    startIndex = i;
                }
                if (priceTime / 1000 == trade.getClosePositionTimestamp() / 1000) {
                    ((TimeLineDataBean) timeLines.get(i)).setIsFirst("1");
                    endIndex = i;
                }
            }
            // Example: 10 points, order at index 6, close at index 8, gives 6 - (10 - 8 - 1) = 5;
            // with no matching point both indices stay 0 and the result is clamped to 0.
            int adjustedCount = startIndex - ((timeLines.size() - endIndex) - 1);
            if (adjustedCount > 0) {
                visibleCount = adjustedCount;
            }
        }
        return visibleCount;
    }

    /**
     * Lazily builds the instance with an empty resultViews list; MyContext.instance must already
     * exist because dipMargin is computed from its application context.
     */
    public static OrderResultPopup getInstance() {
        if (OrderResultPopup.instance == null) {
            OrderResultPopup popup = new OrderResultPopup();
            popup.resultViews = new ArrayList();
            popup.dipMargin = CommonTools.dip2px(MyContext.instance.getApplicationContext(), 4.0F);
            OrderResultPopup.instance = popup;
        }
        return OrderResultPopup.instance;
    }

    /**
     * Starts from the product's limit for the demo or real account; for a real account with a
     * non-empty grade list and user level below 1, the first grade's maximum investment amount
     * replaces it, and any exception falls back to "5000".
     */
    public static String getMaxAmount(ProductDataBean productData, MembershipGradeDataBean membershipData, boolean isRealAccount) {
        boolean useDemo = !isRealAccount;
        try {
            String maxAmount = productData.getMaxAmount(useDemo);
            String resultAmount = maxAmount;

            if (isRealAccount && membershipData != null &&
                    membershipData.getMembershipGradeList() != null &&
                    membershipData.getMembershipGradeList().size() > 0) {
                int userLevel = membershipData.getUserLevel();
                if (userLevel < 1 && membershipData.getMembershipGradeList().size() > 0) {
                    MembershipGradeDataBean.MembershipGrade firstGrade =
                            membershipData.getMembershipGradeList().get(0);
                    String gradeMaxAmount = firstGrade.getMaxInvestmentAmount();
                    resultAmount = gradeMaxAmount;
                    LogUtil.e("account level is 0, Max Amount。。。。" + resultAmount);
                }
            }
            return resultAmount;
        } catch (Exception e) {
            e.printStackTrace();
            return "5000";
        }
    }

    /**
     * Looks the string up through MyContext's resources and returns "" instead of throwing when
     * the lookup fails.
     */
    public static String getStringRes(int resId) {
        String result = "";
        try {
            result = MyContext.instance.getResources().getString(resId);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Picks the time step, in milliseconds, added to the last padded time point: seconds trades
     * use fixed steps chosen by how many points follow the close, while minute trades and seconds
     * trades longer than 15 use the computed gap diffSum.
     */
    public static long getStepInterval(List timeLines, TradesDataBean trade) {
        long interval = 0;
        if (timeLines == null || timeLines.size() <= 0) {
            return interval;
        }

        int findIndex = 0;
        // findIndex is the first point at or after the close-position time; if none reaches it,
        // findIndex stays 0 and every later point counts as following the close.
        for (int i = 0; i < timeLines.size(); i++) {
            if (((TimeLineDataBean) timeLines.get(i)).getPriceTime() >= trade.getClosePositionTimestamp()) {
                findIndex = i;
                break;
            }
        }

        // The order's offset from the first point, minus the span between the element
        // getElementAt(1, ...) returns and the findIndex point; a negative result is clamped to 0
        // below.
        long diffSum = (trade.getOrderTimestamp() - ((TimeLineDataBean) timeLines.get(0)).getPriceTime()) - (((TimeLineDataBean) EventTracker.getElementAt(1, timeLines)).getPriceTime() - ((TimeLineDataBean) timeLines.get(findIndex)).getPriceTime());
        if (diffSum < 0) {
            diffSum = 0;
        }

        String timeUnitType = trade.getTimeUnitType();
        int timeUnit = trade.getTimeUnit();
        if ("s".equals(timeUnitType)) {
            int diff = (timeLines.size() - 1) - findIndex;
            // Up to 5 s: step 0 when points follow findIndex, otherwise 1000. For 6 to 15 s with
            // 20 points and findIndex 18, diff is 1, so the step is 1000; diff 0 gives 2000, and
            // larger diffs give 0.
            if (timeUnit <= 5) {
                if (diff > 0) {
                    interval = 0;
                } else {
                    interval = 1000;
                }
            } else if (timeUnit > 15) {
                interval = diffSum;
            } else {
                if (diff == 0) {
                    interval = 2000;
                } else if (diff == 1) {
                    interval = 1000;
                } else {
                    interval = 0;
                }
            }
        } else {
            interval = diffSum;
        }
        return interval;
    }

    /**
     * Collects the times of flagged points, falls back to every point's time when fewer than three
     * are flagged, then appends startIndex entries so the series runs past the close.
     */
    public static ArrayList appendTimePoints(List timeLines, int startIndex, long step) {
        ArrayList times = new ArrayList();
        for (TimeLineDataBean timeLine : (List<TimeLineDataBean>) timeLines) {
            if (timeLine.getIsFirst()) {
                times.add(timeLine.getPriceTime());
            }
        }
        // findFirstVisibleIndex flags only points matching the order or close second, so with just
        // those two flags this branch uses the full series.
        if (times.size() < 3) {
            times.clear();
            for (TimeLineDataBean timeLine : (List<TimeLineDataBean>) timeLines) {
                times.add(timeLine.getPriceTime());
            }
        }
        // Each appended entry copies the value EventTracker.getLastElement(1, times) returns at
        // that moment, and only the final entry adds step to it; startIndex 0 appends nothing.
        for (int i = 0; i < startIndex; i++) {
            if (i == startIndex - 1) {
                long lastTime = ((Long) EventTracker.getLastElement(1, times)).longValue();
                times.add(Long.valueOf(lastTime + step));
            } else {
                long lastTime = ((Long) EventTracker.getLastElement(1, times)).longValue();
                times.add(lastTime);
            }
        }
        return times;
    }

    /**
     * Builds the price series in the same way as appendTimePoints, converting each currentPrice
     * through BigDecimal to float; both methods read the same flags and pad by the same count, so
     * times and prices stay index-aligned.
     */
    public static ArrayList appendPricePoints(int startIndex, List timeLines) {
        ArrayList prices = new ArrayList();
        for (TimeLineDataBean timeLine : (List<TimeLineDataBean>) timeLines) {
            // The BigDecimal is built before the flag check, so every point's price must parse as
            // a number or a NumberFormatException is thrown.
            BigDecimal value = new BigDecimal(timeLine.getCurrentPrice());
            if (timeLine.getIsFirst()) {
                prices.add(Float.valueOf(value.floatValue()));
            }
        }
        if (prices.size() < 3) {
            prices.clear();
            for (TimeLineDataBean timeLine : (List<TimeLineDataBean>) timeLines) {
                prices.add(Float.valueOf(new BigDecimal(timeLine.getCurrentPrice()).floatValue()));
            }
        }
        // Padding repeats the chosen value with no step, so the padded prices draw as a flat line.
        for (int i = 0; i < startIndex; i++) {
            Object lastPrice = EventTracker.getLastElement(1, prices);
            prices.add(lastPrice);
        }
        return prices;
    }

    /**
     * Returns "your balance <symbol><balance><insufficient>" for the real or simulated balance and
     * also turns the keypad's action view into a visible top-up button; the span arguments only
     * matter when showLowBalance is true.
     */
    public static SpannableStringBuilder buildBalanceText(
            FragmentActivity activity,
            BalanceDataBean balanceResponse,
            boolean isRealAccount,
            boolean showLowBalance,
            NumericKeypadView keypadView,
            PopupWindow popup,
            TradeDataListener callback,
            PositionCallback positionCallback) {

        String currencySymbol = activity.getResources().getString(AppStrings.tv_indian_unit);
        String yourBalanceText = getStringRes(AppStrings.tv_your_balance);

        String balance = isRealAccount ? balanceResponse.getBalance() : balanceResponse.getSimulation();
        String balanceDisplayText = TextBuilder.of(currencySymbol)
                .append(StringUtil.decimalFormat(balance).toString()).toString();

        String insufficientText = getStringRes(AppStrings.tv_dot_insufficient_funds);
        String topUpText = getStringRes(isRealAccount ? AppStrings.tv_deposit_low : AppStrings.tv_refill);

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(yourBalanceText).append(" ").append(balanceDisplayText).append(insufficientText);

        // The real account shows the deposit label and the demo account shows the refill label;
        // the same view gets TopUpClickListener, which is given both callbacks and the popup.
        keypadView.getViewClick().setText(topUpText);
        keypadView.getViewClick().setVisibility(View.VISIBLE);

        ViewTouchEffectUtils.getInstance().setViewTouchScaleEffect(keypadView.getViewClick());
        keypadView.getViewClick().setOnClickListener(new TopUpClickListener(isRealAccount, callback, popup, keypadView, positionCallback));

        if (showLowBalance) {
            BalanceSpan balanceSpan = new BalanceSpan(keypadView, isRealAccount, balanceResponse);
            // The span starts at the space after yourBalanceText and covers the balance: a
            // 12-character label and a 9-character balance give 12 to 22; flag 34 is
            // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            int balanceStart = yourBalanceText.length();
            int balanceEnd = yourBalanceText.length() + balanceDisplayText.length() + 1;
            spannableBuilder.setSpan(balanceSpan, balanceStart, balanceEnd, 34);
            spannableBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, ColorResources.white)), balanceStart, balanceEnd, 34);
        }
        return spannableBuilder;
    }

    /**
     * Returns the minimum or maximum amount message followed by the limit, formatted by
     * decimalFormat3, with the limit marked clickable and white; the keypad's action view is
     * hidden because no top-up applies here.
     */
    public static SpannableStringBuilder buildMinMaxAmountText(
            FragmentActivity activity,
            boolean isMaxExceeded,
            double minAmount,
            double maxAmount,
            NumericKeypadView keypadView) {

        String currencySymbol = activity.getResources().getString(AppStrings.tv_indian_unit);
        String limitText = activity.getString(isMaxExceeded ? AppStrings.tv_trade_below_maximum_amount : AppStrings.tv_trade_below_minimum_amount);

        String amountText = isMaxExceeded
                ? TextBuilder.of(currencySymbol)
                .append(StringUtil.decimalFormat3(maxAmount + "").toString())
                .toString()
                : TextBuilder.of(currencySymbol)
                .append(StringUtil.decimalFormat3(minAmount + "").toString())
                .toString();

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(limitText).append(" ").append(amountText);

        keypadView.getViewClick().setVisibility(View.GONE);

        AmountSpan minAmountSpan = new AmountSpan(keypadView, isMaxExceeded, maxAmount, minAmount);
        // This skips the space, so only the amount is covered: a 20-character message and a
        // 6-character amount give 21 to 27.
        int amountStart = limitText.length() + 1;
        int amountEnd = limitText.length() + amountText.length() + 1;
        spannableBuilder.setSpan(minAmountSpan, amountStart, amountEnd, 34);
        spannableBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, ColorResources.white)), limitText.length() + 1, amountEnd, 34);
        return spannableBuilder;
    }

    /**
     * isShow true shows the do-not-show-again label with its description; false shows the
     * status-show-up label and removes the description from layout.
     */
    public static void setStatusText(View statusView, boolean isShow) {
        TextView statusText = statusView.findViewById(ViewIds.tv_pop_status);
        TextView statusDescText = statusView.findViewById(ViewIds.tv_pop_status_des);

        if (!isShow) {
            statusText.setText(getStringRes(AppStrings.tv_status_show_up));
            statusDescText.setVisibility(View.GONE);
        } else {
            statusText.setText(getStringRes(AppStrings.tv_do_not_show_again));
            statusDescText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any showing timeout popup with a full-screen (-1 is MATCH_PARENT) network popup,
     * records it as MyContext.toastPopupWindow and returns it, or returns null on any exception.
     */
    public static PopupWindow showNetworkPopup(Activity activity) {
        try {
            if (MyContext.instance.commonPopupWindow != null && MyContext.instance.commonPopupWindow.isShowing()) {
                MyContext.instance.commonPopupWindow.dismiss();
                MyContext.instance.commonPopupWindow = null;
            }
            View popupView = LayoutInflater.from(activity).inflate(LayoutIds.view_pop_network, null);
            PopupWindow popupWindow = new PopupWindow(popupView, -1, -1, true);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchInterceptor(new NoOpTouchListener(0));
            MyContext.instance.toastPopupWindow = popupWindow;
            TextView titleView = popupView.findViewById(ViewIds.title_network);
            LottieAnimationView retryAnim = popupView.findViewById(ViewIds.retry_animal);
            TextView retryButton = popupView.findViewById(ViewIds.view_retry_now);

            // new Handler() binds to the calling thread's looper, so a call from a thread without
            // one throws and falls into the catch, returning null.
            Handler handler = new Handler();
            retryButton.setOnClickListener(new RetryClickListener(retryAnim, retryButton, activity, handler, popupWindow));
            ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(retryButton);

            // showAtLocation needs a view for its window token, so the popup is anchored on its
            // own title view and centred.
            popupWindow.showAtLocation(titleView, Gravity.CENTER, 0, 0);
            return popupWindow;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Logs a timeout event with the Activity's class name, closes any showing network popup, and
     * shows a full-screen CommonPopupWindow with a running timer; a non-Activity context fails the
     * cast and the method returns null.
     */
    public static CommonPopupWindow showConnectionTimeoutPopup(Context context) {
        try {
            String activityName = context != null ? ((Activity) context).getClass().getName() : "";
            AnalyticsTracker.getInstance().logEvent("timeout", "dialog",
                    "loadStart", activityName, null);

            // Dismisses the popup but leaves the MyContext reference set, unlike showNetworkPopup,
            // which also clears the reference it dismisses.
            if (MyContext.instance.toastPopupWindow != null && MyContext.instance.toastPopupWindow.isShowing()) {
                MyContext.instance.toastPopupWindow.dismiss();
            }
            View popupView = LayoutInflater.from(context).inflate(LayoutIds.view_pop_connection_timeout, null);
            LottieAnimationView retryAnim = popupView.findViewById(ViewIds.view_lottie);
            CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(context).setView(popupView).setWidthAndHeight(-1, -1).setBackGroundLevel(0.5f).create();
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchInterceptor(new NoOpTouchListener(1));
            popupWindow.setBackgroundDrawable(null);
            MyContext.instance.commonPopupWindow = popupWindow;

            Button retryButton = popupView.findViewById(ViewIds.view_retry_now);
            Chronometer timer = popupView.findViewById(ViewIds.view_time);
            // Basing the chronometer on the current elapsed time makes it count up from zero from
            // the moment the popup opens.
            timer.setBase(SystemClock.elapsedRealtime());
            timer.start();

            retryButton.setOnClickListener(new ActionClickListener(retryButton, retryAnim, 8, false));
            popupWindow.showAtLocation(retryButton, Gravity.CENTER, 0, 0);
            return popupWindow;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rounds every quote time up to a whole second, merging points that do not move past the
     * previous kept time, then for seconds trades of up to 15 s trims the list to a few points
     * around the open and close; the TimeLineDataBean objects from the response are modified in
     * place.
     */
    public static List filterQuotationList(CurrentTimeLineDataBean response, TradesDataBean trade) {
        List<TimeLineDataBean> rawList = response.getQuotationList();
        if (rawList == null) {
            return rawList;
        }

        // 时间向上取整到整秒，不晚于上一条的数据替换上一条
        ArrayList<TimeLineDataBean> filteredList = new ArrayList<>();
        for (int i = 0; i < rawList.size(); i++) {
            TimeLineDataBean currentItem = rawList.get(i);
            long lastItemTime = 0L;

            // When appended, the last kept item was already rounded, so lastItemTime is a whole
            // second; 0 means no item is kept yet, or the kept item's time is 0.
            if (!filteredList.isEmpty()) {
                TimeLineDataBean lastItem = (TimeLineDataBean) EventTracker.getLastElement(1, filteredList);
                lastItemTime = lastItem.getPriceTime();
                if (lastItemTime % 1000L != 0L) {
                    lastItem.setPriceTime(((lastItemTime / 1000L) + 1L) * 1000L);
                }
            }

            long currentItemTime = currentItem.getPriceTime();
            // Example: last kept time 5000; a raw 5200 is later, is rounded to 6000 and appended;
            // a raw 4800 is not later, is rounded to 5000 and replaces the last item.
            if (lastItemTime == 0L || currentItemTime > lastItemTime) {
                if (currentItemTime % 1000L != 0L) {
                    currentItem.setPriceTime(((currentItemTime / 1000L) + 1L) * 1000L);
                } else {
                    currentItem.setPriceTime((currentItemTime / 1000L) * 1000L);
                }
                filteredList.add(currentItem);
            } else {
                if (currentItemTime % 1000L != 0L) {
                    currentItem.setPriceTime(((currentItemTime / 1000L) + 1L) * 1000L);
                } else {
                    currentItem.setPriceTime((currentItemTime / 1000L) * 1000L);
                }
                filteredList.set(filteredList.size() - 1, currentItem);
            }
        }

        List finalList = filteredList;
        try {
            finalList = new ArrayList<>(filteredList);
            int sublistParam = -1;
            String timeUnitType = trade.getTimeUnitType();

            // Only seconds trades are trimmed: up to 5 s keeps a margin of 2, 6 to 15 s keeps 3,
            // and anything else keeps the whole list.
            if ("s".equals(timeUnitType)) {
                if (trade.getTimeUnit() <= 5) {
                    sublistParam = 2;
                } else if (trade.getTimeUnit() <= 15) {
                    sublistParam = 3;
                }
            }

            if (sublistParam != -1) {
                long openTimestamp = trade.getOpenPositionTimestamp();
                long closeTimestamp = trade.getClosePositionTimestamp();
                int startIndex = 0;
                int endIndex = 0;

                // startIndex is the first point after the open; endIndex is the last point before
                // the close, searched down to index 1, and both default to 0.
                for (int i = 0; i < finalList.size(); i++) {
                    if (((TimeLineDataBean) finalList.get(i)).getPriceTime() > openTimestamp) {
                        startIndex = i;
                        break;
                    }
                }

                for (int i = finalList.size() - 1; i > 0; i--) {
                    if (((TimeLineDataBean) finalList.get(i)).getPriceTime() < closeTimestamp) {
                        endIndex = i;
                        break;
                    }
                }

                // Keeps sublistParam + 1 points on each side: 30 points, margin 3, startIndex 10
                // and endIndex 20 give startSub 6, remaining 5, endSub 25, so indices 6 to 24 are
                // kept.
                int startSub = startIndex - sublistParam - 1;
                if (startSub < 0) {
                    startSub = 0;
                }

                int endSub = finalList.size();
                int remaining = finalList.size() - 1 - endIndex - sublistParam - 1;
                if (remaining > 0) {
                    endSub = finalList.size() - remaining;
                }

                // When no trailing points are cut, endSub equals the size and the list is left
                // whole, even if startSub is above 0.
                if (startSub < endSub && endSub < finalList.size()) {
                    finalList = finalList.subList(startSub, endSub);
                }
            }
        } catch (Exception e) {
            // A failure is recorded to Crashlytics and the list is returned as it stood, untrimmed
            // unless subList had already succeeded.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.getLocalizedMessage();
        }

        return finalList;
    }

    /**
     * Shows the selected check icon while DataHandler's flag is set; otherwise it shows the normal
     * icon, in its light variant when the theme setting is 2. Each branch logs its state through a
     * different tracker.
     */
    public static void updateResultCheckIcon(ImageView imageView) {
        if (DataHandler.getInstance().flag) {
            imageView.setImageResource(MipmapIds.icon_show_result_select);
            AnalyticsTracker.getInstance().logEvent("resultViewLogic",
                    "main", "not show today:true", null, null);
        } else {
            int theme = AppUtil.getThemeSetting();
            if (theme == 2) {
                imageView.setImageResource(MipmapIds.icon_show_result_normal_light);
            } else {
                imageView.setImageResource(MipmapIds.icon_show_result_normal);
            }
            EventTracker.trackEvent("resultViewLogic", "main",
                    "not show today:false", null, null);
        }
    }

    // 工具方法，用于分割金额字符串
    public static String[] splitAmount(String amount) {
        // Splits off the last three characters for separate display: "1.23457" gives "1.23" and
        // "457"; three characters or fewer give "" and the whole string; a null amount is caught
        // and gives "" and null.
        String integerPart[] = new String[2];
        try {
            if (amount.length() > 3) {
                integerPart[0] = amount.substring(0, amount.length() - 3);
                integerPart[1] = amount.substring(amount.length() - 3);
            } else {
                integerPart[0] = "";
                integerPart[1] = amount;
            }
        } catch (Exception e) {
            integerPart[0] = "";
            integerPart[1] = amount;
        }
        return integerPart;
    }


    /**
     * 显示订单结果弹窗
     *
     * @param activity 上下文
     * @param rootView 根视图
     * @param trade    交易数据
     * @param isDark   是否设置软键盘调整模式（SDK 35 及以上）
     * @return 返回创建的弹窗
     */
    public static PopupWindow showOrderResultPopup(Context activity, View rootView, TradesDataBean trade, boolean isDark) {
        // pointCount is the decimal precision used for open and close prices; 0 or less falls back
        // to StringUtil.formattingString.
        String currencySymbol = MyContext.instance.getResources().getString(AppStrings.tv_indian_unit);
        int pointCount = MyContext.instance.getStatusCode(trade.getSymbol());

        // 创建弹窗视图
        View popupView = LayoutInflater.from(activity).inflate(LayoutIds.view_common_dialog, null);
        // Full-screen (-1 is MATCH_PARENT) and focusable; both the background view and the close
        // icon get a DismissClickListener tied to this popup.
        PopupWindow popupWindow = new PopupWindow(popupView, -1, -1, true);

        // 调用 configurePopup 方法配置弹窗
        configurePopup(popupWindow, isDark);

        TextView bgView = popupView.findViewById(ViewIds.view_bg);
        bgView.setOnClickListener(new DismissClickListener(popupWindow, 0));

        ImageView iconView = popupView.findViewById(ViewIds.view_img_product_icon);
        TextView productNameView = popupView.findViewById(ViewIds.view_product_name);
        TextView percentageView = popupView.findViewById(ViewIds.view_product_rate);
        TextView transactionIdView = popupView.findViewById(ViewIds.view_trade_id);
        DialogChartLoadingView loadingView = popupView.findViewById(ViewIds.result_loading_dialog);
        // The loading view stays visible until layoutChart hides it once chart data has been
        // bound.
        loadingView.setVisibility(View.VISIBLE);

        String symbol = trade.getSymbol();
        String productName = trade.getName();
        String grossProfit = trade.getGrossProfit();
        String transactionId = String.valueOf(trade.getPositionId());

        if (!TextUtils.isEmpty(symbol)) {
            AppState.state.loadProductIcon(activity, iconView, symbol, new ImageResourceCallback(iconView, 1));
        }
        if (!TextUtils.isEmpty(productName)) {
            productNameView.setText(productName);
        }
        if (!TextUtils.isEmpty(grossProfit)) {
            // Scales grossProfit to 2 places with mode 5 (ROUND_HALF_DOWN), then multiplies by 100
            // to a whole number: "0.856" becomes 0.86, then 86, and is shown as "+86%". The text
            // is overwritten below once the income sign is known.
            String percentage = new BigDecimal(grossProfit).setScale(2, 5).multiply(new BigDecimal(100)).setScale(0).toString();
            percentageView.setText("+" + percentage + "%");
        }
        if (!TextUtils.isEmpty(transactionId)) {
            transactionIdView.setText(transactionId);
        }

        String closePrice = trade.getClosePrice();
        // With pointCount 5, "1.234567" rounds HALF_DOWN to "1.23457"; the price must parse as a
        // number in this branch.
        String formattedClosePrice = pointCount > 0 ?
                new BigDecimal(closePrice).setScale(pointCount, RoundingMode.HALF_DOWN).toString() :
                StringUtil.formattingString(closePrice);

        String openPrice = trade.getOpenPrice();
        String formattedOpenPrice = pointCount > 0 ?
                new BigDecimal(openPrice).setScale(pointCount, RoundingMode.HALF_DOWN).toString() :
                StringUtil.formattingString(openPrice);

        // 开盘价拆分显示
        TextView openingView = popupView.findViewById(ViewIds.view_opening_quote);
        TextView openingViewEnd = popupView.findViewById(ViewIds.view_opening_quote_end);
        // The last three characters go to the *_end view so the smallest digits can be styled
        // apart from the rest.
        String[] openingChars = splitAmount(formattedOpenPrice);
        openingView.setText(openingChars[0]);
        openingViewEnd.setText(openingChars[1]);

        // 收盘价拆分显示
        TextView closingView = popupView.findViewById(ViewIds.view_closing_quote);
        TextView closingViewEnd = popupView.findViewById(ViewIds.view_closing_quote_end);
        String[] closingChars = splitAmount(formattedClosePrice);
        closingView.setText(closingChars[0]);
        closingViewEnd.setText(closingChars[1]);

        TextView resultStatus = popupView.findViewById(ViewIds.view_closing_status);
        LinearLayout layoutResultView = popupView.findViewById(ViewIds.layout_order_view);
        TextView openingTime = popupView.findViewById(ViewIds.view_opening_time);
        ImageView imageIcon = popupView.findViewById(ViewIds.img_icon);

        int buySell = trade.getBuySell();
        // buySell 1 takes the up background and icon; any other value takes the down ones.
        if (buySell == 1) {
            layoutResultView.setBackgroundResource(DrawableIds.view_up_fill);
            imageIcon.setImageResource(MipmapIds.icon_up_less);
        } else {
            layoutResultView.setBackgroundResource(DrawableIds.view_down_fill);
            imageIcon.setImageResource(MipmapIds.icon_down_less);
        }

        ImageView closeIcon = popupView.findViewById(ViewIds.view_icon_delete);
        closeIcon.setOnClickListener(new DismissClickListener(popupWindow, 1));
        popupWindow.setOnDismissListener(new EmptyDismissListener());

        long orderTimestamp = trade.getOrderTimestamp();
        String orderTime = StringUtil.formattingMMDDAndTimeWithLang(orderTimestamp);
        openingTime.setText(orderTime);

        TextView closingTime = popupView.findViewById(ViewIds.view_closing_time);
        TextView tvDuration = popupView.findViewById(ViewIds.tv_duration);


        int timeUnit = trade.getTimeUnit();
        String timeUnitType = trade.getTimeUnitType();
        // The unit type "s" labels the duration in seconds; any other type is labelled in minutes.
        if ("s".equals(timeUnitType)) {
            tvDuration.setText(timeUnit + " sec");
        } else {
            tvDuration.setText(timeUnit + " min");
        }
        long settleTimestamp = trade.getSettleTimestamp();
        String settleTime = StringUtil.formattingMMDDAndTimeWithLang(settleTimestamp);
        closingTime.setText(settleTime);

        TextView orderPut = popupView.findViewById(ViewIds.tv_order_put);
        TextView orderIncome = popupView.findViewById(ViewIds.view_order_income);
        TextView tvAmount = popupView.findViewById(ViewIds.tv_amount);

        String investmentAmount = trade.getAmount();
        // Both the stake and the returned total are rounded to 2 places HALF_DOWN before
        // subtracting: stake "100", result "185" gives income 85.00.
        BigDecimal orderMoney = new BigDecimal(investmentAmount).setScale(2, RoundingMode.HALF_DOWN);
        String investmentAmountStr = orderMoney.toString();
        String amount = StringUtil.decimalFormat(investmentAmountStr).toString();
        orderPut.setText(TextBuilder.of(currencySymbol).append(amount).toString());

        TextView incomeView = popupView.findViewById(ViewIds.view_profit);
        String totalMoney = trade.getResultAmount();
        BigDecimal returnAmount = new BigDecimal(totalMoney).setScale(2, RoundingMode.HALF_DOWN);
        BigDecimal incomeAmount = returnAmount.subtract(orderMoney).setScale(2);
        String totalMoneyStr = returnAmount.toString();
        totalMoneyStr = "+" + currencySymbol + StringUtil.decimalFormat(totalMoneyStr);
        orderIncome.setText(totalMoneyStr);

        // This label uses the unrounded amount string, while orderPut shows the value rounded to 2
        // places.
        String tvAmountStr = investmentAmount;
        tvAmountStr = StringUtil.decimalFormat(tvAmountStr).toString();
        tvAmountStr = currencySymbol + tvAmountStr;
        tvAmount.setText(tvAmountStr);

        // Negative income shows the loss with "-" and a fixed "-100%" in red; zero income shows
        // "+0%"; positive income recomputes the percentage from grossProfit; the two non-negative
        // cases turn the percentage and the returned total green.
        if (incomeAmount.compareTo(BigDecimal.ZERO) < 0) {
            incomeView.setText("-" + currencySymbol + StringUtil.decimalFormat(incomeAmount.abs().toString()));
            percentageView.setText("-100%");
            percentageView.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_F73535));

            if (AppUtil.getThemeSetting() == 2) {
                orderIncome.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
            } else {
                orderIncome.setTextColor(MyContext.instance.getResources().getColor(ColorResources.white));
            }
        } else {
            if (incomeAmount.compareTo(BigDecimal.ZERO) == 0) {
                percentageView.setText("+0%");
                if (AppUtil.getThemeSetting() == 2) {
                    orderIncome.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_333333));
                } else {
                    orderIncome.setTextColor(MyContext.instance.getResources().getColor(ColorResources.white));
                }
            } else if (!TextUtils.isEmpty(grossProfit)) {
                String percentage = new BigDecimal(grossProfit).setScale(2, 5).multiply(new BigDecimal(100)).setScale(0).toString();
                percentageView.setText("+" + percentage + "%");
            }
            percentageView.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextGreen));
            orderIncome.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextGreen));
            incomeView.setText("+" + currencySymbol + StringUtil.decimalFormat(incomeAmount.abs().toString()));
        }
        // Applied after the branch above, so the income text is green in every case unless the
        // result -1 branch below turns it red.
        incomeView.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextGreen));

        int result = trade.getResult();
        // 1 shows correct; -1 shows incorrect with red income when nothing was returned, otherwise
        // the tv_lever string; any other value leaves the layout's default status text.
        if (result == 1) {
            resultStatus.setText(getStringRes(AppStrings.tv_correct));
        } else if (result == -1) {
            if (returnAmount.compareTo(BigDecimal.ZERO) == 0) {
                incomeView.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_F73535));
                resultStatus.setText(getStringRes(AppStrings.tv_incorrect));
            } else {
                resultStatus.setText(getStringRes(AppStrings.tv_lever));
            }
        }

        // 显示弹窗
        try {
            // A failure to show is only printed, and the popup is still returned so the caller can
            // bind chart data to it.
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupWindow;
    }

    /**
     * Positions the chart overlays from DetailChart's coordinate mapping, so it must run after
     * setChartData; it reads view widths and heights, which are 0 before the popup has been laid
     * out.
     */
    public final void layoutChart(View parent, DetailChart chart, TradesDataBean trade) {
        // lineLayout
        RelativeLayout lineLayout = parent.findViewById(ViewIds.layout_line);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lineLayout.getLayoutParams();
        // The width spans the trade duration in pixels plus 1: a 30000 ms trade at timeScale 0.01
        // px/ms gives 301.
        lp.width = (int) ((trade.getSettleTimestamp() - trade.getOpenPositionTimestamp()) * chart.timeScale) + 1;
        lineLayout.setLayoutParams(lp);

        float x1 = chart.getTimeX(trade.getOrderTimestamp());
        DialogChartLoadingView loadingView = parent.findViewById(ViewIds.result_loading_dialog);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        lineLayout.setX(x1);

        TextView tvLeft = parent.findViewById(ViewIds.tv_left);
        int leftWidth = tvLeft.getWidth();
        TextView tvRight = parent.findViewById(ViewIds.tv_right);
        int rightWidth = tvRight.getWidth();
        TextView tvCenterLine = parent.findViewById(ViewIds.tv_center_line);
        RelativeLayout layoutCenterLine = parent.findViewById(ViewIds.layout_center_line);
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) layoutCenterLine.getLayoutParams();
        // Widens the centre line by half of each end label so both labels sit centred on the
        // line's ends.
        lp1.width = (int) (lp.width + leftWidth / 2f + rightWidth / 2f);
        View vvKlineCircle = parent.findViewById(ViewIds.view_kline_circle);
        float[] korderPosition = chart.getKLineOrderPosition();
        // A null position hides the circle; otherwise it is centred on the order point using
        // dipMargin as its size.
        if (korderPosition != null) {
            vvKlineCircle.setVisibility(View.VISIBLE);
            float circleSize = dipMargin;
            vvKlineCircle.setX(korderPosition[0] - circleSize / 2f);
            vvKlineCircle.setY(korderPosition[1] - circleSize / 2f);
        } else {
            vvKlineCircle.setVisibility(View.GONE);
        }

        layoutCenterLine.setVisibility(View.VISIBLE);
        float openY = chart.getPriceY(new BigDecimal(trade.getOpenPrice()).floatValue());
        // Both axes are offset by half the left label's width, using integer division, so the left
        // label's centre lands on the open price at the order time.
        layoutCenterLine.setX(x1 - leftWidth / 2);
        layoutCenterLine.setY(openY - leftWidth / 2);

        LinearLayout layoutOrderView = parent.findViewById(ViewIds.layout_order_view);
        int height = layoutOrderView.getHeight();
        // The order badge sits 10 px right of the order time and is vertically centred on the open
        // price.
        layoutOrderView.setX(x1 + 10);
        layoutOrderView.setY(openY - height / 2);
        layoutOrderView.setVisibility(View.VISIBLE);

        // 16dp in pixels, used as the height of the open and close price tags and the close-time
        // tag.
        int layoutOrderHeight = CommonTools.dip2px(MyContext.instance.getApplicationContext(), 16);


        // yaxis
        YAxisViewResult yAxisView = parent.findViewById(ViewIds.layout_y_axis);
        int fontSize = CommonTools.dip2px(MyContext.instance.getApplicationContext(), 8);
        yAxisView.setTextSize(fontSize);
        List<Float> yLinePosition = chart.getYLinePositions();
        List<String> yPriceTextList = chart.getYLinePrices();

        String price = trade.getClosePrice();
        Paint priceTitlePaint = chart.priceTextPaint;
        priceTitlePaint.setTextSize(fontSize);

        // The y-axis label width is measured on the largest price: chart.maxPrice when it is above
        // 0, otherwise the close price, rounded HALF_UP to chart.accuracy places; 1.23456 at
        // accuracy 3 gives "1.235".
        String maxPriceStr = !(chart.maxPrice <= 0) ? chart.maxPrice + "" : price;
        maxPriceStr = new BigDecimal(maxPriceStr).setScale(chart.accuracy, RoundingMode.HALF_UP).toString() + "";
        float maxPriceWidth = priceTitlePaint.measureText(maxPriceStr);
        float labelWidth = maxPriceWidth > 0 ? maxPriceWidth : 0;

        ArrayList<Float> yValues = yAxisView.yValues;
        ArrayList<String> labels = yAxisView.labels;

        // Redraws only when a cache is empty, the sizes differ, or a pair differs in the loop
        // below; the copy lists are checked only for emptiness.
        boolean needUpdateYLinePositions = yValues.size() == 0
                || yAxisView.yValuesCopy.size() == 0
                || labels.size() == 0
                || yAxisView.labelsCopy.size() == 0
                || yValues.size() != yLinePosition.size()
                || labels.size() != yPriceTextList.size();

        if (!needUpdateYLinePositions) {
            for (int i = 0; i < yLinePosition.size(); i++) {
                Float position = yLinePosition.get(i);
                String priceTextList = "";
                if (i < yPriceTextList.size()) {
                    priceTextList = yPriceTextList.get(i);
                } else {
                    break;
                }
                // Pairs with a null position or an empty label are not compared, so a change only
                // there does not trigger a redraw.
                if (position != null && !TextUtils.isEmpty(priceTextList)) {
                    if (!position.equals(yValues.get(i)) || !priceTextList.equals(labels.get(i))) {
                        needUpdateYLinePositions = true;
                        break;
                    }
                }
            }
        }

        if (needUpdateYLinePositions) {
            // Refills the axis view's own lists in place rather than replacing them, then sets the
            // label width before invalidating so the redraw uses the new width.
            yValues.clear();
            labels.clear();
            yValues.addAll(yLinePosition);
            labels.addAll(yPriceTextList);
            yAxisView.labelWidth = labelWidth;
            yAxisView.invalidate();
        }

        // xaxis
        XAxisViewResult xAxisView = parent.findViewById(ViewIds.layout_x_axis);
        List<String> xListTextList = chart.getmTimeList();
        if (xListTextList == null || xListTextList.size() == 0) {
            // INVISIBLE keeps the axis's layout space, so the rest of the chart does not shift
            // when there are no time labels.
            xAxisView.setVisibility(View.INVISIBLE);
        } else {
            List<Float> xLinePosition = chart.getmTimeListPosition();
            xAxisView.labels = xListTextList;
            xAxisView.xPositions = xLinePosition;
            xAxisView.invalidate();
            xAxisView.setVisibility(View.VISIBLE);
        }
        // close price
        TextView tvClosePrice = parent.findViewById(ViewIds.tv_chart_close_price);
        tvClosePrice.setText(trade.getClosePrice());
        RelativeLayout layoutClosePrice = parent.findViewById(ViewIds.layout_close_price);
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) layoutClosePrice.getLayoutParams();
        lp2.height = layoutOrderHeight;
        float closeY = chart.getPriceY(new BigDecimal(trade.getClosePrice()).floatValue());
        // Centres the 16dp tag on the close price's y position.
        layoutClosePrice.setY(closeY - layoutOrderHeight / 2f);
        View vvClosePriceDot = parent.findViewById(ViewIds.vv_close_price_dot);
        View vvClosePriceLine = parent.findViewById(ViewIds.vv_close_price_line);
        float closeX = chart.getTimeX(trade.getSettleTimestamp());
        // Centres a 4dp dot on the settle time's x, using integer division, then shifts it 1 px
        // further left.
        vvClosePriceDot.setX(closeX - CommonTools.dip2px(MyContext.instance.getApplicationContext(), 4) / 2 - 1);
        vvClosePriceLine.setX(closeX);
        layoutClosePrice.setVisibility(View.VISIBLE);

        // open price
        TextView tvOpenPrice = parent.findViewById(ViewIds.tv_chart_open_price);
        tvOpenPrice.setText(trade.getOpenPrice());
        RelativeLayout layoutOpenPrice = parent.findViewById(ViewIds.layout_open_price);
        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) layoutOpenPrice.getLayoutParams();
        lp3.height = layoutOrderHeight;
        // The open tag is centred on the open price; the same y is reused for the left segment
        // below.
        float openY2 = chart.getPriceY(new BigDecimal(trade.getOpenPrice()).floatValue()) - layoutOrderHeight / 2f;
        layoutOpenPrice.setY(openY2);
        // open price line
        View vvOpenPriceLine = parent.findViewById(ViewIds.vv_open_price_line);
        // The open price line ends at the settle time, the same x as the close price line.
        float openX1 = chart.getTimeX(trade.getSettleTimestamp());
        vvOpenPriceLine.setX(openX1);
        layoutOpenPrice.setVisibility(View.VISIBLE);

        // open price left
        RelativeLayout layoutOpenPriceLeft = parent.findViewById(ViewIds.layout_open_price_left);
        RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) layoutOpenPriceLeft.getLayoutParams();
        // The left segment fills from the chart's left edge up to the centre line's left edge.
        lp4.width = (int) (x1 - leftWidth / 2);
        lp4.height = layoutOrderHeight;
        layoutOpenPriceLeft.setLayoutParams(lp4);
        layoutOpenPriceLeft.setY(openY2);
        layoutOpenPriceLeft.setVisibility(View.VISIBLE);

        View vvLeftSplit = parent.findViewById(ViewIds.vv_left_split);
        View vvChartOpenTriangle = parent.findViewById(ViewIds.vv_chart_open_triangle);
        // closeTimeTag
        RelativeLayout layoutCloseTimeTag = parent.findViewById(ViewIds.layout_close_time_tag);
        RelativeLayout.LayoutParams lp5 = (RelativeLayout.LayoutParams) layoutCloseTimeTag.getLayoutParams();
        lp5.width = CommonTools.dip2px(MyContext.instance.getApplicationContext(), 20);
        lp5.height = layoutOrderHeight;
        // The close-time tag is 20dp wide and centred on the settle time.
        layoutCloseTimeTag.setX(openX1 - lp5.width / 2f);
        layoutCloseTimeTag.setVisibility(View.VISIBLE);

        int buySell = trade.getBuySell();
        // Both directions set the same views, so reusing the layout for the opposite direction
        // leaves no earlier styling behind; buySell 1 disables the labels and uses the up colours.
        if (buySell == 1) {
            tvLeft.setEnabled(false);
            tvRight.setEnabled(false);
            tvCenterLine.setEnabled(false);
            tvOpenPrice.setBackgroundResource(ColorResources.color_19CC73);
            vvChartOpenTriangle.setBackgroundResource(DrawableIds.shape_triangle_up_left);
            vvOpenPriceLine.setBackgroundResource(DrawableIds.shape_open_price_up_split);
            vvLeftSplit.setBackgroundResource(DrawableIds.shape_open_price_up_split);
        } else {
            tvLeft.setEnabled(true);
            tvRight.setEnabled(true);
            tvCenterLine.setEnabled(true);
            tvOpenPrice.setBackgroundResource(ColorResources.color_E94E29);
            vvChartOpenTriangle.setBackgroundResource(DrawableIds.shape_triangle_down_left);
            vvOpenPriceLine.setBackgroundResource(DrawableIds.shape_open_price_down_split);
            vvLeftSplit.setBackgroundResource(DrawableIds.shape_open_price_down_split);
        }
    }


    /**
     * Runs the chart pipeline for one trade and then positions the overlays; it returns without
     * changes when the response has no quotation list.
     */
    public final void bindChart(View windowView, CurrentTimeLineDataBean response, TradesDataBean trade) {
        if (response.getQuotationList() == null) {
            return;
        }
        // Reverses the response's list in place before filtering, so binding the same response
        // twice sees it in the opposite order.
        Collections.reverse(response.getQuotationList());
        DetailChart mChart = windowView.findViewById(ViewIds.view_detail_chart);
        int timeUnit = trade.getTimeUnit();
        String timeUnitType = trade.getTimeUnitType();
        List quotationList = filterQuotationList(response, trade);
        // The padding count is computed after filtering, so the flags and indices refer to the
        // trimmed list.
        int firstShowSize = findFirstVisibleIndex(quotationList, trade);
        long time = getStepInterval(quotationList, trade);
        ArrayList lineTimeList = appendTimePoints(quotationList, firstShowSize, time);
        ArrayList lineValueList = appendPricePoints(firstShowSize, quotationList);
        mChart.setAccuracy(MyContext.instance.getStatusCode(trade.getSymbol()));
        // Seconds trades and minute trades under 3 get 30000 for setTimeTitle; minute trades of 3
        // or more get 60000.
        if ("s".equals(timeUnitType)) {
            mChart.setTimeTitle(30000);
        } else if (timeUnit >= 3) {
            mChart.setTimeTitle(60000);
        } else {
            mChart.setTimeTitle(30000);
        }
        // setChartData receives the padded series with the padding count; layoutChart then reads
        // the mapping this call sets up.
        mChart.setChartData(lineTimeList, lineValueList, firstShowSize, trade.getOrderTimestamp(), trade.getOpenPrice(), trade.getClosePrice());
        layoutChart(windowView, mChart, trade);
    }
}
