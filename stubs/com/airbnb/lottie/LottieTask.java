// Stand-in for Lottie's LottieTask: the stand-in loads at once, so the result is known when the task is made.
package com.airbnb.lottie;

import result.ResultListener;

public final class LottieTask<T> {

    private final T result;

    public LottieTask(T result) {
        this.result = result;
    }

    /** Adds a result listener; with the result already there it is told at once. */
    public LottieTask<T> addListener(ResultListener<T> listener) {
        listener.onResult(result);
        return this;
    }
}
