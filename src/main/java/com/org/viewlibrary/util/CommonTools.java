/*
 * Holds shared view helpers and static state. screenInfo is computed once, when the class loads,
 * from the system display metrics. The six dialog TypedValue fields stay null until their setters
 * are called, so the getters return values only after whoever sets them has run.
 */
package com.org.viewlibrary.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * 通用工具: 尺寸换算, 视图测量, 弹窗使用的主题属性
 */
public class CommonTools {

    //屏幕信息 "宽x高,density", 用于埋点
    public static String screenInfo = buildScreenInfo();

    private static TypedValue dialogCornerBg;
    private static TypedValue dialogTopBg;
    private static TypedValue btnCancelBg;
    private static TypedValue btnConfirmBg;
    private static TypedValue imageTypedValue;
    private static TypedValue txtTypedValue;

    /**
     * Resources.getSystem() needs no Context, which lets this run from a static initializer; it
     * reports the system display metrics.
     */
    private static String buildScreenInfo() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels + "," + dm.density;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, and adding 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 未显示前测量 view 的宽高, 之后可用 getMeasuredWidth/getMeasuredHeight
     */
    public static void measureWidthAndHeight(View view) {
        // UNSPECIFIED specs let the view report its own desired size with no parent limit; this
        // works before the view is attached or laid out.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public static TypedValue getDialogCornerBg() {
        return dialogCornerBg;
    }

    public static void setDialogCornerBg(TypedValue value) {
        dialogCornerBg = value;
    }

    public static TypedValue getDialogTopBg() {
        return dialogTopBg;
    }

    public static void setDialogTopBg(TypedValue value) {
        dialogTopBg = value;
    }

    public static TypedValue getBtnCancelBg() {
        return btnCancelBg;
    }

    public static void setBtnCancelBg(TypedValue value) {
        btnCancelBg = value;
    }

    public static TypedValue getBtnConfirmBg() {
        return btnConfirmBg;
    }

    public static void setBtnConfirmBg(TypedValue value) {
        btnConfirmBg = value;
    }

    public static TypedValue getImageTypedValue() {
        return imageTypedValue;
    }

    public static void setImageTypedValue(TypedValue value) {
        imageTypedValue = value;
    }

    public static TypedValue getTxtTypedValue() {
        return txtTypedValue;
    }

    public static void setTxtTypedValue(TypedValue value) {
        txtTypedValue = value;
    }
}
