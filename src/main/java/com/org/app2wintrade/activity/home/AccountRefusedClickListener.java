/*
 * Handles the two buttons of the home screen's account-refused dialog: confirming cancels a
 * pending account deletion through the activity's delete presenter, and back press is handed to
 * the activity.
 */
package com.org.app2wintrade.activity.home;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.util.CustomDialog.AccountRefusedDialog;

public final class AccountRefusedClickListener implements AccountRefusedDialog.OnDialogClick {

    public final HomeFragmentActivity activity;

    public AccountRefusedClickListener(HomeFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {
        // The presenter is created lazily, so it must be set up here before the cancel request
        // below uses it.
        if (HomeFragmentActivity.getDeletePresenter(activity) == null) {
            activity.initDeletePresenter();
        }
        HomeFragmentActivity.getDeleteAccountDialog(activity).showLoading();
        HomeFragmentActivity.getDeletePresenter(activity).cancelDeleteAccount(MyContext.instance.getCommonParams());
    }

    @Override
    public void onDialogBackPress() {
        HomeFragmentActivity.onDeleteDialogBackPress(activity);
    }
    
}
