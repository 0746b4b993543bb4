package sdk;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Runs a batch off the calling thread. The SDK's backend is not reached: each request is logged
 * locally and its callback told.
 */
public final class RequestAsyncTask extends AsyncTask<Void, Void, RequestBatch> {
    public final RequestBatch batch;

    public RequestAsyncTask(RequestBatch batch) {
        this.batch = batch;
    }

    @Override
    protected RequestBatch doInBackground(Void... voids) {
        for (Request request : batch.requests) {
            Log.i(Request.TAG, "POST " + request.path + " " + request.params);
        }
        return batch;
    }

    @Override
    protected void onPostExecute(RequestBatch result) {
        for (Request request : result.requests) {
            if (request.callback != null) {
                request.callback.onCompleted(request);
            }
        }
    }
}
