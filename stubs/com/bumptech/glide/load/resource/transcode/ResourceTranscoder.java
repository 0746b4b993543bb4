// Stand-in for Glide's ResourceTranscoder.
package com.bumptech.glide.load.resource.transcode;

import app.fetch.Resource;

public interface ResourceTranscoder {
    Resource transcode(Resource resource, image.options.Options options);
}
