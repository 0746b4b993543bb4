/*
 * Static helpers: reflective lookup of the platform emoji consistency set, URL query encoding of a
 * Bundle, Kotlin-style set builders, wiping WebView storage and cookies, a connectivity check,
 * reading a Reader to the end, and styling a pay button with amount text and CFTheme colors. The
 * static synchronized methods share the class lock, so buildQueryString, isNetworkAvailable,
 * logException and checkpoint serialize with one another. Failures are mostly absorbed: reflection
 * errors yield an empty set, and encoding errors are printed and return null.
 */
package app.util;

import E1.e_2;

import android.app.Service;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.material.button.MaterialButton;
import com.org.app2wintrade.base.ExtentBase2wintradeActivity;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {
    public final int mode;
    public final Object target;

    public AppUtils(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

     public static synchronized void checkpoint() {

    }

     public static Set getEmojiConsistencySet() {
        try {
            // The class and method are looked up by name and invoked with a null receiver, as for
            // a static method; on platforms lacking android.text.EmojiConsistency the lookup
            // throws and the catch returns the empty set.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke((Object) null);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set<int[]> set = (Set<int[]>) invoke;
            // An element that is not an int[] fails the cast and yields the empty set
            for (int[] next : set) {
            }
            return (Set<int[]>) invoke;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

     public static synchronized String buildQueryString(Bundle bundle) {
        try {
            checkpoint();
            StringBuffer stringBuffer = new StringBuffer();
            // Pairs follow the Bundle's key iteration order, and keys and values are each
            // URL-encoded as UTF-8, so {q: "a b", n: "1"} yields q=a+b&n=1 when q comes first.
            Iterator<String> it = bundle.keySet().iterator();
            boolean first = true;
            while (it.hasNext()) {
                String next = it.next();
                if (first) {
                    first = false;
                } else {
                    stringBuffer.append("&");
                }
                stringBuffer.append(URLEncoder.encode(next, "UTF-8"));
                stringBuffer.append("=");
                stringBuffer.append(URLEncoder.encode(bundle.getString(next), "UTF-8"));
            }
            checkpoint();
            return stringBuffer.toString();
        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

     public static HashSet newHashSetOf(Object... objArr) {
        // Duplicates collapse; capacity is taken from MapsKt.mapCapacity of the argument count.
        HashSet hashSet = new HashSet(MapsKt.mapCapacity(objArr.length));
        ArraysKt.toCollection(objArr, hashSet);
        return hashSet;
    }

    public static void clearWebData(){
        WebStorage.getInstance().deleteAllData();

        // Storage is wiped first. Both branches remove all cookies and flush; the older-SDK branch
        // also calls removeSessionCookies. Null callbacks mean no completion notice is delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        }
    }

    public static synchronized boolean isNetworkAvailable(ExtentBase2wintradeActivity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Service.CONNECTIVITY_SERVICE);
        // No ConnectivityManager or no active network both count as offline; otherwise the answer
        // is isConnected.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        }
        return activeNetworkInfo.isConnected();
    }

    public static synchronized void logException(Exception exc) {
        exc.printStackTrace();

    }


     public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        // Reads in 8192-char chunks until read returns -1, appending only the chars actually read;
        // the reader is left open for the caller.
        int read = reader.read(buffer);
        while (read >= 0) {
            stringWriter.write(buffer, 0, read);
            read = reader.read(buffer);
        }
        String result = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static void applyPayButtonStyle(MaterialButton payButton, P1.b_2 response,  CFTheme cfTheme) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        // The USD template is chosen only when response.b equals "USD"; any other value, including
        // null, takes the rupee template, and response.c is formatted into it.
        mSpannableStringBuilder.append(String.format("USD".equals(response.b) ? payButton.getContext().getString(e_2.cf_pay_usd_amount) : payButton.getContext().getString(e_2.cf_pay_rupee_amount), response.c));
        // Shrinks the last two characters to 0.8 size, so the formatted text must be at least two
        // characters long or setSpan throws.
        mSpannableStringBuilder.setSpan(new RelativeSizeSpan(0.8F), mSpannableStringBuilder.length() - 2, mSpannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        payButton.setText(mSpannableStringBuilder);

        // Specs are matched in order: enabled views take the theme colors, disabled ones a gray
        // background and white text.
        int[][] statesArr = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
        // Color.parseColor throws IllegalArgumentException if a theme color string cannot be
        // parsed.
        ColorStateList backgroundColorState = new ColorStateList(statesArr, new int[]{Color.parseColor(cfTheme.getButtonBackgroundColor()), Color.GRAY});
        ColorStateList defaultTextColor = new ColorStateList(statesArr, new int[]{Color.parseColor(cfTheme.getButtonTextColor()), Color.WHITE});
        payButton.setBackgroundTintList(backgroundColorState);
        payButton.setTextColor(defaultTextColor);
    }


     /**
      * No arguments return EmptySet.INSTANCE, one returns an immutable singleton, and more return an
      * insertion-ordered set with duplicates dropped.
      */
     public static Set setOf(Object... objArr) {
        int length = objArr.length;
        if (length <= 0) {
            return EmptySet.INSTANCE;
        }
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(objArr.length));
                ArraysKt.toCollection(objArr, linkedHashSet);
                return linkedHashSet;
            }
            Set single = Collections.singleton(objArr[0]);
            Intrinsics.checkNotNullExpressionValue(single, "singleton(...)");
            return single;
        }
        return EmptySet.INSTANCE;
    }

}
