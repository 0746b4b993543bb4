package shield;

/**
 * Whether crash shield reporting is on; set once the crash shield feature is enabled.
 */
public final class CrashShieldReporter {
    public static volatile boolean enabled;

    private CrashShieldReporter() {
    }
}
