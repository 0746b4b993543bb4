// Stand-in for a ThinkingData SDK text helper (shrunk name): cuts a text to the size a property may have.
package cn.thinkingdata.analytics.utils;

import java.nio.charset.StandardCharsets;

public final class k_2 {
    private static final int MAX_BYTES = 16384;

    private k_2() {
    }

    /** The text's UTF-8 bytes, cut to at most 16384 without splitting a character. */
    public static byte[] b(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (bytes.length <= MAX_BYTES) {
            return bytes;
        }
        int end = MAX_BYTES;
        // Step back over continuation bytes (10xxxxxx) so the cut falls on a character start.
        while (end > 0 && (bytes[end] & 0xC0) == 0x80) {
            end--;
        }
        byte[] cut = new byte[end];
        System.arraycopy(bytes, 0, cut, 0, end);
        return cut;
    }
}
