package androidx.appcompat.view.menu;

import android.widget.PopupWindow;

import app.ui.OrderResultPopup;

/**
 * Dismiss listener of the app's popups; kind picks the job. 2: the order result popup is gone, so
 * its cards are forgotten and the next result opens a new popup. 1: the withdrawal alert popup,
 * which restores its window itself, needs nothing more.
 */
public final class x_2 implements PopupWindow.OnDismissListener {
    public final Object target;
    public final int kind;

    public x_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        if (kind == 2) {
            ((OrderResultPopup) target).resultViews.clear();
        }
    }
}
