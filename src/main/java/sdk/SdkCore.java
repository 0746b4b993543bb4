package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Process-wide SDK state: the app id reports are filed under and the executor SDK work runs on.
 */
public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();
    private static volatile String appId = "";
    private static Executor executor;

    private SdkCore() {
    }

    public static String getAppId() {
        return appId;
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
