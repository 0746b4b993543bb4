/*
 * Callbacks through which a web client reports a page's start, its finish and its load errors.
 */
package app.web.browser;

import android.webkit.WebView;

public interface PageLoadListener {
    void pageError(WebView webView);

    void pageStarted(WebView webView, String url);

    void onPageFinished(WebView webView, String url);
}
