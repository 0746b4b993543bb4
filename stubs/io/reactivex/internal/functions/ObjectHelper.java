// Stand-in for RxJava 2's ObjectHelper (the members the app's streams call).
package io.reactivex.internal.functions;

/**
 * Argument checks of the stream operators.
 */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int verifyPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
