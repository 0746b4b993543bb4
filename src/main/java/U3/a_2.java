package U3;

/**
 * Default buffer size of the stream operators.
 */
public final class a_2 {

    public static final int a = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    private a_2() {
    }
}
