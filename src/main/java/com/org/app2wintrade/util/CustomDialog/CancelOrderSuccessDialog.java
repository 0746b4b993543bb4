/*
 * Cancelable dialog confirming that an order was cancelled, showing a title, the refunded amount
 * and the amount after the refund. After initView binds the views, callers fill the text with one
 * of the init overloads and register a CancelDialogSuccessClickListener. The OK button and the
 * close icon both call that single listener. initOkListener can later replace the OK handler and
 * background, and the static onOkClick and onCloseClick send a click on a given dialog to the same
 * listener.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class CancelOrderSuccessDialog extends WidgetDialogNormalBase {
    private TextView tvRefundAmount;
    private TextView tvAfterRefundAmount;
    private TextView tvOk;
    /**
     * Read by the OK button, the close icon and both static helpers, so it must be set before any
     * of those clicks happen.
     */
    private CancelDialogSuccessClickListener clickListener;
    private TextView viewTitle;
    private ImageView viewCloseWindowsIcon;

    public CancelOrderSuccessDialog(Context context) {
        super(context, StyleIds.style_dialog);

        setCancelable(true);

    }

    @Override
    public void initView() {
        tvRefundAmount = (TextView) findViewById(ViewIds.tv_refund_amount);
        tvAfterRefundAmount = (TextView) findViewById(ViewIds.tv_after_refund_amount);
        tvOk = findViewById(ViewIds.tv_ok);
        viewTitle = findViewById(ViewIds.view_title);
        viewCloseWindowsIcon = findViewById(ViewIds.view_close_windows_icon);

        // Neither handler dismisses the dialog; closing is left to the listener.
        tvOk.setOnClickListener(v -> {
            clickListener.onClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvOk);

        viewCloseWindowsIcon.setOnClickListener(v -> {
            clickListener.onClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getLayout() {
        return LayoutIds.cancel_success_dialog_layout;
    }

    public interface CancelDialogSuccessClickListener {
        void onClick();
    }

    /**
     * Each argument replaces its view's text only when non-empty, so null or "" keeps the text
     * from the layout.
     */
    public void init(String title, String refundAmount, String afterRefundAmount,
                     String ok
    ) {
        if (!TextUtils.isEmpty(title)) {
            viewTitle.setText(title);
        }
        if (!TextUtils.isEmpty(refundAmount)) {
            tvRefundAmount.setText(refundAmount);
        }
        if (!TextUtils.isEmpty(afterRefundAmount)) {
            tvAfterRefundAmount.setText(afterRefundAmount);
        }
        if (!TextUtils.isEmpty(ok)) {
            tvOk.setText(ok);
        }
    }

    /**
     * Works like the four-argument form but leaves the OK label unchanged.
     */
    public void init(String title, String refundAmount, String afterRefundAmount
    ) {
        if (!TextUtils.isEmpty(title)) {
            viewTitle.setText(title);
        }
        if (!TextUtils.isEmpty(refundAmount)) {
            tvRefundAmount.setText(refundAmount);
        }
        if (!TextUtils.isEmpty(afterRefundAmount)) {
            tvAfterRefundAmount.setText(afterRefundAmount);
        }
    }

    /**
     * Replaces the OK handler set in initView, leaving the close icon as the only view that still
     * reaches clickListener. Does nothing before initView has bound tvOk.
     */
    public void initOkListener(int btnOkResId, View.OnClickListener clickListener) {
        if (tvOk != null) {
            tvOk.setBackgroundResource(btnOkResId);
            tvOk.setOnClickListener(clickListener);
        }
    }

    public void setCancelDialogClickListener(CancelDialogSuccessClickListener listener) {
        clickListener = listener;
    }

    /**
     * Forwards to the dialog's listener and logs the click, matching the OK handler set in
     * initView.
     */
    public static void onOkClick(CancelOrderSuccessDialog dialog, View view) {
        dialog.clickListener.onClick();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void onCloseClick(CancelOrderSuccessDialog dialog, View view) {
        dialog.clickListener.onClick();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
