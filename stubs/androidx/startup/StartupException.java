// Stand-in for androidx.startup.StartupException (startup-runtime AAR).
package androidx.startup;

/**
 * Unchecked exception built from a message, a cause, or both.
 */
public final class StartupException extends RuntimeException {

    public StartupException(String message) {
        super(message);
    }

    public StartupException(Throwable throwable) {
        super(throwable);
    }

    public StartupException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
