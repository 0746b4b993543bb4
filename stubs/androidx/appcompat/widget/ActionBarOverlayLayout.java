// Stand-in for androidx.appcompat.widget.ActionBarOverlayLayout (appcompat AAR): the decor layout whose action-bar hide animation app.payment.sheet.AnimationCallbackListener resets.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {

    /** Whether the bar is animating after a fling. */
    public boolean mAnimatingForFling;
    /** The action-bar top animation under way, or null. */
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
