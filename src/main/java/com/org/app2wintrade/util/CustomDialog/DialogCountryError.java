/*
 * Shows a country-restriction alert that back press and outside touches cannot close. Its only
 * control is a body button with a touch alpha effect, and the caller supplies that button's click
 * handler through initValues.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.StyleIds;
import app.resources.ResourceIds.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import org.jetbrains.annotations.NotNull;

public class DialogCountryError extends WidgetDialogNormalBase {
    private TextView tvBodyButton;

    public DialogCountryError(@NonNull @NotNull Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_alert_country_limit;
    }

    @Override
    public void initView() {
        // Assigned here, so initValues must run after initView or the button is still null.
        tvBodyButton = findViewById(ViewIds.view_body_button);
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvBodyButton);
    }

    /**
     * The caller's handler is the only way to react to the button, and the dialog does not close
     * itself.
     */
    public void initValues(View.OnClickListener onClickListener) {
        tvBodyButton.setOnClickListener(onClickListener);
    }
}
