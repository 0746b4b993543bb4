// Stand-in for androidx.core's ViewPropertyAnimatorListener (core AAR): hears a view animation's start, end and cancel.
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
