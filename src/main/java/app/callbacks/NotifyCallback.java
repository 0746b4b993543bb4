/*
 * Argument-free callback; implementers react only to the call itself.
 */
package app.callbacks;

public interface NotifyCallback {
    void notifyCallBack();
}
