/*
 * Shows one image in a cancelable dialog with a close button that logs the close. The init
 * overloads fill the image view from a resource id, from a source string loaded by Glide, or from
 * a bitmap whose view height is scaled to fit the screen width. Each overload does nothing until
 * initView has found the image view.
 */
package com.org.app2wintrade.util.CustomDialog;

import resources.DimenIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import tracking.EventTracker;
import analytics.AnalyticsTracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.util.ScreenUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class DialogImage extends WidgetDialogNormalBase {

    private ImageView imageContent;
    private ImageView imageClose;

    public DialogImage(@NonNull Context context) {
        super(context, StyleIds.style_dialog);
        this.setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_image_layout;
    }

    @Override
    public void initView() {
        imageContent = findViewById(ViewIds.img_content);
        imageClose = findViewById(ViewIds.img_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent("close" ,"big_image_dialog", "click", null, null);
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    public void init(int resId){
        if (imageContent != null) {
            imageContent.setImageResource(resId);
        }
    }

    public void init(String src, int resId) {
        if (imageContent != null) {
            // The same resource serves as the placeholder while loading and as the fallback on
            // error.
            com.bumptech.glide.Glide.getRetriever(context).get(context).load(src)
                    .placeholder(resId).error(resId).into(imageContent);
        }
    }

    /**
     * Example: screen 1080px, padding 40dp = 120px at density 3, so width is 960. A 2000x1000
     * bitmap gives scale 2000 / 960.1 ≈ 2.083 and height ≈ 480. Only the height parameter is set.
     * Images no wider than the screen keep the layout size, and any exception is logged while the
     * bitmap is still shown.
     */
    public void init(Bitmap bitmap) {
        if (imageContent != null && bitmap != null) {
            try {
                int imageWidth = bitmap.getWidth();
                int imageHeight = bitmap.getHeight();
                int width = 0;
                int height = 0;
                int phoneWidth = ScreenUtils.Width(getContext());
                if (phoneWidth < imageWidth) {
                    int padding = getContext().getResources().getDimensionPixelSize(DimenIds.dp_40);
                    width = phoneWidth - padding;
                    float scale = (float) imageWidth / (width + 0.1f);
                    height = (int)(imageHeight / scale);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageContent
                            .getLayoutParams();
                    params.height = height;
                }
            } catch (Exception e) {
                AnalyticsTracker.getInstance().trackEvent("load_image", "big_image_dialog","loadComplete", "error:" +e.getLocalizedMessage(), null);
            }
            imageContent.setImageBitmap(bitmap);
        }
    }

    /**
     * Truncates toward zero, so 10dp at density 2.75 gives 27 pixels.
     */
    public int dpToPx( float dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
