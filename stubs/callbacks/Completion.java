// Stand-in for Kotlin's Continuation as the completion a suspend block finishes into.
package callbacks;

public interface Completion {
    /** Gets the block's result: its value, or a com.bumptech.glide.e_2.Failure holding the throwable. */
    void resumeWith(Object result);
}
