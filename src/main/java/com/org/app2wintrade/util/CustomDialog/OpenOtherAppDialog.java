/*
 * Asks the user about opening another app. It shows a title and an icon, and the icon comes either
 * from a drawable resource or from a Base64-encoded image. Both buttons report to one
 * OnItemClickListener with a flag: true for the cancel button and false for the complete button.
 * Neither button closes the dialog here, so the listener decides what happens next. The icon
 * setters need initView to have run, and only setTitle handles a view that has not been found yet.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class OpenOtherAppDialog extends WidgetDialogNormalBase {

    private TextView tvCancel, tvComplete, tvTitle;
    private ImageView icon_other_app;

    public OpenOtherAppDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.open_other_app_dialog_layout;
    }

    @Override
    public void initView() {
        tvCancel = (TextView) findViewById(ViewIds.tv_cancel);
        tvComplete = (TextView) findViewById(ViewIds.tv_complete);
        tvTitle = (TextView) findViewById(ViewIds.tv_title);
        icon_other_app = (ImageView) findViewById(ViewIds.icon_other_app);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(true); //取消
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(false); //去完善
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    public void setTitle(String str) {
        // Skips null or empty titles, and returns without effect instead of throwing when tvTitle
        // is still null because initView has not run.
        if (TextUtils.isEmpty(str)) return;
        if (tvTitle == null) return;
        tvTitle.setText(str);
    }

    public void setIcon(int drawableId){
        // Applies only positive ids, so 0 keeps the current icon.
        if (drawableId>0){
            icon_other_app.setImageResource(drawableId);
        }
    }

    public void setIcon(String base64){
        if (!TextUtils.isEmpty(base64)) {
            // Decodes with NO_WRAP, so the input must carry no line breaks. If the bytes are not
            // an image, decodeByteArray returns null and setImageBitmap(null) clears the icon.
            byte[] bt = Base64.decode(base64, Base64.NO_WRAP);
            Bitmap bm = BitmapFactory.decodeByteArray(bt, 0, bt.length);
            icon_other_app.setImageBitmap(bm);
        }
    }

    /**
     * One listener serves both buttons and tells them apart only by the boolean flag.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(boolean isCancel);
    }
}
