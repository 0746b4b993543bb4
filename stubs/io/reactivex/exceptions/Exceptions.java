// Stand-in for RxJava 2's Exceptions (the members the app's streams call).
package io.reactivex.exceptions;

/**
 * Rethrows the errors no stream may swallow.
 */
public final class Exceptions {

    private Exceptions() {
    }

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
