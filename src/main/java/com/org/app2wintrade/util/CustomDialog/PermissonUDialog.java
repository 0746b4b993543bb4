/*
 * Permission prompt dialog with an OK text and a cancel text. Cancel closes the dialog itself. The
 * OK action comes entirely from the caller through setOkClick, which works only after initView has
 * found the view. Both texts get alpha touch feedback.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class PermissonUDialog extends WidgetDialogNormalBase {

    private TextView viewOk, viewCancel, viewContent, viewClose;

    public PermissonUDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_permission_layout;
    }

    @Override
    public void initView() {

        viewOk = findViewById(ViewIds.tv_ok);
        viewCancel = findViewById(ViewIds.tv_cancel);
        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(viewOk, viewCancel);
    }

    /**
     * Replaces any earlier OK listener. The dialog does not close on OK by itself, so the caller's
     * listener must dismiss it when needed.
     */
    public void setOkClick(View.OnClickListener clicklistener) {
        viewOk.setOnClickListener(clicklistener);
    }

}
