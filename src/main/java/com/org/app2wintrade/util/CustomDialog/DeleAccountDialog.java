/*
 * Shows a confirmation dialog before account deletion, with a cancel button, a confirm button and
 * a loading overlay. initView binds the views and routes their clicks into onClick. showDialog
 * hides the overlay and fills the body with a fixed warning text that has one bold range. Confirm
 * only forwards to the OnDialogBtnClick callback and leaves the dialog open. The caller can then
 * call showLoading while work runs, and later cancelLoading or dismiss, which also hides the
 * overlay.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * 删除账号
 */
public class DeleAccountDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Null until setOnDialogBtnClick is called; until then a confirm click does nothing but record
     * tracking.
     */
    private OnDialogBtnClick onDialogBtnClick;

    private RelativeLayout relativeLoading;
    private LottieAnimationView lottieAnimationView;
    private TextView view_body_title;

    public DeleAccountDialog(Context context) {
        super(context, StyleIds.style_dialog);
    }

    /**
     * The null checks let this run safely before initView has bound the overlay views.
     */
    public void cancelLoading() {
        if (relativeLoading != null) {
            relativeLoading.setVisibility(View.GONE);
        }
        if (lottieAnimationView != null && !lottieAnimationView.lottieDrawable.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hiding the overlay here keeps it from staying visible after the dialog closes.
        cancelLoading();
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_delete_account_sure_layout;
    }

    @Override
    public void initView() {
        tvCancel = findViewById(ViewIds.tv_remind_later);
        tvConfirm = findViewById(ViewIds.tv_complete_now);
        view_body_title = findViewById(ViewIds.view_body_title);

        relativeLoading = findViewById(ViewIds.relative_loading);
        lottieAnimationView = findViewById(ViewIds.view_lottie_loading);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // The overlay shares this listener, but its id matches no branch in onClick, so a tap on
        // it only records tracking.
        relativeLoading.setOnClickListener(this);
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvCancel);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_remind_later) { //稍后
            dismiss();
        } else if (id == ViewIds.tv_complete_now) {
            // The dialog is not dismissed on confirm; closing or showing the loader is up to the
            // callback.
            if (onDialogBtnClick != null) onDialogBtnClick.onSureClick();
        }
        // Runs for every click, including cancel after the dismiss and taps on the overlay.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    public void setOnDialogBtnClick(OnDialogBtnClick onDialogBtnClick) {
        this.onDialogBtnClick = onDialogBtnClick;
    }

    @Override
    public void showDialog() {
        super.showDialog();
        cancelLoading();
        SpannableString spannableString = new SpannableString("Are you sure you want to delete your Account and all your Personal Data?\n\nYou will not be able to access your account, execute any transactions, trade, or make use of any of the ExampleCo services.We will return your balance to your original payment account.\n\nIn accordance with our agreement and applicable law, we are unable to proceed with the deletion of your personal data and at the same time provide you with our services. Upon completion of process, our contractual relationship shall be terminated.");
        // Bolds the fixed character range from offset 197 up to, but not including, 258 of the
        // text above. Editing the text shifts what that range covers, and offsets past the text's
        // length make setSpan throw.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 197, 258, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view_body_title.setText(spannableString);
    }

    /**
     * Shows the overlay and starts the Lottie animation only when it is not already running, so
     * repeated calls do not restart it.
     */
    public void showLoading() {
        if (relativeLoading != null) {
            relativeLoading.setVisibility(View.VISIBLE);
        }
        if (lottieAnimationView != null && !lottieAnimationView.lottieDrawable.isAnimating()) {
            lottieAnimationView.playAnimation();
        }
    }

    public interface OnDialogBtnClick {
        //点击确定按钮
        void onSureClick();
    }
}
