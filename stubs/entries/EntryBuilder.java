// Stand-in for the builder of an Entry: copyFrom takes over an existing entry's parts.
package entries;

public class EntryBuilder {
    public final int kind;
    public Object key;
    public Object value;

    public EntryBuilder(int kind) {
        this.kind = kind;
    }

    public EntryBuilder copyFrom(Entry entry) {
        this.key = entry.key;
        this.value = entry.value;
        return this;
    }
}
