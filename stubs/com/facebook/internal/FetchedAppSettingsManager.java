// Stand-in for the Facebook SDK's FetchedAppSettingsManager: no Facebook server is asked, so no app has fetched settings.
package com.facebook.internal;

public final class FetchedAppSettingsManager {

    private FetchedAppSettingsManager() {
    }

    /** The settings fetched for the app id; none are fetched here, so null. */
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
