package com.org.app2wintrade.activity.transaction;

import android.view.MotionEvent;
import android.view.View;

/**
 * Makes only part of tvLinkText act as a link by hit-testing touch coordinates. The part runs from
 * offset introText.length() to introText.length() + linkText.length(), e.g. 10 to 15 for a
 * 10-char introText and a 5-char linkText.
 */
public final class ChangeAccountTouchListener implements View.OnTouchListener {
    public final ChangeWDAccountActivity activity;

    public ChangeAccountTouchListener(ChangeWDAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Measure the bounds of the link text on the first touch
        if (activity.leftX == 0.0f && activity.rightX == 0.0f) {
            // Both edges still at 0 means they were never measured. If both measure as 0, this
            // runs again on every touch.
            ChangeWDAccountActivity.updateLeftSelectionAxis(activity, ChangeWDAccountActivity.getAccountLayoutBinding(activity).tvLinkText, activity.introText.length());
            ChangeWDAccountActivity.updateRightSelectionAxis(activity, ChangeWDAccountActivity.getAccountLayoutBinding(activity).tvLinkText, activity.introText.length() + activity.linkText.length());
        }
        // Inside the link, down and move only show the pressed look.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Exceptions are swallowed so a failed hit test never breaks touch handling.
            try {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float leftX = activity.leftX;
                float rightX = activity.rightX;
                // The link may wrap onto a second line, then it starts right of leftX and ends left of rightX
                if (leftX > rightX) {
                    if (x > leftX && y > activity.topY && y < activity.bottomY) {
                        ChangeWDAccountActivity.refreshUploadStrPress(activity);
                    } else if (x < rightX && y > activity.bottomY && y < activity.endBottomY) {
                        ChangeWDAccountActivity.refreshUploadStrPress(activity);
                    }
                } else if (x > leftX && x < rightX && y > activity.topY && y < activity.bottomY) {
                    ChangeWDAccountActivity.refreshUploadStrPress(activity);
                }
            } catch (Exception e) {
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The web page opens only on release inside the link. The
            // pressed look is reset in every case, even after an exception.
            try {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float leftX = activity.leftX;
                float rightX = activity.rightX;
                if (leftX > rightX) {
                    if (x > leftX && y > activity.topY && y < activity.bottomY) {
                        activity.toWebActivity();
                    } else if (x < rightX && y > activity.bottomY && y < activity.endBottomY) {
                        activity.toWebActivity();
                    }
                } else if (x > leftX && x < rightX && y > activity.topY && y < activity.bottomY) {
                    activity.toWebActivity();
                }
                ChangeWDAccountActivity.refreshUploadStr(activity);
            } catch (Exception e) {
                ChangeWDAccountActivity.refreshUploadStr(activity);
            }
        } else {
            // Any other action, such as ACTION_CANCEL, also resets the pressed look.
            ChangeWDAccountActivity.refreshUploadStr(activity);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
