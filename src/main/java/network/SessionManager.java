/*
 * A retry policy built from the initial timeout and retry count, with backoff factor one.
 */
package network;

/**
 * Another name for RetryPolicy.
 */
public class SessionManager extends RetryPolicy {

    public SessionManager(int initialTimeoutMs, int maxNumRetries) {
        super(initialTimeoutMs, maxNumRetries);
    }
}
