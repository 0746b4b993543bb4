package app.tree;

/**
 * Told by ShakeDetector when the device is shaken.
 */
public interface AutofitLayoutListener {
    void onShake();
}
