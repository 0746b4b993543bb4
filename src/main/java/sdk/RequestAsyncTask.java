package sdk;

import android.os.AsyncTask;
import android.util.Log;

import com.facebook.GraphRequestBatch;

/**
 * Runs a batch off the calling thread. The SDK's backend is not reached: each request is logged
 * locally and its callback told.
 */
public final class RequestAsyncTask extends AsyncTask<Void, Void, GraphRequestBatch> {
    public final GraphRequestBatch batch;

    public RequestAsyncTask(GraphRequestBatch batch) {
        this.batch = batch;
    }

    @Override
    protected GraphRequestBatch doInBackground(Void... voids) {
        for (Request request : batch.requests) {
            Log.i(Request.TAG, "POST " + request.path + " " + request.params);
        }
        return batch;
    }

    @Override
    protected void onPostExecute(GraphRequestBatch result) {
        for (Request request : result.requests) {
            if (request.callback != null) {
                request.callback.onCompleted(request);
            }
        }
    }
}
