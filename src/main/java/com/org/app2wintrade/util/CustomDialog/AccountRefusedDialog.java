/*
 * Shows a non-cancelable notice that a request on the account is being processed, building its
 * body text each time it is shown and optionally covering it with a loading overlay. The caller
 * sets the request time with setTime and a listener with setOnDialogClick before showDialog,
 * because showDialog reads the time to build the message. showDialog and dismiss both hide the
 * overlay, while showLoading shows it and starts the Lottie animation. The tv_cancel button and
 * the back key are routed to the listener's two callbacks.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.view.dialog.WidgetDialogLevelBase;

public class AccountRefusedDialog extends WidgetDialogLevelBase {
    private TextView tv_cancel;
    private TextView view_body_title;
    private RelativeLayout relativeLoading;
    private LottieAnimationView lottieAnimationView;
    private OnDialogClick onDialogClick;
    /**
     * Request time formatted by TimeUtil.getDateYYMMDD. The value 0 means unset and gives an empty
     * date in the message.
     */
    private long time;

    public interface OnDialogClick {
        void onSureClick();
        void onDialogBackPress();
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public AccountRefusedDialog(Context context) {
        super(context, StyleIds.style_dialog);
        // Outside touches and cancel requests don't close it by default, so the listener callbacks
        // decide when it goes away.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Each showing starts with the overlay hidden.
        cancelLoading();

        // With time 0 the date is empty, so the sentence reads "dated  is in progress", with two
        // spaces.
        String date = time == 0
                ? "" : TimeUtil.getDateYYMMDD(time);

        String temp = "Your request dated " + date + " is in progress. Processing may take ";
        StringBuilder sb = new StringBuilder();
        sb.append(temp)
                .append("15 - 30 business days. You will receive emails with further information on the matter. \n\n")
                .append("After we process it, your account shall be fully locked, and you shall have no access rights to it, your balance will be returned to your original payment account.");

        SpannableString spannableString = new SpannableString(sb.toString());
        // The colored span starts right after temp and covers 21 characters, exactly "15 - 30
        // business days". Its offset follows temp.length(), so only a change to that phrase's
        // length needs the 21 adjusted.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7700")), temp.length(), temp.length() + 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bolds the last 63 characters, which are exactly "your balance will be returned to your
        // original payment account.". Changing the closing sentence shifts this range.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - 63, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        view_body_title.setText(spannableString);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_account_refused_layout;
    }

    @Override
    public String getLevelDialogName() {
        return "AccountRefusedProcessDialog";
    }

    @Override
    public void initView() {
        tv_cancel = findViewById(ViewIds.tv_cancel);
        view_body_title = findViewById(ViewIds.view_body_title);
        relativeLoading = findViewById(ViewIds.relative_loading);
        lottieAnimationView = findViewById(ViewIds.view_lottie_loading);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) {
                    // This button reports onSureClick and does not dismiss the dialog itself, so
                    // closing is left to the listener.
                    onDialogClick.onSureClick();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * Shows the overlay and starts the animation unless it is already running, so repeated calls
     * don't restart it.
     */
    public void showLoading() {
        relativeLoading.setVisibility(View.VISIBLE);
        if (!lottieAnimationView.lottieDrawable.isAnimating()) {
            lottieAnimationView.playAnimation();
        }
    }

    public void cancelLoading() {
        relativeLoading.setVisibility(View.GONE);
        if (!lottieAnimationView.lottieDrawable.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
    }

    @Override
    public void dismiss() {
        // Also hides the loading overlay, so it is not left visible for the next showing.
        super.dismiss();
        cancelLoading();
    }

    @Override
    public void onBackPressed() {
        // Base back handling runs first, then the listener is told, if one is set.
        super.onBackPressed();
        if (onDialogClick != null) {
            onDialogClick.onDialogBackPress();
        }
    }

    /**
     *
     * @param time 申请时间
     */
    public void setTime(long time) {
        this.time = time;
    }
}
