/*
 * Refill reminder dialog with a title, body title, content and amount, each set by its own init
 * method. initView binds the views and makes both the close icon and the body button cancel the
 * dialog and report the click. Only the body button gets the alpha touch effect.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * @Description 充值提醒弹框
 */

public class WidgetDialogRefillAlert extends WidgetDialogNormalBase {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvRefillAmount;

    private TextView tvClose;
    private TextView tvBodyTitle;
    private ImageView view_close_windows_icon;


    public WidgetDialogRefillAlert(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_alert_refill;
    }


    @Override
    public void initView() {
        tvTitle = findViewById(ViewIds.view_title);
        // The body button view is held as tvClose and acts as a second close control.
        tvClose = findViewById(ViewIds.view_body_button);

        tvBodyTitle = findViewById(ViewIds.view_body_title);
        // The content text goes into the tips view of the layout.
        tvContent = findViewById(ViewIds.view_body_tips);

        view_close_windows_icon = findViewById(ViewIds.view_close_windows_icon);

        tvRefillAmount = findViewById(ViewIds.view_refill_amount);

        view_close_windows_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvClose);
    }


    /**
     * Each init method keeps the layout's text for null or empty input. With non-empty input it
     * needs initView to have run first, or it throws a NullPointerException.
     */
    public void initTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }


    public void initBodyTitle(String bodyTitle) {
        if (!TextUtils.isEmpty(bodyTitle)) {
            tvBodyTitle.setText(bodyTitle);
        }
    }


    public void initBodyContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    /**
     * The amount string is shown exactly as passed.
     */
    public void initAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            tvRefillAmount.setText(amount);
        }
    }


}
