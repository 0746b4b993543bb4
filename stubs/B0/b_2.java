// Stand-in for Glide's BitmapPool under its R8 name: e get, f getDirty, g put, a clearMemory, n trimMemory.
package B0;

import android.graphics.Bitmap;

public interface b_2 {

    Bitmap e(int width, int height, Bitmap.Config config);

    Bitmap f(int width, int height, Bitmap.Config config);

    void g(Bitmap bitmap);

    void a();

    void n(int level);
}
