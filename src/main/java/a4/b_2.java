package a4;

import Y3.c_2;

/**
 * The identity mapper and the null check of the stream operators.
 */
public final class b_2 {

    public static final c_2 a = new c_2() {
        @Override
        public Object apply(Object value) {
            return value;
        }
    };

    private b_2() {
    }

    public static Object a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
