package lang;

/**
 * Null checks of values the callers require.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
