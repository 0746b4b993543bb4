/*
 * Shows a QR code generated from a caller-supplied string, with optional title and amount text.
 * Tapping the QR image or the open-QR-code view calls a single argument-less listener, and the
 * close icon cancels the dialog. The setters use views found in initView, so they need initView to
 * have run.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AppUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class UpiQrCodeDialog extends WidgetDialogNormalBase {

    private TextView tvTitle;
    private TextView tvAmount;
    private ImageView imgQrCode;
    private ImageView imgClose;
    /**
     * May be set directly or through setClickListener; while it is null, taps on the QR controls
     * only log the click.
     */
    public OnViewClickListener clickListener;

    public UpiQrCodeDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.upi_qrcode_dialog_layout;
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void initView() {

        tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvAmount = (TextView) findViewById(ViewIds.tv_amount);
        imgQrCode = (ImageView) findViewById(ViewIds.img_qr_code);
        imgClose = (ImageView) findViewById(ViewIds.img_close);
        // The QR image and the open-QR-code view run identical handlers, so both trigger the same
        // callback.
        imgQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        findViewById(ViewIds.tv_open_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

    }


    /**
     * 设置二维码图片
     */
    public void setQRCodeContent(String qrCodeContent){
        try {
            // The bitmap is requested 200dp square, converted to pixels; at density 2.0 that is
            // 400 by 400. If generation throws, the trace is printed and the current image is left
            // as it is.
            Bitmap qrCodeBitmap = AppUtil.createQrCode(qrCodeContent, dpToPx(200), dpToPx(200));
            imgQrCode.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTvTitle(String title) {
        // A null or empty title leaves the existing text unchanged; setAmount follows the same
        // rule.
        if (!TextUtils.isEmpty(title)) {
            this.tvTitle.setText(title);
        }
    }

    public void setAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            this.tvAmount.setText(amount);
        }
    }


    /**
     * The cast to int truncates toward zero. For example, 200dp at density 2.625 gives 525.0,
     * which becomes 525.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    public interface OnViewClickListener {
        void onClick();
    }
}
