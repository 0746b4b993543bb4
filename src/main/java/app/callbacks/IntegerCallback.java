/*
 * Single-method callback delivering a boxed Integer result, which may be null.
 */
package app.callbacks;

public interface IntegerCallback {
    void onResult(Integer result);
}
