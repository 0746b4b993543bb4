// Stand-in for Lottie's LottieTask under its R8 name: the stand-in loads at once, so the result is known when the task is made.
package y0;

import result.ResultListener;

public final class B_2<T> {

    private final T result;

    public B_2(T result) {
        this.result = result;
    }

    /** Adds a result listener; with the result already there it is told at once. */
    public B_2<T> b(ResultListener<T> listener) {
        listener.onResult(result);
        return this;
    }
}
