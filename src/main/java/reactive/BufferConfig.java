package reactive;

/**
 * The buffer size the combining operators are given.
 */
public final class BufferConfig {

    public static final int BUFFER_SIZE = U3.a_2.a;

    private BufferConfig() {
    }
}
