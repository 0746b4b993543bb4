// Stand-in for Glide's ResourceEncoder under its R8 name: k writes the resource to the file, m gives the encode strategy.
package Q0;

import java.io.File;

public interface k_2 {

    boolean k(Object resource, File out, image.options.Options options);

    int m(image.options.Options options);
}
