package app.task;

import app.social.SdkUtils;

import com.facebook.GraphRequest;

/**
 * Queues the signed-in user's profile request; the answer reaches the callback on the main thread.
 */
public final class TaskQueue {
    private TaskQueue() {
    }

    public static void enqueue(GraphRequest.Callback callback) {
        GraphRequest.newMeRequest(SdkUtils.getCurrentAccessToken(), callback).executeAsync();
    }
}
