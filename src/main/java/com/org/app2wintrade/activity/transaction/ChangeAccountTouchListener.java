package com.org.app2wintrade.activity.transaction;

import android.view.MotionEvent;
import android.view.View;

public final class ChangeAccountTouchListener implements View.OnTouchListener {
    private final ChangeWDAccountActivity activity;

    public ChangeAccountTouchListener(ChangeWDAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Always returns false, so the view still gets its click and default touch handling.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
