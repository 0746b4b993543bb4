/*
 * Keeps a static list of activities registered through addActivity, ignoring duplicates, so that
 * finishAll can finish every one still listed and then empty the list.
 */
package com.org.viewlibrary.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录所有存活的 Activity, 以便统一关闭
 */
public class ActivityCollector {

    public static List<Activity> activitys = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activitys.contains(activity)) {
            activitys.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activitys.remove(activity);
    }

    public static void finishAll() {
        // Iterating over a copy lets the list change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activitys)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activitys.clear();
    }
}
