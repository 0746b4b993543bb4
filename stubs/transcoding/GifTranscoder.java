// Stand-in for Glide's GifDrawableBytesTranscoder: a GIF resource is passed on as it is.
package transcoding;

import app.fetch.Resource;

public class GifTranscoder implements Transcoder {
    @Override
    public Resource transcode(Resource resource, image.options.Options options) {
        return resource;
    }
}
