// Stand-in for the FlatBuffers Table base class emoji2 carries: a table at position in buffer, read through its vtable.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public class Table {
    public int position;
    public Object buffer;

    public Table(int position, ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
    }

    /** Offset of the field at vtable slot vtableOffset, relative to position; 0 when absent. */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** Start of the vector whose offset field is at fieldOffset (past its length). */
    public int vector(int fieldOffset) {
        int at = fieldOffset + position;
        return at + ((ByteBuffer) buffer).getInt(at) + 4;
    }

    public int vectorLength(int fieldOffset) {
        int at = fieldOffset + position;
        return ((ByteBuffer) buffer).getInt(at + ((ByteBuffer) buffer).getInt(at));
    }
}
