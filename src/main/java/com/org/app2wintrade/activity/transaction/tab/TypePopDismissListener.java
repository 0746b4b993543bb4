/*
 * Restores the type selector after the filter popup closes: the anchor loses its selected state
 * and the arrow rotates back to 0, undoing what initTransactionTypePop set on opening.
 */
package com.org.app2wintrade.activity.transaction.tab;

import android.view.View;
import android.widget.PopupWindow;

public final class TypePopDismissListener implements PopupWindow.OnDismissListener {

    public final TransactionsActivity activity;
    public final View anchorView;

    public TypePopDismissListener(TransactionsActivity transactionsActivity, View view) {
        this.activity = transactionsActivity;
        this.anchorView = view;
    }

    @Override
    public final void onDismiss() {
        this.anchorView.setSelected(false);
        TransactionsActivity.getBinding(activity).typeArrow.setRotation(0.0F);
    }
}
