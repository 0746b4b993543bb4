/*
 * A blocking notice for country limits that back and outside touches cannot dismiss. Its only exit
 * is the button whose listener the caller passes to initValues, after initView has found it.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * 国家限制弹窗
 *
 */
public class WidgetDialogCountryError extends WidgetDialogNormalBase {

    private TextView tvBodyButton;

    public WidgetDialogCountryError(Context context) {
        super(context, StyleIds.style_dialog);
        // Both dismiss paths are turned off, so the dialog stays until the listener acts.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_alert_country_limit;
    }

    @Override
    public void initView() {
        tvBodyButton = findViewById(ViewIds.view_body_button);
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvBodyButton);
    }

    /**
     * This replaces any earlier listener; nothing here cancels the dialog, so the listener decides
     * what happens.
     */
    public void initValues(View.OnClickListener listener) {
        tvBodyButton.setOnClickListener(listener);
    }
}
