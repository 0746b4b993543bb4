package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.org.app2wintrade.MyContext;

/**
 * Animator listener; kind 1: the deposit success card has slid out, so it leaves the screen.
 */
public final class g_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public g_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            MyContext.instance.hideView(view);
        }
    }
}
