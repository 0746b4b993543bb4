/*
 * Deposit status dialog whose action button moves between a normal, loading, closing and error
 * look while a caller drives it. initView binds the views, wires the close icon and loads the
 * looping animation. initValues fills the text. showAnimal, successResult and failResult then
 * change the shared dialogState together with the button and spinner visibility. Each call to
 * showDialog runs cancelAnimal, so a reopened dialog starts with the button visible and no
 * spinner. The methods that change state only act once initView has set animationView.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * 存款状态弹框
 */
public class WidgetDialogDepositAlert extends WidgetDialogNormalBase {

    private TextView tvBodyTips;

    /**
     * Phases read back through getDialogState: NORMAL after initView or after a refreshButtonState
     * of 1, REFRESHING while the spinner runs, CLOSE after success, and ERROR after failure.
     */
    public enum DialogState {
        NORMAL, REFRESHING, CLOSE, ERROR
    }

    /**
     * Null until initView runs. cancelAnimal leaves it unchanged, so it stays REFRESHING if the
     * spinner is stopped by anything other than successResult or failResult.
     */
    private DialogState dialogState;

    private TextView tvBodyError;


    private TextView tvTitle;
    private TextView tvBodyTitle;
    private TextView tvBodyValue, tvBodyValue2;
    private ImageView tvClose;
    private TextView tvBodyButton;
    private TextView tvBodyButtonDes;
    private LottieAnimationView animationView;
    private RelativeLayout layoutButton;

    @Override
    public int getLayout() {
        return LayoutIds.dialog_alert_deposit;
    }

    public WidgetDialogDepositAlert(Context context) {
        super(context, StyleIds.style_dialog);
    }

    /**
     * Configures the animation but does not start it. It loops with no end and restarts from the
     * beginning on each cycle; playback begins only in showAnimal.
     */
    @SuppressLint("WrongConstant")
    private void initAnimal() {
        animationView.setAnimation("loading.json");
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.setRepeatMode(LottieDrawable.RESTART);
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Runs after the base has shown the dialog, so a dialog left mid-refresh reopens with the
        // button enabled. dialogState is not reset here.
        cancelAnimal();
    }

    /**
     * Enters the loading look: it hides earlier error text, disables the button, hides its label,
     * shows the spinner, starts playback and marks REFRESHING. INVISIBLE keeps the label's space,
     * so the button does not change size. Does nothing before initView has bound the animation
     * view.
     */
    public void showAnimal() {
        if (animationView != null) {
            tvBodyError.setVisibility(View.GONE);
            layoutButton.setEnabled(false);
            tvBodyButton.setVisibility(View.INVISIBLE);
            animationView.setVisibility(View.VISIBLE);
            // start the lottie playback
            animationView.userActionsTaken.add(LottieAnimationView.UserActionTaken.PLAY_OPTION);
            animationView.lottieDrawable.playAnimation();
            dialogState = DialogState.REFRESHING;
        }
    }

