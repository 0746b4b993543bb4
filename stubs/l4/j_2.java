// Stand-in for Kotlin's CollectionsKt (shrunk name): k is collectionSizeOrDefault(iterable, 10).
package l4;

import java.util.Collection;

public final class j_2 {

    private j_2() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int k(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
