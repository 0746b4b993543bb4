// Stand-in for Paytm EasyPay's JavaScript bridge of the assist browser (shrunk name): runs the assist's scripts in the bank page; h its assist panel, k the action being run, l how many saved user ids it found.
package easypay.actions;

import android.webkit.WebView;

import java.util.ArrayList;

import app.easypay.EasypayAction;

public class j_2 {
    public EasypayBrowserFragment h;
    public EasypayAction k;
    public int l;
    public WebView webView;
    /** The user ids saved for the bank page (none are kept here). */
    public final ArrayList<String> userIds = new ArrayList<>();

    /** Runs the script in the bank page, when one is shown. */
    public void i(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }
}
