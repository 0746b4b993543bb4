package q;

import android.content.Intent;
import android.os.Bundle;

import p2.I_2;

/**
 * Builds the intent that opens a URL in a browser custom tab: a is the view intent being built,
 * d the toolbar colours, e the share state. a() gives the launch (intent, no start options).
 */
public final class g_2 {
    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    public final Intent a = new Intent(Intent.ACTION_VIEW);
    public Bundle d;
    public int e;

    public I_2 a() {
        if (!a.hasExtra(EXTRA_SESSION)) {
            Bundle session = new Bundle();
            session.putBinder(EXTRA_SESSION, null);
            a.putExtras(session);
        }
        a.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        if (d != null) {
            a.putExtras(d);
        }
        a.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", e);
        return new I_2(a, null);
    }
}
