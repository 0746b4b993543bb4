// Stand-in for Glide's BitmapPool: recycled bitmaps are simply released.
package recycling;

import android.graphics.Bitmap;

public class BitmapStore {
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
