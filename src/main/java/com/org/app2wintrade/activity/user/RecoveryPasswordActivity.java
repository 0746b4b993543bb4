/*
 * First step of password recovery: the user enters an email, the email is checked on the device,
 * and a send request goes to the presenter; on success the code-entry screen opens with that
 * email. The activity registers on the default EventBus in initData and unregisters in onDestroy.
 * It finishes when an event with code 30002 arrives, so it stays behind the later steps until
 * then. The change-email control opens a web view, and the URL variant depends on the app theme
 * setting.
 */
package com.org.app2wintrade.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.binding.EmailCheckBinding;

import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import tracking.EventTracker;
import analytics.AnalyticsTracker;
import app.ui.AppUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.RecoveryPasswordPresenter;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecoveryPasswordActivity extends Base2wintradeBindingActivity implements UIViewDataResultListener, View.OnClickListener {
    /**
     * Typed as the email-check binding and cast from baseBinding in initData, so it must not be
     * used before that runs.
     */
    private EmailCheckBinding recoveryPasswordBinding;
    private RecoveryPasswordPresenter recoveryPasswordPresenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent=getIntent();
        // Starts empty, but getStringExtra returns null when the extra is missing;
        // TextUtils.isEmpty below treats both the same way.
        String emailValue="";
        if(intent!=null){
            emailValue=intent.getStringExtra("emailValue");
        }
        // This registration must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
        AnalyticsTracker.getInstance().trackEvent( "recovery_password_email","recovery_password", "loadStart",null,null);
        recoveryPasswordBinding = (EmailCheckBinding) baseBinding;
        recoveryPasswordPresenter=new RecoveryPasswordPresenter(this);
        recoveryPasswordBinding.backBar.rightCompleteText.setText("Password Recovery");
        recoveryPasswordBinding.sendText.setOnClickListener(this);
        recoveryPasswordBinding.backBar.rightIcon.setOnClickListener(this);
        recoveryPasswordBinding.backBar.titleText.setOnClickListener(this);
        recoveryPasswordBinding.titleText.setOnClickListener(this);
        if(!TextUtils.isEmpty(emailValue)){
            recoveryPasswordBinding.emailCheckView.setEmailText(emailValue);
        }
        recoveryPasswordBinding.emailCheckView.setHintText(getResources().getString(AppStrings.tv_email_hint));
        recoveryPasswordBinding.emailCheckView.setRecyclerView(recoveryPasswordBinding.recyclerView);
        initComboTouchEffects(recoveryPasswordBinding.backBar.titleText,recoveryPasswordBinding.backBar.rightIcon);
        initViewTouchEffects(recoveryPasswordBinding.titleText);
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_recovery_password;
    }

    @Override
    public void onClick(View v) {
       int clickId =v.getId();
       if(clickId== ViewIds.tv_send){
           // Rapid repeat taps are dropped before validation, so a double tap sends at most one
           // email request; the click is still tracked.
           if (ButtonUtils.isFastDoubleClick()) {
               ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
               return;
           }
            // If validation fails, nothing is sent and no overlay is shown.
            if(recoveryPasswordBinding.emailCheckView.validateEmail()){
                String emailValue=recoveryPasswordBinding.emailCheckView.getEditTextStr();
                //发送邮件
                HashMap<String,String> hashMap=new HashMap<>();
                hashMap.put("email",emailValue);
                showLoadingWithView(recoveryPasswordBinding.contentLayout);
                recoveryPasswordPresenter.sendEmailRequest(hashMap);
                AnalyticsTracker.trackEvent( "send_otp","recovery_password","click",u0_2.o("email:",emailValue,AnalyticsTracker.getInstance()),null);
            }
       }else if(clickId== ViewIds.view_back_text||clickId==ViewIds.view_back){
           // While a request is pending, the first back press only cancels the overlay and a
           // second one closes the screen.
           if(loadShadowIsShow()){
               cancelLoadingWithView(recoveryPasswordBinding.contentLayout);
           }else{
               finish();
           }
       }else if(clickId==ViewIds.tv_change_email){
            Intent intent = new Intent(this, WebViewCommonActivity.class);
            Bundle bundle1 = new Bundle();
            // Theme setting 2 gets one URL variant and every other value gets the default variant;
            // both set the hideTitle extra.
            if(AppUtil.getThemeSetting()==2){
                bundle1.putString("url", "https://www.brokerage.example/changeLoginEmail/index.html#/?isApp=1&theme=white");
            }else{
                bundle1.putString("url", "https://www.brokerage.example/changeLoginEmail/index.html#/?isApp=1&theme=default");
            }
            bundle1.putBoolean("hideTitle", true);
            intent.putExtras(bundle1);
            startActivity(intent);
       }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public <T> void onDataResultFailure(T data) {
        // Clears the overlay first so the screen is usable again whatever the failure type.
        cancelLoadingWithView(recoveryPasswordBinding.contentLayout);
        // The email field's inline error is cleared so the failure shows only as a toast. The
        // message comes from the bean (the generic internet text when it is flagged as an
        // exception), from a Throwable's localized message, or from the generic code-error string
        // for any other type.
        recoveryPasswordBinding.emailCheckView.hideError();
        String message="";
        if(data instanceof BaseFailureBean){
            BaseFailureBean errorBean= (BaseFailureBean) data;
            if (errorBean.isThrowException()) {
                message=getAppSource().getString(AppStrings.tv_internet_error) ;
            } else {
                message =errorBean.getMessage();
            }
        }else if(data instanceof Throwable){
            Throwable throwable= (Throwable) data;
            message =throwable.getLocalizedMessage();
        } else {
            message=getAppSource().getString(AppStrings.tv_email_code_error) ;
        }
        MyContext.instance.showToastMessage(message,false);
        AnalyticsTracker.trackEvent( "send_otp","recovery_password","response",u0_2.o("error:",message,AnalyticsTracker.getInstance()),null);

    }

    @Override
    public <T> void onDataResultSuccess(T data) {
        // The email is read from the field again when the response arrives and passed to the code
        // screen. This screen is not finished here, so it stays beneath until the bus event closes
        // it.
        EventTracker.trackEvent("send_otp", "recovery_password", "response",null,null);
        cancelLoadingWithView(recoveryPasswordBinding.contentLayout);
        Intent intent=new Intent(this, RecoveryPasswordCodeActivity.class);
        intent.putExtra("emailValue",recoveryPasswordBinding.emailCheckView.getEditTextStr());
        startAppActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击空白区域 隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is examined, and super always receives the event, so touch handling
            // is unchanged.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; this must pair with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread; every event code except
     * 30002 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {
            int eventCode = eventResultController.getEventCode();
            if (eventCode == 30002) {
                finish();
            }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and replayed as a click on the right icon, which shares the
        // back logic in onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            recoveryPasswordBinding.backBar.rightIcon.callOnClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
