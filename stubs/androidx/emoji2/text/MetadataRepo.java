// Stand-in for emoji2's MetadataRepo: only its trie Node is used here (the repo itself lives in ListenerHub).
package androidx.emoji2.text;

import android.util.SparseArray;

public class MetadataRepo {

    /** A trie node by codepoint; mChildren = children, mData = the entry ending here. */
    public static class Node {
        public final SparseArray mChildren;
        public TypefaceEmojiRasterizer mData;

        public Node(int size) {
            this.mChildren = new SparseArray(size);
        }

        public void put(TypefaceEmojiRasterizer data, int start, int end) {
            int codepoint = data.getCodepointAt(start);
            Node node = (Node) mChildren.get(codepoint);
            if (node == null) {
                node = new Node(1);
                mChildren.put(codepoint, node);
            }
            if (end > start) {
                node.put(data, start + 1, end);
            } else {
                node.mData = data;
            }
        }
    }
}
