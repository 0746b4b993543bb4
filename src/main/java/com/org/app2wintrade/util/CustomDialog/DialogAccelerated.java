/*
 * Shows a notice that acceleration has already been applied, with a contact-online button and
 * three ways to close. initView binds the background, the close area and the acknowledge button to
 * cancel(). Contact-online taps go to OnItemViewClickListener without closing the dialog. Every
 * click is tracked.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * 已加速提示对话框
 */
public class DialogAccelerated extends WidgetDialogNormalBase {
    private TextView tv_contact_online;
    private TextView tv_i_know;
    /**
     * The background view; tapping it cancels the dialog just like the close area does.
     */
    private View view_pop_bg;

    /**
     * Public and may be null; when it is null, contact taps only record tracking.
     */
    public OnItemViewClickListener onViewClickListener;

    public DialogAccelerated(Context context) {
        super(context, StyleIds.style_dialog);
        // Lets the back key cancel the dialog as well.
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_has_accelerated_layout;
    }

    @Override
    public void initView() {
        tv_contact_online = findViewById(ViewIds.tv_contact_online);
        tv_i_know = findViewById(ViewIds.tv_i_know);
        view_pop_bg = findViewById(ViewIds.view_pop_bg);
        ImageView img_speed = findViewById(ViewIds.img_speed);
        view_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        // The close area is bound directly by id and is not kept in a field.
        findViewById(ViewIds.rlt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        tv_i_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        tv_contact_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this callback; the listener must close it if needed.
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
    }

    public interface OnItemViewClickListener {
        void onViewClick();
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
