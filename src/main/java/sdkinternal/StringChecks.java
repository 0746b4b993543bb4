package sdkinternal;

/**
 * String checks.
 */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
