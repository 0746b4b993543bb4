package sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Initialization state of the social SDK. sdkInitialized stays false until the SDK itself has
 * been started; the stand-in here never starts it.
 */
public final class FacebookExecutors {
    public static final AtomicBoolean sdkInitialized = new AtomicBoolean(false);
    public static volatile boolean fullyInitialized;

    private FacebookExecutors() {
    }
}
