// Stand-in for Cashfree's CFUtil: error responses from JSON and request ids.
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.api.state.TxnState;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class CFUtil {
    private CFUtil() {
    }

    public static CFErrorResponse getResponseFromError(JSONObject error) {
        return new CFErrorResponse(error.optString("status", TxnState.FAILED.name()), error.optString("message"),
                error.optString("code"), error.optString("type"));
    }

    public static JSONObject getFailedResponse(String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", TxnState.FAILED.name());
            json.put("message", message);
            json.put("code", "request_failed");
            json.put("type", "request_failed");
        } catch (JSONException ignored) {
        }
        return json;
    }

    /** A request id for one session in one environment. */
    public static String getRequestId(String token, String environment) {
        return environment + "-" + UUID.nameUUIDFromBytes(String.valueOf(token).getBytes()).toString();
    }
}
