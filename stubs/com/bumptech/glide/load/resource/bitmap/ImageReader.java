// Stand-in for Glide's ImageReader: decodes a bitmap and reads its orientation and type.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options);

    int getImageOrientation() throws IOException;

    ImageType getImageType() throws IOException;
}
