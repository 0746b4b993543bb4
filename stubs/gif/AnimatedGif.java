// Stand-in for Glide's GifDrawable: an animated GIF as a drawable.
package gif;

import android.graphics.drawable.Drawable;

public abstract class AnimatedGif extends Drawable {
}
