// Stand-in for Volley's VolleyError: the failure a request ends with.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError() {
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
