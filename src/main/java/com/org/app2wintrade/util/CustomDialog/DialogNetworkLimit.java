/*
 * Shows a network-limit notice that neither the back key nor an outside tap can close. The caller
 * sets the message with initContent and the retry action with initValues; both use views found in
 * initView.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogNetworkLimit extends WidgetDialogNormalBase {
    private TextView view_body_title;
    private TextView tvBodyButton;

    public DialogNetworkLimit(Context context) {
        super(context, StyleIds.style_dialog);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_alert_network_limit;
    }

    /**
     * The dialog never dismisses itself from this button; any closing must come from the listener
     * passed in.
     */
    public void initValues(View.OnClickListener onClickListenerRetry) {
        tvBodyButton.setOnClickListener(onClickListenerRetry);
    }

    public void initContent(String content){
        // Empty or null content leaves the layout's text unchanged.
        if(TextUtils.isEmpty(content)){
            return;
        }
        view_body_title.setText(content);
    }

    @Override
    public void initView() {
        tvBodyButton = findViewById(ViewIds.view_body_button);
        view_body_title = findViewById(ViewIds.view_body_title);
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvBodyButton);
    }
}
