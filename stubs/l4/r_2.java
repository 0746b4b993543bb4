// Stand-in for Kotlin's EmptySet (shrunk name).
package l4;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class r_2 extends AbstractSet<Object> {
    public static final r_2 a = new r_2();

    private r_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
