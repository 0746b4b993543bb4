/*
 * Forwards page start and finish events to an optional listener and loads each link in the same
 * WebView, except whatsapp: links, which are swallowed. Unlike the error client, it leaves error
 * handling to the base class.
 */
package app.web.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;

public final class PageLoadWebClient extends BaseWebClient {

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, final String data) {
        super.onPageFinished(webView, data);
        webView.getProgress();
        if (this.listener != null) {
            this.listener.onPageFinished(webView, data);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String data, Bitmap bitmap) {
        super.onPageStarted(webView, data, bitmap);
        if (this.listener != null) {
            this.listener.pageStarted(webView, data);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String data) {
        // whatsapp: links are reported as handled without loading; every other URL goes into this
        // WebView, and true blocks the default navigation.
        if (data.startsWith("whatsapp:")) {
            return true;
        } else {
            webView.loadUrl(data);
            return true;
        }
    }
}
