/*
 * Shows a plain text notice with a title, a body and an optional divider; both the close icon and
 * the close text cancel it. The setters use views from initView, so they need it to have run
 * first.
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

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class WidgetDialogAccountDes extends WidgetDialogNormalBase {
    private ImageView view_close_windows_icon;
    private TextView view_close_window_text;
    private TextView view_title;
    private TextView view_body_title;
    /**
     * The divider view whose visibility setSplitVisibility controls.
     */
    private View view_spilt;

    public WidgetDialogAccountDes(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.view_alert_text_window;
    }

    @Override
    public void initView() {
        view_close_windows_icon = (ImageView) findViewById(ViewIds.view_close_windows_icon);
        view_close_window_text = (TextView) findViewById(ViewIds.view_close_window_text);
        view_title = (TextView) findViewById(ViewIds.view_title);
        view_body_title = (TextView) findViewById(ViewIds.view_body_title);
        view_spilt = (View) findViewById(ViewIds.view_spilt);
        view_close_windows_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });
        view_close_window_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });
        // Only the close text gets the touch alpha feedback; the icon does not.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(view_close_window_text);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden divider takes up no layout space.
     */
    public void setSplitVisibility(boolean isShow) {
        if (isShow) {
            view_spilt.setVisibility(View.VISIBLE);
        } else {
            view_spilt.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty argument keeps that view's current text, so the title and the body can be
     * updated separately.
     */
    public void setContent(String title, String body) {
        if (!TextUtils.isEmpty(title)) {
            view_title.setText(title);
        }
        if (!TextUtils.isEmpty(body)) {
            view_body_title.setText(body);
        }
    }
}
