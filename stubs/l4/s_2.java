// Stand-in for Kotlin's MapsKt (shrunk name): the capacity of a hash collection for a given size.
package l4;

public final class s_2 {

    private s_2() {
    }

    /** A capacity that holds expectedSize entries without rehashing at the default load factor. */
    public static int y(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
