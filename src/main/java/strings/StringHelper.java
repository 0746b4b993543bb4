/*
 * Null and zero-length strings count as empty; a single space does not.
 */
package strings;

/**
 * String checks.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
