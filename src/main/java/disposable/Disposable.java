package disposable;

import W3.b_2;

/**
 * The subscription handle under its readable name; every handle the stream classes give out is one.
 */
public interface Disposable extends b_2 {
}
