// Stand-in for the Facebook SDK's AccessTokenManager: holds the current access token in memory.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

public class AccessTokenManager {
    public static final Companion Companion = new Companion();
    /** The shared manager, once made. */
    public static AccessTokenManager instanceField;

    /** The current token, or null when no one is signed in. */
    public AccessToken currentAccessTokenField;

    /** Set while a token refresh is running. */
    public final AtomicBoolean tokenRefreshInProgress = new AtomicBoolean(false);

    public AccessTokenManager(Object localBroadcastManager, AccessTokenCache accessTokenCache) {
    }

    /** Makes the token the current one; the stand-in keeps it in memory only. */
    public void setCurrentAccessToken(AccessToken currentAccessToken, boolean saveToCache) {
        currentAccessTokenField = currentAccessToken;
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

    /** An access-token refresh result. */
    public static class RefreshResult {
        public Object accessToken;
        public int expiresAt;
        public int expiresIn;
        public Object dataAccessExpirationTime;
        public Object graphDomain;
    }
}
