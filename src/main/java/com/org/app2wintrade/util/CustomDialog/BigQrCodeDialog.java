/*
 * Cancelable dialog that shows a QR code enlarged, with a close icon that cancels it.
 * setQRCodeContent renders the given text with AppUtil.createQrCode into a 270 dp square bitmap,
 * sized in pixels by dpToPx. It needs initView to have bound imgQrCode first.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class BigQrCodeDialog extends WidgetDialogNormalBase {
    private ImageView imgQrCode;
    private ImageView imgClose;

    public BigQrCodeDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public void initView() {
        imgQrCode = findViewById(ViewIds.img_qr_code);
        imgClose = findViewById(ViewIds.img_close);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. For example, at
     * density 3.0, 270 dp gives 810 px.
     */
    public int dpToPx(float dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getLayout() {
        return LayoutIds.big_qrcode_dialog_layout;
    }

    public void setQRCodeContent(String url) {
        try {
            Bitmap bp = AppUtil.createQrCode(url, dpToPx(270), dpToPx(270));
            imgQrCode.setImageBitmap(bp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
