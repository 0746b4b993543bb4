// Stand-in for Glide's GifDrawable: its state holds the frame loader.
package com.bumptech.glide.load.resource.gif;

public class GifDrawable {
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
