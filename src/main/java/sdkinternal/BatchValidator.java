/*
 * Throws on a batch with no requests or with a null request; otherwise it returns and changes
 * nothing.
 */
package sdkinternal;

import com.facebook.GraphRequestBatch;

import sdk.Request;

/**
 * Checks a batch before it is sent.
 */
public final class BatchValidator {

    private BatchValidator() {
    }

    public static void validate(GraphRequestBatch batch) {
        // The emptiness check runs first, so an empty batch gets IllegalArgumentException rather
        // than the null-element error.
        if (batch.requests.isEmpty()) {
            throw new IllegalArgumentException("Container 'requests' cannot be empty");
        }
        for (Request request : batch.requests) {
            if (request == null) {
                throw new NullPointerException("Container 'requests' cannot contain null values");
            }
        }
    }
}
