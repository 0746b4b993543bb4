/*
 * One click listener serving many screens: the type fixed at construction selects how target is
 * cast and which action runs. Every branch except the dialog-button one ends by reporting the
 * clicked view to the auto-track helper with an empty label, early exits included. A type outside
 * 0 to 7 falls to the last branch, and a target of the wrong class fails with ClassCastException
 * at the cast.
 */
package ui;

import app.adapter.BaseMultiTypeAdapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Message;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.facebook.share.widget.ShareButtonBase;
import com.github.zaldavex.kchartlib.chart.KChartTabView;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailCallback;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.view.KeyboardPopupWindow;
import com.paytm.pgsdk.PaytmPGActivity;

import crash.CrashShield;

import androidx.appcompat.app.AlertController;

import easypay.widget.OtpEditText;

import app.trade.list.TransactionStatusAdapter;

import app.util.AppUtils;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 through 7 have their own case and any other value
     * runs the default.
     */
    public final int type;
    /**
     * Held as Object and cast per branch, so it must match the class the type expects.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ShareButtonBase shareButtonBase = (ShareButtonBase) this.target;
                // When the crash shield has flagged this dispatcher, the click does nothing except
                // get tracked.
                if (CrashShield.isCrashing(this)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                try {
                    int i = ShareButtonBase.n;
                    if (!CrashShield.isCrashing(shareButtonBase)) {
                        // The button's own listener sits in an inner try, so a failure there is
                        // handled against the button and the share dialog still opens.
                        try {
                            View.OnClickListener onClickListener = shareButtonBase.c;
                            if (onClickListener != null) {
                                onClickListener.onClick(view);
                            }
                        } catch (Throwable th) {
                            CrashShield.handle(th, shareButtonBase);
                        }
                    }
                    // Opens the share dialog with the button's current content; a throw here goes
                    // to the outer catch and is handled against this dispatcher.
                    shareButtonBase.getDialog().d(shareButtonBase.getShareContent());
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                } catch (Throwable th) {
                    CrashShield.handle(th, this);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                }
                return;
            case 1:
                KChartTabView kChartTabView = (KChartTabView) this.target;
                // The view's context must itself be an Activity, otherwise this cast throws.
                Activity activity = (Activity) kChartTabView.getContext();
                // Portrait switches to landscape; anything else requests sensor portrait.
                if (kChartTabView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            case 2:
                OtpEditText otpEditText = (OtpEditText) this.target;
                // Moves the cursor to the end, e.g. text 1234 puts the selection at index 4,
                // before forwarding the click.
                otpEditText.setSelection(otpEditText.getText().length());
                View.OnClickListener onClickListener2 = otpEditText.r;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            case 3:
                BaseMultiTypeAdapter baseMultiTypeAdapter = (BaseMultiTypeAdapter) this.target;
                // This only null-checks the load-more view (helper). A null one throws NullPointerException.
                baseMultiTypeAdapter.helper.getClass();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            case 4:
                // Debounce keyed on the view id: a fast repeat is tracked but does not reach the
                // detail callback.
                if (ButtonUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // detailTab is optional; when absent the click is only tracked.
                TransactionDetailCallback transactionDetailCallback = ((TransactionStatusAdapter) this.target).detailTab;
                if (transactionDetailCallback != null) {
                    transactionDetailCallback.sureClick("");
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            case 5:
                KChartFrameLayout kChartFrameLayout = (KChartFrameLayout) this.target;
                // Scrolls to the newest data only while the value arrow is shown; otherwise the
                // click is just tracked.
                if (kChartFrameLayout.valueArrow.getVisibility() == View.VISIBLE) {
                    kChartFrameLayout.scrollToLatest(false);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            case 6:
                AlertController controller = (AlertController) this.target;
                Message message;
                Message positiveMessage;
                Message negativeMessage;
                Message neutralMessage;
                // Copy the message bound to the clicked button, if any
                if (view == controller.mButtonPositive && (positiveMessage = controller.mButtonPositiveMessage) != null) {
                    message = Message.obtain(positiveMessage);
                } else if (view == controller.mButtonNegative && (negativeMessage = controller.mButtonNegativeMessage) != null) {
                    message = Message.obtain(negativeMessage);
                } else if (view == controller.mButtonNeutral && (neutralMessage = controller.mButtonNeutralMessage) != null) {
                    message = Message.obtain(neutralMessage);
                } else {
                    message = null;
                }
                // A button with no bound message, or a view matching none of the three, sends
                // nothing here.
                if (message != null) {
                    message.sendToTarget();
                }
                // Posted on every click, with or without a button message, carrying what value 1
                // and the dialog.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget();
                return;
            case 7:
                KeyboardPopupWindow keyboardPopupWindow = (KeyboardPopupWindow) this.target;
                // Null-checked because a null target passes the cast; a hidden popup is left
                // alone.
                if (keyboardPopupWindow != null && keyboardPopupWindow.isShowing()) {
                    keyboardPopupWindow.dismiss();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            default:
                // The empty block only waits to acquire the AppUtils class lock and then releases
                // it before the activity call.
                synchronized (AppUtils.class) {
                }
                PaytmPGActivity paytmPGActivity = (PaytmPGActivity) this.target;
                int i2 = PaytmPGActivity.s;
                paytmPGActivity.i();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
        }
    }
}
