/*
 * Runs one of several small UI jobs for TopUpHomeActivity, chosen by the mode fixed at
 * construction. Modes 0, 1 and 2 run identical code. Mode 3 posts an EventResultController
 * carrying code 2001 and the activity's balance on the default EventBus, for whatever subscribers
 * are registered there. Each job reads the activity's fields when it runs rather than when it is
 * built, so it sees the scroll view and balance as they are at that moment.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;
import android.widget.ScrollView;

import org.greenrobot.eventbus.EventBus;

import com.org.viewlibrary.event.EventResultController;

/** Modes 0-2 scroll to the bottom, 3 posts the balance event, any other mode hides a view. */
public final class TopUpHomeRunnable implements Runnable {

    public final int mode;
    public final TopUpHomeActivity activity;

    public TopUpHomeRunnable(TopUpHomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    ScrollView scroll_view = activity.scroll_view;
                    // Scrolling is skipped when the activity has no scroll view at run time.
                    if (scroll_view != null) {
                        scroll_view.fullScroll(View.FOCUS_DOWN);
                    }
                }
                break;
            case 1:
                {
                    ScrollView scroll_view = activity.scroll_view;
                    if (scroll_view != null) {
                        scroll_view.fullScroll(View.FOCUS_DOWN);
                    }
                }
                break;
            case 2:
                {
                    ScrollView scroll_view = activity.scroll_view;
                    if (scroll_view != null) {
                        scroll_view.fullScroll(View.FOCUS_DOWN);
                    }
                }
                break;
            case 3:
                {
                    TopUpHomeActivity ht = activity;
                    // The balance is read through the static getter at run time and sent with the
                    // code 2001.
                    EventBus.getDefault()
                            .post(
                                    new EventResultController<>(
                                            2001, TopUpHomeActivity.getSBalance(ht)));
                }
                break;
            default:
                {
                    TopUpHomeActivity.getProblemView(activity).setVisibility(View.GONE);
                }
                break;
        }
    }
}
