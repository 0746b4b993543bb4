// Stand-in for SmartRefresh's ClassicsHeader: the header texts, set app-wide (pulling, refreshing, loading, release, finish, failed, last-update format).
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public static String F = "Pull down to refresh";
    public static String G = "Refreshing...";
    public static String H = "Loading...";
    public static String I = "Release to refresh";
    public static String J = "Refresh finished";
    public static String K = "Refresh failed";
    public static String L = "'Last update' M-d HH:mm";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(F);
    }
}
