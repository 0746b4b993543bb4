// Stand-in for Kotlin's AbstractList (shrunk name): a read-only list whose size is a().
package l4;

import java.util.AbstractList;

public abstract class d_2 extends AbstractList<Object> {

    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
