/*
 * Shows a fee warning with continue, cancel and close controls, all wired by initView to onClick.
 * Only continue invokes the registered OnWarnDialogCallBack, and it does so before the dialog is
 * cancelled. Cancel and close just cancel the dialog, and every click is reported to ThinkingData.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class WidgetDialogWithdrawalFeeAlert extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tv_continue;
    private TextView tv_cancel;

    private OnWarnDialogCallBack onWarnDialogCallBack;

    public WidgetDialogWithdrawalFeeAlert(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_withdraw_fee_warn_layout;
    }

    @Override
    public void initView() {
        tv_continue = findViewById(ViewIds.tv_continue);
        tv_cancel = findViewById(ViewIds.tv_cancel);
        findViewById(ViewIds.view_close_windows_icon).setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_continue) {
            // The listener is optional; with none set, continue behaves like cancel.
            if (onWarnDialogCallBack != null) {
                onWarnDialogCallBack.onContinueClick();
            }
            cancel();
        } else if (id == ViewIds.tv_cancel || id == ViewIds.view_close_windows_icon) {
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }

    /**
     * A later call replaces the listener.
     */
    public void setOnWarnDialogCallBack(OnWarnDialogCallBack onWarnDialogCallBack) {
        this.onWarnDialogCallBack = onWarnDialogCallBack;
    }

    /**
     * Single-method listener, fired only from the continue button and before the dialog closes.
     */
    public interface OnWarnDialogCallBack {
        void onContinueClick();
    }
}
