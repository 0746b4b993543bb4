/*
 * Shows a dialog for when a UPI app is not found. It has a title naming the app, a QR code for the
 * given URI, and an install button whose action the caller supplies through setGpClick. The
 * constructor stores appId and then calls initViewData, which formats and highlights the title and
 * draws the QR code into views found in initView. Tapping the root view or the close icon cancels
 * the dialog.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import app.ui.AppUtil;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogUpiAppFailed extends WidgetDialogNormalBase {

    private ImageView ivQrCode;
    private String appId;
    private TextView tv_app_install_title;

    public DialogUpiAppFailed(Context context, String qrCodeUri, String app, String appId) {
        super(context, StyleIds.style_dialog);
        this.appId = appId;
        initViewData(qrCodeUri, app);
    }

    private void initViewData(String qrCodeUri, String app) {
        // The app name is inserted into the title format resource, and StringUtil.highlight
        // receives the title, the name and color_AE53FF. Resources come from MyContext.instance,
        // not from the dialog's context. The null check skips the title if the view is not
        // assigned.
        if (!TextUtils.isEmpty(app)) {
            String title = String.format(MyContext.instance.getResources().getString(AppStrings.tv_not_found_install), app);
            SpannableStringBuilder highlight = StringUtil.highlight(title, app, MyContext.instance.getResources().getColor(ColorResources.color_AE53FF));
            if (tv_app_install_title != null) {
                tv_app_install_title.setText(highlight);
            }
        }

        if (!TextUtils.isEmpty(qrCodeUri)) {
            try {
                //生成二维码
                Bitmap createQRBitmap = AppUtil.createQrCode(qrCodeUri, dpToPx(120), dpToPx(120));
                // The QR code is 120 dp square, which is 360 px at density 3.0. Any exception
                // here, including one from a null ivQrCode, is reported to the analytics tracker
                // and to Crashlytics, and no image is set.
                ivQrCode.setImageBitmap(createQRBitmap);
            } catch (Exception e) {
                AnalyticsTracker.getInstance().trackEvent("create_qr", "create_qr", "response", "create failed", null);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts using the display metrics of the dialog's context, then truncates toward zero; for
     * example, 0.5 dp at density 2.75 gives 1.375, which becomes 1 px.
     */
    public int dpToPx(float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return (int) px;
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_upi_failed_layout;
    }

    @Override
    public void initView() {
        findViewById(ViewIds.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        ((ImageView) findViewById(ViewIds.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        ivQrCode = findViewById(ViewIds.iv_qr_code);
        tv_app_install_title = findViewById(ViewIds.tv_app_install_title);
    }

    /**
     * Looks up the install button on each call and sets the caller's listener, replacing any
     * earlier one.
     */
    public void setGpClick(View.OnClickListener click) {
        ((ImageView) findViewById(ViewIds.iv_gp_install)).setOnClickListener(click);
    }
}
