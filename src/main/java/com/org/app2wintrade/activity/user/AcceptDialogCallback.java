/*
 * Serves two unrelated roles, chosen by which constructor built it, and its five fields hold
 * different types in each role. Built from the login activity and the agreement dialog, it keeps
 * the sign-up inputs; on confirm it starts the register request through UserLoginActivity, and on
 * cancel it asks the activity to unregister the email. Built from a grid axis and span items, it
 * buckets the items by span group. Its visit method then walks those groups depth first and fills
 * sortedNodes from the last slot backward, so items found deeper in the walk end up in later
 * slots.
 */
package com.org.app2wintrade.activity.user;

import androidx.annotation.Nullable;

import com.org.app2wintrade.util.CustomDialog.DialogUserAccept;
import com.org.app2wintrade.util.CustomDialog.IDialogCallback;

import java.io.Serializable;
import java.util.Arrays;

import analytics.AnalyticsTracker;
import grid.GridSpanItem;

/**
 * 同一个类有两种用途：用户协议弹窗回调，以及网格项的拓扑排序
 */
public final class AcceptDialogCallback implements IDialogCallback {
    /**
     * Each field is reused. For the dialog constructor these hold the activity, dialog, email,
     * password and login type. For the grid constructor they hold the axis, the output array, the
     * per-group children, the visit states and the next output slot to fill.
     */
    public final Object owner;
    public final Object sortedNodes;
    public final Serializable groups;
    public final Serializable visitState;
    public int remaining;

    public AcceptDialogCallback(UserLoginActivity activity, DialogUserAccept dialog, String email, String loginPwd, int loginType) {
        this.owner = activity;
        this.sortedNodes = dialog;
        this.groups = email;
        this.visitState = loginPwd;
        this.remaining = loginType;
    }

    public AcceptDialogCallback(androidx.gridlayout.widget.GridLayout.Axis grid, GridSpanItem[] items) {
        this.owner = grid;
        sortedNodes = new GridSpanItem[items.length];
        // Starts at the last index because visit fills sortedNodes backward.
        remaining = items.length - 1;
        // Group indexes run from 0 to grid.getCount(). A span group outside that range throws.
        int groupCount = grid.getCount() + 1;
        GridSpanItem[][] children = new GridSpanItem[groupCount][];
        int[] counts = new int[groupCount];

        // The first pass only counts items per group. With groups [2, 0, 2] and getCount() 2,
        // counts ends as [1, 0, 2].
        for (GridSpanItem span : items) {
            counts[span.span.group]++;
        }

        for (int i = 0; i < groupCount; i++) {
            children[i] = new GridSpanItem[counts[i]];
        }

        // Counts are zeroed and reused as per-group write cursors. In the example, children[2]
        // ends as {first item, third item}, keeping input order within a group.
        Arrays.fill(counts, 0);
        for (GridSpanItem span : items) {
            int group = span.span.group;
            children[group][counts[group]++] = span;
        }

        groups = children;
        // Every state starts at 0, meaning the group has not been visited yet.
        visitState = new int[grid.getCount() + 1];
    }

    @Override
    public void sureClick(@Nullable Object data) {
        UserLoginActivity activity;
        // The casts in sureClick are only valid when the dialog constructor built this object.
        activity = (UserLoginActivity) owner;
        // Once the activity is destroyed, nothing is shown, logged or requested.
        if (activity.isActivityDestroyed()) {
            return;
        }
        activity.showLoadingView(true);
        AnalyticsTracker.getInstance().trackRegister(activity, "register_click");
        AnalyticsTracker.getInstance().trackRegisterButton(activity, "register_button_click");
        AnalyticsTracker.getInstance().trackEvent("i_agree", "dialog", "click", null, null);
        DialogUserAccept dialog = (DialogUserAccept) sortedNodes;
        dialog.showLoading();
        final String email = (String) groups;
        final String loginPwd = (String) visitState;
        final int loginType = remaining;
        UserLoginActivity.requestLoginToRegisterOn(activity, email, loginPwd, loginType, dialog);
    }

    /**
     * States are 0 for unvisited, 1 for in progress and 2 for done, and a group in state 1 or 2 is
     * not entered again, which ends the recursion. Example: item A (group 0, index 1) and item B
     * (group 1, index 2), with remaining at 1. visit(0) reaches A and calls visit(1). That reaches
     * B, calls visit(2), then puts B in slot 1. Back in visit(0), A goes to slot 0, giving [A, B].
     */
    public void visit(int groupIndex) {
        int[] states = (int[]) visitState;
        if (states[groupIndex] == 0) {
            states[groupIndex] = 1;
            GridSpanItem[] children = ((GridSpanItem[][]) groups)[groupIndex];
            for (GridSpanItem item : children) {
                visit(item.span.index);
                // The post-decrement uses the current slot for this item, then moves the cursor
                // one slot down.
                int index = remaining--;
                ((GridSpanItem[]) sortedNodes)[index] = item;
            }
            states[groupIndex] = 2;
        }
    }

    @Override
    public void cancelClick() {
        ((UserLoginActivity) owner).requestEmailUnRegister();
    }

    @Override
    public void dismissClick() {

    }
}
