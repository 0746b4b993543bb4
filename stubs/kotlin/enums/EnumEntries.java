// Stand-in for the Kotlin standard library's kotlin.enums.EnumEntries (kotlin-stdlib 1.7.10 has no kotlin.enums): the list of an enum's constants.
package kotlin.enums;

import java.util.List;

public interface EnumEntries extends List<Object> {
}