    /**
     * Undoes the loading look of showAnimal. It leaves the error text and dialogState as they are,
     * so callers set the outcome through successResult or failResult.
     */
    public void cancelAnimal() {
        if (animationView != null) {
            layoutButton.setEnabled(true);
            tvBodyButton.setVisibility(View.VISIBLE);
            animationView.cancelAnimation();
            animationView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Goes through the nine-argument initValues with -1 as the refresh state, so neither enable
     * branch runs. Its null bodyTitle and bodyValue hide those rows. Example:
     * resetContent("Pending", "Retry") shows "Pending" in the second value line at 15sp and sets
     * the button label, while the body title, value and button description rows are hidden.
     */
    public void resetContent(String content, String buttonText) {
        initValues(null, null, null, content, null, buttonText, null, -1, null);
    }


    @Override
    public void initView() {
        tvTitle = findViewById(ViewIds.view_title);
        tvClose = findViewById(ViewIds.view_close_windows_icon);
        tvBodyTitle = findViewById(ViewIds.view_body_title);
        tvBodyValue = findViewById(ViewIds.view_body_value);
        tvBodyValue2 = findViewById(ViewIds.view_body_value2);
        tvBodyTips = findViewById(ViewIds.view_body_tips);
        tvBodyError = findViewById(ViewIds.view_body_error);
        tvBodyButton = findViewById(ViewIds.view_body_button);
        tvBodyButtonDes = findViewById(ViewIds.view_body_button_des);
        layoutButton = findViewById(ViewIds.layout_button);
        animationView = findViewById(ViewIds.view_lottie);

        // The close icon stops the spinner before cancelling, then reports the click to the
        // analytics helper.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAnimal();
                cancel();
                cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(layoutButton);


        // init lottie
        initAnimal();

        dialogState = DialogState.NORMAL;
    }

    /**
     * Success stops the spinner and swaps the button to the close background with the fixed label
     * Close. The state becomes CLOSE, and the existing click listener stays attached.
     */
    public void successResult() {
        if (animationView != null) {
            cancelAnimal();
            layoutButton.setBackgroundResource(DrawableIds.view_dialog_close_button);
            tvBodyButton.setText("Close");
            dialogState = DialogState.CLOSE;
        }
    }

    /**
     * Failure stops the spinner and shows the message only when it is non-empty. With an empty
     * message the error line keeps its current visibility; showAnimal will have hidden it. The
     * button background and text are not touched.
     */
    public void failResult(String errorMsg) {
        if (animationView != null) {
            cancelAnimal();
            if (!TextUtils.isEmpty(errorMsg)) {
                tvBodyError.setVisibility(View.VISIBLE);
                tvBodyError.setText(errorMsg);
            }
            dialogState = DialogState.ERROR;
        }
    }


    /**
     * refreshButtonState 0 greys out the body title and value and uses the up-fill background. 1
     * re-enables them, resets the state to NORMAL and uses the refill background. Any other value,
     * such as -1, leaves both alone. An empty bodyTitle, bodyValue or buttonDes hides its row,
     * while an empty title, tips or buttonText keeps the current text. Must run after initView.
     */
    public void initValues(String title, String bodyTitle, String bodyValue, String bodyValue2, String tips, String buttonText, String buttonDes, int refreshButtonState, View.OnClickListener listener) {
        if (refreshButtonState == 0) {
            tvBodyTitle.setEnabled(false);
            tvBodyValue.setEnabled(false);
            layoutButton.setBackgroundResource(DrawableIds.view_up_fill);
        } else if (refreshButtonState == 1) {
            tvBodyTitle.setEnabled(true);
            tvBodyValue.setEnabled(true);
            dialogState = DialogState.NORMAL;
            layoutButton.setBackgroundResource(DrawableIds.view_refill);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(bodyTitle)) {
            tvBodyTitle.setVisibility(View.VISIBLE);
            tvBodyTitle.setText(bodyTitle);
        } else {
            tvBodyTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bodyValue)) {
            tvBodyValue.setText(bodyValue);
            tvBodyValue.setVisibility(View.VISIBLE);
        } else {
            tvBodyValue.setVisibility(View.GONE);
        }
        // Unlike the rows above, an empty bodyValue2 does not hide the second line. When given,
        // the line is shown at 15sp.
        if (!TextUtils.isEmpty(bodyValue2)) {
            tvBodyValue2.setVisibility(View.VISIBLE);
            tvBodyValue2.setText(bodyValue2);
            tvBodyValue2.setTextSize(15);
        }
        // When only bodyValue is given, its text is also copied into the second line without
        // changing that line's visibility. Example: bodyValue "100" with a null bodyValue2 sets
        // both lines to "100", but only the first is made visible.
        if (!TextUtils.isEmpty(bodyValue) && TextUtils.isEmpty(bodyValue2)) {
            tvBodyValue2.setText(bodyValue);
        }
        if (!TextUtils.isEmpty(tips)) {
            tvBodyTips.setText(tips);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            tvBodyButton.setText(buttonText);
        }
        if (!TextUtils.isEmpty(buttonDes)) {
            tvBodyButtonDes.setVisibility(View.VISIBLE);
            tvBodyButtonDes.setText(buttonDes);
        } else {
            tvBodyButtonDes.setVisibility(View.GONE);
        }
        if (listener != null) {
            layoutButton.setOnClickListener(listener);
        }
    }

    /**
     * Fills the same views as the nine-argument form, with two differences: an empty bodyTitle or
     * bodyValue leaves that row as it is instead of hiding it, and the second value line is always
     * hidden at the end.
     */
    public void initValues(String title, String bodyTitle, String bodyValue, String tips, String buttonText, String buttonDes, int refreshButtonState, View.OnClickListener listener) {
        if (refreshButtonState == 0) {
            tvBodyTitle.setEnabled(false);
            tvBodyValue.setEnabled(false);
            layoutButton.setBackgroundResource(DrawableIds.view_up_fill);
        } else if (refreshButtonState == 1) {
            tvBodyTitle.setEnabled(true);
            tvBodyValue.setEnabled(true);
            dialogState = DialogState.NORMAL;
            layoutButton.setBackgroundResource(DrawableIds.view_refill);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(bodyTitle)) {
            tvBodyTitle.setVisibility(View.VISIBLE);
            tvBodyTitle.setText(bodyTitle);
        }
        if (!TextUtils.isEmpty(bodyValue)) {
            tvBodyValue.setVisibility(View.VISIBLE);
            tvBodyValue.setText(bodyValue);
        }
        if (!TextUtils.isEmpty(tips)) {
            tvBodyTips.setText(tips);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            tvBodyButton.setText(buttonText);
        }
        if (!TextUtils.isEmpty(buttonDes)) {
            tvBodyButtonDes.setVisibility(View.VISIBLE);
            tvBodyButtonDes.setText(buttonDes);
        } else {
            tvBodyButtonDes.setVisibility(View.GONE);
        }
        if (listener != null) {
            layoutButton.setOnClickListener(listener);
        }
        tvBodyValue2.setVisibility(View.GONE);
    }


    /**
     * A null listener keeps the current one; this method cannot clear it.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            layoutButton.setOnClickListener(listener);
        }
    }

    public void setTvTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * Returns null until initView has bound the tips view.
     */
    public TextView getTipsTV() {
        if (tvBodyTips != null) {
            return tvBodyTips;
        }
        return null;
    }

    public DialogState getDialogState() {
        return dialogState;
    }

    /**
     * Goes through the eight-argument initValues, so it also hides the second value line and the
     * button description. An empty value keeps the old text.
     */
    public void refreshValue(String value) {
        initValues(null, null, value, null, null, null, -1, null);
    }

    /**
     * Also hides the second value line. An empty description hides the description row.
     */
    public void refreshButtonDes(String buttonDes) {
        initValues(null, null, null, null, null, buttonDes, -1, null);
    }

    /**
     * Returns null until initView has bound the second value view.
     */
    public TextView getTvBodyValue2() {
        if (tvBodyValue2 != null) {
            return tvBodyValue2;
        }
        return null;
    }
}
