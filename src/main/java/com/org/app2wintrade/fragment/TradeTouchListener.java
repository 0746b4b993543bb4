package com.org.app2wintrade.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dismisses the fragment's openConfirmPopupWindow when the user drags down on the given view by
 * more than half its height and lifts the finger.
 */
public final class TradeTouchListener implements View.OnTouchListener {
    public TradeTouchListener(TradeFragment tradeFragment, float[] downY, float[] upY, View view) {
        this.fragment = tradeFragment;
        this.downY = downY;
        this.upY = upY;
        this.view = view;
    }

    public final TradeFragment fragment;
    public final View view;
    /**
     * Single-element arrays hold the press and latest Y positions between touch events; the caller
     * supplies them.
     */
    public final float[] downY;
    public final float[] upY;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.downY[0] = event.getY();
            this.upY[0] = this.downY[0];
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.upY[0] = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            View v = this.view;
            // dismiss the confirm popup when dragged down more than half its height
            if (v != null && v.getHeight() > 200) {
                if (this.upY[0] - this.downY[0] > this.view.getHeight() / 2) {
                    fragment.openConfirmPopupWindow.dismiss();
                    return true;
                }
            }
        }
        return false;
    }
}
