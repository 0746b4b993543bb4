/*
 * Shows a risk warning dialog. Its title, second title, body, button text and icon can be filled
 * in through initData. initView binds the text views and gives the close icon and the button area
 * the same exit. Either control cancels the dialog, stores the current time in milliseconds under
 * the "user_show_risk" preference key, and reports the click to ThinkingData. initData only writes
 * into views that are already bound, so it has effect only after initView has run.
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

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogLevelBase;

public class WidgetDialogRiskAlert extends WidgetDialogLevelBase {

    private TextView view_title;
    private TextView view_title_2;
    private TextView view_body_content;
    private TextView view_body_button;
    private ImageView tvClose;

    private ImageView imgIcon;
    private LinearLayout layoutButton;

    public WidgetDialogRiskAlert(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public String getLevelDialogName() {
        return "WidgetDialogRiskAlert";
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_alert_risk;
    }

    /**
     * Each field is applied only when it is non-empty and its view exists, so passing null or ""
     * keeps the layout's default text. An imageId of zero or less likewise leaves the icon as it
     * is.
     */
    public void initData(String title, String title2, String body, String button, int imageId) {

        if (!TextUtils.isEmpty(title) && view_title != null) {
            view_title.setText(title);
        }

        if (!TextUtils.isEmpty(title2) && view_title_2 != null) {
            view_title_2.setText(title2);
        }
        if (!TextUtils.isEmpty(body) && view_body_content != null) {
            view_body_content.setText(body);
        }
        if (!TextUtils.isEmpty(button) && view_body_button != null) {
            view_body_button.setText(button);
        }
        if (imageId > 0 && imgIcon != null) {
            imgIcon.setImageResource(imageId);
        }
    }

    @Override
    public void initView() {
        view_title = findViewById(ViewIds.view_title);
        view_title_2 = findViewById(ViewIds.view_title_2);
        view_body_content = findViewById(ViewIds.view_body_content);
        view_body_button = findViewById(ViewIds.view_body_button);
        tvClose = findViewById(ViewIds.view_close_windows_icon);
        layoutButton = findViewById(ViewIds.layout_button);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WidgetDialogRiskAlert.this.cancel();
                // Stores when the user dismissed the warning as an epoch-millisecond timestamp.
                // The button handler below writes the same value, so both exits leave the same
                // stored state.
                SharePreferenceUtil.put("user_show_risk", System.currentTimeMillis());
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        layoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WidgetDialogRiskAlert.this.cancel();
                SharePreferenceUtil.put("user_show_risk", System.currentTimeMillis());
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(layoutButton);
    }
}
