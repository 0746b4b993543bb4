// Stand-in for Glide's ModelCache.ModelKey (shrunk name): a = a pooled key for a model, b = the key pool.
package W0;

import java.util.ArrayDeque;
import java.util.Objects;

public final class o {
    public static final ArrayDeque<o> b = new ArrayDeque<>();
    public Object model;

    public static o a(Object model) {
        o key;
        synchronized (b) {
            key = b.poll();
        }
        if (key == null) {
            key = new o();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o && Objects.equals(model, ((o) other).model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(model);
    }
}
