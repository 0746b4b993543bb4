package ui;

import android.view.View;

import app.ui.AutofitHelper;

/**
 * Fits the text of an autofit text view again whenever the view is laid out anew.
 */
public final class AutofitLayoutListener implements View.OnLayoutChangeListener {
    public final AutofitHelper helper;

    public AutofitLayoutListener(AutofitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        helper.autofit();
    }
}
