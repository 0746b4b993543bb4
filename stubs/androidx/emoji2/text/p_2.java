// Stand-in for emoji2's MetadataRepo.Node (shrunk name): a trie node by codepoint; a = children, b = the entry ending here.
package androidx.emoji2.text;

import android.util.SparseArray;

public class p_2 {
    public final SparseArray a;
    public s_2 b;

    public p_2(int size) {
        this.a = new SparseArray(size);
    }

    public void a(s_2 data, int start, int end) {
        int codepoint = data.a(start);
        p_2 node = (p_2) a.get(codepoint);
        if (node == null) {
            node = new p_2(1);
            a.put(codepoint, node);
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.b = data;
        }
    }
}
