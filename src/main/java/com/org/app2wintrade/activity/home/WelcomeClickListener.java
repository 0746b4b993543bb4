/*
 * Handles clicks on the welcome screen's buttons, with the behaviour fixed by the mode given at
 * construction. Mode 0 logs a reconnect event, re-runs whichever startup step WelcomeActivity
 * reports through getProcess, and then hides the reconnect view. Any other mode logs an
 * acknowledgement event, finishes all activities and exits the process.
 */
package com.org.app2wintrade.activity.home;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import tracking.EventTracker;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int mode;

    public WelcomeClickListener(WelcomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EventTracker.track("reconnect", "welcome", "click", null, null);
                WelcomeActivity welcomeActivity = this.activity;
                // Retry the step that failed
                switch (WelcomeActivity.getProcess(welcomeActivity)) {
                    case 1:
                        WelcomeActivity.executeWithFlag(welcomeActivity, false);
                        break;
                    case 2:
                        WelcomeActivity.callExecuteBalance(welcomeActivity);
                        break;
                    case 3:
                        WelcomeActivity.resetFirstSocketError(welcomeActivity);
                        // Process 3 clears the first socket error before retrying. When the stored
                        // code name is LOGIN_FAIL, the socket is not reconnected; executeWithFlag
                        // is called with true instead, the same call that process 1 makes with
                        // false.
                        if (!"LOGIN_FAIL".equals(WelcomeActivity.getCodeName(welcomeActivity))) {
                            WelcomeActivity.callConnectSocket(welcomeActivity);
                            break;
                        } else {
                            WelcomeActivity.executeWithFlag(welcomeActivity, true);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                            // Returning here still records the click. It leaves the reconnect view
                            // in place, unlike the other retry paths, which fall through to
                            // callCancelReconnectView.
                            return;
                        }
                    case 4:
                        WelcomeActivity.callExecuteDefaultProduct(welcomeActivity);
                        break;
                }
                // A process value that matches no case retries nothing but still hides the
                // reconnect view.
                WelcomeActivity.callCancelReconnectView(welcomeActivity);
                break;
            case 1:
                EventTracker.track("I_Know", "welcome", "click", null, null);
                this.activity.finishAll();
                System.exit(0);
                break;
            default:
                EventTracker.track("I_Know", "welcome", "click", null, null);
                this.activity.finishAll();
                System.exit(0);
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
