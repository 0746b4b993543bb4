// Stand-in for Glide's GifDrawableBytesTranscoder: a GIF resource is passed on as it is.
package transcoding;

import app.fetch.Task2;

public class GifTranscoder implements Transcoder {
    @Override
    public Task2 transcode(Task2 resource, image.options.Options options) {
        return resource;
    }
}
