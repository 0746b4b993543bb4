// Stand-in for Glide's ByteBufferRewinder: hands the buffer out from position 0.
package buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public final class ByteBufferReader implements DataRewinder {
    private final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewindAndGet() {
        buffer.position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
    }
}
