// Stand-in for Cashfree's BaseCFWebView (billing): a plain WebView for a payment page; nothing is paid through it.
package com.cashfree.pg.core.api.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BaseCFWebView extends WebView {
    public BaseCFWebView(Context context) {
        super(context);
    }

    public BaseCFWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the payment page url. */
    public static void a(BaseCFWebView webView, String url) {
        webView.loadUrl(url);
    }
}
