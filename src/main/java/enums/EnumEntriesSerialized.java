/*
 * The serialized form of an enum entries list, which keeps only the enum class taken from the
 * array's component type. When read back, readResolve builds a new entries list from that class's
 * enum constants.
 */
package enums;

import java.io.Serializable;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesSerialized implements Serializable {
    private static final long serialVersionUID = 0;
    public final Class elementType;

    public EnumEntriesSerialized(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Class<?> componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.elementType = componentType;
    }

    /**
     * Deserialization returns this method's result in place of the holder object.
     */
    private final Object readResolve() {
        Object[] enumConstants = this.elementType.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }
}
