// Stand-in for Paytm's PaytmWebView: a plain WebView (no Paytm page is loaded).
package com.paytm.pgsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PaytmWebView extends WebView {
    public PaytmWebView(Context context) {
        super(context);
    }

    public PaytmWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
