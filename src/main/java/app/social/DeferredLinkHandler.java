/*
 * Receives deferred app-link data from the Facebook SDK. When that data is non-null, it is
 * converted to JSON and back through JsonUtils. Any exception raised there is caught and its stack
 * trace printed.
 */
package app.social;

import android.text.TextUtils;

import com.facebook.applinks.AppLinkData;

public final class DeferredLinkHandler implements AppLinkData.CompletionHandler {
    @Override
    public final void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        if (appLinkData != null) {
            try {
                if (JsonUtils.fromJson(JsonUtils.toJson(appLinkData), SdkUtils.class) != null) {
                    throw new ClassCastException();
                }

                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
