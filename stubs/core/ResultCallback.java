// Stand-in for the Facebook SDK's request-batch callback: the token refreshes waiting on the batch.
package core;

import java.util.ArrayList;

public class ResultCallback {
    public final ArrayList pendingRequests = new ArrayList();
}
