// Stand-in for the Facebook SDK's GraphRequestBatch: requests sent together, and the callbacks (the token refreshes) waiting on the batch.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

import sdk.Request;

public class GraphRequestBatch {
    public final List<Request> requests;
    public final ArrayList callbacks = new ArrayList();

    public GraphRequestBatch(List<Request> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
