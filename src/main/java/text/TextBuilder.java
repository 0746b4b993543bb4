package text;

/**
 * String building helpers.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    /** A builder that starts with text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** A builder that starts with text. */
    public static StringBuilder of(String text) {
        return newBuilder(text);
    }

    /** Appends value and suffix to builder and gives the whole text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value and suffix to builder and gives the whole text. */
    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }
}
