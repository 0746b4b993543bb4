// Stand-in for Glide's ByteBufferRewinder: hands the buffer out from position 0.
package buffer;

import com.bumptech.glide.load.data.g_2;

import java.nio.ByteBuffer;

public final class ByteBufferReader implements g_2 {
    private final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer e() {
        buffer.position(0);
        return buffer;
    }

    @Override
    public void b() {
    }
}
