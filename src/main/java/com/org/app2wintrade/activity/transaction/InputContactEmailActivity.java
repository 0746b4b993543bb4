/*
 * Shows an email entry screen, prefilled with the signed-in user's email or, when that is empty,
 * the account number. On a valid send it opens the confirmation screen with the new address and
 * the image path received from the caller. The base class inflates the layout from layoutResID.
 * initData then wires the binding, the click listeners and the input field, and onClick handles
 * back, send and title taps. The image path from the launching intent is kept in a field only so
 * it can be passed on unchanged.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.AbstractTitleBarBinding;
import app.binding.BaseEmailListBinding;
import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.viewlibrary.util.ButtonUtils;

public class InputContactEmailActivity extends Base2wintradeBindingActivity implements View.OnClickListener {
    private String bitmapPath;
    private BaseEmailListBinding emailLayoutBinding;

    /**
     * Static accessor that lets helper objects outside the class reach the binding; it returns
     * null until initData has run.
     */
    public static BaseEmailListBinding getEmailLayoutBinding(InputContactEmailActivity inputContactEmailActivity) {
        return inputContactEmailActivity.emailLayoutBinding;
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_input_contact_email_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast works only because layoutResID returns the layout that matches this binding
        // type.
        BaseEmailListBinding baseEmailListBinding = (BaseEmailListBinding) this.baseBinding;
        this.emailLayoutBinding = baseEmailListBinding;
        baseEmailListBinding.titleBar.rightCompleteText.setText("Change Withdrawal Account");
        this.emailLayoutBinding.tvSend.setOnClickListener(this);
        this.emailLayoutBinding.titleBar.rightIcon.setOnClickListener(this);
        this.emailLayoutBinding.titleBar.titleText.setOnClickListener(this);
        this.emailLayoutBinding.titleBar.rightCompleteText.setTextSize(12.0f);
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is absent, and is then forwarded to the next screen as a
            // null extra.
            this.bitmapPath = intent.getStringExtra("bitmapPath");
        }
        this.emailLayoutBinding.tvSend.setOnClickListener(this);
        this.emailLayoutBinding.inputEmailCheck.setRecyclerView(this.emailLayoutBinding.recyclerView);
        this.emailLayoutBinding.inputEmailCheck.setHintText(getResources().getString(AppStrings.tv_old_email_hint));
        this.emailLayoutBinding.inputEmailCheck.setOnEditTextChange(new MultiPurposeCallback(this, 0));
        UserInfoDataBean userInfo = MyContext.instance.getUserInfo();
        if (userInfo != null) {
            // A null or empty email falls back to the account number; with no user info at all the
            // field keeps no prefilled text.
            if (TextUtils.isEmpty(userInfo.getEmail())) {
                this.emailLayoutBinding.inputEmailCheck.setEmailText(userInfo.getAccountNumber());
            } else {
                this.emailLayoutBinding.inputEmailCheck.setEmailText(userInfo.getEmail());
            }
        }
        AbstractTitleBarBinding abstractTitleBarBinding = this.emailLayoutBinding.titleBar;
        initComboTouchEffects(abstractTitleBarBinding.titleText, abstractTitleBarBinding.rightIcon);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.view_back_text || id == ViewIds.view_back) {
            onBackPressed();
        } else if (id == ViewIds.tv_send) {
            // Send works only while the button is in its selected state; otherwise the tap is
            // recorded and ignored.
            if (!this.emailLayoutBinding.tvSend.isSelected()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Rapid repeat taps are dropped so the confirmation screen is not opened twice.
            if (ButtonUtils.isFastDoubleClick(ViewIds.tv_send)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // When validation fails no screen is opened and only the click is recorded below.
            if (this.emailLayoutBinding.inputEmailCheck.validateEmail()) {
                Intent intent = new Intent(this, InputContactEmailSureActivity.class);
                intent.putExtra("bitmapPath", this.bitmapPath);
                String editTextStr = this.emailLayoutBinding.inputEmailCheck.getEditTextStr();
                if (!TextUtils.isEmpty(editTextStr)) {
                    editTextStr = editTextStr.trim().replace(" ", "");
                }
                intent.putExtra("newEmail", editTextStr);
                startActivity(intent);
            }
        }
        // Paths that do not return early record the click here, so each tap is tracked exactly
        // once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
