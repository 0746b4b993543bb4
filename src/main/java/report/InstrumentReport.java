package report;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A crash shield report stored as a JSON file. It is valid when it names the feature that
 * crashed and when it happened.
 */
public final class InstrumentReport {
    public final String fileName;
    public final JSONObject content;

    public InstrumentReport(File file) {
        this.fileName = file.getName();
        JSONObject object = null;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            object = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // an unreadable file gives an invalid report
        }
        this.content = object;
    }

    public boolean isValid() {
        return content != null && content.has("feature_names") && content.has("timestamp");
    }

    @Override
    public String toString() {
        return content == null ? "" : content.toString();
    }
}
