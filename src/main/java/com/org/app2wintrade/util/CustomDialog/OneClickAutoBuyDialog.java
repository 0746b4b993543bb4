/*
 * Shows a cancelable one-click auto-buy dialog with a title, a content text, a confirm text and a
 * close icon. init fills the texts, and it works only after initView has found the views. Confirm
 * and close taps go to private handlers that notify the optional AutoBuyClickListener and log the
 * click for analytics. The static overloads let outside code run the same handlers on a given
 * dialog instance.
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

public class OneClickAutoBuyDialog extends WidgetDialogNormalBase {
    private TextView dialogTitle;
    private TextView dialogContent;
    private TextView tvConfirm;
    private ImageView iconClose;

    public OneClickAutoBuyDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.one_click_auto_buy_layout;
    }

    /**
     * Each argument replaces the layout text only when it is non-empty, so null or "" keeps the
     * text the layout defines.
     */
    public void init(String title, String content , String confirm){
        if (!TextUtils.isEmpty(title)){
            dialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)){
            dialogContent.setText(content);
        }
        if (!TextUtils.isEmpty(confirm)){
            tvConfirm.setText(confirm);
        }
    }

    @Override
    public void initView() {
        dialogTitle = findViewById(ViewIds.tv_dialog_title);
        dialogContent = findViewById(ViewIds.tv_dialog_content);
        tvConfirm = findViewById(ViewIds.tv_confirm);
        iconClose = findViewById(ViewIds.dialog_close_icon);

        tvConfirm.setOnClickListener(view -> onConfirmClick(view));
        iconClose.setOnClickListener(view -> onCloseClick(view));
        // Gives the confirm text an alpha change on touch as press feedback.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvConfirm);
    }

    private void onConfirmClick(View view){
        if (autoBuyClickListener != null){
            autoBuyClickListener.onAutoBuy();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCloseClick(View view){
        if (autoBuyClickListener != null){
            autoBuyClickListener.onAutoBuy();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface AutoBuyClickListener{
        void onAutoBuy();
    }

    /**
     * Optional. While it is null, taps are only tracked.
     */
    private AutoBuyClickListener autoBuyClickListener;

    public void setAutoBuyClickListener(AutoBuyClickListener listener){
        this.autoBuyClickListener = listener;
    }

    /**
     * Forwards to the instance handler, so a caller that holds a dialog can run the same logic as
     * a tap, including the null check and click tracking.
     */
    public static void onConfirmClick(OneClickAutoBuyDialog dialog, View view) {
        dialog.onConfirmClick(view);
    }

    public static void onCloseClick(OneClickAutoBuyDialog dialog, View view) {
        dialog.onCloseClick(view);
    }
}
