// Stand-in for RxJava 2's Functions (the members the app's streams call).
package io.reactivex.internal.functions;

import io.reactivex.functions.Function;

/**
 * The identity mapper of the stream operators.
 */
public final class Functions {

    static final Function IDENTITY = new Function() {
        @Override
        public Object apply(Object value) {
            return value;
        }
    };

    private Functions() {
    }

    public static Function identity() {
        return IDENTITY;
    }
}
