// Stand-in for the Kotlin standard library's kotlin.collections.AbstractList under its R8 name: a read-only list whose size is a().
package l4;

import java.util.AbstractList;

public abstract class d_2 extends AbstractList<Object> {
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
