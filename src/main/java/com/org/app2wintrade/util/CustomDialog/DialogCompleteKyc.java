/*
 * Shows a dialog asking the user to complete identity verification, with "remind later" and
 * "complete now" buttons. Each button calls the matching method on the listener, if one is set,
 * and records the click with ThinkingData. Neither handler closes the dialog, so the listener
 * decides what happens next.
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

import com.org.viewlibrary.view.dialog.WidgetDialogLevelBase;

public class DialogCompleteKyc extends WidgetDialogLevelBase {
    private TextView tvRemindLater;
    private TextView tvCompleteNow;

    public DialogCompleteKyc(@NonNull Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_complete_kyc_layout;
    }

    /**
     * Gives the level base class a fixed name for this dialog.
     */
    @Override
    public String getLevelDialogName() {
        return "DialogCompleteKyc";
    }

    @Override
    public void initView() {
        tvRemindLater = findViewById(ViewIds.tv_remind_later);
        tvCompleteNow = findViewById(ViewIds.tv_complete_now);
        tvRemindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a tap is only recorded and nothing else happens.
                if(onViewClickListener!=null){
                    onViewClickListener.onRemind();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        tvCompleteNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onViewClickListener!=null){
                    onViewClickListener.onComplete();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    /**
     * Public and settable at any time, because the handlers read it when a tap occurs.
     */
    public OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * onRemind and onComplete map to the two buttons, and the dialog stays open after either call.
     */
    public interface OnViewClickListener {
        void onRemind();
        void onComplete();
    }
}
