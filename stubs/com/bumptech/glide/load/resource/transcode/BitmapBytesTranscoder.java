// Stand-in for Glide's BitmapBytesTranscoder: a bitmap resource becomes its compressed bytes.
package com.bumptech.glide.load.resource.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.fetch.Resource;

public class BitmapBytesTranscoder {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    public Resource transcode(Resource resource, image.options.Options options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(format, quality, out);
        resource.execute();
        final byte[] bytes = out.toByteArray();
        return new Resource() {
            @Override
            public Object get() {
                return bytes;
            }

            @Override
            public void execute() {
            }
        };
    }
}
