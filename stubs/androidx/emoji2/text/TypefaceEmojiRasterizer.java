// Stand-in for emoji2's TypefaceEmojiRasterizer: item index of a metadata repo; mCache holds the cached glyph-check bits.
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.emoji2.text.flatbuffer.Table;

import com.org.app2wintrade.activity.user.notify.ListenerHub;

import java.nio.ByteBuffer;

public class TypefaceEmojiRasterizer {
    public final ListenerHub repo;
    public final int index;
    public volatile int mCache;

    public TypefaceEmojiRasterizer(ListenerHub repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata item table of this entry in the repo's list. */
    public Table getMetadataItem() {
        MetadataList list = (MetadataList) repo.holder;
        ByteBuffer bb = (ByteBuffer) list.buffer;
        int elem = list.vector(list.fieldOffset(6)) + index * 4;
        return new Table(elem + bb.getInt(elem), bb);
    }

    /** Number of codepoints of the entry. */
    public int getCodepointsLength() {
        Table item = getMetadataItem();
        int offset = item.fieldOffset(16);
        return offset != 0 ? item.vectorLength(offset) : 0;
    }

    public int getCodepointAt(int i) {
        Table item = getMetadataItem();
        int offset = item.fieldOffset(16);
        return offset != 0 ? ((ByteBuffer) item.buffer).getInt(item.vector(offset) + i * 4) : 0;
    }
}
