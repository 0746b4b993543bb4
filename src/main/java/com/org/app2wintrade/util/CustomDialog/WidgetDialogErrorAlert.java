/*
 * Error dialog that inflates the same layout as the deposit alert but binds neither the animation
 * view nor the second value line. Callers fill it with initValues, whose errorType picks one of
 * two colour schemes applied after the text. The close icon only cancels the dialog and reports
 * the click. Colours are read from the resources of the application-wide context held by
 * MyContext, not from the dialog's own context.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.org.app2wintrade.MyContext;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * @Description 错误弹框
 */

public class WidgetDialogErrorAlert extends WidgetDialogNormalBase {

    private TextView tvBodyTips;

    /**
     * Values for the errorType argument of initValues. 0 colours the value and tips with the error
     * colour, and 1 colours the value with color_20B972 and hides the tips. Any other value keeps
     * the current colours.
     */
    public static final int TYPE_ERROR_1 = 0;
    public static final int TYPE_ERROR_2 = 1;


    private TextView tvBodyError;


    private TextView tvTitle;
    private TextView tvBodyTitle;
    private TextView tvBodyValue;
    private ImageView tvClose;
    private TextView tvBodyButton;
    private TextView tvBodyButtonDes;
    private RelativeLayout layoutButton;


    @Override
    public int getLayout() {
        return LayoutIds.dialog_alert_deposit;
    }

    public WidgetDialogErrorAlert(Context context) {
        super(context, StyleIds.style_dialog);
    }


    @Override
    public void initView() {
        tvTitle = findViewById(ViewIds.view_title);
        tvClose = findViewById(ViewIds.view_close_windows_icon);
        tvBodyTitle = findViewById(ViewIds.view_body_title);
        tvBodyValue = findViewById(ViewIds.view_body_value);
        tvBodyTips = findViewById(ViewIds.view_body_tips);
        tvBodyError = findViewById(ViewIds.view_body_error);
        tvBodyButton = findViewById(ViewIds.view_body_button);
        tvBodyButtonDes = findViewById(ViewIds.view_body_button_des);
        layoutButton = findViewById(ViewIds.layout_button);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(layoutButton);
    }


    /**
     * Empty strings keep the current text and never hide a row; only buttonDes toggles visibility.
     * A null listener keeps the current one. Example: errorType 1 with tips "x" sets the tips
     * text, then setStyleType2 hides it, so the text is never seen.
     */
    public void initValues(String title, String bodyTitle, String bodyValue, String tips, String buttonText, String buttonDes, int errorType, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(bodyTitle)) {
            tvBodyTitle.setText(bodyTitle);
        }
        if (!TextUtils.isEmpty(bodyValue)) {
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
        if (errorType == TYPE_ERROR_1) {
            setStyleType1();
        } else if (errorType == TYPE_ERROR_2) {
            setStyleType2();
        }
    }


    /**
     * Returns early when the dialog has no context, even though the colours come from the
     * application resources. Type 1 never makes the tips row visible again, so after a type 2 call
     * the tips stay hidden.
     */
    private void setStyleType1() {
        if (getContext() == null) {
            return;
        }
        tvBodyTitle.setTextColor(getAppSource().getColor(ColorResources.color_C2C6CC));
        tvBodyValue.setTextColor(getAppSource().getColor(ColorResources.color_error));
        tvBodyTips.setTextColor(getAppSource().getColor(ColorResources.color_error));
    }


    private void setStyleType2() {
        if (getContext() == null) {
            return;
        }
        tvBodyTitle.setTextColor(getAppSource().getColor(ColorResources.color_C2C6CC));
        tvBodyValue.setTextColor(getAppSource().getColor(ColorResources.color_20B972));
        tvBodyTips.setVisibility(View.GONE);
    }

    /**
     * false uses GONE, so the icon also gives up its space in the layout.
     */
    public void setCLoseIconVisibility(boolean visibility) {
        if (visibility) {
            tvClose.setVisibility(View.VISIBLE);
        } else {
            tvClose.setVisibility(View.GONE);
        }
    }

    /**
     * Resources of the application context held in MyContext.instance, the same for every dialog.
     * Requires that instance to be set.
     */
    public Resources getAppSource() {
        return MyContext.instance.getResources();
    }
}
