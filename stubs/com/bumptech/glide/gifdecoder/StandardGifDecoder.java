// Stand-in for Glide's StandardGifDecoder: holds the GIF data.
package com.bumptech.glide.gifdecoder;

import java.nio.ByteBuffer;

public final class StandardGifDecoder {
    public final ByteBuffer rawData;

    public StandardGifDecoder(ByteBuffer data) {
        this.rawData = data;
    }
}
