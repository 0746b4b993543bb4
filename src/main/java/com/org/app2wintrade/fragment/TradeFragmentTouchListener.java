/*
 * Touch listener that forwards each event to one of two TradeFragment static handlers chosen by
 * type: 0 uses forwardFirstTouch and any other value uses forwardSecondTouch. The handler's return
 * value tells the view whether the touch was consumed.
 */
package com.org.app2wintrade.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class TradeFragmentTouchListener implements View.OnTouchListener {
    public final TradeFragment fragment;
    public final int type;

    public TradeFragmentTouchListener(TradeFragment tradeFragment, int type) {
        this.type = type;
        this.fragment = tradeFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return TradeFragment.forwardFirstTouch(this.fragment, view, motionEvent);
            default:
                return TradeFragment.forwardSecondTouch(this.fragment, view, motionEvent);
        }
    }
}
