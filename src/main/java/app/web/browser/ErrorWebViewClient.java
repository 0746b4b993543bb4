/*
 * Forwards page start and finish events to an optional listener and keeps all navigation inside
 * the same WebView. On a load error the listener first gets pageError and then a finished event
 * with an empty URL, so the listener's page flow still ends.
 */
package app.web.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;

public final class ErrorWebViewClient extends BaseWebClient {

    @Override
    public void onPageFinished(WebView view, final String data) {
        super.onPageFinished(view, data);
        if (this.listener != null) {
            this.listener.onPageFinished(view, data);
        }
    }

    @Override
    public void onPageStarted(WebView view, String data, Bitmap bitmap) {
        super.onPageStarted(view, data, bitmap);
        if (this.listener != null) {
            this.listener.pageStarted(view, data);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String data) {
        // whatsapp: links are reported as handled and never loaded; every other URL is loaded into
        // this WebView, and returning true stops the WebView's own handling.
        if (data.startsWith("whatsapp:")) {
            return true;
        } else {
            webView.loadUrl(data);
            return true;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // The listener hears of the error before the finish, and both calls are skipped when no
        // listener is set.
        if (this.listener != null) {
            this.listener.pageError(webView);
            this.listener.onPageFinished(webView, "");
        }
        if ((webView != null || webView.getUrl() != null || !webView.getUrl().equals(""))
                && failingUrl != null && !failingUrl.equals("")) {
            failingUrl.equals(webView.getUrl());
        }
    }
}
