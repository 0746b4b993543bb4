/*
 * Shared click listener whose action code decides what a click does: with 1 it switches home tabs
 * by view id and records a tab event, with 0 it closes every activity and ends the process, and
 * with any other code it finishes the update screen with a result code. Each branch casts the held
 * activity to the subclass it expects, so the code must match the activity passed in.
 */
package com.org.app2wintrade.activity.home;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.viewlibrary.util.ActivityCollector;

import tracking.EventTracker;
import app.ui.NotificationPushManager;
import app.resources.ViewIds;

public final class HomeClickHandler implements View.OnClickListener {

    public final Base2wintradeActivity activity;
    public final int action;

    public HomeClickHandler(Base2wintradeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Tab ids map to indexes 0 to 4 in layout order, and the third tab also asks the push
            // manager to show its notification dialog.
            case 1:
                if (v.getId() == ViewIds.ll_tab_one) {
                    EventTracker.track("tab", "main", "click", "about", null);
                    HomeFragmentActivity.selectTab((HomeFragmentActivity) activity, 0);
                } else if (v.getId() == ViewIds.ll_tab_two) {
                    EventTracker.track("tab", "main", "click", "help", null);
                    HomeFragmentActivity.selectTab((HomeFragmentActivity) activity, 1);
                } else if (v.getId() == ViewIds.ll_tab_three) {
                    EventTracker.track("tab", "main", "click", "trade", null);
                    HomeFragmentActivity.selectTab((HomeFragmentActivity) activity, 2);
                    NotificationPushManager.getInstance().showNotificationDialog((HomeFragmentActivity) activity);
                } else if (v.getId() == ViewIds.ll_tab_four) {
                    EventTracker.track("tab", "main", "click", "deals", null);
                    HomeFragmentActivity.selectTab((HomeFragmentActivity) activity, 3);
                } else if (v.getId() == ViewIds.ll_tab_five) {
                    EventTracker.track("tab", "main", "click", "more", null);
                    HomeFragmentActivity.selectTab((HomeFragmentActivity) activity, 4);
                } else if (v.getId() == ViewIds.view_roll) {
                    ((HomeFragmentActivity) activity).landClickLogic();
                }
                break;
            case 0:
                EventTracker.track("I_Know", "welcome", "click", null, null);
                ((HomeFragmentActivity) activity).finishAll();
                // System.exit does not return, so this branch never reaches the tracking call
                // after the switch.
                System.exit(0);
                break;
            default:
                UpdateAppActivity updateActivity = (UpdateAppActivity) activity;
                // setResult has to come before finish for the result code 20000 to reach the
                // caller.
                updateActivity.setResult(20000);
                ActivityCollector.removeActivity(updateActivity);
                updateActivity.finish();
                break;
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
