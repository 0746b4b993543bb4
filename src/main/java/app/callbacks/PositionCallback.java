/*
 * Callback reporting a selected position as a plain int index.
 */
package app.callbacks;

public interface PositionCallback {
    void onPositionSelected(int position);
}
