package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;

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

    @Test
    public void gradientParserCountsEachListsOwnStops() {
        // -1, as the shared instance starts: the stop count comes from each list's size
        GradientColorParser parser = new GradientColorParser(-1);
        assertEquals(2, ((GradientColor) parser.parse(numbers(0, 1, 0, 0, 1, 0, 0, 1), 1f)).colors.length);
        GradientColor three = (GradientColor) parser.parse(numbers(0, 1, 0, 0, 0.5, 0, 1, 0, 1, 0, 0, 1), 1f);
        assertEquals(3, three.colors.length);
        assertEquals(0xFF0000FF, three.colors[2]);
    }

    /** A JSON array of the numbers, read as Lottie's reader hands them to a parser. */
    private static JsonReader numbers(double... values) {
        return new JsonReader() {
            int next = -1;

            @Override
            public int peek() {
                return next < 0 ? 1 : 0;
            }

            @Override
            public void beginArray() {
                next = 0;
            }

            @Override
            public void endArray() {
            }

            @Override
            public boolean hasNext() {
                return next < values.length;
            }

            @Override
            public double nextDouble() {
                return values[next++];
            }
        };
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
