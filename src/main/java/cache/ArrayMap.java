/*
 * Keeps pairs in two parallel arrays with a starting length of four, where slot i of keys belongs
 * to slot i of vals and only the first size slots count. Lookups scan those slots in order with
 * Objects.equals, so a null key can be matched.
 */
package cache;

import java.util.Arrays;
import java.util.Objects;

/**
 * A small map kept in two parallel arrays, read by index in insertion order.
 */
public final class ArrayMap {

    public int size;
    private Object[] keys = new Object[4];
    private Object[] vals = new Object[4];

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index is not checked against size: one below the array length returns whatever that slot
     * holds (null if never written), and one past the length throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return vals[index];
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        int i = indexOf(key);
        // A key stored with a null value returns null here, not defaultValue.
        return i >= 0 ? vals[i] : defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ArrayMap)) {
            return false;
        }
        ArrayMap map = (ArrayMap) other;
        if (map.size != size) {
            return false;
        }
        // Each key is looked up in the other map rather than compared by index, so maps holding
        // the same pairs in different orders are equal.
        for (int i = 0; i < size; i++) {
            int j = map.indexOf(keys[i]);
            if (j < 0 || !Objects.equals(vals[i], map.vals[j])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            // The sum ignores order, which matches equals; for example, a pair whose hashes are 97
            // and 1 adds 97 ^ 1 = 96.
            hash += Objects.hashCode(keys[i]) ^ Objects.hashCode(vals[i]);
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keys[i]).append('=').append(vals[i]);
        }
        return sb.append('}').toString();
    }
}
