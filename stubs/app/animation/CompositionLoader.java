// Stand-in for Lottie's LottieCompositionFactory: the animation JSON is parsed and kept as the composition; there is no renderer here.
package app.animation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public final class CompositionLoader {
    private CompositionLoader() {
    }

    public static CompositionResult fromJsonStream(InputStream in, String cacheKey) {
        try {
            return new CompositionResult(new JSONObject(readAll(in)), null);
        } catch (Exception e) {
            return new CompositionResult(null, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // already read
            }
        }
    }

    /** The first .json entry of the archive is the animation. */
    public static CompositionResult fromZipStream(ZipInputStream in, String cacheKey) {
        try {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (entry.getName().endsWith(".json")) {
                    return new CompositionResult(new JSONObject(readAll(in)), null);
                }
            }
            return new CompositionResult(null, new IllegalArgumentException("Unable to parse composition"));
        } catch (Exception e) {
            return new CompositionResult(null, e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
