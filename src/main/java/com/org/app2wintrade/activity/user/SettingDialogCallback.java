/*
 * Applies the confirm button of one of two settings dialogs on USettingActivity, chosen by kind: 1
 * for the result-dialog preference and any other value for the one-click trade preference. On
 * confirm it saves the inverse of the value captured when the dialog was built, and cancel and
 * dismiss do nothing. Example: built with resultDialogShown true and accountId 42, confirming
 * saves false under USER_RESULT_DIALOG_SHOW_TAG42.
 */
package com.org.app2wintrade.activity.user;

import androidx.annotation.Nullable;
import androidx.fragment.app.u0_2;

import com.org.app2wintrade.util.CustomDialog.IDialogCallback;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import analytics.AnalyticsTracker;
import events.EventDispatcher;

public final class SettingDialogCallback implements IDialogCallback {
    public final USettingActivity settingActivity;
    public final int kind;
    public final boolean resultDialogShown;
    public final long accountId;
    public final boolean oneClickShown;

    public SettingDialogCallback(USettingActivity settingActivity, int kind, boolean resultDialogShown, long accountId, boolean oneClickShown) {
        this.settingActivity = settingActivity;
        this.kind = kind;
        this.resultDialogShown = resultDialogShown;
        this.accountId = accountId;
        this.oneClickShown = oneClickShown;
    }

    @Override
    public final void sureClick(@Nullable Object data) {
        if (kind == 1) {
            boolean isCheck = !resultDialogShown;
            AnalyticsTracker.getInstance().trackEvent("apply", "result_dialog", "click", "is show:" + isCheck, null);
            // The account id is appended to the key, so each account keeps its own setting.
            SharePreferenceUtil.put("USER_RESULT_DIALOG_SHOW_TAG" + accountId, isCheck);
        } else {
            boolean uOpenOneClick = !oneClickShown;
            AnalyticsTracker.getInstance().trackEvent("apply", "one_click_dialog", "click", "is show:" + uOpenOneClick, null);
            SharePreferenceUtil.put("user_open_one_click", uOpenOneClick);
            // The icon's selected state mirrors the newly saved value, and both are updated before
            // the event is dispatched.
            USettingActivity.getBinding(settingActivity).mIconThird.setSelected(uOpenOneClick);
            //开启关闭一键交易
            u0_2.t(2013, EventDispatcher.getDefault());
        }
    }

    @Override
    public final void cancelClick() {

    }

    @Override
    public final void dismissClick() {

    }
}
