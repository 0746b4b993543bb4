// Stand-in for the Facebook SDK's AccessTokenManager: holds the current access token in memory.
package com.facebook;

public class AccessTokenManager {
    public static final Companion Companion = new Companion();
    /** The shared manager, once made. */
    public static AccessTokenManager instanceField;

    /** The current token, or null when no one is signed in. */
    public AccessToken currentAccessTokenField;

    public AccessTokenManager(Object localBroadcastManager, AccessTokenCache accessTokenCache) {
    }

    public static final class Companion {
        /** The shared manager. */
        public synchronized AccessTokenManager getInstance() {
            if (instanceField == null) {
                instanceField = new AccessTokenManager(null, null);
            }
            return instanceField;
        }
    }
}
