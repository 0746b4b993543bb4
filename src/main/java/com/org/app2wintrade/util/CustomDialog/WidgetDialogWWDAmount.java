/*
 * Shows a warning that lists the withdrawable amount and the locked amount, and offers a trade
 * action or a cancel. In both lines the currency unit and figure are highlighted in colour.
 * initView binds the views and routes the close icon, the cancel button and the trade button to
 * onClick. initData formats the amounts into those views, so it depends on initView having run.
 * Only the trade button invokes the registered OnDialogCallBack; all three buttons close the
 * dialog and log a named EventTracker event, and every click is also reported to ThinkingData.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import app.ui.AppUtil;

import tracking.EventTracker;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class WidgetDialogWWDAmount extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tv_to_trade;
    private TextView tv_cancel;
    private TextView tv_max_withdrawal_amount;
    private TextView tv_lock_amount;

    private WidgetDialogWWDAmount.OnDialogCallBack onWarnDialogCallBack;

    public WidgetDialogWWDAmount(Context context) {
        super(context, StyleIds.style_dialog);
        // Back-key and outside-touch dismissal are both turned off, so the dialog's own exits are
        // the close icon, the cancel button and the trade button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_withdraw_with_deposit_amount_warn_layout;
    }

    /**
     * Each argument is skipped when it is null or empty, which leaves that view's layout text. Any
     * exception, such as a view that is still null because initView has not run, is recorded to
     * Crashlytics instead of thrown.
     */
    public void initData(String availableWithdrawAmount, String unAvailableWithdrawAmount) {
        try {
            if (!TextUtils.isEmpty(availableWithdrawAmount)) {
                String tv_available_withdrawal_amount = MyContext.instance.getResources().getString(AppStrings.tv_available_withdrawal_amount);
                String tv_indian_unit = MyContext.instance.getResources().getString(AppStrings.tv_indian_unit);
                String str = tv_available_withdrawal_amount + tv_indian_unit + availableWithdrawAmount;
                SpannableString ss = new SpannableString(str);
                // The span starts right after the label and runs to the end of the string,
                // covering the unit plus the amount. With a 20-character label, a 1-character unit
                // and "500", it colours characters 20 to 23 (end index 24).
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#F2BA4B")), tv_available_withdrawal_amount.length(), tv_available_withdrawal_amount.length() + tv_indian_unit.length() + availableWithdrawAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_max_withdrawal_amount.setText(ss);
            }
            if (!TextUtils.isEmpty(unAvailableWithdrawAmount)) {
                String tv_adjust_available_withdrawal_amount = MyContext.instance.getResources().getString(AppStrings.tv_adjust_available_withdrawal_amount);
                String tv_indian_unit = MyContext.instance.getResources().getString(AppStrings.tv_indian_unit);
                String str = tv_adjust_available_withdrawal_amount + tv_indian_unit + unAvailableWithdrawAmount;
                SpannableString ss = new SpannableString(str);
                // Theme setting 2 colours the locked figure dark grey; any other theme value
                // colours it white.
                if (AppUtil.getThemeSetting() == 2) {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), tv_adjust_available_withdrawal_amount.length(), tv_adjust_available_withdrawal_amount.length() + tv_indian_unit.length() + unAvailableWithdrawAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), tv_adjust_available_withdrawal_amount.length(), tv_adjust_available_withdrawal_amount.length() + tv_indian_unit.length() + unAvailableWithdrawAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_lock_amount.setText(ss);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void initView() {
        tv_to_trade = findViewById(ViewIds.tv_to_trade);
        tv_cancel = findViewById(ViewIds.tv_cancel);
        tv_max_withdrawal_amount = findViewById(ViewIds.tv_max_withdrawal_amount);
        tv_lock_amount = findViewById(ViewIds.tv_lock_amount);
        findViewById(ViewIds.view_close_windows_icon).setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_to_trade.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_to_trade) {
            EventTracker.trackEvent("go_trade", "forbiddenDialog", "click", null,null);
            if (onWarnDialogCallBack != null) {
                // The listener is notified before cancel, so it runs while the dialog is still
                // showing.
                onWarnDialogCallBack.onContinueClick();
            }
            cancel();
        } else if (id == ViewIds.tv_cancel || id == ViewIds.view_close_windows_icon) {
            cancel();
        // The event name follows the tapped view: "cancel" for the cancel button and "close" for
        // the close icon.
        EventTracker.trackEvent(id==ViewIds.tv_cancel?"cancel":(id==ViewIds.view_close_windows_icon?"close":""), "forbiddenDialog", "click", null,null);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }

    /**
     * Holds a single listener. A later call replaces it, and passing null turns the trade
     * notification off.
     */
    public void setOnDialogCallBack(WidgetDialogWWDAmount.OnDialogCallBack onWarnDialogCallBack) {
        this.onWarnDialogCallBack = onWarnDialogCallBack;
    }

    public interface OnDialogCallBack {
        void onContinueClick();
    }
}
