/*
 * Declares canHandle for a source, and decode into a Resource at a given width and height.
 */
package image.options;

import app.fetch.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    boolean canHandle(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
