// Stand-in for Glide's GifFrameLoader (shrunk name): a = the decoder, whose d is the GIF data.
package d1;

import java.nio.ByteBuffer;

public class f_2 {
    public final Decoder a;

    public f_2(ByteBuffer data) {
        this.a = new Decoder(data);
    }

    public static final class Decoder {
        public final ByteBuffer d;

        public Decoder(ByteBuffer data) {
            this.d = data;
        }
    }
}
