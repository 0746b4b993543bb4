/*
 * Shows an alert with a title, a body title, a body value and tips, which closes from either a
 * close text or a close icon. initView finds the text views and wires both close controls to
 * cancel the dialog and record the click. initValues then fills in the texts, so initView must
 * have run before it is called.
 */
package com.org.app2wintrade.util.CustomDialog;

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

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogLoginAlert extends WidgetDialogNormalBase {


    private TextView tvClose;

    public static final int TYPE_ERROR_1 = 0;
    public static final int TYPE_ERROR_2 = 1;
    private TextView tvTitle,tvBodyTitle,tvBodyValue,tvBodyTips;
    private RelativeLayout layoutButton;
    private ImageView view_close_windows_icon;

    public DialogLoginAlert(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.view_alert_login;
    }

    /**
     * Each argument is applied only when it is non-empty, so an empty or null string keeps the
     * layout's own text. Each color is applied only together with its text, so a color passed
     * alongside empty text is ignored.
     */
    public void initValues(String title,String bodyTitle,String bodyValue,String bodyTips,int bodyValueColor,int bodyTipsColor){
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(bodyTitle)){
            tvBodyTitle.setText(bodyTitle);
        }
        if (!TextUtils.isEmpty(bodyValue)){
            tvBodyValue.setText(bodyValue);
            tvBodyValue.setTextColor(bodyValueColor);
        }
        if (!TextUtils.isEmpty(bodyTips)){
            tvBodyTips.setText(bodyTips);
            tvBodyTips.setTextColor(bodyTipsColor);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        tvTitle = findViewById(ViewIds.view_title);
        tvBodyTitle = findViewById(ViewIds.view_body_title);
        tvBodyValue = findViewById(ViewIds.view_body_msg);
        tvBodyTips = findViewById(ViewIds.view_body_bttom_msg);
        tvClose = findViewById(ViewIds.view_close_window_text);
        // Both close controls act the same way: they cancel the dialog, then track the click with
        // an empty string argument.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogLoginAlert.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        view_close_windows_icon = findViewById(ViewIds.view_close_windows_icon);
        view_close_windows_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogLoginAlert.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        // Only the close text gets the touch alpha effect; the close icon does not.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvClose);
    }
}
