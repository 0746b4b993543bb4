package reactive;

import io.reactivex.Flowable;

/**
 * The buffer size flatMap is given.
 */
public final class ErrorMode {

    public static final int BUFFER_SIZE = Flowable.BUFFER_SIZE;

    private ErrorMode() {
    }
}
