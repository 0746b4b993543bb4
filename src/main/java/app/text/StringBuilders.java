package app.text;

/**
 * Small helpers for building display strings.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the value and then the suffix to the builder, e.g. (sb, 20, "") gives "20".
     */
    public static String buildString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
