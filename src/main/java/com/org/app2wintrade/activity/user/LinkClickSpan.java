/*
 * Clickable text span whose mode decides what a tap does. The mode must match the activity passed
 * in, because onClick casts it to UserLoginActivity for mode 0, UserFBLoginActivity for mode 1 and
 * VipGradeActivity for any other value. A mismatched pair fails with a ClassCastException on the
 * tap. Every tap is ignored when ButtonUtils reports a fast double click.
 */
package com.org.app2wintrade.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.viewlibrary.util.ButtonUtils;

import tracking.EventTracker;

public final class LinkClickSpan extends ClickableSpan {
    public final Base2wintradeBindingActivity activity;
    public final int mode;

    // mode 0  login forget password link
    // mode 1  login register link
    // other   vip grade link to home tab
    public LinkClickSpan(Base2wintradeBindingActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (mode) {
            case 0:
            case 1:
                ds.setUnderlineText(true);
                break;
            default:
                ds.setUnderlineText(true);
                break;
        }
    }

    @Override
    public void onClick(View widget) {
        switch (mode) {
            case 0:
                if (!ButtonUtils.isFastDoubleClick()) {
                    UserLoginActivity mActivity = (UserLoginActivity) activity;
                    // The recaptcha request flag is cleared before leaving, and the trimmed email
                    // typed so far goes to the recovery screen as the emailValue extra.
                    mActivity.isRequestRecaptch = false;
                    Intent intent = new Intent(mActivity, RecoveryPasswordActivity.class);
                    intent.putExtra("emailValue", UserLoginActivity.getBinding(mActivity).emailInput.getText().toString().trim());
                    mActivity.startAppActivity(intent);
                }
                break;
            case 1:
                if (!ButtonUtils.isFastDoubleClick()) {
                    EventTracker.logEvent("log_in", "login"
                            , "click", "login_switch_regis, facebook", null);
                    UserFBLoginActivity mActivity = (UserFBLoginActivity) activity;
                    mActivity.startActivity(UserRegisterActivity.class);
                }
                break;
            default:
                if (!ButtonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    // The home screen starts as a new task with tab_position 2, and the VIP grade
                    // screen then finishes itself.
                    bundle.putInt("tab_position", 2);
                    VipGradeActivity mActivity = (VipGradeActivity) activity;
                    mActivity.startNewTaskActivity(HomeFragmentActivity.class, bundle);
                    mActivity.finish();
                }
                break;
        }
    }

}
