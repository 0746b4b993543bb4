// Stand-in for an immutable entry built from an EntryBuilder (a copied list element).
package entries;

public class Entry {
    public final Object key;
    public final Object value;

    public Entry(EntryBuilder builder) {
        this.key = builder.key;
        this.value = builder.value;
    }
}
