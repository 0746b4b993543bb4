/*
 * One click listener class that routes a tap by type to the object in target, cast to the type
 * that case expects. Types 0 to 3 drive checkout sheets and read the chosen bank or UPI app from
 * the clicked view's tag. Type 4 and the default type wrap their work in CrashShield checks, and
 * types 5 to 11 hand the view to an activity or fragment. Type 12 toggles the flash result
 * setting, 13 cancels a dialog and 14 forwards to a popup controller.
 */
package app.payment.sheet;

import sdkinternal.EventLogger;
import util.StringUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import checkout.modes.BankSelection;
import checkout.modes.UpiPaymentMode;
import checkout.modes.UpiSelection;

import com.cashfree.pg.core.api.upi.CFUPI;
import com.facebook.FacebookButtonBase;
import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.user.UserLoginActivity;
import com.org.app2wintrade.activity.user.UserRegisterActivity;
import com.org.app2wintrade.fragment.BaseTradeFragment;
import com.org.app2wintrade.fragment.HelpFragment;
import com.org.app2wintrade.fragment.MoreFragment;
import com.org.app2wintrade.fragment.TradeFragment;

import app.ui.OrderResultPopup;
import app.ui.DataHandler;

import analytics.AnalyticsTracker;
import crash.CrashShield;

import java.util.regex.Pattern;

import sdkbutton.ButtonController;
import sdkdialog.CancelableDialog;
import sdkpopup.PopupController;

public final class TaggedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The popup argument is not kept; type 12 works only on the image view.
     */
    public TaggedClickListener(OrderResultPopup popup, ImageView imageView) {
        this.type = 12;
        this.target = imageView;
    }

    public TaggedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                NetBankingSheet sheet = (NetBankingSheet) target;
                // The clicked view must carry a BankSelection tag, such as the one
                // BankAppClickListener puts on the net banking pay button. Its code and image url
                // go to the sheet's listener before the sheet closes.
                BankSelection tag = (BankSelection) v.getTag();
                sheet.listener.onBankSelected(tag.code, tag.imageUrl);
                sheet.dismiss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 1:
                ((PaymentProgressSheet) target).dismiss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 2: {
                UpiAppsSheetDialog sheet = (UpiAppsSheetDialog) target;
                // A UPI app chosen from this sheet always pays in INTENT mode, using the tag's id
                // and label.
                UpiSelection tag = (UpiSelection) v.getTag();
                sheet.host.checkoutActivity.onUpiSelected(CFUPI.Mode.INTENT, tag.upiId, tag.label);
                sheet.dismiss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 3: {
                UpiPaymentMode upiMode = (UpiPaymentMode) target;
                // Only COLLECT mode is validated. The id must be non-empty and fully match the
                // pattern: 2 to 64 word characters, dots or hyphens, optional slashes, an @, then
                // 2 to 64 word characters. "ab.c@bank" passes and "a@bank" fails.
                UpiSelection tag = (UpiSelection) v.getTag();
                // collect mode needs a well-formed UPI id
                if (tag.mode == CFUPI.Mode.COLLECT
                        && (StringUtil.isNullOrEmpty(tag.upiId) || !Pattern.matches("([\\w.-]{2,64}/*[@][\\w]{2,64})", tag.upiId))) {
                    TextInputLayout layout = upiMode.vpaLayout;
                    // An invalid id shows an error on the UPI id field, and no payment is started.
                    layout.setError("Please enter a valid upi id.");
                    layout.setErrorEnabled(true);
                } else {
                    upiMode.checkoutActivity.onUpiSelected(tag.mode, tag.upiId, tag.label);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 4: {
                FacebookButtonBase button = (FacebookButtonBase) target;
                // When the class is marked as crashing, only the click tracking runs and no
                // listener is called.
                if (CrashShield.isCrashing(FacebookButtonBase.class)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    try {
                        Context context = button.getContext();
                        // A failure while logging the tap event is reported against this button
                        // and does not stop the click from being dispatched.
                        if (!CrashShield.isCrashing(button)) {
                            try {
                                EventLogger logger = new EventLogger(context, null);
                                String eventName = button.analyticsButtonTappedEventName;
                                // The tap event is logged under the button's event name only when
                                // automatic app event logging is enabled.
                                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                    logger.logEvent(null, eventName);
                                }
                            } catch (Throwable e) {
                                CrashShield.handle(e, button);
                            }
                        }
                        // Field d takes precedence: c is called only when d is null, and nothing
                        // is called when both are null.
                        View.OnClickListener externalListener = button.d;
                        if (externalListener != null) {
                            externalListener.onClick(v);
                        } else {
                            View.OnClickListener internalListener = button.c;
                            if (internalListener != null) {
                                internalListener.onClick(v);
                            }
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    } catch (Throwable e) {
                        // Any other failure is reported against the whole class, and tracking
                        // still runs, so every path in this case records the click.
                        CrashShield.handle(e, FacebookButtonBase.class);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
                break;
            }
            case 5:
                // Types 5 to 11 forward the view to their screen and do no click tracking here.
                HomeFragmentActivity.handleViewClick((HomeFragmentActivity) target, v);
                break;
            case 6:
                ((UserLoginActivity) target).onClick(v);
                break;
            case 7:
                ((UserRegisterActivity) target).onClick(v);
                break;
            case 8:
                BaseTradeFragment.handleShowViewClick((View) target, v);
                break;
            case 9:
                ((HelpFragment) target).onClick(v);
                break;
            case 10:
                ((MoreFragment) target).onClick(v);
                break;
            case 11:
                ((TradeFragment) target).onClick(v);
                break;
            case 12:
                DataHandler dataHandler = DataHandler.getInstance();
                // The stored flag is inverted: when dataHandler.flag is true, isShowResult is
                // false and the event label reads "isShowResult:false".
                boolean isShowResult = !dataHandler.flag;

                AnalyticsTracker.getInstance().trackEvent("img_flash_result_check", "main", "click", "isShowResult:" + isShowResult, null);

                // The new value is saved first, and then the icon on the stored image view is
                // updated.
                dataHandler.setFlashShown(isShowResult);
                ImageView imageView = (ImageView) target;
                OrderResultPopup.updateResultCheckIcon(imageView);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 13:
                ((CancelableDialog) target).cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 14:
                ((PopupController) target).handleClick();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                break;
            default: {
                ButtonController controller = (ButtonController) target;
                // Same guard as type 4: a class marked as crashing skips onClicked, and a
                // throwable from onClicked is reported against the class while the click is still
                // tracked.
                if (CrashShield.isCrashing(ButtonController.class)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    try {
                        controller.onClicked();
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    } catch (Throwable e) {
                        CrashShield.handle(e, ButtonController.class);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
                break;
            }
        }
    }
}
