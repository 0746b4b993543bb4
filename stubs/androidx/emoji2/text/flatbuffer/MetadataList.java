// Stand-in for emoji2's MetadataList flatbuffer root: slot 6 is the list of emoji items.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public class MetadataList extends Table {
    public MetadataList(int position, ByteBuffer buffer) {
        super(position, buffer);
    }
}
