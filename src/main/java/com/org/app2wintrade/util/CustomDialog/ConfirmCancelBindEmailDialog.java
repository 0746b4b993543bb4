/*
 * Cancelable dialog asking the user to confirm cancelling the email binding, with cancel, continue
 * and close controls. Each control cancels the dialog and then reports to the optional
 * OnViewClickListener: cancel calls onCancel, continue calls onContinue(1), and the close icon
 * calls onContinue(0). The content area's click listener only logs the click.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class ConfirmCancelBindEmailDialog extends WidgetDialogNormalBase {
    private LinearLayout layout_content;
    private TextView tv_cancel;
    private TextView tv_continue;
    private ImageView view_close_icon;

    public OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener{
        /**
         * continueCount is 1 from the continue button and 0 from the close icon.
         */
        void onContinue(int continueCount);
        void onCancel();
    }

    public ConfirmCancelBindEmailDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_confirm_cancel_bind_email_layout;
    }

    @Override
    public void initView() {
        tv_cancel = findViewById(ViewIds.tv_cancel);
        tv_continue = findViewById(ViewIds.tv_continue);
        view_close_icon = findViewById(ViewIds.view_close_icon);
        layout_content = findViewById(ViewIds.layout_content);

        // Only logs the tap, but with a click listener set the content view handles taps itself.
        layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the listener runs, so the listener sees it
                // already closing.
                cancel();
                if (onViewClickListener != null){
                    onViewClickListener.onCancel();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        view_close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with the icon is reported as onContinue(0), not as onCancel.
                cancel();
                if (onViewClickListener != null){
                    onViewClickListener.onContinue(0);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (onViewClickListener != null){
                    onViewClickListener.onContinue(1);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // Applies the press alpha effect to both buttons, but not to the close icon.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(new View[]{tv_cancel ,tv_continue});
    }
}
