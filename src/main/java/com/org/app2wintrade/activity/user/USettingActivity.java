/*
 * Runs the user-center settings screen, which has a one-click switch and a push-notification
 * switch. initData colors the status bar by theme, shows the stored one-click state and shows the
 * notification rows only when NotificationPushManager says a permission is required. Tapping the
 * one-click switch opens a confirmation dialog built from a snapshot of the stored flags. On
 * Android 13 and later, tapping the notification switch registers this activity with the shared
 * push manager and asks it to change the permission. The activity then forwards permission and
 * settings results back to that manager, and onDestroy clears the holder that onClick set.
 */
package com.org.app2wintrade.activity.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.binding.BaseNotificationBinding;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.ui.AppUtil;
import app.ui.NotificationPushManager;
import app.ui.PermissionRequester;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.util.CustomDialog.DialogClickSetting;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.ButtonUtils;

import java.lang.ref.WeakReference;

/**
 * 用户中心-设置页
 */
public class USettingActivity extends Base2wintradeBindingActivity implements View.OnClickListener {
    private BaseNotificationBinding binding;
    /**
     * Page name passed with each analytics event this screen sends.
     */
    private static final String W_TAG = "setting";

    @Override
    public int layoutResID() {
        return LayoutIds.activity_layout_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AnalyticsTracker.getInstance().userPageInfoEvent(W_TAG, "setting", "loadStart", null, null);
        // A theme setting of 1 selects colorBar, and any other value falls back to white.
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(this, getResources().getColor(ColorResources.colorBar));
        } else {
            setStatusBarColor(this, getResources().getColor(ColorResources.white));
        }
        // The cast has to happen before initWState, which writes to binding.mIconThird and would
        // otherwise hit a null field.
        binding = (BaseNotificationBinding) baseBinding;
        initWState();
        binding.mWarning.rightCompleteText.setText(getAppSource().getString(AppStrings.tv_settings));
        binding.mIconThird.setOnClickListener(this);
        binding.mWarning.backLayout.setOnClickListener(this);
        binding.mIconSecond.setOnClickListener(this);
        //Push通知
        NotificationPushManager pushManager = NotificationPushManager.getInstance();
        // All six notification views are shown or hidden together. mIconSecond's selected state
        // mirrors notificationOpened, and onClick later reads it to decide whether the request
        // should enable or disable.
        if (pushManager.requiresPermission) {
            if (pushManager.notificationOpened) {
                binding.mIconSecond.setSelected(true);
            } else {
                binding.mIconSecond.setSelected(false);
            }
            binding.mCancel.setVisibility(View.VISIBLE);
            binding.mMessage.setVisibility(View.VISIBLE);
            binding.mTitle.setVisibility(View.VISIBLE);
            binding.mDivider.setVisibility(View.VISIBLE);
            binding.mIconSecond.setVisibility(View.VISIBLE);
            binding.mIconFirst.setVisibility(View.VISIBLE);
        } else {
            binding.mMessage.setVisibility(View.GONE);
            binding.mTitle.setVisibility(View.GONE);
            binding.mDivider.setVisibility(View.GONE);
            binding.mIconSecond.setVisibility(View.GONE);
            binding.mIconFirst.setVisibility(View.GONE);
            binding.mCancel.setVisibility(View.GONE);
        }
        initComboTouchEffects(binding.mWarning.titleText, binding.mWarning.rightIcon);
        AnalyticsTracker.getInstance().userPageInfoEvent(W_TAG, "setting", "loadComplete", null, null);
    }

    /**
     * Leaves the one-click switch at its layout default when there is no user info. The one-click
     * flag uses one global key (default false), while the result-dialog key carries the user id,
     * so user 42 reads "USER_RESULT_DIALOG_SHOW_TAG42".
     */
    private void initWState() {
        UserInfoDataBean userInfo = MyContext.instance.getUserInfo();
        if (userInfo == null) {
            return;
        }
        String showOpKey = "USER_RESULT_DIALOG_SHOW_TAG" + userInfo.getUserId();
        boolean isShowOrderResult = (boolean) SharePreferenceUtil.get(showOpKey, true);
        boolean openOneClick = (boolean) SharePreferenceUtil.get("user_open_one_click", false);
        binding.mIconThird.setSelected(openOneClick);
    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.getInstance().userPageInfoEvent("back", W_TAG, "click", null, null);

        finish();
    }

    /**
     * 显示结果对话框
     */
    private void showResultDialog(int dialogType) {
        // Type 1 is the order-result dialog and any other value is the one-click dialog; onClick
        // in this class passes only 2.
        if (dialogType == 1) {
            AnalyticsTracker.getInstance().userPageInfoEvent("result_dialog", W_TAG, "loadStart", null, null);
        } else {
            AnalyticsTracker.getInstance().userPageInfoEvent("one_click_dialog", W_TAG, "loadStart", null, null);
        }
        // Without user info there is no user id for the per-user key, so no dialog is shown.
        UserInfoDataBean userInfo = MyContext.instance.getUserInfo();
        if (userInfo == null) {
            return;
        }
        long uid = userInfo.getUserId();
        String showOpKey = "USER_RESULT_DIALOG_SHOW_TAG" + uid;
        // Both flags are read once, when the dialog is built. sureClick writes the negation of this
        // snapshot, not a fresh read.
        boolean isOpenResultDialog = (boolean) SharePreferenceUtil.get(showOpKey, true);
        boolean isOpen0neClick = (boolean) SharePreferenceUtil.get("user_open_one_click", false);
        String msg;
        // When a flag is currently on, the "close" text is picked, and when it is off, the "open"
        // text, so the dialog always offers to flip the present state.
        if (dialogType == 1) {
            msg = getAppSource().getString(isOpenResultDialog ? AppStrings.tv_order_result_close : AppStrings.tv_order_result_open);
        } else {
            msg = getAppSource().getString(isOpen0neClick ? AppStrings.tv_one_click_auto_close : AppStrings.tv_one_click_auto_open);
        }
        DialogClickSetting dialog = new DialogClickSetting(this, new SettingDialogCallback(this, dialogType, isOpenResultDialog, uid, isOpen0neClick));
        dialog.setContent(msg);
        dialog.show();
        // loadComplete is logged right after show() returns, not when the user answers the dialog.
        if (dialogType == 1) {
            AnalyticsTracker.getInstance().userPageInfoEvent("result_dialog", W_TAG, "loadComplete", null, null);
        } else {
            AnalyticsTracker.getInstance().userPageInfoEvent("one_click_dialog", W_TAG, "loadComplete", null, null);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ViewIds.layout_back) {
            onBackPressed();
        } else if (viewId == ViewIds.img_one_click_click) {
            // The per-view double-click guard drops rapid repeat taps, so at most one dialog opens
            // per burst.
            if (ButtonUtils.isFastDoubleClick(viewId)) {
                return;
            }
            showResultDialog(2);
            AnalyticsTracker.getInstance().userPageInfoEvent("one_click", W_TAG, "click", null, null);
        } else if (viewId == ViewIds.img_notification_click) {
            // The runtime notification permission exists only from API 33 (TIRAMISU), so on older
            // systems this tap does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 设置 Activity 持有者
                NotificationPushManager.getInstance().settingsActivityHolder = new UserActionCallback(this, 3);
                NotificationPushManager pushManager = NotificationPushManager.getInstance();
                // The request asks for the opposite of what the switch shows: a selected switch
                // asks to disable, an unselected one to enable.
                boolean enable = !binding.mIconSecond.isSelected();
                // A weak reference lets the shared manager reach this activity without keeping it
                // alive after it is destroyed.
                pushManager.activityRef = new WeakReference<>(this);
                pushManager.requestNotificationPermission(enable);
                // The switch state is read again after the request call, giving an extra such as
                // "pretrue".
                AnalyticsTracker.getInstance().userPageInfoEvent("notification", W_TAG, "click", "pre" + !binding.mIconSecond.isSelected(), null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the activity is destroyed or finishing, results are not passed on, so the manager
        // is never driven through a dead screen.
        if (isDestroyed()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        NotificationPushManager pushManager = NotificationPushManager.getInstance();
        // Only request code 120 is handed to the manager's permissionRequester; every other code
        // goes no further than super.
        if (requestCode == 120) {
            PermissionRequester permissionRequester = pushManager.permissionRequester;
            if (permissionRequester != null) {
                permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isDestroyed()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        // Every activity result that gets this far is passed on with only its request code; the
        // manager decides whether it belongs to it.
        NotificationPushManager.getInstance().onSettingsResult(requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 重要：清除静态Holder，防止在Activity销毁后持有原Activity引用
        NotificationPushManager.getInstance().settingsActivityHolder = null;
    }

    /**
     * Returns the activity's binding, which stays null until initData has run.
     */
    public static BaseNotificationBinding getBinding(USettingActivity activity) {
        return activity.binding;
    }
}
