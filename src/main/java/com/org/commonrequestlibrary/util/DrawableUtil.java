/*
 * Converts and rescales images using the application Context held by CommonLibraryConfig.
 * drawableToBitmap renders any Drawable into a fixed 100 by 10 bitmap, which zoomDrawable then
 * scales to the requested size. resize and zoomImage instead scale an existing bitmap directly, to
 * 50 by 50 or to given dimensions.
 */
package com.org.commonrequestlibrary.util;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.org.commonrequestlibrary.config.CommonLibraryConfig;

/**
 * drawable相关工具类
 */

public class DrawableUtil {


    private static Bitmap drawableToBitmap(Drawable drawable) {// drawable 转换成bitmap
        int width = 100;// 固定宽度
        int height = 10;// 固定高度
        // Non-opaque drawables get ARGB_8888 so their transparency survives; opaque ones use the
        // smaller RGB_565.
        Bitmap.Config config = drawable.getOpacity() != android.graphics.PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;// 获取drawable的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);// 建立对应bitmap
        Canvas canvas = new Canvas(bitmap);// 建立对应bitmap的画布
        // Setting the bounds to the full bitmap stretches the drawable over all 100 by 10 pixels
        // whatever its own size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);// 把drawable内容画到画布中
        return bitmap;
    }

    public static Drawable getdrawable(int id){
        return ContextCompat.getDrawable(CommonLibraryConfig.getInstance().getContext(), id);
    }

    /**
     * 图片缩放
     */
    public static Drawable resize(Drawable drawable) {
        // Requires a BitmapDrawable, otherwise the cast throws ClassCastException; false turns
        // filtering off, so the 50 by 50 result is not smoothed.
        Bitmap bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), 50, 50, false);
        return new BitmapDrawable(CommonLibraryConfig.getInstance().getContext().getResources(), bitmap);
    }



    public static Drawable zoomDrawable(Drawable drawable, int w, int h) {
        int width = 100;// 固定宽度
        int height = 10;// 固定高度
        Bitmap oldbmp = drawableToBitmap(drawable); // drawable转换成bitmap
        Matrix matrix = new Matrix(); // 创建操作图片用的Matrix对象
        // Each scale is the target size over the fixed 100 by 10 source: w=200 and h=40 give 2.0
        // and 4.0, so the new bitmap is 200 by 40.
        float scaleWidth = ((float) w / width); // 计算缩放比例
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidth, scaleHeight); // 设置缩放比例
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height,
                matrix, true); // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        DisplayMetrics dMetrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) CommonLibraryConfig.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(dMetrics);
        // Resources built from the current display metrics, so the returned drawable uses the
        // screen's density.
        Resources resources = new Resources(CommonLibraryConfig.getInstance().getContext().getAssets(), dMetrics, null);
        return new BitmapDrawable(resources, newbmp);
    }


    public static Drawable zoomImage(int id,int newWidth, int newHeight) {
        Resources resources = CommonLibraryConfig.getInstance().getContext().getResources();
        // The resource is decoded at full size before scaling, and filtering is on for smoother
        // output.
        Bitmap bgimage = BitmapFactory.decodeResource(resources, id);
        Bitmap newbmp = Bitmap.createScaledBitmap(bgimage, newWidth, newHeight, true);
        return new BitmapDrawable(resources, newbmp);
    }
}
