// Stand-in for the Facebook SDK's AccessTokenManager as the token refresh uses it: the current token in memory.
package core;

import java.util.concurrent.atomic.AtomicBoolean;

public class AccessTokenManager {
    public static final Companion companion = new Companion();
    private static AccessTokenManager instance;

    public final AtomicBoolean refreshInProgress = new AtomicBoolean(false);
    public AccessToken currentAccessToken;

    public void setCurrentAccessToken(AccessToken token, boolean saveToCache) {
        currentAccessToken = token;
    }

    public static final class Companion {
        public synchronized AccessTokenManager getInstance() {
            if (instance == null) {
                instance = new AccessTokenManager();
            }
            return instance;
        }
    }
}
