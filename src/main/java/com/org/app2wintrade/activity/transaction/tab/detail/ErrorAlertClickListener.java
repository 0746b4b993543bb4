/*
 * Closes a WidgetDialogErrorAlert when one of its views is tapped and reports the tap to
 * ThinkingData auto tracking. Both mode values take the same steps, so the value of mode does not
 * change the outcome.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.util.CustomDialog.WidgetDialogErrorAlert;

public final class ErrorAlertClickListener implements View.OnClickListener {
    public final WidgetDialogErrorAlert alert;
    public final int mode;

    public ErrorAlertClickListener(WidgetDialogErrorAlert alert,int mode) {
        this.mode = mode;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:{
                alert.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                break;
            }
            default:{
                alert.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                break;
            }
        }
    }
}
