/*
 * Lets code outside package sdk build a Request, whose constructor is package-private.
 */
package sdk;

import org.json.JSONObject;

/**
 * Builds SDK requests.
 */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static Request newPostRequest(String accessToken, String path, JSONObject params, ReportCallback callback) {
        // All four arguments pass through unchecked.
        return new Request(accessToken, path, params, callback);
    }
}
