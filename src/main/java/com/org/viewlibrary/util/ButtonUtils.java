/*
 * Rejects a second click of the same id within 500 ms. One record of the last accepted click is
 * shared by all buttons, so a click on a different id replaces that record.
 */
package com.org.viewlibrary.util;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    private static final long DIFF = 500;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * 判断两次点击的间隔, 不区分按钮
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    /**
     * 同一个按钮在 DIFF 毫秒内再次点击时返回 true
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected click does not update the record, so the window runs from the last accepted
        // click: clicks at 0, 300 and 600 ms return false, true and false. A negative gap, from
        // the clock moving back, does not count as a double click.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD >= 0 && timeD < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
