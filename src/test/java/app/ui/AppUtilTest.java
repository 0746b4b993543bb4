package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The socket's data encoding (api.md section 7): Base64(header char + hex of rotated Base64(json)). */
@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
    private static final String JSON = "{\"symbol\":\"EURUSD\",\"price\":1.08345,\"mark\":\"-1\"}";

    @Test
    public void decodeTextUndoesEachTypeAndShift() {
        // the server's form: type 7, shift 0 (header 'F')
        String hex = hex(Base64.encode(JSON.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        assertEquals(JSON, AppUtil.decodeText(Base64.encodeToString(("F" + hex).getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP)));
        // the app's own encoder picks type 7 or 8 and a shift 0..7 at random
        for (int i = 0; i < 64; i++) {
            assertEquals(JSON, AppUtil.decodeText(AppUtil.encodeText(JSON)));
        }
        assertNull(AppUtil.decodeText("not encoded"));
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
