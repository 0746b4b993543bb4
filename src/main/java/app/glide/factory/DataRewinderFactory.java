/*
 * Builds Glide DataRewinders, which let a data source be read again from its start, for either
 * byte buffers or parcel file descriptors depending on kind.
 */
package app.glide.factory;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

/**
 * kind picks both the rewinder built in build and the class reported by getDataClass; any value
 * other than 0 or 1 means ParcelFileDescriptor.
 */
public final class DataRewinderFactory implements DataRewinder.Factory {
    public final int kind;

    public DataRewinderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public DataRewinder build(Object source) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if source is not a ByteBuffer.
                return new ByteBufferRewinder((ByteBuffer) source);
            case 1:
                return new ParcelFileDescriptorRewinder(source);
            default:
                // The cast throws ClassCastException if source is not a ParcelFileDescriptor.
                return new ParcelFileDescriptorRewinder((ParcelFileDescriptor) source);
        }
    }

    @Override
    public Class getDataClass() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Kind 1 reports no data class; any caller asking for it gets
                // UnsupportedOperationException.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
