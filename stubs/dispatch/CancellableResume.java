// Stand-in for Kotlin's resumeCancellableWith: resumes the continuation with the value.
package dispatch;

import kotlin.coroutines.Continuation;

public final class CancellableResume {

    private CancellableResume() {
    }

    public static void resume(Object value, Continuation continuation) {
        continuation.resumeWith(value);
    }
}
