/*
 * Opens a URL for an activity, preferring a Custom Tab styled with the ic_arrow_back drawable as
 * its close icon and the theme's bar colour. findChromePackage picks the first Custom Tabs service
 * whose package is in CHROME_PACKAGES, and openUrl pins the tab to that package when one is found.
 * If any step of the Custom Tab path throws, openUrl falls back to an ACTION_VIEW chooser and logs
 * a deposit analytics event naming the branch taken. It shows a toast when nothing can open the
 * URL and reports the first exception to Crashlytics.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;

import analytics.AnalyticsTracker;
import app.resources.ResourceIds;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class BrowserLauncher {

    public static final String[] CHROME_PACKAGES = {"com.android.chrome", "com.chrome.beta", "com.chrome.dev"};

    /**
     * Scans services in the package manager's result order and returns the first package named in
     * CHROME_PACKAGES, or null when none match or the query returns null.
     */
    public static String findChromePackage() {
        Context context = MyContext.instance.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentServices(intent, 0);
        if (resolveInfoList != null) {
            // Only membership matters here, so the array is turned into a set for lookups.
            HashSet<String> packages = new HashSet<>(Arrays.asList(CHROME_PACKAGES));
            for (ResolveInfo resolveInfo : resolveInfoList) {
                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                if (serviceInfo != null && packages.contains(serviceInfo.packageName)) {
                    return serviceInfo.packageName;
                }
            }
        }
        return null;
    }

    public static void openUrl(Activity baseControllerActivity, String url) {
        Exception e;
        try {
            // A destroyed or finishing activity returns silently without opening anything.
            if (baseControllerActivity.isDestroyed() || baseControllerActivity.isFinishing()) {
                return;
            }
            // The close button extra takes a Bitmap, so the drawable is rendered into one at its
            // intrinsic size. A drawable with no intrinsic size reports -1, which makes
            // createBitmap throw and sends control to the fallback.
            final Drawable ic_arrow_back = baseControllerActivity.getResources().getDrawable(ResourceIds.DrawableResources.ic_arrow_back);
            final int width = ic_arrow_back.getIntrinsicWidth();
            final int height = ic_arrow_back.getIntrinsicHeight();
            // The bounds are copied and put back after drawing so the drawable is left as it was
            // found.
            final Rect bounds = new Rect(ic_arrow_back.getBounds());
            final Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            ic_arrow_back.setBounds(0, 0, width, height);
            ic_arrow_back.draw(new Canvas(createBitmap));
            ic_arrow_back.setBounds(bounds);
            // Theme setting 1 selects colorBar; any other value selects white.
            int barColor = AppUtil.getThemeSetting() == 1 ? ResourceIds.ColorResources.colorBar : ResourceIds.ColorResources.white;
            // ORing with 0xff000000 forces full opacity, e.g. 0x80336699 becomes 0xff336699; the
            // secondary colour keeps its own alpha.
            int toolbarColor = baseControllerActivity.getResources().getColor(barColor) | 0xff000000;
            int secondaryToolbarColor = baseControllerActivity.getResources().getColor(barColor);

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", createBitmap);
            Bundle toolbarColorExtra = new Bundle();
            toolbarColorExtra.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            toolbarColorExtra.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor);
            builder.defaultColorSchemeBundle = toolbarColorExtra;
            builder.shareState = 2;
            builder.intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
            p2.I_2 customTabsIntent = builder.build();
            String findChromePackage = findChromePackage();
            boolean isEmpty = TextUtils.isEmpty(findChromePackage);
            // Field a of the built object is used as the launch Intent and field b as the
            // start-options Bundle, both passed to startActivity below.
            Intent intent = (Intent) customTabsIntent.a;
            // With no listed package found, the package stays unset and any app that handles the
            // tab intent can take it.
            if (!isEmpty) {
                intent.setPackage(findChromePackage);
            }
            intent.setData(Uri.parse(url));
            baseControllerActivity.startActivity((Intent) customTabsIntent.a, (Bundle) customTabsIntent.b);
        } catch (Exception e2) {
            // Any failure above, including startActivity finding no handler, is kept so it can be
            // reported after the fallback has run.
            e = e2;
            Intent intent2 = new Intent();
            intent2.setAction(android.content.Intent.ACTION_VIEW);
            intent2.setData(Uri.parse(url));
            // The plain VIEW intent is tried first. If nothing resolves, the BROWSABLE and DEFAULT
            // categories are added and it is tried again. If that also fails, the chooser is
            // started anyway, and the toast is the last resort.
            if (intent2.resolveActivity(baseControllerActivity.getPackageManager()) != null) {
                baseControllerActivity.startActivity(Intent.createChooser(intent2, "choose"));
                AnalyticsTracker.getInstance().getClass();
                // The labels "one", "three" and "two" record which fallback branch opened the URL.
                AnalyticsTracker.trackEvent("deposit", "deposit", "click", "open browser one", null);
            } else {
                intent2.addCategory("android.intent.category.BROWSABLE");
                intent2.addCategory("android.intent.category.DEFAULT");
                if (intent2.resolveActivity(baseControllerActivity.getPackageManager()) != null) {
                    baseControllerActivity.startActivity(Intent.createChooser(intent2, "choose"));
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.trackEvent("deposit", "deposit", "click", "open browser three", null);
                } else {
                    try {
                        baseControllerActivity.startActivity(Intent.createChooser(intent2, "choose"));
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.trackEvent("deposit", "deposit", "click", "open browser two", null);
                    } catch (Exception e3) {

                        Toast.makeText(baseControllerActivity, "Can't find an available web browser to process your payment, it is recommended to install Chrome, Firefox.", Toast.LENGTH_LONG).show();
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.trackEvent("deposit", "deposit", "click", "no browser support", null);
                    }
                }
            }
            // Reported on every fallback path, including when a browser did open the URL.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
