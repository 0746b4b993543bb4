package app.glide.factory;

import buffer.ByteBufferReader;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h;

import java.nio.ByteBuffer;

/**
 * kind picks both the fetcher built in b and the class reported by a; any value other than 0 or 1
 * means ParcelFileDescriptor.
 */
public final class BufferFetcherFactory implements f_2 {
    public final int kind;

    public BufferFetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public g_2 b(Object source) {
        switch (kind) {
            case 0:
                return new ByteBufferReader((ByteBuffer) source);
            case 1:
                // Kind 1 passes the source on without a cast, so no type check happens here.
                return new h(source);
            default:
                return new h((ParcelFileDescriptor) source);
        }
    }

    @Override
    public Class a() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
