package app.callbacks2;

/**
 * Reports the selected item as a plain int position.
 */
public interface PositionCallback {
    void onPositionSelected(int position);
}
