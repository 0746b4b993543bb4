// Stand-in for Glide's GifDrawable: an animated GIF as a drawable; its state holds the frame loader.
package com.bumptech.glide.load.resource.gif;

import android.graphics.drawable.Drawable;

public abstract class GifDrawable extends Drawable {
    public final GifState state;

    public GifDrawable(GifFrameLoader frameLoader) {
        this.state = new GifState(frameLoader);
    }

    public static final class GifState {
        public final GifFrameLoader frameLoader;

        public GifState(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
