/*
 * The activity and payload fields mean different things depending on which interface is used. As a
 * withdraw-request result listener, activity is the withdraw screen and payload is its loading
 * container. As a ThrowableHandler, onSuccess treats activity as the UPI input screen and payload
 * as the typed text, and refreshes the suffix suggestion list. A failed withdraw request either
 * shows the server's error dialog or builds a themed failure popup, which is stored on the screen
 * so MultiPurposeCallback can dismiss it later. A successful request closes open popups, records
 * analytics and an event-log entry, then opens the transaction detail screen and finishes.
 */
package com.org.app2wintrade.activity.transaction;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.x_2;

import analytics.AnalyticsTracker;
import callbacks.ThrowableHandler;
import checks.NullChecks;
import crash.CrashShield;
import app.facebook.FbEventLogger;
import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import tracking.LoggerHolder;
import app.ui.ActionClickListener;

import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.view.CommonPopupWindow;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import java.util.List;

public final class WithdrawDepositResultListener implements ThrowableHandler, UIViewDataResultListener {

    public final Object activity;

    public final Object payload;

    public WithdrawDepositResultListener(Object activity, Object payload) {
        this.activity = activity;
        this.payload = payload;
    }

    /**
     * Errors are ignored, and the suggestion list keeps whatever it last showed.
     */
    @Override // callbacks.ThrowableHandler
    public void onError(Throwable th) {
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public void onDataResultFailure(Object obj) {
        WithdrawDepositActivity withdrawDepositActivity = (WithdrawDepositActivity) this.activity;
        withdrawDepositActivity.cancelLoadingWithView((RelativeLayout) this.payload);
        // Only strings containing the withdrawal_error marker show a dialog, with the marker
        // removed, so "withdrawal_errorLimit reached" shows "Limit reached"; any other string is
        // dropped with no message.
        if (obj instanceof String) {
            String str = (String) obj;
            if (str.contains("withdrawal_error")) {
                WithdrawDepositActivity.showErrorDialog(withdrawDepositActivity, str.replace("withdrawal_error", ""));
                return;
            }
            return;
        }
        // Any non-string failure shows the failure popup built below, with the network-error text
        // as its bottom message.
        String string = withdrawDepositActivity.getAppSource().getString(AppStrings.tv_net_error);
        Context context = withdrawDepositActivity.getContext();
        // Type 5 reaches MultiPurposeCallback's default onAction branch, which dismisses the popup
        // stored on the screen through this listener.
        MultiPurposeCallback closeCallback = new MultiPurposeCallback(this, 5);
        int statusColor = Color.parseColor("#FFFF4D4D");
        int messageColor = Color.parseColor("#FFFF4D4D");
        // Stays null when the context is missing or any step throws. The null is still stored
        // below, replacing whatever popup reference the screen held before.
        CommonPopupWindow alertWindow = null;
        if (context != null) {
            try {
                View contentView = LayoutInflater.from(context).inflate(LayoutIds.view_alert_window, null);
                TextView titleView = (TextView) contentView.findViewById(ViewIds.view_title);
                titleView.setText("Withdrawal request");
                TextView bodyTitleView = (TextView) contentView.findViewById(ViewIds.view_body_title);
                bodyTitleView.setText("Current request:");
                TextView bodyMsgView = (TextView) contentView.findViewById(ViewIds.view_body_msg);
                bodyMsgView.setText("FAILURE");
                bodyMsgView.setTextColor(statusColor);
                TextView bottomMsgView = (TextView) contentView.findViewById(ViewIds.view_body_bttom_msg);
                bottomMsgView.setText(string);
                bottomMsgView.setTextColor(messageColor);
                TextView closeText = (TextView) contentView.findViewById(ViewIds.view_close_window_text);
                ImageView closeIcon = (ImageView) contentView.findViewById(ViewIds.view_close_windows_icon);
                LinearLayout dialogBackground = (LinearLayout) contentView.findViewById(ViewIds.ll_dialog_bg);
                RelativeLayout dialogTop = (RelativeLayout) contentView.findViewById(ViewIds.rl_dialog_top_bg);
                // Each theme attribute may be absent; a null leaves the layout's own background,
                // icon or text colour.
                TypedValue dialogCornerBg = CommonTools.getDialogCornerBg();
                if (dialogCornerBg != null) {
                    dialogBackground.setBackgroundResource(dialogCornerBg.resourceId);
                }
                TypedValue dialogTopBg = CommonTools.getDialogTopBg();
                if (dialogTopBg != null) {
                    dialogTop.setBackgroundResource(dialogTopBg.resourceId);
                }
                CommonTools.getBtnCancelBg();
                TypedValue imageTypedValue = CommonTools.getImageTypedValue();
                if (imageTypedValue != null) {
                    closeIcon.setImageResource(imageTypedValue.resourceId);
                }
                TypedValue txtTypedValue = CommonTools.getTxtTypedValue();
                if (txtTypedValue != null) {
                    ColorStateList colorStateList;
                    // From API 23 the colour list is resolved with the context's theme; older
                    // versions use the overload without a theme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        colorStateList = context.getResources().getColorStateList(txtTypedValue.resourceId, context.getTheme());
                    } else {
                        colorStateList = context.getResources().getColorStateList(txtTypedValue.resourceId);
                    }
                    titleView.setTextColor(colorStateList);
                    bodyTitleView.setTextColor(colorStateList);
                }
                // The close text and the close icon both lead to the same callback, so either one
                // dismisses the stored popup.
                closeText.setOnClickListener(new ActionClickListener(closeCallback, 0));
                closeIcon.setOnClickListener(new ActionClickListener(closeCallback, 1));
                CommonTools.measureWidthAndHeight(contentView);
                CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(context).setView(contentView).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();
                popupWindow.setOnDismissListener(new x_2(popupWindow, 1));
                ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(closeText);
                // The context must be an Activity; otherwise the cast throws, the catch below
                // swallows it, and no popup is shown.
                popupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                alertWindow = popupWindow;
            } catch (Exception unused) {
            }
        }
        // Stored even when null, so MultiPurposeCallback's dismiss step finds nothing to close.
        WithdrawDepositActivity.setAlertWindow(withdrawDepositActivity, alertWindow);
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public void onDataResultSuccess(Object obj) {
        WithdrawDepositActivity withdrawDepositActivity = (WithdrawDepositActivity) this.activity;
        withdrawDepositActivity.cancelLoadingWithView((RelativeLayout) this.payload);
        try {
            // The confirm popup and any earlier failure popup are closed before leaving the
            // screen.
            if (WithdrawDepositActivity.getConfirmPopupWindow(withdrawDepositActivity) != null && WithdrawDepositActivity.getConfirmPopupWindow(withdrawDepositActivity).isShowing()) {
                WithdrawDepositActivity.getConfirmPopupWindow(withdrawDepositActivity).dismiss();
            }
            PopupWindow alertWindow = WithdrawDepositActivity.getAlertWindow(withdrawDepositActivity);
            if (alertWindow != null) {
                try {
                    alertWindow.dismiss();
                } catch (Exception unused) {
                }
            }
            // The success body must be an order detail bean; any other type throws, and the outer
            // catch skips the logging and the navigation without a message.
            RechargeOrderDetailDataBean rechargeOrderDetailDataBean = (RechargeOrderDetailDataBean) obj;
            Context context = withdrawDepositActivity.getContext();
            AnalyticsTracker.getInstance().trackPageStart(context, "withdrawal_back_success");
            AnalyticsTracker.getInstance().trackPageEnd(context, "withdrawal_back_success");
            // Report the successful withdrawal to the event logger
            Context loggerContext = withdrawDepositActivity.getContext();
            // The logger holder is created lazily on the first success from the screen's context,
            // and later calls reuse it.
            LoggerHolder holder = LoggerHolder.getInstance();
            if (holder.target == null) {
                NullChecks.checkParameter(loggerContext, "context");
                holder.target = new LoggerHolder(loggerContext);
            }
            FbEventLogger eventLogger = (FbEventLogger) ((LoggerHolder) holder.target).target;
            // Logging is skipped once the crash shield marks this logger as crashing, and any
            // throwable from logEvent is handed to the shield instead of propagating.
            if (!CrashShield.isCrashing(eventLogger)) {
                try {
                    eventLogger.logEvent("withdrawal success", 1.0, null);
                } catch (Throwable th) {
                    CrashShield.handleThrowable(th, eventLogger);
                }
            }
            // A destroyed or finishing activity skips the navigation, while a null activity falls
            // through and the detail screen still opens.
            if (withdrawDepositActivity.getActivity() != null && (withdrawDepositActivity.getActivity().isDestroyed() || withdrawDepositActivity.getActivity().isFinishing())) {
                return;
            }
            Bundle bundle = new Bundle();
            // The detail screen receives the order number, order type 2 and a flag asking it to
            // show its success dialog.
            bundle.putString("OrderNo", rechargeOrderDetailDataBean.getOrderNo());
            bundle.putInt("OrderType", 2);
            bundle.putBoolean("isShowSuccessDialog", true);
            withdrawDepositActivity.startActivity(TransactionDetailNewActivity.class, bundle);
            if (withdrawDepositActivity.getActivity() != null) {
                withdrawDepositActivity.getActivity().finish();
            }
        } catch (Exception unused2) {
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The list holds suffix suggestions for the text in payload.
        List list = (List) obj;
        boolean isEmpty = TextUtils.isEmpty((String) this.payload);
        InputUpiActivity inputUpiActivity = (InputUpiActivity) this.activity;
        // Suggestions show only when the text is non-empty and the list is non-empty; a null list
        // with text returns and changes nothing, while empty text or an empty list clears and
        // hides the suggestions.
        if (!isEmpty && (list == null || list.size() > 0)) {
            if (list != null) {
                InputUpiActivity.getInputSuffixList(inputUpiActivity).clear();
                InputUpiActivity.getInputSuffixList(inputUpiActivity).addAll(list);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) InputUpiActivity.getBinding(inputUpiActivity).suggestionList.getLayoutParams();
                // Five or more items cap the height at 150dp. Fewer items get 30dp each plus 18dp,
                // so 3 items give 90dp + 18dp = 108dp, with each part converted to pixels
                // separately.
                if (list.size() >= 5 || list.size() <= 0) {
                    layoutParams.height = CommonTools.dip2px(inputUpiActivity, 150.0f);
                } else {
                    layoutParams.height = CommonTools.dip2px(inputUpiActivity, list.size() * 30) + CommonTools.dip2px(inputUpiActivity, 18.0f);
                }
                InputUpiActivity.getBinding(inputUpiActivity).suggestionList.setLayoutParams(layoutParams);
                InputUpiActivity.getAdapter(inputUpiActivity).notifyDataSetChanged();
                // Visibility is set only when the list is not already visible.
                if (InputUpiActivity.getBinding(inputUpiActivity).suggestionList.getVisibility() != View.VISIBLE) {
                    InputUpiActivity.getBinding(inputUpiActivity).suggestionList.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            return;
        }
        InputUpiActivity.getInputSuffixList(inputUpiActivity).clear();
        InputUpiActivity.getAdapter(inputUpiActivity).notifyDataSetChanged();
        // INVISIBLE, not GONE, so the list keeps its layout space.
        InputUpiActivity.getBinding(inputUpiActivity).suggestionList.setVisibility(View.INVISIBLE);
    }
}
