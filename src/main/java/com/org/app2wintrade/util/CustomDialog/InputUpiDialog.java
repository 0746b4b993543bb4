/*
 * A cancelable dialog with two stages. First it shows the entered ID with a confirm button;
 * confirming switches to a progress stage with a spinning image and a close icon. Close taps and
 * the back key call the listener's back, and a finished countdown calls onTimeFinish. startTime
 * and cancelTime drive that countdown from outside. The dialog never dismisses itself, which
 * leaves closing to the listener.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.ResourceIds;
import com.org.viewlibrary.view.DownTimeView;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class InputUpiDialog extends WidgetDialogNormalBase {

    private LinearLayout layoutFirst;
    private LinearLayout layoutProgress;
    private TextView tvEnterId;
    private TextView tvConfirm;
    private ImageView imgClose;
    private ImageView img_loading;
    private DownTimeView downTimeView;

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_ERROR = 2;

    /**
     * Loaded in initView and given a linear interpolator, so the loading image spins at a constant
     * speed.
     */
    private Animation animation;
    public OnEventListener onEventListener;

    public InputUpiDialog( Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_complete_upi_layout;
    }

    @Override
    public void initView() {
        tvEnterId = findViewById(ViewIds.tv_enter_id);
        tvConfirm = findViewById(ViewIds.tv_confirm);
        layoutFirst = findViewById(ViewIds.layout_first);
        layoutProgress = findViewById(ViewIds.layout_progress);
        imgClose = findViewById(ViewIds.img_close);
        img_loading = findViewById(ViewIds.img_loading);
        downTimeView = findViewById(ViewIds.count_down_time_view);

        // Initial state: first stage and confirm visible, progress stage and close icon hidden.
        layoutFirst.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.GONE);
        imgClose.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.VISIBLE);
        animation = AnimationUtils.loadAnimation(context, ResourceIds.anim.loading_anim);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);

        // Confirm only switches to the progress stage and starts the spinner. It neither calls the
        // listener nor starts the countdown, so startTime must be called separately.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutProgress.setVisibility(View.VISIBLE);
                layoutFirst.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                imgClose.setVisibility(View.VISIBLE);
                img_loading.startAnimation(animation);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEventListener != null) {
                    onEventListener.back();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        downTimeView.setOnTimeFinishListener(new DownTimeView.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                if (onEventListener != null) {
                    onEventListener.onTimeFinish();
                }
            }
        });
    }

    /**
     * Replaces the default back handling without calling super. With no listener set, the back key
     * does nothing and the dialog stays open.
     */
    @Override
    public void onBackPressed() {
        if (onEventListener != null) {
            onEventListener.back();
        }
    }

    /**
     * Null or empty input is ignored. Otherwise the ID is appended directly after the localized
     * label, with no separator added here.
     */
    public void setTvEnterId(String upi) {
        if (!TextUtils.isEmpty(upi)) {
            if (tvEnterId != null) {
                tvEnterId.setText(context.getResources().getString(AppStrings.tv_entered_id) + upi);
            }
        }
    }

    public interface OnEventListener {
        void back();

        void onTimeFinish();
    }

    /**
     * Sets the one listener used for both back and onTimeFinish.
     */
    public void setOnBackListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * 开始倒计时
     */
    public void startTime() {
        // Sets the count to 5 before each start, so every call begins again from 5 in
        // DownTimeView's units; it is a no-op before initView.
        if (downTimeView != null) {
            downTimeView.setCountDownTime(5);
            downTimeView.startTiming();
        }
    }

    /**
     * 结束倒计时
     */
    public void cancelTime() {
        // No-op until initView has found the countdown view.
        if (downTimeView != null) {
            downTimeView.cancelTimer();
        }
    }
}
