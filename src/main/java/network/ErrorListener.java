package network;

import com.android.volley.VolleyError;

/**
 * Receives a failed request's error on the main thread.
 */
public interface ErrorListener {

    void onErrorResponse(VolleyError error);
}
