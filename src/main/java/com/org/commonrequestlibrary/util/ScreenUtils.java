/*
 * Reads the current display's pixel height and width from the given context's resources on every
 * call.
 */
package com.org.commonrequestlibrary.util;

import android.content.Context;

/**
 * 屏幕常用工具类;
 */
public class ScreenUtils {

	public static int	Height(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int	Width(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
