// Stand-in for Kotlin's addAll(Iterable).
package listops;

import java.util.Collection;

public final class ListAppend {
    private ListAppend() {
    }

    public static boolean appendAll(Collection target, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }
}
