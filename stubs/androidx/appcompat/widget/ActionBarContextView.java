// Stand-in for androidx.appcompat.widget.ActionBarContextView (appcompat AAR): the action-mode bar, with the visibility-animation hooks app.payment.FadeOutListener drives.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {

    /** The visibility animation under way, or null. */
    public ViewPropertyAnimator f_3;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bar when its visibility animation starts. */
    public static void a(ActionBarContextView view) {
        view.setVisibility(VISIBLE);
    }

    /** Gives the bar its final visibility when the animation ends. */
    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
