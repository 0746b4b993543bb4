// Stand-in for Glide's EngineResource (shrunk name): a resource with its key, cache flags and release listener.
package S0;

public class t_2 {
    public final y_2 resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final s_2 key;
    public final n_2 listener;

    public t_2(y_2 resource, boolean isMemoryCacheable, boolean isRecyclable, s_2 key, n_2 listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
