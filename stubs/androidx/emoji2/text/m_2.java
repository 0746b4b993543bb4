// Stand-in for emoji2's ProcessorSm (shrunk name): walks the metadata trie codepoint by codepoint (a = state, 1 default / 2 walking; c = node, d = matched node, e = last codepoint, f = depth).
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import flat.FlatTable;

public class m_2 {
    public int a = 1;
    public final p_2 root;
    public p_2 c;
    public p_2 d;
    public int e;
    public int f;

    public m_2(p_2 root) {
        this.root = root;
        this.c = root;
    }

    /** Back to the root. */
    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    /** Whether the single codepoint at the current node is shown as an emoji. */
    public boolean b() {
        if (e == 0xFE0F) {
            return true;
        }
        if (c.b == null) {
            return false;
        }
        FlatTable table = c.b.c();
        int offset = table.fieldOffset(6);
        return offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0;
    }
}
