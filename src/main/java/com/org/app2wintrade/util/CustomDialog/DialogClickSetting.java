/*
 * Shows a cancelable confirmation dialog with a content text and Cancel and Apply buttons. Apply
 * calls the callback's sureClick if one was given, then cancels. Both buttons record the click
 * with ThinkingData after closing. The static helpers run the same private handlers for a given
 * instance.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.StyleIds;
import app.resources.ResourceIds.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogClickSetting extends WidgetDialogNormalBase {

    private TextView tvCancel;
    private TextView tvApply;
    private TextView tvContent;
    private IDialogCallback iDialogCallback;

    /**
     * The callback may be null, and then Apply only closes the dialog.
     */
    public DialogClickSetting(@NonNull Context context, IDialogCallback dialogCallback) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
        iDialogCallback = dialogCallback;
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_setting_layout;
    }

    @Override
    public void initView() {
        tvCancel = findViewById(ViewIds.tv_cancel);
        tvApply = findViewById(ViewIds.tv_apply);
        tvContent = findViewById(ViewIds.tv_content);
        // The lambdas route clicks to the private handlers, which the static helpers also call.
        tvCancel.setOnClickListener(view -> onCancelClick(view));
        tvApply.setOnClickListener(view -> onApplyClick(view));
    }


    private void onCancelClick(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onApplyClick(View view) {
        if (iDialogCallback != null) {
            // The callback runs before cancel, while the dialog is still showing.
            iDialogCallback.sureClick("");
        }
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Null or empty text is ignored, and so is any call made before initView has assigned
     * tvContent.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (tvContent != null) {
                tvContent.setText(content);
            }
        }
    }

    /**
     * Lets other code trigger the same Cancel path as the button, including the analytics record.
     */
    public static void handleCancelClick(DialogClickSetting setting, View view) {
        setting.onCancelClick(view);
    }

    public static void handleApplyClick(DialogClickSetting setting, View view) {
        setting.onApplyClick(view);
    }
}
