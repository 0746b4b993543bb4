package app.web.browser;

import android.webkit.ValueCallback;

/**
 * Receiver of the JS prompts and file chooser requests that a {@link WebChromeHandler} in
 * bridge mode hands on.
 */
public interface JsPromptBridge {
    /**
     * Both intercept and filter(url) must return true before webData receives a prompt.
     */
    boolean intercept();

    boolean filter(String data);

    void webData(String data);

    void callPhone(ValueCallback filePathCallback, ValueCallback uploadCallback);
}
