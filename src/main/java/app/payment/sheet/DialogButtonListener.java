/*
 * Serves both buttons of ExitDialog. Type 0 only dismisses the dialog; any other type first calls
 * a() on the dialog's listener and then dismisses.
 */
package app.payment.sheet;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final ExitDialog dialog;

    public DialogButtonListener(ExitDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.listener.a();
                dialog.dismiss();
                break;
        }
        // The click is reported to tracking for every type.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
