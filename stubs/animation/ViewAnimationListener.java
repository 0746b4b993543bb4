// Stand-in for androidx.core's ViewPropertyAnimatorListener (core AAR) under the app's name: hears a view animation's start, end and cancel.
package animation;

public interface ViewAnimationListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();
}
