package enums;

/**
 * Enum-like int constants as their ordinal number.
 */
public final class EnumHelper {

    private EnumHelper() {
    }

    /** The constants are stored as their ordinal already. */
    public static int ordinal(int value) {
        return value;
    }
}
