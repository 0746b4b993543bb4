/*
 * Deposit risk notice dialog, registered with the level-dialog base under a fixed name. initView
 * binds the views and gives the close icon and the action button the same behaviour: cancel the
 * dialog, store the current time in milliseconds under the user_deposit_show_risk preference, and
 * report the click. initData then fills whichever texts are given.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogLevelBase;

/**
 * @Description 充值风险弹框
 */

public class WidgetDialogDepositRiskAlert extends WidgetDialogLevelBase {
    @Override
    public String getLevelDialogName() {
        return "WidgetDialogDepositRiskAlert";
    }

    private TextView view_title;
    private TextView view_title_2;
    private TextView view_body_content;
    private TextView view_body_button;
    private ImageView imgIcon;
    private ImageView tvClose;
    private LinearLayout layoutButton;


    public WidgetDialogDepositRiskAlert(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_alert_risk;
    }


    @Override
    public void initView() {
        view_title = findViewById(ViewIds.view_title);
        view_title_2 = findViewById(ViewIds.view_title_2);
        view_body_content = findViewById(ViewIds.view_body_content);
        view_body_button = findViewById(ViewIds.view_body_button);
        tvClose = findViewById(ViewIds.view_close_windows_icon);
        layoutButton = findViewById(ViewIds.layout_button);

        // Both listeners write the same key, so the stored value is the time of the latest
        // dismissal through either control. This class writes the key only from these two
        // listeners.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                SharePreferenceUtil.put("user_deposit_show_risk", System.currentTimeMillis());
                cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });


        layoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                SharePreferenceUtil.put("user_deposit_show_risk", System.currentTimeMillis());
                cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

        // Only the action button gets the alpha touch feedback; the close icon does not.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(layoutButton);
    }


    /**
     * Each value is applied only when it is non-empty and its view was bound, so null or empty
     * arguments keep the layout's text. Called before initView, every view check fails and nothing
     * changes.
     */
    public void initData(String title, String title2, String content, String buttonText, int iconResource) {

        if (!TextUtils.isEmpty(title)) {
            if (view_title != null) {
                view_title.setText(title);
            }
        }

        if (!TextUtils.isEmpty(title2)) {
            if (view_title_2 != null) {
                view_title_2.setText(title2);
            }
        }


        if (!TextUtils.isEmpty(content)) {
            if (view_body_content != null) {
                view_body_content.setText(content);
            }
        }

        if (!TextUtils.isEmpty(buttonText)) {
            if (view_body_button != null) {
                view_body_button.setText(buttonText);
            }
        }

        if (iconResource > 0) {
            if (imgIcon != null) {
                imgIcon.setImageResource(iconResource);
            }
        }
    }
}
