/*
 * Passes WebView JavaScript alerts on to the default WebChromeClient handling.
 */
package app.tracking;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.util.AppUtils;

public final class SilentWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        synchronized (AppUtils.class) {
        }
        // Returning the superclass result keeps the platform's default alert behaviour.
        return super.onJsAlert(webView, url, message, result);
    }
}
