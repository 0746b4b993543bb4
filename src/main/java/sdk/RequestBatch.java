package sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests sent together.
 */
public final class RequestBatch {
    public final List<Request> requests;

    public RequestBatch(List<Request> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
