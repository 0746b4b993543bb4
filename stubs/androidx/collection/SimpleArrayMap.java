// Stand-in for androidx.collection.SimpleArrayMap.
package androidx.collection;

import java.util.HashMap;

/**
 * HashMap-backed here; androidx's is array-backed, not a java.util.Map.
 */
public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
