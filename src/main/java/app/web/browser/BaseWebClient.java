package app.web.browser;

import android.webkit.WebViewClient;

/**
 * A web view client that reports page events to a listener, when one is set.
 */
public class BaseWebClient extends WebViewClient {
    public PageLoadListener listener;
}
