package app.util;

import java.io.IOException;

/**
 * Keeps the IOException a wrapped stream met while it was read.
 */
public class ResponseHolder {
    public IOException error;
}
