// Stand-in for Kotlin's collection contains helper.
package collections;

import java.util.Collection;

public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static boolean contains(Object element, Collection collection) {
        return collection != null && collection.contains(element);
    }
}
