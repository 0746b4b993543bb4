package reactive;

/**
 * The buffer size flatMap is given.
 */
public final class ErrorMode {

    public static final int BUFFER_SIZE = U3.a_2.a;

    private ErrorMode() {
    }
}
