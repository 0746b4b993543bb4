/*
 * Shows the image-style account deletion confirmation with a close icon, a cancel button and a
 * confirm button. initView binds all three to onClick. Close and cancel dismiss the dialog, while
 * confirm only calls the OnDialogSureClick callback and leaves the dialog open. Every click is
 * also sent to tracking.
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

/***
 * 删除账号对话框（图片样式）
 */
public class DeleteFullImgDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    private ImageView ivDelete;
    private TextView tvCancel;
    private TextView tvSure;
    /**
     * Null until setOnDialogSureClick is called; until then confirm only records tracking.
     */
    private OnDialogSureClick onDialogSureClick;

    public DeleteFullImgDialog(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_delete_account_full_img_layout;
    }

    @Override
    public void initView() {
        ivDelete = findViewById(ViewIds.iv_delete);
        tvCancel = findViewById(ViewIds.tv_remind_later);
        tvSure = findViewById(ViewIds.tv_complete_now);
        ivDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        // Only the cancel text gets the alpha touch effect; the close icon and confirm button do
        // not.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvCancel);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon and the cancel button behave the same and just dismiss.
        if (id == ViewIds.iv_delete) {
            dismiss();
        } else if (id == ViewIds.tv_remind_later) {
            dismiss();
        } else if (id == ViewIds.tv_complete_now) {
            if (onDialogSureClick != null) onDialogSureClick.onSureClick();
        }

        // Tracking runs after the branch, so it also records clicks that dismissed the dialog.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    public interface OnDialogSureClick {
        void onSureClick();
    }

    public void setOnDialogSureClick(OnDialogSureClick onDialogSureClick) {
        this.onDialogSureClick = onDialogSureClick;
    }
}
