// Stand-in for Glide's ModelLoader.LoadData (shrunk name): a = the cache key, b = the fetcher.
package W0;

public class p_2 {
    public final Object a;
    public final Object b;

    public p_2(Object key, Object fetcher) {
        this.a = key;
        this.b = fetcher;
    }
}
