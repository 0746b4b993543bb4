// Stand-in for Glide's GifDrawableBytesTranscoder: a GIF resource is passed on as it is.
package com.bumptech.glide.load.resource.transcode;

import app.fetch.Resource;

public class GifDrawableBytesTranscoder implements ResourceTranscoder {
    @Override
    public Resource transcode(Resource resource, image.options.Options options) {
        return resource;
    }
}
