package errors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored error report: its file, message and time.
 */
public final class ErrorReport {

    public String fileName;
    public String errorMessage;
    public Long timestamp;

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("timestamp", timestamp);
            object.put("error_message", errorMessage);
        } catch (JSONException e) {
            // fields are plain values
        }
        return object.toString();
    }
}
