/*
 * Starts the repeated reduce or add action on a long press. clickType 0 posts the fragment's
 * deleteRunnable and any other value posts its addRunnable, each only while the matching isAble
 * flag is set.
 */
package com.org.app2wintrade.fragment;

import android.view.View;

import com.org.commonrequestlibrary.util.LogUtil;

import tracking.EventTracker;

/**
 * 长按监听
 */
// 长按加/减监听器
public final class TradeLongClickListener implements View.OnLongClickListener {
    public final int clickType;
    public final TradeFragment fragment;
    
    public TradeLongClickListener(TradeFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
    
    @Override
    public boolean onLongClick(View v) {
        switch (clickType) {
            case 0: // 减
                LogUtil.e(fragment.TAG, "view_remove onLongClick。。。。。。");
                if (fragment.isAbleReduce) {
                    EventTracker.trackEvent("reduce_long_click", "main", "click", null, null);
                    // A delay of 0 runs the runnable on the handler's next turn, not inside this
                    // callback.
                    fragment.longClickHandler.postDelayed(fragment.deleteRunnable, 0);
                }
                // Returns true in every case, so the long press is consumed even when the action
                // is disabled.
                return true;
            default: // 加
                LogUtil.e(fragment.TAG, "view_add onLongClick。。。。。。");
                if (fragment.isAbleAdd) {
                    EventTracker.trackEvent("add_long_click", "main", "click", null, null);
                    fragment.longClickHandler.postDelayed(fragment.addRunnable, 0);
                }
                return true;
        }
    }
}
