package com.org.app2wintrade;

import android.view.View;

import com.org.viewlibrary.event.EventResultController;

import org.greenrobot.eventbus.EventBus;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Clicks on the deposit screen's overlays. Kind 1: the result page's "check order" button posts
 * event 2000, on which the deposit screen queries the current order again. Kind 2: the launch
 * overlay takes the click so it does not reach the views below.
 */
public class NavigationClickListener implements View.OnClickListener {
    private final int kind;

    public NavigationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            EventBus.getDefault().post(new EventResultController<>(2000));
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
