/*
 * Reports each page start and page finish in a web view to the analytics tracker, with a message
 * built by u0_2.o from the URL. Both events use the same category and label, so only the event
 * name tells them apart. The superclass is called first in each method so the default client
 * behaviour still runs.
 */
package com.org.app2wintrade.activity.transaction;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.u0_2;

import analytics.AnalyticsTracker;

public final class LoggingWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        AnalyticsTracker.logEvent("onPageFinished", "webView", "loadComplete", u0_2.o("url:", url, AnalyticsTracker.getInstance()), null);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        AnalyticsTracker.logEvent("onPageStarted", "webView", "loadComplete", u0_2.o("url:", url, AnalyticsTracker.getInstance()), null);
    }
}
