// Stand-in for Glide's ActiveResources.ResourceWeakReference (shrunk name): a = key, b = memory cacheable, c = the resource kept while cacheable.
package S0;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class b_2 extends WeakReference<t_2> {
    public final s_2 a;
    public final boolean b;
    public y_2 c;

    public b_2(s_2 key, t_2 referent, ReferenceQueue<? super t_2> queue) {
        super(referent, queue);
        this.a = key;
        this.b = referent.isMemoryCacheable;
        this.c = referent.isMemoryCacheable ? referent.resource : null;
    }
}
