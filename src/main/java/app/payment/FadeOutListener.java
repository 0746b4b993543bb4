/*
 * Runs start and end steps on an ActionBarContextView around a view-property animation, applying
 * the stored visibility at the end. onAnimationCancel sets canceled, onAnimationStart clears it
 * and onAnimationEnd reads it, so only the order start, cancel, end skips the end step. A String
 * target gets neither the start nor the end step.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * canceled stops onAnimationEnd from applying the visibility after a cancel.
 */
public final class FadeOutListener implements ViewPropertyAnimatorListener {
    public boolean canceled = false;
    public final Object view;
    public int visibility;

    public FadeOutListener(int visibility, String view, boolean canceled) {
        this.view = view;
        this.canceled = canceled;
        this.visibility = visibility;
    }

    /**
     * This constructor leaves visibility at 0 and canceled false, so the field visibility must be
     * set before the end step if 0 is not wanted.
     */
    public FadeOutListener(ActionBarContextView actionBarContextView) {
        this.view = actionBarContextView;
    }

    @Override
    public void onAnimationCancel(View view) {
        this.canceled = true;
    }

    @Override
    public void onAnimationEnd(View view) {
        if (this.canceled || !(this.view instanceof ActionBarContextView)) {
            return;
        }
        ((ActionBarContextView) this.view).f_3 = null;
        ActionBarContextView.b((ActionBarContextView) this.view, this.visibility);
    }

    @Override
    public void onAnimationStart(View view) {
        if (this.view instanceof ActionBarContextView) {
            ActionBarContextView.a((ActionBarContextView) this.view);
        }
        // Reset on start so a listener reused after a cancel still applies its end state.
        this.canceled = false;
    }
}
