// Stand-in for Glide's ResourceTranscoder.
package transcoding;

import app.fetch.Resource;

public interface Transcoder {
    Resource transcode(Resource resource, image.options.Options options);
}
