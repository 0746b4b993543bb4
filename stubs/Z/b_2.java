// Stand-in for emoji2's MetadataList flatbuffer root (shrunk name): slot 6 is the list of emoji items.
package Z;

import flat.FlatTable;

import java.nio.ByteBuffer;

public class b_2 extends FlatTable {
    public b_2(int position, ByteBuffer buffer) {
        super(position, buffer);
    }
}
