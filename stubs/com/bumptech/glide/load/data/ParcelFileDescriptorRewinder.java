// Stand-in for Glide's ParcelFileDescriptorRewinder: seeks the descriptor back to its start before handing it out.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;
import java.io.UncheckedIOException;

public class ParcelFileDescriptorRewinder implements DataRewinder {
    private final ParcelFileDescriptor descriptor;

    public ParcelFileDescriptorRewinder(Object descriptor) {
        this.descriptor = (ParcelFileDescriptor) descriptor;
    }

    @Override
    public ParcelFileDescriptor rewindAndGet() {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new UncheckedIOException(new IOException(e));
        }
        return descriptor;
    }

    @Override
    public void cleanup() {
    }
}
