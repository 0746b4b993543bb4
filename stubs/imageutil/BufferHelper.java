// Stand-in for Glide's ByteBufferUtil.rewind.
package imageutil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferHelper {
    private BufferHelper() {
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        ((Buffer) buffer).position(0);
        return buffer;
    }
}
