/*
 * A cancelable dialog has three tappable views. The cancel text and the close icon both report
 * onCancel to an optional listener, and the register-now text reports toRegisterNow. Every tap is
 * also logged with ThinkingData. None of these taps dismisses the dialog, so the listener decides
 * what happens next.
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

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class FbNotRegisteredDialog extends WidgetDialogNormalBase {

    private TextView tv_cancel;
    private TextView tv_register_now;
    private ImageView icon_close;

    /**
     * May stay null; taps are then only tracked.
     */
    public OnViewClickListener onViewClickListener;

    public FbNotRegisteredDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_fb_not_register_layout;
    }

    @Override
    public void initView() {
        tv_cancel = findViewById(ViewIds.tv_cancel);
        tv_register_now = findViewById(ViewIds.tv_register_now);
        icon_close = findViewById(ViewIds.icon_close);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClickListener != null) {
                    onViewClickListener.onCancel();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        // The close icon shares the cancel callback, so the listener cannot tell the two apart.
        icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClickListener != null) {
                    onViewClickListener.onCancel();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        tv_register_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClickListener != null) {
                    onViewClickListener.toRegisterNow();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        // Alpha touch feedback goes on the two text buttons only, not on the close icon.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tv_cancel,tv_register_now);
    }

    public interface OnViewClickListener {
        void toRegisterNow();
        void onCancel();
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
