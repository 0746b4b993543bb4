package app.async.observer;

import android.util.Log;

import datacallback.DataResultCallback;

/**
 * Hands the value of an AsyncChain to a DataResultCallback. A failure is logged and not passed on.
 */
public final class ResultSubscriber {

    private final DataResultCallback callback;

    public ResultSubscriber(DataResultCallback callback) {
        this.callback = callback;
    }

    public void onResult(Object result) {
        callback.handleResult(result);
    }

    public void onError(Throwable error) {
        Log.e("ResultSubscriber", "async work failed", error);
    }
}
