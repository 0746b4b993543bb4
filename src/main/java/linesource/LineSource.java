package linesource;

import java.io.EOFException;

/**
 * Source of header lines: one line, read strictly within limit bytes.
 */
public interface LineSource {
    String readLineStrict(long limit) throws EOFException;
}
