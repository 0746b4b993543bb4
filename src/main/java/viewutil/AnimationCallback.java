package viewutil;

/**
 * Hears one animation's start, end and cancel (AnimationCallbackListener mode 1).
 */
public interface AnimationCallback {
    void onStart();

    void onAnimationEnd();

    void onAnimationCancel();
}
