// Stand-in for Glide's BitmapBytesTranscoder: a bitmap resource becomes its compressed bytes.
package common;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.fetch.Task2;

public class BitmapBytesConverter {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    public Task2 transcode(Task2 resource, image.options.Options options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(format, quality, out);
        resource.execute();
        final byte[] bytes = out.toByteArray();
        return new Task2() {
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
