/*
 * Handles the confirm button of the delete-account dialog on ProfileSettingActivity. It puts the
 * dialog into its loading state, creates the account-delete presenter on first use through the
 * activity's static accessors, and sends the delete request with the app's common parameters. The
 * presenter reports its results to MultiPurposeCallback in mode 1.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.util.CustomDialog.DeleAccountDialog;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;

import java.util.HashMap;

public final class DeleteAccountClickListener implements DeleAccountDialog.OnDialogBtnClick {

    public final ProfileSettingActivity activity;

    public DeleteAccountClickListener(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSureClick() {
        ProfileSettingActivity h = activity;

        ProfileSettingActivity.getDeleAccountDialog(h).showLoading();

        // The presenter is created once and then reused, so repeated confirmations share one
        // callback.
        if (ProfileSettingActivity.getAccountDeletePresenter(h) == null) {
            ProfileSettingActivity.setAccountDeletePresenter(
                    h, new AccountDeletePresenter(new MultiPurposeCallback(this, 1)));
        }

        HashMap commonParams = MyContext.instance.getCommonParams();
        ProfileSettingActivity.getAccountDeletePresenter(h).deleteAccountRequest(commonParams);
    }
}
