// Stand-in for the Kotlin when-over-enum mapping: the ordinal of a constant, -1 for none.
package enums;

public final class EnumOrdinal {

    private EnumOrdinal() {
    }

    public static int ordinalOf(Enum constant) {
        return constant == null ? -1 : constant.ordinal();
    }
}
