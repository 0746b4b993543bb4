// Stand-in for Glide's ObjectKey (shrunk name): a cache key equal to another when their objects are equal.
package k1;

public final class b_2 implements Q0.e_2 {
    private final Object object;

    public b_2(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && object.equals(((b_2) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + "}";
    }
}
