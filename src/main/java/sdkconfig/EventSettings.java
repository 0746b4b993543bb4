package sdkconfig;

/**
 * Whether the social SDK logs app events; off until the SDK itself is started, which the
 * stand-in never does.
 */
public final class EventSettings {
    private static volatile boolean loggingEnabled;

    private EventSettings() {
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }
}
