// Stand-in for androidx.core.util.Preconditions (shrunk name): b = checkArgument.
package N;

public final class f_2 {
    private f_2() {
    }

    public static void b(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
