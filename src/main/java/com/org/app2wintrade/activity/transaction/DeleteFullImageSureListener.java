/*
 * Closes CheckFullImgActivity when the delete dialog is confirmed, first setting result code -1
 * (Activity.RESULT_OK) so the calling screen gets a positive result.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.util.CustomDialog.DeleteFullImgDialog;

public final class DeleteFullImageSureListener implements DeleteFullImgDialog.OnDialogSureClick {
    public final CheckFullImgActivity activity;

    public DeleteFullImageSureListener(CheckFullImgActivity checkFullImgActivity) {
        this.activity = checkFullImgActivity;
    }

    @Override
    public final void onSureClick() {
        activity.setResult(-1);
        activity.finish();
    }
}
