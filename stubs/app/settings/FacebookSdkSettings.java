// Stand-in for the Facebook SDK's settings holder: its shared logger.
package app.settings;

import app.logging.InternalLogger;

public final class FacebookSdkSettings {
    public static final InternalLogger logger = new InternalLogger();

    private FacebookSdkSettings() {
    }
}
