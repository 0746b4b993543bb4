// Stand-in for Lottie's LottieAnimationView.UserActionTaken enum under its R8 name.
package y0;

/**
 * User actions a LottieAnimationView remembers (its userActionsTaken set) so they survive a composition change.
 */
public enum h {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
