package app.payment;

import animation.ViewAnimationListener;

import androidx.appcompat.widget.ActionBarContextView;

/**
 * canceled stops onAnimationEnd from applying the visibility after a cancel.
 */
public final class FadeOutListener implements ViewAnimationListener {
    public boolean canceled = false;
    public final Object view;
    public int visibility;

    public FadeOutListener(int visibility, String view, boolean canceled) {
        this.view = view;
        this.canceled = canceled;
        this.visibility = visibility;
    }

    public FadeOutListener(ActionBarContextView actionBarContextView) {
        this.view = actionBarContextView;
    }

    @Override
    public void onAnimationCancel() {
        this.canceled = true;
    }

    @Override
    public void onAnimationEnd() {
        if (this.canceled || !(this.view instanceof ActionBarContextView)) {
            return;
        }
        ((ActionBarContextView) this.view).f_3 = null;
        ActionBarContextView.b((ActionBarContextView) this.view, this.visibility);
    }

    @Override
    public void onAnimationStart() {
        if (this.view instanceof ActionBarContextView) {
            ActionBarContextView.a((ActionBarContextView) this.view);
        }
        // Reset on start so a listener reused after a cancel still applies its end state.
        this.canceled = false;
    }
}
