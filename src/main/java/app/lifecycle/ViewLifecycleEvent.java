/*
 * Nine lifecycle callback names, declared in order from creation to destruction.
 */
package app.lifecycle;

public enum ViewLifecycleEvent {
    onCreate,
    onAttachedToWindow,
    onRestart,
    onStart,
    onResume,
    onPause,
    onDetachedFromWindow,
    onStop,
    onDestroy
}
