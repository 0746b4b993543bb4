// Stand-in for Kotlin's listOf(element).
package lists;

import java.util.Collections;
import java.util.List;

public final class ListHelper {
    private ListHelper() {
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }
}
