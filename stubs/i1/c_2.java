// Stand-in for Glide's CustomTarget (renamed by the app's shrinker): receives the loaded resource.
package i1;

import android.graphics.drawable.Drawable;

public abstract class c_2<T> {
    public void onLoadFailed(Drawable errorDrawable) {
    }

    public abstract void onResourceReady(T resource, j1.c_2 transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
