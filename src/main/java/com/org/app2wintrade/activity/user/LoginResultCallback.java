/*
 * Shared result callback for the login, Facebook email-binding and registration requests, with
 * mode choosing the branch and the activity subclass it casts to. Apart from clearing the login
 * recaptcha flag, each branch does nothing once the activity reports it is destroyed. Otherwise it
 * stops the loading indicators. Success is then forwarded to the activity or handled in place, and
 * a failure shows an error message.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;
import android.widget.Toast;

import app.resources.AppStrings;
import app.ui.AppUtil;

import com.org.app2wintrade.util.CustomDialog.DialogUserAccept;
import com.org.app2wintrade.util.CustomDialog.DialogUserCheck;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import analytics.AnalyticsTracker;
import tracking.EventTracker;

public final class LoginResultCallback implements UIViewDataResultListener {
    public final UserLoginBaseActivity activity;
    /**
     * Holds a WidgetDialogNormalBase for mode 0 and for other modes, but the email String for mode
     * 1. Each branch casts it to match.
     */
    public final Object dialog;
    public final int mode;

    // mode 0  login result
    // mode 1  bind result
    // other   register result
    public LoginResultCallback(UserLoginBaseActivity activity, Object dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDataResultSuccess(Object data) {
        switch (mode) {
            case 0:
                final UserLoginActivity mActivity1 = (UserLoginActivity) activity;
                // This is reset before the destroyed check, so it is cleared even when the result
                // arrives after the screen is gone.
                mActivity1.isRequestRecaptch = false;
                if (!mActivity1.isActivityDestroyed()) {
                    WidgetDialogNormalBase normalDialog = (WidgetDialogNormalBase) dialog;
                    // Login may run from either a user-check or a user-accept dialog. Either one
                    // stops its spinner and closes before the activity handles the data. Any other
                    // dialog type, null included, is left alone.
                    if (normalDialog instanceof DialogUserCheck) {
                        DialogUserCheck dialog1 = (DialogUserCheck) normalDialog;
                        dialog1.cancelLoading();
                        dialog1.cancel();
                    } else if (normalDialog instanceof DialogUserAccept) {
                        DialogUserAccept dialog2 = (DialogUserAccept) normalDialog;
                        dialog2.cancelLoading();
                        dialog2.cancel();
                    }
                    mActivity1.onDataResultSuccess(data);
                }
                break;
            case 1:
                final FbBindEmailActivity mActivity2 = (FbBindEmailActivity) activity;
                if (!mActivity2.isActivityDestroyed()) {
                    FbBindEmailActivity.getBinding(mActivity2).submitButton.setText(mActivity2.getString(AppStrings.tv_submit));
                    mActivity2.showLoadingView(false);
                    // The bind check answers with a string. "1" moves on to setting a password for
                    // the email, and any other string shows the email-exists dialog. Non-string
                    // data only resets the button and the loading view.
                    if (data instanceof String) {
                        String number = (String) data;
                        String email = (String) dialog;
                        if ("1".equals(number)) {
                            mActivity2.toSetPsw(email);
                            AnalyticsTracker.getInstance().logEvent("checkEmail"
                                    , "fbBindEmail", "response", "email is valid", null);
                        } else {
                            EventTracker.logEvent("checkEmail"
                                    , "fbBindEmail", "response", "email is invalid", null);
                            mActivity2.showEmailIsExistDialog(email);
                        }
                    }
                }
                break;
            default:
                final UserRegisterActivity mActivity3 = (UserRegisterActivity) activity;
                if (!mActivity3.isActivityDestroyed()) {
                    WidgetDialogNormalBase normalDialog = (WidgetDialogNormalBase) dialog;
                    // Registration closes only a user-accept dialog before the activity handles
                    // the data.
                    if (normalDialog instanceof DialogUserAccept) {
                        DialogUserAccept dialog1 = (DialogUserAccept) normalDialog;
                        dialog1.cancelLoading();
                        dialog1.cancel();
                    }
                    mActivity3.onDataResultSuccess(data);
                }
                break;
        }
    }

    @Override
    public void onDataResultFailure(Object errorInfo) {
        switch (mode) {
            case 0:
                final UserLoginActivity mActivity1 = (UserLoginActivity) activity;
                if (!mActivity1.isActivityDestroyed()) {
                    mActivity1.showLoadingView(false);
                    // The dialog cast and the Toast run inside a try, so an exception there is
                    // recorded through AppUtil instead of leaving the callback.
                    try {
                        WidgetDialogNormalBase dialog1;
                        dialog1 = (WidgetDialogNormalBase) dialog;
                        // On failure the dialog's spinner stops but the dialog stays open, whereas
                        // the success path also cancels it.
                        if (dialog1 instanceof DialogUserCheck) {
                            ((DialogUserCheck) dialog1).cancelLoading();
                        } else if (dialog1 instanceof DialogUserAccept) {
                            ((DialogUserAccept) dialog1).cancelLoading();
                        }
                        // A String error replaces the default network-error text; Throwables and
                        // other objects fall back to that default.
                        String errorStr = mActivity1.getResources().getString(AppStrings.tv_net_error);
                        if (errorInfo instanceof String) {
                            errorStr = (String) errorInfo;
                        }
                        Toast.makeText(mActivity1, errorStr, Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        AppUtil.recordException(e);
                    }
                }
                break;
            case 1:
                final FbBindEmailActivity mActivity2 = (FbBindEmailActivity) activity;
                if (!mActivity2.isActivityDestroyed()) {
                    mActivity2.showLoadingView(false);
                    // Binding errors appear inline in the error text view rather than in a Toast,
                    // and the same text is logged.
                    FbBindEmailActivity.getBinding(mActivity2).submitButton.setText(mActivity2.getString(AppStrings.tv_submit));
                    String tip = mActivity2.getString(AppStrings.tv_net_error);
                    if (errorInfo instanceof String) {
                        tip = (String) errorInfo;
                    }
                    FbBindEmailActivity.getBinding(mActivity2).errorText.setText(tip);
                    FbBindEmailActivity.getBinding(mActivity2).errorText.setVisibility(View.VISIBLE);
                    AnalyticsTracker.getInstance().logEvent("checkEmail"
                            , "fbBindEmail", "response", tip, null);
                }
                break;
            default:
                final UserRegisterActivity mActivity3 = (UserRegisterActivity) activity;
                if (!mActivity3.isActivityDestroyed()) {
                    mActivity3.showLoadingView(false);
                    try {
                        WidgetDialogNormalBase dialog1;
                        dialog1 = (WidgetDialogNormalBase) dialog;
                        if (dialog1 instanceof DialogUserAccept) {
                            DialogUserAccept dialog2 = (DialogUserAccept) dialog1;
                            dialog2.cancelLoading();
                        }
                        // Registration follows the same rule: a String error is shown as received,
                        // and anything else gets the network-error text.
                        if (errorInfo instanceof String) {
                            Toast.makeText(mActivity3, (String) errorInfo, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(mActivity3, mActivity3.getResources().getString(AppStrings.tv_net_error), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        AppUtil.recordException(e);
                    }
                }
                break;
        }
    }

}
