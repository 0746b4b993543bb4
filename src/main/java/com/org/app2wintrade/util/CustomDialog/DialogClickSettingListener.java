/*
 * Routes a view click to one of two static handlers on DialogClickSetting and passes along the
 * setting object it was built with, so one listener class can serve both buttons.
 */
package com.org.app2wintrade.util.CustomDialog;

import android.view.View;

public final class DialogClickSettingListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // mode picks which dialog handler receives the click
        switch (mode) {
            // Only mode 0 selects handleCancelClick; every other value, including negatives, falls
            // through to handleApplyClick.
            case 0:
                DialogClickSetting.handleCancelClick(setting, view);
                return;
            default:
                DialogClickSetting.handleApplyClick(setting, view);
                return;
        }
    }

    public final int mode;
    public final DialogClickSetting setting;

    public DialogClickSettingListener(DialogClickSetting setting, int mode) {
        this.mode = mode;
        this.setting = setting;
    }
}
