// Stand-in for RxJava 2's Flowable (the members the app's streams call).
package io.reactivex;

/**
 * Default buffer size of the stream operators.
 */
public final class Flowable {

    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    private Flowable() {
    }
}
