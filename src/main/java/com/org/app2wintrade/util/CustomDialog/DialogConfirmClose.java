/*
 * Asks the user to confirm leaving a payment. Back press cannot cancel it, but the keep-paying
 * button and the close icon both cancel it. The leave button only calls onLeave on the listener,
 * if one is set, and leaves closing the dialog to that listener. Every button records its click
 * with ThinkingData.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.StyleIds;
import app.resources.ResourceIds.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogConfirmClose extends WidgetDialogNormalBase {


    private TextView tv_icon_close;
    private TextView tv_leave_payment;
    private TextView tv_keep_paying;

    public DialogConfirmClose(@NonNull Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(false);
    }
    /**
     * This is the nested OnClickListener interface, not View's, which is why the view handlers
     * below spell out View.OnClickListener.
     */
    public OnClickListener onClickListener;
    @Override
    public int getLayout() {
        return LayoutIds.dialog_confirm_close_layout;
    }

    @Override
    public void initView() {
        tv_icon_close = findViewById(ViewIds.tv_icon_close);
        tv_leave_payment = findViewById(ViewIds.tv_leave_payment);
        tv_keep_paying = findViewById(ViewIds.tv_keep_paying);
        // Keep paying and the close icon behave the same: both only cancel the dialog.
        tv_keep_paying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        tv_icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        tv_leave_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not closed here, so it stays up if no listener is set.
                if(onClickListener!=null){
                    onClickListener.onLeave();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }

        });

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onLeave();
    }
}
