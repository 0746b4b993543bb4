// Stand-in for androidx.collection.SimpleArrayMap (shrunk name).
package t;

import java.util.HashMap;

public class k_2<K, V> extends HashMap<K, V> {
}
