/*
 * Handles the result of the checkFbStatus login request, keeping every login input so it can pass
 * them on to the activity. A BindEmailSuccessBean success opens the login-method dialog with the
 * bound email and the stored inputs. On failure, two known codes go either to the not-registered
 * dialog or to the bind-email screen. Any other failure writes a message into the page's error
 * view. Both paths return early once the activity is destroyed, hide the loading view first, and
 * log the outcome as a checkFbStatus event.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;

import androidx.annotation.Nullable;

import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.user.BindEmailSuccessBean;
import com.org.commonrequestlibrary.config.ConstantsNetCode;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import analytics.AnalyticsTracker;
import app.resources.AppStrings;

public final class BindEmailResultListener implements UIViewDataResultListener {
    /**
     * All fields are set once at construction and forwarded unchanged to the activity.
     */
    public final UserLoginActivity activity;
    public final String email;
    public final String loginPwd;
    public final int userLoginType;
    public final String userLoginFbId;
    public final String userLoginFbToken;
    public final String country;
    public final String phone;
    public final String clientId;

    public BindEmailResultListener(UserLoginActivity activity, String email, String loginPwd, int userLoginType,
                                   String userLoginFbId, String userLoginFbToken, String country, String phone, String clientId) {
        this.activity = activity;
        this.email = email;
        this.loginPwd = loginPwd;
        this.userLoginType = userLoginType;
        this.userLoginFbId = userLoginFbId;
        this.userLoginFbToken = userLoginFbToken;
        this.country = country;
        this.phone = phone;
        this.clientId = clientId;
    }

    @Override
    public final void onDataResultSuccess(@Nullable Object data) {
        if (activity.isActivityDestroyed()) {
            return;
        }
        activity.showLoadingView(false);
        // Success data of any other type only hides the loading view; no dialog is shown and no
        // event is logged.
        if (data instanceof BindEmailSuccessBean) {
            BindEmailSuccessBean bean = (BindEmailSuccessBean) data;
            String bindEmail = bean.getEmail();
            // The email from the response goes first and the email the user typed second, so the
            // dialog receives both.
            activity.showChooseLoginMethodDialog(bindEmail, email, loginPwd, userLoginType, userLoginFbId, userLoginFbToken, country, phone, clientId);
            AnalyticsTracker.getInstance().trackEvent("checkFbStatus", "login", "response", "bindEmail:" + bean.getEmail(), null);
        }
    }

    @Override
    public final void onDataResultFailure(@Nullable Object data) {
        if (activity.isActivityDestroyed()) {
            return;
        }
        activity.showLoadingView(false);
        // The network-error text is the default. It is replaced by the failure bean's message or
        // by a plain string result.
        String msg = activity.getString(AppStrings.tv_net_error);
        if (data instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) data;
            // Both known codes return before the error view is touched, logging only the code.
            if (failureBean.getCodeType() == ConstantsNetCode.FB_ACCOUNT_NOT_REGISTER.intValue()) {
                activity.showFbNotRegisterDialog();
                AnalyticsTracker.getInstance().trackEvent("checkFbStatus", "login", "response", "code:" + failureBean.getCodeType(), null);
                return;
            } else if (failureBean.getCodeType() == ConstantsNetCode.FB_ACCOUNT_NOT_BIND_EMAIL.intValue()) {//需要输入邮箱
                activity.toBindEmailActivity(email);
                AnalyticsTracker.getInstance().trackEvent("checkFbStatus", "login", "response", "code:" + failureBean.getCodeType(), null);
                return;
            } else {
                msg = failureBean.getMessage();
            }
        } else if (data instanceof String) {
            // A String result is shown as is. Any other type, including null, keeps the
            // network-error text.
            msg = (String) data;
        }
        // The same message that fills the error view is also sent as the event label.
        UserLoginActivity.getBinding(activity).errorView.setText(msg);
        UserLoginActivity.getBinding(activity).errorView.setVisibility(View.VISIBLE);
        AnalyticsTracker.getInstance().trackEvent("checkFbStatus", "login", "response", msg, null);
    }
}
