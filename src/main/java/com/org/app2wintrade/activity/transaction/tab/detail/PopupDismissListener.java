/*
 * Resets the drop edit dialog's background when the activity's popup window closes, skipping the
 * call if the activity holds no edit dialog.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DepositOrderDropProcessActivity activity;

    public PopupDismissListener(DepositOrderDropProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if (DepositOrderDropProcessActivity.getDialogDropEdit(activity) != null)
            DepositOrderDropProcessActivity.getDialogDropEdit(activity).resetBg();
    }
}
