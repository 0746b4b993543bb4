package sdk;

import org.json.JSONObject;

/**
 * One POST to the SDK's backend: the path below the app id, its parameters and the callback
 * that gets the outcome.
 */
public final class Request {
    public static final String TAG = "Request";
    public final String accessToken;
    public final String path;
    public final JSONObject params;
    public final ReportCallback callback;

    Request(String accessToken, String path, JSONObject params, ReportCallback callback) {
        this.accessToken = accessToken;
        this.path = path;
        this.params = params;
        this.callback = callback;
    }
}
