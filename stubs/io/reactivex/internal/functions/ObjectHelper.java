// Stand-in for RxJava 2's ObjectHelper (the members the app's streams call).
package io.reactivex.internal.functions;

/**
 * The null check of the stream operators.
 */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
