/*
 * Process-wide manager that decides whether to show a notification-permission prompt and reports
 * notification status to the server. setAlertData stores the prompt content and works out, from
 * the last show time and a day interval, whether a dialog was shown recently. setPendingShow arms
 * a single show request, and showNotificationDialog uses it up, checking system and saved state
 * first. Dialog callbacks then request POST_NOTIFICATIONS or report status through
 * OtherDataPresenter. State is shared through static flags and through preference keys for the
 * last show time and the last check time.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import analytics.AnalyticsTracker;
import app.callbacks.MultiCallbackAdapter;
import app.callbacks.TaskAdapter;
import app.compat.NotificationStatusChecker;
import compat.PermissionCompat;
import androidx.core.content.ContextCompat;
import tracking.EventTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.user.UserActionCallback;
import com.org.app2wintrade.activity.user.USettingActivity;
import com.org.app2wintrade.util.CustomDialog.NotificationPushDialog;
import com.org.commonrequestlibrary.bean.other.AlertDataBean;
import com.org.commonrequestlibrary.presenter.other.OtherDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class NotificationPushManager implements NotificationPushDialog.OnNotificationCallBack {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    public static NotificationPushManager instance;
    /**
     * Static; true when a dialog was shown within the interval or once shown in this process, and
     * set true by the constructor below API 33.
     */
    public static boolean isShown;
    /**
     * Set by the constructor from the SDK level; when false, setPendingShow always clears the
     * request and showNotificationDialog shows nothing.
     */
    public static boolean requiresPermission;
    public AlertDataBean alertData;
    /**
     * Weak so the long-lived singleton does not keep the dialog's activity alive; cleared in
     * dialogIsDismiss.
     */
    public WeakReference activityRef;
    public final String adId;
    public NotificationPushDialog dialog;
    public PermissionRequester permissionRequester;
    /**
     * Only read in requestNotificationPermission, where its activity is cast to USettingActivity,
     * so it must hold one.
     */
    public UserActionCallback settingsActivityHolder;
    // -1 = not checked yet, 1 = system notifications enabled, 0 = disabled
    public int systemNotificationStatus;
    /**
     * One-shot flag: showNotificationDialog resets it before it does anything else.
     */
    public boolean pendingShow = false;
    /**
     * Saved "user opened notifications" flag, loaded from preferences on API 33+ and reloaded
     * before the first status check.
     */
    public boolean notificationOpened = false;

    public NotificationPushManager() {
        this.systemNotificationStatus = -1;
        this.adId = (String) SharePreferenceUtil.get("user_ad_id", "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiresPermission = true;
            this.notificationOpened = ((Boolean) SharePreferenceUtil.get("USER_NOTIFICATION_OPEN_STATUS", Boolean.FALSE)).booleanValue();
        } else {
            requiresPermission = false;
            isShown = true;
        }
    }

    public static NotificationPushManager getInstance() {
        if (instance == null) {
            synchronized (NotificationPushManager.class) {
                if (instance == null) {
                    instance = new NotificationPushManager();
                }
            }
        }
        return instance;
    }

    public final void refreshNotificationStatus(boolean force) {
        // The status check runs once per process, while the status is -1, unless force asks for a
        // fresh check.
        if (this.systemNotificationStatus == -1 || force) {
            boolean enabled = true;
            if (new NotificationStatusChecker(MyContext.instance.getApplicationContext()).isEnabled()) {
                this.systemNotificationStatus = 1;
            } else {
                this.systemNotificationStatus = 0;
            }
            // Saves the check time and tracks a string such as "isNotification:false" when
            // notifications are off.
            SharePreferenceUtil.put("check_notification_open_time", Long.valueOf(System.currentTimeMillis()));
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            StringBuilder sb = new StringBuilder("isNotification:");
            if (this.systemNotificationStatus != 1) {
                enabled = false;
            }
            sb.append(enabled);
            tracker.getClass();
            AnalyticsTracker.track("notification", "main", "request", sb.toString(), null);
        }
    }

    public final void onSettingsResult(int requestCode) {
        // Only request code 121 re-checks the system setting and reports the result; other codes
        // are ignored.
        if (requestCode == 121) {
            refreshNotificationStatus(true);
            if (this.systemNotificationStatus == 1) {
                reportNotificationStatus(true);
            } else {
                reportNotificationStatus(false);
            }
        }
    }

    public final void setPendingShow(boolean pendingShow) {
        // The request is kept only on API 33+ with no recent dialog and with alert data loaded,
        // and it is cleared when notifications are on and the user already opened them.
        if (!isShown && requiresPermission) {
            if (this.systemNotificationStatus == 1) {
                if (this.notificationOpened) {
                    this.pendingShow = false;
                    return;
                }
            }
            if (this.alertData != null) {
                this.pendingShow = pendingShow;
                return;
            }
        }
        this.pendingShow = false;
    }

    @Override // com.org.app2wintrade.util.CustomDialog.NotificationPushDialog.OnNotificationCallBack
    public final void dialogIsDismiss() {
        // Dropping these lets the next showNotificationDialog build a fresh dialog, and it makes
        // requestNotificationPermission return early.
        this.dialog = null;
        this.permissionRequester = null;
        this.activityRef = null;
    }

    public final void showNotificationDialog(Activity activity) {
        if (this.pendingShow) {
            this.pendingShow = false;
            if (requiresPermission) {
                // The prompt is skipped only when the system setting is on and the saved flag says
                // the user opened notifications.
                if (this.systemNotificationStatus != 1 || !this.notificationOpened) {
                    if (isShown) {
                        EventTracker.log("notifyDialog", "main", "loadComplete", "already show", null);
                        return;
                    }
                    if (this.alertData == null) {
                        EventTracker.log("notifyDialog", "main", "loadComplete", "error:no content", null);
                        return;
                    }
                    // On the first attempt the status is still unknown, so the saved flag is
                    // reloaded and the system is checked before deciding; the server query runs
                    // asynchronously and does not block this decision.
                    if (this.systemNotificationStatus == -1) {
                        this.notificationOpened = ((Boolean) SharePreferenceUtil.get("USER_NOTIFICATION_OPEN_STATUS", Boolean.FALSE)).booleanValue();
                        refreshNotificationStatus(false);
                        MyContext.instance.getClass();
                        HashMap commonParams = MyContext.getCommonParams();
                        commonParams.put("gaid", this.adId);
                        new OtherDataPresenter().queryNotificationStatus(commonParams, new MultiCallbackAdapter(this));
                        if (this.systemNotificationStatus == 1) {
                            if (this.notificationOpened) {
                                return;
                            }
                        }
                    }
                    this.activityRef = new WeakReference(activity);
                    if (this.dialog == null) {
                        // The dialog is built lazily from the activity and reused until it is
                        // dismissed.
                        this.dialog = new NotificationPushDialog((Context) this.activityRef.get());
                    }
                    this.dialog.setOnNotificationCallBack(this);
                    this.dialog.updateNotificationBean(this.alertData);
                    this.dialog.showDialog();
                    isShown = true;
                    // This timestamp is what setAlertData compares against its interval to decide
                    // isShown.
                    SharePreferenceUtil.put("show_notification_time", Long.valueOf(System.currentTimeMillis()));
                }
            }
        }
    }

    public final void setAlertData(AlertDataBean alertData) {
        // alertData must be non-null, since getInterval is called on it right away.
        this.alertData = alertData;
        // interval between two dialogs, in days
        int interval = 1;
        // An empty or unparsable interval keeps the default of 1 day.
        if (!TextUtils.isEmpty(alertData.getInterval())) {
            try {
                interval = Integer.parseInt(alertData.getInterval());
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
        }
        Long lastShowTime = (Long) SharePreferenceUtil.get("show_notification_time", 0L);
        if (lastShowTime != null) {
            // A saved time in the future is treated as 0, so elapsed time becomes large and
            // isShown is false.
            if (lastShowTime.longValue() > System.currentTimeMillis()) {
                lastShowTime = 0L;
            }
            // With interval 1 the window is 86,400,000 ms; a dialog shown 10 hours ago gives
            // isShown true, one shown 30 hours ago gives false.
            isShown = System.currentTimeMillis() - lastShowTime.longValue() <= interval * 86400 * 1000L;
        }
    }

    public final void reportNotificationStatus(boolean isOpen) {
        MyContext.instance.getClass();
        HashMap commonParams = MyContext.getCommonParams();
        // A system setting that is off overrides the caller, while an unknown status (-1) keeps
        // the caller's value but still sends sysStatus "02".
        if (this.systemNotificationStatus == 0) {
            isOpen = false;
        }
        commonParams.put("googleToken", (String) SharePreferenceUtil.get("AppFirebaseMessagePushToken", ""));
        // "01" means open and "02" means not open, for both the user status and the system status.
        commonParams.put("status", isOpen ? "01" : "02");
        commonParams.put("sysStatus", this.systemNotificationStatus == 1 ? "01" : "02");
        commonParams.put("gaid", this.adId);
        new OtherDataPresenter().updateNotificationStatus(commonParams, new DataHandler(this, isOpen, 8));
    }

    @Override // com.org.app2wintrade.util.CustomDialog.NotificationPushDialog.OnNotificationCallBack
    public final void requestNotificationPermission(boolean startMainNav) {
        WeakReference weakReference = this.activityRef;
        // Returns once the dialog has been dismissed or its activity collected.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        // With system notifications already on, no permission is requested: loading is shown and
        // the choice in startMainNav is reported as the open status.
        if (this.systemNotificationStatus == 1) {
            NotificationPushDialog notificationPushDialog = this.dialog;
            if (notificationPushDialog != null && notificationPushDialog.isShowing()) {
                this.dialog.showLoading();
            }
            UserActionCallback userActionCallback = this.settingsActivityHolder;
            if (userActionCallback != null) {
                ((USettingActivity) userActionCallback.activity).showLoading();
            }
            reportNotificationStatus(startMainNav);
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            String y = "pre:" + startMainNav + ",permissionIsOpen";
            tracker.getClass();
            AnalyticsTracker.track("notification", "main", "click", y, null);
            return;
        }
        if (this.permissionRequester == null) {
            // Created once per dialog session, and cleared again in dialogIsDismiss.
            this.permissionRequester = new PermissionRequester(new TaskAdapter(this, 15));
        }
        PermissionRequester permissionRequester = this.permissionRequester;
        Activity activity = (Activity) this.activityRef.get();
        permissionRequester.getClass();
        if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            if (PermissionCompat.shouldShowRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                // showRationale is stored as the inverse of shouldShowRationale before the request
                // is made.
                permissionRequester.showRationale = false;
            } else {
                permissionRequester.showRationale = true;
            }
            // Request code 120 is also the code passed to onPermissionGranted below, so the
            // granted path and the request-result path report the same code.
            PermissionCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 120);
        } else {
            PermissionCallback permissionCallback = permissionRequester.callback;
            if (permissionCallback != null) {
                // When the permission is already granted, the callback is called at once instead
                // of showing a system prompt.
                permissionCallback.onPermissionGranted(120, "android.permission.POST_NOTIFICATIONS");
            }
        }
        AnalyticsTracker tracker2 = AnalyticsTracker.getInstance();
        String y2 = "pre:" + startMainNav + ",requestPermission";
        tracker2.getClass();
        // The click is tracked on both the requested and the already-granted path.
        AnalyticsTracker.track("notification", "main", "click", y2, null);
    }
}
