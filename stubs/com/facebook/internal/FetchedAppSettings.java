// Stand-in for the Facebook SDK's FetchedAppSettings: the login button's tooltip text (nuxContent) and whether it is shown (nuxEnabled).
package com.facebook.internal;

public final class FetchedAppSettings {
    public final String nuxContent;
    public final boolean nuxEnabled;

    public FetchedAppSettings(String nuxContent, boolean nuxEnabled) {
        this.nuxContent = nuxContent;
        this.nuxEnabled = nuxEnabled;
    }
}
