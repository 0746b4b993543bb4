// Stand-in for Kotlin's kotlin.enums.EnumEntriesKt (kotlin-stdlib 1.7.10 has no kotlin.enums).
package kotlin.enums;

import enums.EnumEntriesList;

/**
 * Enum entry lists.
 */
public final class EnumEntriesKt {

    private EnumEntriesKt() {
    }

    /** The entries of an enum as an unmodifiable list. */
    public static EnumEntriesList enumEntries(Enum[] entries) {
        return new EnumEntriesList(entries);
    }
}
