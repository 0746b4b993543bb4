package app.tracking;

import android.view.View;

/**
 * The payment page's redirect hook: host is the view that shows the page; its activity is closed
 * once the payment has answered.
 */
public class RedirectCallback {
    public final View host;

    public RedirectCallback(View host) {
        this.host = host;
    }
}
