// Stand-in for emoji2's EmojiMetadata (shrunk name): item index of a metadata repo; c holds the cached glyph-check bits.
package androidx.emoji2.text;

import com.org.app2wintrade.activity.user.notify.ListenerHub;

import flat.FlatTable;

import java.nio.ByteBuffer;

public class s_2 {
    public final ListenerHub repo;
    public final int index;
    public volatile int c;

    public s_2(ListenerHub repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata item table of this entry in the repo's list. */
    public FlatTable c() {
        Z.b_2 list = (Z.b_2) repo.holder;
        ByteBuffer bb = (ByteBuffer) list.buffer;
        int elem = list.vector(list.fieldOffset(6)) + index * 4;
        return new FlatTable(elem + bb.getInt(elem), bb);
    }

    /** Number of codepoints of the entry. */
    public int b() {
        FlatTable item = c();
        int offset = item.fieldOffset(16);
        return offset != 0 ? item.vectorLength(offset) : 0;
    }

    public int a(int i) {
        FlatTable item = c();
        int offset = item.fieldOffset(16);
        return offset != 0 ? ((ByteBuffer) item.buffer).getInt(item.vector(offset) + i * 4) : 0;
    }
}
