/*
 * Declares encoding data into a file under given options, returning a boolean.
 */
package image.options;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
