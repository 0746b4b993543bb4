/*
 * One click listener shared by several screens, where kind picks the action and fixes what target
 * must be. Kinds 0 and 1 close a permission dialog and open this app's page in system settings,
 * kind 2 hides a view, kind 3 closes the withdraw confirm popup, and any other kind cancels an
 * error alert. Every path reports the click to the ThinkingData tracker before returning.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.resources.ViewIds;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogErrorAlert;
import com.org.viewlibrary.util.ButtonUtils;

public final class KycDialogClickListener implements View.OnClickListener {
  public final int kind;
  /**
   * Its runtime type must match the cast its kind makes; a mismatch throws ClassCastException only
   * when the click happens.
   */
  public final Object target ;

  public KycDialogClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {

    switch(kind){
      case 0 :
        CompleteKycSecondActivity activity = (CompleteKycSecondActivity) target;

        CompleteKycSecondActivity.getPermissonDialog(activity).cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the details screen at this app's own package rather than at a
        // general settings list.
        Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        return;
      case 1 :
        DialogCompleteKycActivity dialogActivity = (DialogCompleteKycActivity) target;

        DialogCompleteKycActivity.getPermissonDialog(dialogActivity).cancel();
        Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri2 = Uri.fromParts("package", dialogActivity.getApplicationContext().getPackageName(), null);
        intent2.setData(uri2);
        dialogActivity.startActivity(intent2);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        return;
      case 2 :
        // When ButtonUtils flags a fast double click for this id, the click is only tracked and
        // the view is left as it is; every instance shares the same id.
        if (ButtonUtils.isFastDoubleClick(ViewIds.view_Repaysubmit)) {
          ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
          return;
        }
        // A null target is allowed and only skips the hide.
        if (target != null) {
          View view2 = (View) target;
          view2.setVisibility(View.GONE);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        return;
      case 3 :
        WithdrawDepositActivity depositActivity = (WithdrawDepositActivity) target;
        WithdrawDepositActivity.closeWindow(depositActivity, WithdrawDepositActivity.getConfirmPopupWindow(depositActivity));
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        return;
      default:
        WidgetDialogErrorAlert dialog = (WidgetDialogErrorAlert) target;
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");


    }



  }
}
