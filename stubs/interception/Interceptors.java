// Stand-in for Kotlin's intercepted(): the app runs no dispatcher, so a continuation runs where it is resumed.
package interception;

import kotlin.coroutines.Continuation;

public final class Interceptors {

    private Interceptors() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }
}
