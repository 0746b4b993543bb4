/*
 * Final step of password recovery: it takes a new password twice, checks it on the device, and
 * submits it with the email and code that the previous screen put in the launching intent.
 * initData wires the views and creates a presenter with this activity as its listener, so a submit
 * from onClick always ends in onDataResultSuccess or onDataResultFailure. A loading overlay covers
 * the form while the request runs. Success replaces the form with a success view, and from then on
 * the back controls lead to login instead of closing the screen. The hardware back key is replayed
 * as a right-icon click, so it shares onClick's back handling.
 */
package com.org.app2wintrade.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.u0_2;

import binding.RecoveryInputPasswordBinding;

import app.resources.AppStrings;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import tracking.EventTracker;
import analytics.AnalyticsTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.RecoveryPasswordPresenter;
import com.org.viewlibrary.event.EventResultController;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class RecoveryInputPasswordActivity extends Base2wintradeBindingActivity implements View.OnClickListener, UIViewDataResultListener {
    /**
     * Built in initData with this activity as its listener; the outcome of changePassword comes
     * back through the two UIViewDataResultListener callbacks below.
     */
    private RecoveryPasswordPresenter recoveryPasswordPresenter;
    /**
     * Cast from the base class's baseBinding in initData, and every view access below depends on
     * that having run first.
     */
    private RecoveryInputPasswordBinding recoveryInputPasswordBinding;
    /**
     * Both come from intent extras and are sent unchanged with the new password; if an extra is
     * absent the field stays null and null goes into the request map.
     */
    private String emailValue;
    private String emailCode;

    @Override
    public int layoutResID() {
        return LayoutIds.activity_recovery_input_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent=getIntent();
        if(intent!=null){
            emailValue=intent.getStringExtra("emailValue");
            emailCode=intent.getStringExtra("emailCode");
        }
        EventTracker.trackEvent("recovery_password","recovery_password", "loadStart",null,null);
        // This cast must come before the view setup below, which all goes through this field.
        recoveryInputPasswordBinding = (RecoveryInputPasswordBinding) baseBinding;
        // Passing this makes the activity receive the request outcome.
        recoveryPasswordPresenter=new RecoveryPasswordPresenter(this);
        recoveryInputPasswordBinding.titleBar.rightCompleteText.setText("Password Recovery");
        recoveryInputPasswordBinding.titleBar.rightIcon.setOnClickListener(this);
        recoveryInputPasswordBinding.titleBar.titleText.setOnClickListener(this);
        recoveryInputPasswordBinding.viewBack.setOnClickListener(this);
        recoveryInputPasswordBinding.tvBackLogin.setOnClickListener(this);

        // Each password field gets its own touch, focus and text helpers, each built with this
        // activity and an integer selector; those separate classes can reach the binding through
        // the public static getter at the bottom.
        recoveryInputPasswordBinding.newPasswordEdit.setOnTouchListener(new RecoveryPasswordTouchListener(this, 0));
        recoveryInputPasswordBinding.confirmPasswordEdit.setOnTouchListener(new RecoveryPasswordTouchListener(this, 1));
        recoveryInputPasswordBinding.toggleNewPassword.setOnClickListener(new RecoveryPasswordClickListener(this, 0));
        recoveryInputPasswordBinding.toggleConfirmPassword.setOnClickListener(new RecoveryPasswordClickListener(this, 1));
        recoveryInputPasswordBinding.clearNewPassword.setOnClickListener(new RecoveryPasswordClickListener(this, 2));
        recoveryInputPasswordBinding.clearConfirmPassword.setOnClickListener(new RecoveryPasswordClickListener(this, 3));
        recoveryInputPasswordBinding.newPasswordEdit.setOnFocusChangeListener(new RecoveryPasswordFocusListener(this, 0));
        recoveryInputPasswordBinding.newPasswordEdit.addTextChangedListener(new RecoveryPasswordTextWatcher(this, 1));
        recoveryInputPasswordBinding.confirmPasswordEdit.setOnFocusChangeListener(new RecoveryPasswordFocusListener(this, 1));
        recoveryInputPasswordBinding.confirmPasswordEdit.addTextChangedListener(new RecoveryPasswordTextWatcher(this, 0));

        initComboTouchEffects(recoveryInputPasswordBinding.titleBar.titleText,recoveryInputPasswordBinding.titleBar.rightIcon);
    }
    @Override
    public void onClick(View view) {
        // One handler serves submit and back, and each path, including every early validation
        // return, records the click with the tracking helper once.
        int viewId=view.getId();
        // The checks run in a fixed order and stop at the first failure, so only one message
        // shows: new password empty, shorter than 6, containing a space, longer than 16, then
        // confirmation empty, then mismatch. For example, "abc de" passes the length check at 6
        // characters but fails on the space, while a 17-character password without spaces fails
        // only at the upper bound.
        if(viewId== ViewIds.tv_change_password){
            // Clearing focus here fires both fields' focus listeners before the checks below
            // change the error display.
            recoveryInputPasswordBinding.newPasswordEdit.clearFocus();
            recoveryInputPasswordBinding.confirmPasswordEdit.clearFocus();
            String newPassword=recoveryInputPasswordBinding.newPasswordEdit.getText().toString();
            if(TextUtils.isEmpty(newPassword)){
                recoveryInputPasswordBinding.errorText.setText(getResources().getString(AppStrings.tv_pwd_invalid));
                recoveryInputPasswordBinding.errorText.setVisibility(View.VISIBLE);
                // An error in the new password outlines its box in red and resets the confirm box,
                // so only the field at fault is marked.
                recoveryInputPasswordBinding.newPasswordBox.setBackgroundResource(DrawableIds.red_input_bd);
                recoveryInputPasswordBinding.confirmPasswordBox.setBackgroundResource(DrawableIds.bg_edittext);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            // Length is String.length(), so passwords of exactly 6 or exactly 16 characters pass
            // both bounds.
            if(newPassword.length()<6){
                recoveryInputPasswordBinding.errorText.setText(getResources().getString(AppStrings.tv_pwd_to_short));
                recoveryInputPasswordBinding.errorText.setVisibility(View.VISIBLE);
                recoveryInputPasswordBinding.newPasswordBox.setBackgroundResource(DrawableIds.red_input_bd);
                recoveryInputPasswordBinding.confirmPasswordBox.setBackgroundResource(DrawableIds.bg_edittext);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            if(newPassword.contains(" ")){
                recoveryInputPasswordBinding.errorText.setText(getResources().getString(AppStrings.tv_pwd_contains_space));
                recoveryInputPasswordBinding.errorText.setVisibility(View.VISIBLE);
                recoveryInputPasswordBinding.newPasswordBox.setBackgroundResource(DrawableIds.red_input_bd);
                recoveryInputPasswordBinding.confirmPasswordBox.setBackgroundResource(DrawableIds.bg_edittext);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            if(newPassword.length()>16){
                recoveryInputPasswordBinding.errorText.setText(getResources().getString(AppStrings.tv_pwd_to_long));
                recoveryInputPasswordBinding.errorText.setVisibility(View.VISIBLE);
                recoveryInputPasswordBinding.newPasswordBox.setBackgroundResource(DrawableIds.red_input_bd);
                recoveryInputPasswordBinding.confirmPasswordBox.setBackgroundResource(DrawableIds.bg_edittext);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            String confirmPassword=recoveryInputPasswordBinding.confirmPasswordEdit.getText().toString();

            if(TextUtils.isEmpty(confirmPassword)){
                recoveryInputPasswordBinding.errorText.setText(getResources().getString(AppStrings.tv_pwd_invalid));
                recoveryInputPasswordBinding.errorText.setVisibility(View.VISIBLE);
                // Errors in the confirmation do the reverse: the new box is reset and the confirm
                // box is outlined.
                recoveryInputPasswordBinding.newPasswordBox.setBackgroundResource(DrawableIds.bg_edittext);
                recoveryInputPasswordBinding.confirmPasswordBox.setBackgroundResource(DrawableIds.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            // This runs only after the new password has passed every rule, so a match means the
            // confirmation meets those rules too.
            if(!confirmPassword.equals(newPassword)){
                recoveryInputPasswordBinding.errorText.setText(getResources().getString(AppStrings.tv_pwd_match_des));
                recoveryInputPasswordBinding.errorText.setVisibility(View.VISIBLE);
                recoveryInputPasswordBinding.newPasswordBox.setBackgroundResource(DrawableIds.bg_edittext);
                recoveryInputPasswordBinding.confirmPasswordBox.setBackgroundResource(DrawableIds.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // The overlay stays until a result callback cancels it or a back press cancels it.
            showLoadingWithView(recoveryInputPasswordBinding.loadingView);
            // The keys email, code and passWord are what changePassword receives; the password
            // goes in exactly as typed, with no trimming.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("email", emailValue);
            hashMap.put("code", emailCode);
            hashMap.put("passWord", newPassword);
            recoveryPasswordPresenter.changePassword(hashMap);
            AnalyticsTracker.getInstance().trackEvent( "change_password", "recovery_password","click", null, null);

        }else if(viewId== ViewIds.view_back||viewId==ViewIds.view_back_text||viewId==ViewIds.tv_back_login){
                // There are three outcomes. Once the success view is visible, back goes to login
                // and logs a tracking event. While a request is pending, back only calls
                // cancelLoadingWithView and keeps the screen open. Otherwise the activity
                // finishes.
                if (recoveryInputPasswordBinding.successView.getVisibility() == View.VISIBLE) {
                    EventTracker.trackEvent("toLogin", "main", "click","changePwdSuccess",null);
                    intentToLoginOrRegister(null);
                }else{
                    if(loadShadowIsShow()){
                        cancelLoadingWithView(recoveryInputPasswordBinding.loadingView);
                    }else{
                        finish();
                    }
                }
        }
        // Only back clicks and submits that passed every check reach this line; validation
        // failures have already tracked the click and returned.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public <T> void onDataResultSuccess(T data) {
        // Hides the overlay, posts event code 2009 with the email on the default EventBus, then
        // swaps the form for the success view; that visible success view is what sends the back
        // handling above down the login route.
        cancelLoadingWithView(recoveryInputPasswordBinding.loadingView);
        EventBus.getDefault().post(new EventResultController<String>(2009,emailValue));
        recoveryInputPasswordBinding.formView.setVisibility(View.GONE);
        recoveryInputPasswordBinding.successView.setVisibility(View.VISIBLE);
        AnalyticsTracker.getInstance().trackEvent( "change_password", "recovery_password","response",null,null);
    }

    @Override
    public <T> void onDataResultFailure(T data) {
        cancelLoadingWithView(recoveryInputPasswordBinding.loadingView);
        // Only BaseFailureBean results are shown; any other failure type just clears the overlay
        // and leaves the error text as it was. A bean flagged as an exception shows the generic
        // internet string, otherwise its server message, in the same error line the validation
        // uses.
        if(data instanceof BaseFailureBean){
                BaseFailureBean failureBean= (BaseFailureBean) data;
                String errorMsg;
                if (failureBean.isThrowException()) {
                    errorMsg =  getAppSource().getString(AppStrings.tv_internet_error);
                } else {
                    errorMsg =  failureBean.getMessage();
                }
            recoveryInputPasswordBinding.errorText.setText(errorMsg);
            recoveryInputPasswordBinding.errorText.setVisibility(View.VISIBLE);
            AnalyticsTracker.trackEvent( "change_password", "recovery_password","response",u0_2.o("error:", errorMsg, AnalyticsTracker.getInstance()),null);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击空白区域 隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is examined, so each gesture is checked once at its start; the base
            // class's test on the focused view decides whether the keyboard is hidden.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        // The event always goes on to super, so normal touch delivery is unchanged.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and replayed as a click on the right icon, whose listener is
        // this activity's onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            recoveryInputPasswordBinding.titleBar.rightIcon.callOnClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Static accessor to the private binding for code that holds only an activity reference.
     */
    public static RecoveryInputPasswordBinding getRecoveryInputPasswordBinding(RecoveryInputPasswordActivity recoveryInputPasswordActivity) {
        return recoveryInputPasswordActivity.recoveryInputPasswordBinding;
    }
}
