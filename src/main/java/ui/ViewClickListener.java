package ui;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.fragment.TradeFragment;

/**
 * Click listener of the trade screen; kind picks the branch. 11 hands the click to the trade
 * fragment (the amount +/- buttons). 3, 4, 6, 7 and 8 sit on popup backgrounds, the closed-product
 * banner and the shadow: they take the click so it does not reach the views below, and only record
 * it.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final TradeFragment fragment;
    public final int kind;

    public ViewClickListener(int kind) {
        this(null, kind);
    }

    public ViewClickListener(TradeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 11) {
            fragment.onClick(v);
            return;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }
}
