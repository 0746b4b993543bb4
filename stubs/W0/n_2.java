// Stand-in for Glide's ModelCache (shrunk name): an LRU cache of resolved models.
package W0;

public class n_2 extends l1.j_2 {
    public n_2(long maxSize) {
        super(maxSize);
    }
}
