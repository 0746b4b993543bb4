/*
 * Shows the withdrawal screen and sends the user on according to the withdrawal-info response.
 * initData reads an optional dialog flag, wires the clicks, shows a loading overlay and starts the
 * request. The presenter reports back through onDataResultSuccess or onDataResultFailure. Success
 * goes to the KYC screen, an in-progress order screen, or one of two fragments chosen by account
 * type; failure shows either the "no" layout or the error layout. EventBus registration in
 * initData is paired with unregistration in onDestroy, and an event with code 2010 also reveals
 * the error layout.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import analytics.AnalyticsTracker;
import app.binding.DepositStatusBinding;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.social.JsonUtils;
import app.ui.AppUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelSuccessDialog;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.bean.withdrawal.WithdrawalBankInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.withdrawal.WithdrawalBankPresenter;
import com.org.viewlibrary.event.EventResultController;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现方式选择页
 */
public class WithDrawableTypeActivity extends Base2wintradeBindingActivity implements UIViewDataResultListener, View.OnClickListener {

    /**
     * Assigned in initData by casting baseBinding, so it is null until initData runs.
     */
    private DepositStatusBinding withDrawableTypeBinding;
    /**
     * Comes from the "isShowDialog" intent extra (false when absent) and is also passed on to the
     * bank fragment.
     */
    private boolean isShowDialog =false;

    private WithdrawalBankPresenter withdrawalBankPresenter;

    /**
     * Used by the delayed runnable in initData; it only forwards to the instance's
     * showCancelSuccessDialog.
     */
    public   static  void triggerCancelSuccessDialog(WithDrawableTypeActivity context) {
        context.showCancelSuccessDialog();
    }


