/*
 * Middle step of password recovery: it shows the email from the previous screen and takes a code
 * that must be exactly 6 characters long before it is sent for confirmation. The same presenter
 * also resends the code. Both requests report through the two result callbacks, where the integer
 * 1000 follows the confirm path and 1001 the resend path, matching the analytics labels each
 * branch logs. A confirmed code opens the new-password screen with the email and the code entered
 * here.
 */
package com.org.app2wintrade.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.binding.CodeVerifyBaseBinding;

import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import tracking.EventTracker;
import analytics.AnalyticsTracker;
import app.ui.AppUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.RecoveryPasswordPresenter;
import com.org.viewlibrary.util.ButtonUtils;

import java.util.HashMap;

public class RecoveryPasswordCodeActivity extends Base2wintradeBindingActivity implements View.OnClickListener, UIViewDataResultListener {
    private CodeVerifyBaseBinding recoveryPasswordCodeBinding;
    private RecoveryPasswordPresenter recoveryPasswordPresenter;
    /**
     * Comes from the launching intent; if the extra is missing it stays null and is sent as null
     * in both requests.
     */
    private String emailValue;

    @Override
    public int layoutResID() {
        return LayoutIds.activity_recovery_password_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent=getIntent();
        if(intent!=null){
            emailValue=intent.getStringExtra("emailValue");
        }
        EventTracker.trackEvent("recovery_password_code","recovery_password", "loadStart",null,null);
        recoveryPasswordCodeBinding = (CodeVerifyBaseBinding) baseBinding;
        recoveryPasswordCodeBinding.tvEmailValue.setText(emailValue);
        recoveryPasswordCodeBinding.viewBackBar.rightCompleteText.setText("Password Recovery");
        recoveryPasswordPresenter =new RecoveryPasswordPresenter(this);
        recoveryPasswordCodeBinding.viewBackBar.rightIcon.setOnClickListener(this);
        recoveryPasswordCodeBinding.viewBackBar.titleText.setOnClickListener(this);
        recoveryPasswordCodeBinding.tvConfirm.setOnClickListener(this);
        recoveryPasswordCodeBinding.tvSendOtp.setOnClickListener(this);
        // The code field's clear-warning listener and text watcher are separate classes given this
        // activity, and they can reach the binding through the public static getter at the bottom.
        recoveryPasswordCodeBinding.codeEditText.setOnClearWarnInfoListener(new RecoveryCodeClearWarnListener(this));
        recoveryPasswordCodeBinding.codeEditText.setTheme(AppUtil.getThemeSetting());
        recoveryPasswordCodeBinding.codeEditText.addTextChangedListener(new TypedTextWatcher(this, 2));
        initComboTouchEffects(recoveryPasswordCodeBinding.viewBackBar.titleText,recoveryPasswordCodeBinding.viewBackBar.rightIcon);
        initViewTouchEffects(recoveryPasswordCodeBinding.tvSendOtp);
    }
    @Override
    public void onClick(View view) {
        int clickId=view.getId();
        if(clickId==ViewIds.tv_confirm){
            // A fast repeat tap is dropped before any check, so a double tap sends at most one
            // confirm request.
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Only the length is checked, not the content: exactly 6 characters proceed, so both 5
            // and 7 show the invalid-code message and mark the field.
            int mEditTextLength=recoveryPasswordCodeBinding.codeEditText.length();
            if(mEditTextLength!=6){
                    recoveryPasswordCodeBinding.viewErrorMsg.setVisibility(View.VISIBLE);
                    recoveryPasswordCodeBinding.viewErrorMsg.setText(getResources().getString(AppStrings.tv_otp_invalid));
                    recoveryPasswordCodeBinding.codeEditText.setError(true);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
                }
            showLoadingWithView(recoveryPasswordCodeBinding.relativeContain);
                // The email and the field's current text are the two values confirmEmailCode
                // receives; the overlay shown just before is removed in either result callback.
                HashMap<String, String> hashMap = new HashMap<>();
            String codeValue=recoveryPasswordCodeBinding.codeEditText.getText().toString();
                hashMap.put("email", emailValue);
            hashMap.put("code", codeValue);
                recoveryPasswordPresenter.confirmEmailCode(hashMap);
                AnalyticsTracker.getInstance().trackEvent("confirm","recovery_password","click",null,null);

        }else if(clickId==ViewIds.tv_send_otp){
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Resend uses the same double-tap guard and overlay but sends only the email, through
            // sendEmailRequest.
            showLoadingWithView(recoveryPasswordCodeBinding.relativeContain);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("email", emailValue);
            recoveryPasswordPresenter.sendEmailRequest(hashMap);
            AnalyticsTracker.trackEvent("send_otp_again","recovery_password","click",u0_2.p(new StringBuilder("email:"),emailValue,AnalyticsTracker.getInstance()),null);

        }else if(clickId==ViewIds.view_back_text||clickId==ViewIds.view_back){
            // With a request pending, the first back press only cancels the overlay.
            if(loadShadowIsShow()){
                cancelLoadingWithView(recoveryPasswordCodeBinding.relativeContain);
            }else{
                finish();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public <T> void onDataResultFailure(T data) {
        cancelLoadingWithView(recoveryPasswordCodeBinding.relativeContain);

            // The inline error line is hidden because failures show as toasts. Code type 1000 also
            // marks the code field as wrong, 1001 only shows a toast, and any other type, or a
            // result that is not a bean, shows nothing beyond clearing the overlay.
            if(data instanceof BaseFailureBean){
                BaseFailureBean failureBean= (BaseFailureBean) data;
                recoveryPasswordCodeBinding.viewErrorMsg.setVisibility(View.GONE);
                String message;
                if(failureBean.isThrowException()){
                    message=getAppSource().getString(AppStrings.tv_internet_error);
                }else{
                    message=failureBean.getMessage();
                }
                if(failureBean.getCodeType()==1000){
                    MyContext.instance.showToastMessage(message,false);
                    recoveryPasswordCodeBinding.codeEditText.setIsError(true);
                    AnalyticsTracker.trackEvent("confirm", "recovery_password", "response",u0_2.o("error:",message,AnalyticsTracker.getInstance()),null);

                }else if(failureBean.getCodeType()==1001){
                    MyContext.instance.showToastMessage(message,false);
                    AnalyticsTracker.trackEvent("send_otp_again", "recovery_password", "response",u0_2.o("error:",message,AnalyticsTracker.getInstance()),null);

                }
            }
    }

    @Override
    public <T> void onDataResultSuccess(T data) {
        cancelLoadingWithView(recoveryPasswordCodeBinding.relativeContain);
        // Success data is expected as an Integer that names the finished request; any other type
        // only clears the overlay.
        if(data instanceof Integer){
            int requestType= (int) data;
            if(requestType==1000){
                Intent intent=new Intent(this, RecoveryInputPasswordActivity.class);
                intent.putExtra("emailValue",emailValue);
                // The code is read from the field again at response time, not kept from when the
                // request was sent.
                intent.putExtra("emailCode",recoveryPasswordCodeBinding.codeEditText.getText().toString());
                startAppActivity(intent);
                AnalyticsTracker.getInstance().trackEvent( "confirm","recovery_password","response",null,null);
            }else if(requestType==1001){
                // The screen stays open after a resend so the new code can be entered.
                MyContext.instance.showToastMessage("Send Success",true);
                AnalyticsTracker.getInstance().trackEvent("send_otp_again", "recovery_password", "response",null,null);
            }
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击空白区域 隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is examined, and super always receives the event afterwards.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and replayed as a right-icon click, which runs the back branch
        // of onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            recoveryPasswordCodeBinding.viewBackBar.rightIcon.callOnClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Static accessor to the private binding for code that holds only an activity reference.
     */
    public static CodeVerifyBaseBinding getRecoveryPasswordCodeBinding(RecoveryPasswordCodeActivity recoveryPasswordCodeActivity) {
        return recoveryPasswordCodeActivity.recoveryPasswordCodeBinding;
    }
}
