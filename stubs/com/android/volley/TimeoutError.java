// Stand-in for Volley's TimeoutError: the request timed out.
package com.android.volley;

public class TimeoutError extends VolleyError {
    public TimeoutError() {
    }

    public TimeoutError(String message) {
        super(message);
    }

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
