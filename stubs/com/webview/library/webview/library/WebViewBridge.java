// Stand-in for the web-view bridge library: a WebView that reports page loads to a listener and hands JS prompts and file choosers to a bridge.
package com.webview.library.webview.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.web.browser.JsPromptBridge;
import app.web.browser.PageLoadListener;

public class WebViewBridge extends WebView {
    /** The context the view was made with. */
    public final Context context;
    private Activity activity;
    private PageLoadListener pageLoadListener;
    private Object interceptRegistry;
    private JsPromptBridge promptBridge;

    public WebViewBridge(Context context) {
        super(context);
        this.context = context;
        getSettings().setJavaScriptEnabled(true);
    }

    public WebViewBridge(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getSettings().setJavaScriptEnabled(true);
    }

    /** Installs the clients that report page loads to listener and JS prompts and file choosers to bridge. */
    public void setWebJSIntercept(Activity activity, PageLoadListener listener, Object registry, JsPromptBridge bridge) {
        this.activity = activity;
        this.pageLoadListener = listener;
        this.interceptRegistry = registry;
        this.promptBridge = bridge;
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadListener != null) {
                    pageLoadListener.pageStarted(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadListener != null) {
                    pageLoadListener.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (pageLoadListener != null && request.isForMainFrame()) {
                    pageLoadListener.pageError(view);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                if (promptBridge != null && promptBridge.intercept() && promptBridge.filter(message)) {
                    promptBridge.webData(message);
                    result.confirm();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                if (promptBridge == null) {
                    return false;
                }
                promptBridge.callPhone(filePathCallback, null);
                return true;
            }
        });
    }
}
