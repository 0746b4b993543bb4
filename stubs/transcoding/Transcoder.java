// Stand-in for Glide's ResourceTranscoder.
package transcoding;

import app.fetch.Task2;

public interface Transcoder {
    Task2 transcode(Task2 resource, image.options.Options options);
}
