package x4;

/**
 * Null checks and small helpers the compiled code calls.
 */
public class i_2 {

    protected i_2() {
    }

    /** Equality that allows nulls. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws NullPointerException when value is null. */
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws when a call that must not give null gave null; expression names the call. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws when a parameter that must not be null is null. */
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /** The text of first followed by second. */
    public static String h(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Throws for a property read before it was set. */
    public static void i(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
