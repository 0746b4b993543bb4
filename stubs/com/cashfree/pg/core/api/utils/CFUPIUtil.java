// Stand-in for Cashfree's CFUPIUtil: lists the apps on the device that answer upi://pay intents, with their names (icons left empty).
package com.cashfree.pg.core.api.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class CFUPIUtil {
    public interface UPIAppsCallback {
        void onUPIAppsFetched(ArrayList<CFUPIApp> apps);
    }

    private CFUPIUtil() {
    }

    /** Looks the apps up on a worker thread and answers on the main looper. */
    public static void getInstalledUPIApps(Context context, UPIAppsCallback callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> a(app, callback), "upi-apps").start();
    }

    /** The look-up itself. */
    public static void a(Context context, UPIAppsCallback callback) {
        ArrayList<CFUPIApp> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            String pkg = info.activityInfo.packageName;
            apps.add(new CFUPIApp(pkg, String.valueOf(info.loadLabel(pm)), ""));
        }
        ThreadUtil.runOnUIThread(() -> callback.onUPIAppsFetched(apps));
    }
}
