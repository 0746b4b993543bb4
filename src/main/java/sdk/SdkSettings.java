package sdk;

/**
 * SDK settings that decide whether stored reports are sent.
 */
public final class SdkSettings {
    private static volatile boolean loggingEnabled;

    private SdkSettings() {
    }

    /**
     * Off until the SDK itself is started, which the stand-in never does.
     */
    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }
}
