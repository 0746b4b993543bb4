/*
 * Image view that draws its content with rounded corners. It renders into an offscreen bitmap,
 * then erases each corner area outside a quarter-ellipse arc. Corner radii come from the
 * roundWidth and roundHeight XML attributes, or default to 5 scaled by density when the view is
 * created without attributes. Giving it a non-null click listener also installs the shared
 * ActivityCallback as its touch listener.
 */
package com.org.app2wintrade.util;

import app.resources.StyleableIds;

import callbacks.ActivityCallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    /**
     * Horizontal and vertical corner radii in pixels. When attributes are given but omit them, 5
     * stays 5 px; only without attributes is it scaled by density.
     */
    public int roundWidth = 5;
    public int roundHeight = 5;
    /**
     * Paints white with DST_OUT, so each corner path drawn with it clears pixels instead of adding
     * them.
     */
    public Paint maskPaint;
    public Paint bitmapPaint;

    public RoundImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = null;
        try {
            if (attrs != null) {
                ta = context.obtainStyledAttributes(attrs, StyleableIds.RoundImageView);
                // Attribute values are read as pixel sizes, with the current field values as
                // defaults.
                roundWidth = ta.getDimensionPixelSize(StyleableIds.RoundImageView_roundWidth, roundWidth);
                roundHeight = ta.getDimensionPixelSize(StyleableIds.RoundImageView_roundHeight, roundHeight);
            } else {
                // 如果没有指定参数，则根据屏幕密度缩放默认圆角
                float density = context.getResources().getDisplayMetrics().density;
                // The float product is cast back to int, so at density 2.75 the 5 becomes 13
                // (13.75 truncated).
                roundWidth *= density;
                roundHeight *= density;
            }
            maskPaint = new Paint();
            maskPaint.setColor(0xFFFFFFFF);
            maskPaint.setAntiAlias(true);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            bitmapPaint = new Paint();
            bitmapPaint.setXfermode(null);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Needs a non-zero width and height, because createBitmap rejects 0. A new bitmap is
        // allocated on every draw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap);
        // The normal image drawing goes into the offscreen bitmap rather than the real canvas, so
        // the mask can then edit its pixels.
        super.draw(canvas2);
        canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Each corner path encloses the area between the view corner and a quarter of an ellipse
        // with radii roundWidth and roundHeight. For top-left it goes from (0, roundHeight) to (0,
        // 0) to (roundWidth, 0), then sweeps -90 degrees from the top of the oval to its left
        // edge.
        Path topLeft = new Path();
        topLeft.moveTo(0, roundHeight);
        topLeft.lineTo(0, 0);
        topLeft.lineTo(roundWidth, 0);
        topLeft.arcTo(new RectF(0, 0, roundWidth * 2, roundHeight * 2), -90, -90);
        topLeft.close();
        canvas2.drawPath(topLeft, maskPaint);
        Path topRight = new Path();
        topRight.moveTo(getWidth(), roundHeight);
        topRight.lineTo(getWidth(), 0);
        topRight.lineTo(getWidth() - roundWidth, 0);
        topRight.arcTo(new RectF(getWidth() - roundWidth * 2, 0, getWidth(), roundHeight * 2), -90, 90);
        topRight.close();
        canvas2.drawPath(topRight, maskPaint);
        Path bottomLeft = new Path();
        bottomLeft.moveTo(0, getHeight() - roundHeight);
        bottomLeft.lineTo(0, getHeight());
        bottomLeft.lineTo(roundWidth, getHeight());
        bottomLeft.arcTo(new RectF(0, getHeight() - roundHeight * 2, roundWidth * 2, getHeight()), 90, 90);
        bottomLeft.close();
        canvas2.drawPath(bottomLeft, maskPaint);
        Path bottomRight = new Path();
        bottomRight.moveTo(getWidth() - roundWidth, getHeight());
        bottomRight.lineTo(getWidth(), getHeight());
        bottomRight.lineTo(getWidth(), getHeight() - roundHeight);
        bottomRight.arcTo(new RectF(getWidth() - roundWidth * 2, getHeight() - roundHeight * 2, getWidth(), getHeight()), 0, 90);
        bottomRight.close();
        canvas2.drawPath(bottomRight, maskPaint);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The masked bitmap takes the place of the usual drawing on the real canvas. bitmapPaint
        // has no transfer mode, so it draws with default source-over.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // A null listener only clears the click handler and leaves any touch listener in place.
        if (l != null) {
            // 共享的触摸监听单例
            ActivityCallback callback;
            // Locking on the class stops two threads from each creating an instance.
            synchronized (ActivityCallback.class) {
                if (ActivityCallback.instance == null) {
                    ActivityCallback.instance = new ActivityCallback();
                }
                callback = ActivityCallback.instance;
            }
            setOnTouchListener(callback);
        }
    }
}
