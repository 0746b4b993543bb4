package app.util;

/**
 * Hex digits and the shared buffer a SHA-256 digest (32 bytes, 64 hex chars) is written into.
 */
public final class HexUtil {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] BUFFER = new char[64];

    private HexUtil() {
    }
}
