// Stand-in for Glide's GifFrameLoader: the decoder holds the GIF data.
package com.bumptech.glide.load.resource.gif;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.nio.ByteBuffer;

public class GifFrameLoader {
    public final StandardGifDecoder gifDecoder;

    public GifFrameLoader(ByteBuffer data) {
        this.gifDecoder = new StandardGifDecoder(data);
    }
}
