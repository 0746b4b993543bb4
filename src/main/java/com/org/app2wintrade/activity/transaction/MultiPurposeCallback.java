/*
 * One callback object serves several unrelated screens: the int type chooses the behaviour and
 * target holds the object that each branch casts. Type 2 logs out from the profile settings
 * screen, and type 1 handles the delete-account request result. Type 3 and other result types log
 * the outcome of deposit order-status updates, with target holding the order list. onAction's
 * default branch closes the withdraw alert popup. Because each cast depends on type, a mismatched
 * pair throws ClassCastException when the callback fires, not when the object is constructed.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.u0_2;

import analytics.AnalyticsTracker;
import org.greenrobot.eventbus.EventBus;
import tracking.EventTracker;
import app.resources.AppStrings;
import app.ui.ActionCallback;
import app.ui.DataCallback;
import app.util.AppUtils;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public final class MultiPurposeCallback implements ActionCallback, UIViewDataResultListener, DataCallback {

    /**
     * Each method picks its branch by this value, and unlisted values go to that method's default
     * branch; for example, 5 from the withdraw failure popup lands in onAction's default.
     */
    public final int type;

    /**
     * Its required class depends on type: ProfileSettingActivity for 2, DeleteAccountClickListener
     * for 1, a List for 3, an ArrayList for other result types, and WithdrawDepositResultListener
     * for onAction's default.
     */
    public final Object target;

    public MultiPurposeCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /** The log-out popup's confirm (type 2) runs the same action. */
    @Override // app.ui.DataCallback
    public void logout() {
        onAction();
    }

    @Override // app.ui.ActionCallback
    public void onAction() {
        switch (this.type) {
            case 2:
                // Tracks the click, removes the saved user info and account-type preferences, and
                // clears web data. It then passes 10003 and the default EventBus to u0_2.t before
                // closing the settings screen.
                EventTracker.trackEvent("logout", "profileSetting", "click", "", null);
                SharePreferenceUtil.remove("user_info_data");
                SharePreferenceUtil.remove("switch_account_type");
                AppUtils.clearWebData();
                u0_2.t(10003, EventBus.getDefault());
                ((ProfileSettingActivity) this.target).finish();
                break;
            default:
                // The target is the withdraw result listener, and its activity holds the alert
                // popup; null means no popup was stored, and any exception from dismiss is
                // ignored.
                PopupWindow alertWindow = WithdrawDepositActivity.getAlertWindow((WithdrawDepositActivity) ((WithdrawDepositResultListener) this.target).activity);
                if (alertWindow != null) {
                    try {
                        alertWindow.dismiss();
                    } catch (Exception unused) {
                    }
                }
                break;
        }
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public void onDataResultFailure(Object obj) {
        switch (this.type) {
            case 1:
                ProfileSettingActivity profileSettingActivity = ((DeleteAccountClickListener) this.target).activity;
                // Acts only while the delete dialog is still showing; if it has already closed,
                // the failure is dropped with no message.
                if (ProfileSettingActivity.getDeleAccountDialog(profileSettingActivity) != null && ProfileSettingActivity.getDeleAccountDialog(profileSettingActivity).isShowing()) {
                    ProfileSettingActivity.getDeleAccountDialog(profileSettingActivity).cancelLoading();
                    String string = profileSettingActivity.getResources().getString(AppStrings.tv_internet_error);
                    // A failure bean not caused by an exception carries a server message, which is
                    // toasted; exceptions and non-bean failures get the generic network-error
                    // toast.
                    if (obj instanceof BaseFailureBean) {
                        BaseFailureBean baseFailureBean = (BaseFailureBean) obj;
                        if (!baseFailureBean.isThrowException()) {
                            MyContext.instance.showToastMessage(baseFailureBean.getMessage(), false);
                            break;
                        }
                    }
                    Toast.makeText(profileSettingActivity, string, Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                // The target list's toString is logged, so orders A1 and A2 give "failure
                // orderNo:[A1, A2]".
                AnalyticsTracker.getInstance().logEvent("updateOrdersStatus", "deposit", "response", "failure orderNo:" + ((List) this.target).toString(), null);
                break;
            default:
                AnalyticsTracker.getInstance().logEvent("updateOrderStatus", "deposit", "response", "failure orderNo:" + ((ArrayList) this.target).toString(), null);
                break;
        }
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public void onDataResultSuccess(Object obj) {
        switch (this.type) {
            case 1:
                // The deletion flag is committed before the dialog check, so it is saved even when
                // the dialog is already gone.
                SharePreferenceUtil.putCommit("DeleteAccountInfo", "1");
                ProfileSettingActivity profileSettingActivity = ((DeleteAccountClickListener) this.target).activity;
                if (ProfileSettingActivity.getDeleAccountDialog(profileSettingActivity) != null && ProfileSettingActivity.getDeleAccountDialog(profileSettingActivity).isShowing()) {
                    ProfileSettingActivity.getDeleAccountDialog(profileSettingActivity).cancelLoading();
                    ProfileSettingActivity.getDeleAccountDialog(profileSettingActivity).dismiss();
                    Intent intent = new Intent(profileSettingActivity, HomeFragmentActivity.class);
                    Bundle bundle = new Bundle();
                    // After a deletion the home screen opens at tab position 2.
                    bundle.putInt("tab_position", 2);
                    intent.putExtras(bundle);
                    profileSettingActivity.startAppActivity(intent);
                    break;
                }
                break;
            case 3:
                // A successful batch update clears the stored invalid-deposit-order list before
                // logging.
                SharePreferenceUtil.clearList("DEPOSIT_INVALID_ORDER");
                AnalyticsTracker.getInstance().logEvent("updateOrdersStatus", "deposit", "response", "success orderNo:" + ((List) this.target).toString(), null);
                break;
            default:
                AnalyticsTracker.getInstance().logEvent("updateOrderStatus", "deposit", "response", "success orderNo:" + ((ArrayList) this.target).toString(), null);
                break;
        }
    }
}
