/*
 * Shows a cancelable dialog holding a looping Lottie loading animation. initView loads the
 * animation asset and sets it to repeat; showLoading starts playback and shows the dialog, and
 * cancelLoading stops playback and dismisses it.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView.UserActionTaken;

import android.animation.ValueAnimator;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogLoading extends WidgetDialogNormalBase {

    private LottieAnimationView view_loading;

    public DialogLoading(Context context) {
        super(context, StyleIds.style_dialog);
        this.setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_loading_layout;
    }

    @Override
    public void initView() {
        view_loading = findViewById(ViewIds.view_loading);
        view_loading.setAnimation("loading_small.json");
        // The animation loops until stopped.
        view_loading.setRepeatCount(ValueAnimator.INFINITE);
        view_loading.setRepeatMode(ValueAnimator.RESTART);

    }
    public void showLoading(){
        if (view_loading != null) {
            // Records PLAY_OPTION in the view's user-action set and plays the drawable directly.
            // The null check skips playback if initView has not assigned the view, but the dialog
            // is still shown.
            view_loading.userActionsTaken.add(UserActionTaken.PLAY_OPTION);
            view_loading.lottieDrawable.playAnimation();
        }
        showDialog();
    }

    public void cancelLoading(){
        if (view_loading != null){
            view_loading.cancelAnimation();
        }
        dismiss();
    }
}
