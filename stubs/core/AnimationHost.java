// Stand-in for Lottie's LottieDrawable as its contents see it: asked to draw again when a value changes.
package core;

public interface AnimationHost {
    void invalidateSelf();
}
