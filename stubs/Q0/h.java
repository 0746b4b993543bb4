// Stand-in for Glide's Options (load options handed to loaders, decoders and encoders) under its R8 name.
package Q0;

import java.util.HashMap;
import java.util.Map;

public final class h {
    private final Map<g_2, Object> values = new HashMap<>();

    /** The value set for the option, else its default. */
    public Object c(g_2 option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
