// Stand-in for the Kotlin standard library's kotlin.enums.EnumEntries: the list of an enum's constants.
package enums;

import java.util.List;

public interface EnumEntries extends List<Object> {
}
