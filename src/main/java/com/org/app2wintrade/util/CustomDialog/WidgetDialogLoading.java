/*
 * Loading dialog built around a looping animation. showLoading starts playback and then shows the
 * dialog, and cancelLoading stops playback and then cancels it. The constructor lets the back key
 * cancel it.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class WidgetDialogLoading extends WidgetDialogNormalBase {
    @Override
    public int getLayout() {
        return LayoutIds.dialog_loading_layout;
    }

    private LottieAnimationView view_loading;

    public WidgetDialogLoading(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public void initView() {
        view_loading = findViewById(ViewIds.view_loading);
        // The animation is set to loop with no end and restart from the beginning each cycle, but
        // it does not play until showLoading.
        view_loading.setAnimation("loading.json");
        view_loading.setRepeatCount(LottieDrawable.INFINITE);
        view_loading.setRepeatMode(LottieDrawable.RESTART);

    }


    /**
     * Before initView the animation view is null, so the dialog is shown without starting
     * playback.
     */
    public void showLoading() {
        if (view_loading != null) {
            // start the lottie playback
            view_loading.userActionsTaken.add(LottieAnimationView.UserActionTaken.PLAY_OPTION);
            view_loading.lottieDrawable.playAnimation();
        }
        showDialog();
    }

    public void cancelLoading() {
        if (view_loading != null) {
            view_loading.cancelAnimation();
        }
        cancel();
    }


}
