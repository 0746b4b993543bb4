/*
 * Customises JS prompts, file choosers and progress for WebViews in one of two modes fixed at
 * construction. In bridge mode, a JsPromptBridge, once set, can take over prompts from URLs it
 * accepts and receives file chooser callbacks. In activity mode, the WebViewCommonActivity opens
 * its own picker for the change-login-email page and hides its progress views once loading passes
 * 80%. Without a bridge, and for any case that is not handled, the WebChromeClient defaults apply.
 */
package app.web.browser;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.org.app2wintrade.activity.webview.WebViewCommonActivity;

import app.ui.AppUtil;

public final class WebChromeHandler extends WebChromeClient {
    public final int mode;              // 0: JS bridge, 1: WebViewCommonActivity
    /**
     * Set by the activity-mode constructor; in bridge mode it starts null and, being public, is
     * set from outside.
     */
    public JsPromptBridge callback;

    public WebChromeHandler(WebViewCommonActivity webViewCommonActivity) {
        this.mode = 1;
        this.callback = webViewCommonActivity;
    }

    /**
     * Until callback is assigned, every bridge-mode event falls back to the default behaviour.
     */
    public WebChromeHandler() {
        this.mode = 0;
    }


    @Override
    public boolean onJsPrompt(WebView webView, String url, final String message,
                              String defaultValue, JsPromptResult jsPromptResult) {
        switch (this.mode) {
            case 0:
                // A prompt the bridge accepts is handed to it instead of the default dialog.
                JsPromptBridge promptBridge = this.callback;
                boolean originMatched = false;
                // The bridge takes the prompt only if it is present, currently intercepting and
                // accepts the URL; otherwise the default prompt handling runs.
                if (promptBridge == null
                        || !promptBridge.intercept() || !promptBridge.filter(url)) {
                    originMatched = super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
                } else {
                    // The result is cancelled so the page's prompt call completes without a value,
                    // and returning true suppresses the default dialog.
                    jsPromptResult.cancel();
                    promptBridge.webData(message);
                    originMatched = true;
                }
                return originMatched;
            default:
                return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.mode) {
            case 0:
                JsPromptBridge webChromeListener = this.callback;
                if (webChromeListener != null) {
                    // The bridge becomes responsible for completing valueCallback; null is passed
                    // for the second callback.
                    webChromeListener.callPhone(valueCallback, null);
                } else {
                    return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
                }
                // True is returned only when a bridge is set.
                return true;
            default:
                String action;
                // Theme setting 2 selects the white-theme page address; any other value selects
                // the default theme.
                if (AppUtil.getThemeSetting() == 2) {
                    action = "https://www.trading.example/changeLoginEmail/index.html#/?isApp=1&theme=white";
                } else {
                    action = "https://www.trading.example/changeLoginEmail/index.html#/?isApp=1&theme=default";
                }
                WebViewCommonActivity activity = (WebViewCommonActivity) this.callback;
                String url = WebViewCommonActivity.getUrl(activity);
                boolean handled = true;
                // Only when the activity's current URL starts with the matching change-login-email
                // address does the activity keep the callback and open the system picker;
                // otherwise the default chooser runs.
                if (TextUtils.isEmpty(url) || !WebViewCommonActivity.getUrl(activity).startsWith(action)) {
                    handled = super.onShowFileChooser(webView, valueCallback, fileChooserParams);
                } else {
                    activity.fileCallback = valueCallback;
                    activity.openSystemPic();
                }
                return handled;
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        switch (this.mode) {
            case 1:
                // From 80% progress on, both progress views are hidden and the animation is
                // stopped; in this mode the base class is not called.
                if (newProgress >= 80) {
                    WebViewCommonActivity activity = (WebViewCommonActivity) callback;
                    WebViewCommonActivity.getProgressView(activity).setVisibility(View.GONE);
                    WebViewCommonActivity.getLayoutProgress(activity).setVisibility(View.GONE);
                    if (WebViewCommonActivity.getProgressView(activity) != null) {
                        WebViewCommonActivity.getProgressView(activity).cancelAnimation();
                    }
                }
                return;
            default:
                super.onProgressChanged(webView, newProgress);
        }
    }
}
