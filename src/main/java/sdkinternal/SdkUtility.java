package sdkinternal;

/**
 * SDK helpers.
 */
public final class SdkUtility {
    private static volatile boolean restricted;

    private SdkUtility() {
    }

    /**
     * True while data processing is restricted; then nothing is uploaded.
     */
    public static boolean isRestricted() {
        return restricted;
    }
}
