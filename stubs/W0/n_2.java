// Stand-in for Glide's ModelCache (shrunk name): an LRU cache of resolved models.
package W0;

public class n_2 extends com.bumptech.glide.util.LruCache {
    public n_2(long maxSize) {
        super(maxSize);
    }
}
