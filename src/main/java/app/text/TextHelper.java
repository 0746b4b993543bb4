package app.text;

/**
 * Text joining helpers.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** The prefix followed by the number, e.g. ("0", 5) gives "05". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
