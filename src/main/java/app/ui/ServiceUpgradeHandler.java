/*
 * Receives callbacks from a ServiceUpgradePresenter and turns them into UI: it opens the
 * service-upgrading screen or shows a tips dialog at most once per stored day. One lazily created
 * instance owns the presenter. getInstance stores the latest caller's context in a static weak
 * reference that both callbacks read, so once that context is collected the callbacks do nothing.
 * The tips dialog is cached and rebuilt when the current context is a different activity.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import analytics.AnalyticsTracker;
import app.social.JsonUtils;

import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.user.ServiceUpgradingActivity;
import com.org.app2wintrade.util.CustomDialog.ServiceUpgradeTipsDialog;
import com.org.commonrequestlibrary.model.user.ServiceUpgradeModel;
import com.org.commonrequestlibrary.presenter.user.ServiceUpgradePresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/** Service upgrade handler. */
public final class ServiceUpgradeHandler implements ServiceUpgradePresenter.OnServiceUpgradeCallBack {
    public static ServiceUpgradeHandler instance = null;
    public static WeakReference<Context> contextRef;
    public ServiceUpgradePresenter presenter;
    public ServiceUpgradeTipsDialog tipsDialog;
    private WeakReference<Context> tipsDialogContextRef;

    /**
     * Double-checked creation builds the presenter with the new handler before the instance is
     * published. The context reference is replaced on every call, even when the instance already
     * exists, so the last caller wins.
     */
    public static ServiceUpgradeHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (ServiceUpgradeHandler.class) {
                if (instance == null) {
                    ServiceUpgradeHandler serviceUpgradeHandler = new ServiceUpgradeHandler();
                    serviceUpgradeHandler.presenter = new ServiceUpgradePresenter(serviceUpgradeHandler);
                    instance = serviceUpgradeHandler;
                }
            }
        }
        contextRef = new WeakReference<>(context);
        return instance;
    }

    @Override
    public final void startServiceUpgrading(ServiceUpgradeModel bean) {
        Context context = contextRef.get();
        if (context != null) {
            try {
                // If the context is an activity started for a result by another package, the
                // upgrade screen is not launched. An exception from this check is ignored and the
                // launch goes ahead.
                if (context instanceof Activity) {
                    ComponentName callingActivity = ((Activity) context).getCallingActivity();
                    if (callingActivity != null && !callingActivity.getPackageName().equals(((Activity) context).getPackageName())) {
                        return;
                    }
                }
            } catch (Exception unused) {
            }
            Intent intent = new Intent(context, ServiceUpgradingActivity.class);
            // NEW_TASK lets the start work from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The model travels as a JSON string under the service_upgrading_info extra.
            intent.putExtra("service_upgrading_info", JsonUtils.toJson(bean));
            context.startActivity(intent);
        }
    }

    /**
     * Ending the upgrade needs no action here.
     */
    @Override
    public final void serviceUpgradingIsEnd() {
    }

    @Override
    public final void showTipsDialog(ServiceUpgradeModel bean) {
        // The stored value is a day of the year (Calendar field 6), and -1 means nothing is
        // stored. Example: stored 45 with today 45 skips the dialog, while today 46 allows it.
        int i = SharePreferenceUtil.getInt("service_upgrade_dialog", -1);
        if (i == -1 || i != Calendar.getInstance().get(6)) {
            if (contextRef.get() != null) {
                // Only a home activity context shows the dialog. Other screens skip it silently.
                if ((contextRef.get() instanceof HomeFragmentActivity)) {
                    // The dialog is built with the context of that moment and rebuilt when the
                    // latest context is a different activity instance.
                    if (this.tipsDialog == null || this.tipsDialogContextRef == null
                            || this.tipsDialogContextRef.get() != contextRef.get()) {
                        this.tipsDialog = new ServiceUpgradeTipsDialog(contextRef.get());
                        this.tipsDialogContextRef = new WeakReference<>(contextRef.get());
                    }
                    // The bean is replaced only while the dialog is hidden, so a dialog already on
                    // screen keeps its content.
                    if (!this.tipsDialog.isShowing()) {
                        this.tipsDialog.setBean(bean);
                        if (!this.tipsDialog.isShowing()) {
                            this.tipsDialog.showDialog();
                            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                            tracker.getClass();
                            // Tracked only when the dialog is actually shown.
                            AnalyticsTracker.track("service_dialog_show", "main", "response", null, null);
                        }
                    }
                }
            }
        }
    }
}
