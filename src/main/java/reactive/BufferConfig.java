package reactive;

import io.reactivex.Flowable;

/**
 * The buffer size the combining operators are given.
 */
public final class BufferConfig {

    public static final int BUFFER_SIZE = Flowable.BUFFER_SIZE;

    private BufferConfig() {
    }
}
