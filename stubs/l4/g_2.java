// Stand-in for Kotlin's ArraysKt (shrunk name): copying an array into a collection.
package l4;

import java.util.Collection;

public final class g_2 {

    private g_2() {
    }

    /** Adds every element of the array, in order, to the destination and returns it. */
    public static Collection w(Object[] elements, Collection destination) {
        for (Object element : elements) {
            destination.add(element);
        }
        return destination;
    }
}
