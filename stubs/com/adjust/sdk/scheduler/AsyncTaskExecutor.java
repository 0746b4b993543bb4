// Stand-in for Adjust's AsyncTaskExecutor: background work whose result is handed to onPostExecute.
package com.adjust.sdk.scheduler;

public abstract class AsyncTaskExecutor<Params, Result> {
    public abstract Result doInBackground(Params[] params);

    public void onPostExecute(Result result) {
    }
}
