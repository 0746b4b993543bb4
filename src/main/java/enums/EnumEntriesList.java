/*
 * A list view over an array of enum constants that also implements Kotlin's EnumEntries. Position
 * lookups read the array directly, and membership and index lookups use the element's ordinal as
 * an array index instead of scanning. For serialization, writeReplace puts an
 * EnumEntriesSerialized in place of the list.
 */
package enums;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList extends AbstractList<Object> implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    /**
     * Java serialization writes the returned holder instead of this list, so the array itself is
     * not written; the holder's readResolve later builds a new entries list.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerialized(this.entries);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        Object orNull;
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        int ordinal = element2.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        // The ordinal is used as a direct index. For an element with ordinal 2 and five entries,
        // entries[2] is compared by identity, so a constant of another enum type with the same
        // ordinal gives false. An out-of-range ordinal gives null, which never equals the element.
        orNull = ordinal >= 0 && ordinal <= enumArr.length - 1 ? enumArr[ordinal] : null;
        return orNull == element2;
    }

    @Override
    public final Object get(int index) {
        int length = this.entries.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(B0.TextAndEvents.joinIndexAndSize(index, "index: ", ", size: ", length));
        }
        return this.entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        Object orNull;
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        int ordinal = element2.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        orNull = ordinal >= 0 && ordinal <= enumArr.length - 1 ? enumArr[ordinal] : null;
        if (orNull == element2) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        // Enum constants are distinct, so each appears at most once and the last index equals the
        // first.
        return indexOf(element2);
    }
}
