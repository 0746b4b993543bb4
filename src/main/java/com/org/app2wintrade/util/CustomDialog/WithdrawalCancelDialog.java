/*
 * Asks the user to confirm cancelling a withdrawal using a cancel button and a confirm button.
 * Each tap logs an event under M_TAG, cancels the dialog and then notifies the callback from
 * setCallback, if one is set. Every click is also passed to ThinkingData click tracking.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class WithdrawalCancelDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Optional. If none is set, taps still log the event and close the dialog.
     */
    private IDialogCallback callback;
    /**
     * Passed as the second argument of every event, so this dialog's clicks are kept apart from
     * those of the other withdrawal dialogs.
     */
    private static final String M_TAG = "withdrawal_cancel_dialog";

    public WithdrawalCancelDialog(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.layout_withdraw_cancel_confirm;
    }

    @Override
    public void initView() {
        tvCancel = findViewById(ViewIds.tv_cancel);
        tvConfirm = findViewById(ViewIds.tv_confirm);

        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvConfirm, tvCancel);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.tv_cancel) {
            EventTracker.trackEvent("cancel", M_TAG, "click", null, null);
            // cancel() runs before the callback, so the callback is reached with the dialog
            // already cancelled.
            cancel();
            if (callback != null) {
                callback.cancelClick();
            }
        } else if (v.getId() == ViewIds.tv_confirm) {
            EventTracker.trackEvent("confirm", M_TAG, "click", null, null);
            cancel();
            if (callback != null) {
                // Confirm always passes null, so the callback receives no data from this dialog.
                callback.sureClick(null);
            }
        }
        // Every click reaches tracking, including ids matched by neither branch.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setCallback(IDialogCallback callback) {
        this.callback = callback;
    }

}
