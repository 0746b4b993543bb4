/*
 * Shows layout_withdraw_cancel_failed with a single confirm button. A tap logs a click event under
 * M_TAG, cancels the dialog and records the view click with ThinkingData. No callback is offered,
 * so callers learn nothing from the tap.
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

public class WithdrawalCancelFailDialog extends WidgetDialogNormalBase {

    private TextView tvConfirm;
    /**
     * Sent as the event's second argument, which tells this dialog's confirm taps apart from the
     * other withdrawal dialogs.
     */
    private static final String M_TAG = "withdrawal_cancel_failed_dialog";

    public WithdrawalCancelFailDialog(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.layout_withdraw_cancel_failed;
    }

    @Override
    public void initView() {
        tvConfirm = findViewById(ViewIds.tv_confirm);


        // The event is logged before cancel(), and the ThinkingData call comes last.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent("confirm", M_TAG, "click", null, null);
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvConfirm);

    }
}
