// Stand-in for SmartRefresh's ClassicsFooter: the footer texts, set app-wide (pull-up, release, loading, refreshing, finish, failed).
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public static String z = "Pull up to load more";
    public static String A = "Release to load more";
    public static String B = "Loading...";
    public static String C = "Refreshing...";
    public static String D = "Load finished";
    public static String E = "Load failed";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(z);
    }
}
