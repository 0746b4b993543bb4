/*
 * Hook that AutoTrackHandler calls after adding properties to auto-track events of type 1.
 */
package app.ui;

public interface AppStartCallback {
    void appStartCollectionCallBack();
}
