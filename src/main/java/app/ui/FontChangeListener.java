/*
 * Callback interface with one method, onAppFontBackChange, taking a boolean.
 */
package app.ui;

public interface FontChangeListener {
    void onAppFontBackChange(boolean changed);
}
