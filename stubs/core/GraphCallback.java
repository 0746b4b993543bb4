// Stand-in for the Facebook SDK's GraphRequest.Callback.
package core;

import app.facebook.GraphResponse;

public interface GraphCallback {
    void onCompleted(GraphResponse response);
}
