package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

import p2.I_2;

/**
 * Holds the custom-tabs intent Builder.
 */
public final class CustomTabsIntent {

    private CustomTabsIntent() {
    }

    /**
     * Builds the intent that opens a URL in a browser custom tab: intent is the view intent being built,
     * defaultColorSchemeBundle the toolbar colours, shareState the share state. build() gives the launch
     * (intent, no start options).
     */
    public static final class Builder {
        private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

        public final Intent intent = new Intent(Intent.ACTION_VIEW);
        public Bundle defaultColorSchemeBundle;
        public int shareState;

        public I_2 build() {
            if (!intent.hasExtra(EXTRA_SESSION)) {
                Bundle session = new Bundle();
                session.putBinder(EXTRA_SESSION, null);
                intent.putExtras(session);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            if (defaultColorSchemeBundle != null) {
                intent.putExtras(defaultColorSchemeBundle);
            }
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
            return new I_2(intent, null);
        }
    }
}
