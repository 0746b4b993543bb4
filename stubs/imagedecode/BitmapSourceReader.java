// Stand-in for Glide's ImageReader: decodes a bitmap and reads its orientation and type.
package imagedecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

public interface BitmapSourceReader {
    Bitmap decodeBitmap(BitmapFactory.Options options);

    int getOrientation() throws IOException;

    ImageType getImageType() throws IOException;
}
