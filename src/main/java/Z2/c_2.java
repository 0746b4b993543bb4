package Z2;

import enums.EnumEntriesList;

/**
 * Enum entry lists.
 */
public final class c_2 {

    private c_2() {
    }

    /** The entries of an enum as an unmodifiable list. */
    public static EnumEntriesList d(Enum[] entries) {
        return new EnumEntriesList(entries);
    }
}
