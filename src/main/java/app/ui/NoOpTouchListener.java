/*
 * Touch listener that returns false in every mode, so the event is never consumed and goes on to
 * the view's own handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener that never consumes touch events. */
public final class NoOpTouchListener implements View.OnTouchListener {
    /**
     * Only selects a branch, and every branch returns false.
     */
    public final int mode;

    public NoOpTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }
}