    /**
     * Needs withdrawalBankPresenter to exist already; the result returns through this activity's
     * listener callbacks, not through a return value.
     */
    private void requestData() {

        HashMap<String, Object> params = MyContext.instance.getCommonParams();
        withdrawalBankPresenter.requestWithDrawalType(params);

    }
    /**
     * On ACTION_DOWN the keyboard is hidden when isShouldHideInput approves the focused view, then
     * the normal dispatch runs; every other action skips super and goes straight to the window,
     * falling back to onTouchEvent when nothing consumes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroy so the bus does not keep a reference
        // to a finished activity.
        EventBus.getDefault().register(this);
        // A theme setting of 1 selects colorBar for the status bar; any other value selects white.
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(WithDrawableTypeActivity.this, getResources().getColor(ColorResources.colorBar));
        } else {
            setStatusBarColor(WithDrawableTypeActivity.this, getResources().getColor(ColorResources.white));
        }
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {

                isShowDialog = bundle.getBoolean("isShowDialog", false);
            }
        }
        // Has to come before every binding access below, including the click wiring and the
        // loading overlay.
        withDrawableTypeBinding = (DepositStatusBinding) baseBinding;

        // The activity is both listener and exception interface, so success and failure callbacks
        // both come back here.
        withdrawalBankPresenter = new WithdrawalBankPresenter(this);
        withdrawalBankPresenter.setBaseExceptionInterface(this);


        withDrawableTypeBinding.viewBackBar.rightIcon.setOnClickListener(this);
        withDrawableTypeBinding.viewBackBar.titleText.setOnClickListener(this);
        withDrawableTypeBinding.layoutNo.setOnClickListener(this);
        withDrawableTypeBinding.depositNow.setOnClickListener(this);
        withDrawableTypeBinding.viewBackBar.rightCompleteText.setText("Withdraw Funds");
        withDrawableTypeBinding.retryNow.setOnClickListener(this);
        // The overlay stays up until one of the result callbacks cancels it.
        showLoadingWithView(withDrawableTypeBinding.relativeContain);
        initComboTouchEffects(withDrawableTypeBinding.viewBackBar.titleText, withDrawableTypeBinding.viewBackBar.rightIcon);
        requestData();
        if (isShowDialog) {
           // The dialog is posted on relativeContain after 1000 ms; showCancelSuccessDialog
           // re-checks the activity state because the screen may close within that second.
           final Runnable showDialogRunnable = () -> triggerCancelSuccessDialog(this);
            withDrawableTypeBinding.relativeContain.postDelayed(showDialogRunnable, 1000);
        }

    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_with_drawable_type;
    }


    @Override
    public void onClick(View v) {
        // Deposit opens top-up and closes this screen; retry shows loading again and repeats the
        // request; the back icon or back text finishes. The tracking call runs for every click,
        // whichever branch ran.
        if (v.getId() == ViewIds.view_deposit_now) {
            startActivity(TopUpHomeActivity.class);
            finish();
        } else if (v.getId() == ViewIds.view_retryn_now) {
            showLoadingWithView(withDrawableTypeBinding.relativeContain);
            requestData();
        } else if (v.getId() == ViewIds.view_back || v.getId() == ViewIds.view_back_text) {
            finish();
        }


        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

    }


    @Override
    public <T> void onDataResultSuccess(T t) {

        // Skips all UI work once the activity is finishing or destroyed.
        if (isDestroyed() || isFinishing()) {
            //destroy or finish了就不处理了
            return;
        }
        // KYC is checked before the payload is looked at, so a prompting user with an empty level
        // two is sent to verification whatever data arrived.
        UserKycInfoBean userKycInfo = MyContext.instance.getKycInfo();
        if (userKycInfo.isPrompt() && userKycInfo.levelTwoIsEmpty()) {
            AnalyticsTracker.getInstance().trackEvent("check_kyc", "withdraw", "response", "to_verification", null);
            Intent completeKycIntent = new Intent(this, CompleteKycSecondActivity.class);
            completeKycIntent.putExtra("source", "withdraw");
            startAppActivity(completeKycIntent);
            finish();

        } else {
            // Clears both overlays before content is shown.
            withDrawableTypeBinding.layoutNo.setVisibility(View.GONE);
            withDrawableTypeBinding.layoutError.setVisibility(View.GONE);
            cancelLoadingWithView(withDrawableTypeBinding.relativeContain);
            // Any other result type only removes the loading and overlays, leaving the frame
            // empty.
            if (t instanceof WithdrawalBankInfoBean) {
                WithdrawalBankInfoBean withdrawalBankInfoBean = (WithdrawalBankInfoBean) t;
                OrderDetailDataBean orderDetailBean = withdrawalBankInfoBean.getOrderDetails();
                // A pending order with a non-empty order number takes priority: its details go as
                // JSON under "withdraw_process" to the in-progress screen, and this one closes.
                if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.getOrderNo())) {
                    Intent intent = new Intent(this, WithdrawIngActivity.class);
                    intent.putExtra("withdraw_process", JsonUtils.toJson(orderDetailBean));
                    startActivity(intent);
                    finish();
                } else {
                    // Only the exact string "01" selects the bank fragment; any other value, null
                    // included, takes the else branch because "01".equals handles null.
                    if ("01".equals(withdrawalBankInfoBean.getCollectionAccountType())) {
                        WithDrawBankFragment withDrawBankFragment = WithDrawBankFragment.newInstance(JsonUtils.toJson(withdrawalBankInfoBean), isShowDialog);
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.add(ViewIds.frame_withdrawal, withDrawBankFragment);
                        // The fragment is added, not replaced, and commitAllowingStateLoss lets
                        // the commit go through even after state has been saved, at the risk of it
                        // not being restored.
                        transaction.commitAllowingStateLoss();
                        withDrawableTypeBinding.viewBackBar.rightCompleteText.setText("Withdraw Funds");
                    } else {
                        WithdrawDepositActivity withDrawDepositFragment = WithdrawDepositActivity.newInstance(JsonUtils.toJson(withdrawalBankInfoBean));
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.add(ViewIds.frame_withdrawal, withDrawDepositFragment);
                        transaction.commitAllowingStateLoss();
                        // This branch changes the title text; the bank branch keeps "Withdraw
                        // Funds".
                        withDrawableTypeBinding.viewBackBar.rightCompleteText.setText(AppStrings.tv_withdraw_title);
                    }
                }
            }
        }
    }




    @Override
    public <T> void onDataResultFailure(T t) {
        if (isDestroyed() || isFinishing()) {
            //destroy or finish了就不处理了
            return;
        }
        cancelLoadingWithView(withDrawableTypeBinding.relativeContain);
        // Failure code type 3 shows the "no" layout; any other code shows the error layout. A
        // failure of another type only removes the loading.
        if (t instanceof BaseFailureBean) {
            if (3 == ((BaseFailureBean) t).getCodeType()) {
                withDrawableTypeBinding.layoutNo.setVisibility(View.VISIBLE);
                withDrawableTypeBinding.layoutError.setVisibility(View.GONE);
            } else {
                withDrawableTypeBinding.layoutNo.setVisibility(View.GONE);
                withDrawableTypeBinding.layoutError.setVisibility(View.VISIBLE);
            }

        }

    }
    private void showCancelSuccessDialog() {
        // Called from the delayed runnable, so the activity may already be closing when it runs.
        if (isDestroyed() || isFinishing()) {
            return;
        }

      final  WithdrawalCancelSuccessDialog errorDialog = new WithdrawalCancelSuccessDialog(this);
       errorDialog.showDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the MAIN-thread event deliveries to showErrorView.
        EventBus.getDefault().unregister(this);
    }

    /***
     * 显示异常界面
     * @param eventResultController
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showErrorView(EventResultController eventResultController) {
        // Only event code 2010 has an effect; it shows the error layout without hiding layoutNo or
        // the loading overlay.
        if (2010 == eventResultController.getEventCode()) {
            withDrawableTypeBinding.layoutError.setVisibility(View.VISIBLE);
        }


    }

}
