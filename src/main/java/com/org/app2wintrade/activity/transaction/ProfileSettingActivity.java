/*
 * Shows the profile settings screen: account number, user id, registration date and a fixed
 * version label, plus KYC and PAN sections that switch between empty and filled layouts. initData
 * fills the account fields, requests KYC info and wires the clicks. The answer arrives at
 * onDataResultSuccess or onDataResultFailure, and both redraw the sections. The KYC and PAN
 * buttons open completion screens with request code 17, and a successful return requests KYC info
 * again. The delete-account dialog and its presenter are exposed through static accessors so
 * DeleteAccountClickListener can reach them.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import binding.ProfileSettingBinding;
import androidx.core.content.ContextCompat;
import resources.ColorIds;
import app.resources.DrawableIds;
import resources.IconIds;
import app.resources.LayoutIds;
import resources.StringIds;
import app.resources.ViewIds;
import tracking.EventTracker;
import app.ui.AppUtil;
import app.ui.LogoutDialogs;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.util.CustomDialog.DeleAccountDialog;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.transaction.KycVerificationPresenter;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;
import com.org.viewlibrary.util.StringUtil;

import java.util.HashMap;

public class ProfileSettingActivity extends Base2wintradeBindingActivity implements View.OnClickListener, UIViewDataResultListener {

    private ProfileSettingBinding profileSettingLayoutBinding;

    /**
     * Created on the first tap of the delete button and reused on later taps.
     */
    private DeleAccountDialog deleAccountDialog;

    /**
     * Set only from outside, by DeleteAccountClickListener through setAccountDeletePresenter, and
     * null until the first confirmation.
     */
    private AccountDeletePresenter accountDeletePresenter;

    /**
     * Created on first use by checkPresenter, with this activity as its result listener.
     */
    private KycVerificationPresenter kycVerificationPresenter;

    /**
     * Holds the last KYC result. updateKycView dereferences its kyc info and PAN info without
     * checks, so both must be non-null.
     */
    private UserKycInfoBean userKycInfoBean;

    /**
     * These static accessors let listener classes in this package read and replace the private
     * presenter and dialog.
     */
    public static AccountDeletePresenter getAccountDeletePresenter(ProfileSettingActivity activity) {
        return activity.accountDeletePresenter;
    }

    public static DeleAccountDialog getDeleAccountDialog(ProfileSettingActivity activity) {
        return activity.deleAccountDialog;
    }

    public static void setAccountDeletePresenter(ProfileSettingActivity activity, AccountDeletePresenter accountDeletePresenter) {
        activity.accountDeletePresenter = accountDeletePresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Theme setting 1 colours the status bar with the bar colour, and any other value colours
        // it white.
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor( this, getResources().getColor(ColorIds.colorBar));
        } else {
            setStatusBarColor( this, getResources().getColor(ColorIds.white));
        }

        profileSettingLayoutBinding = (ProfileSettingBinding) baseBinding;

        profileSettingLayoutBinding.titleBar.rightCompleteText.setText(getAppSource().getString(StringIds.tv_profile_setting_str));

        UserInfoDataBean userInfo = MyContext.instance.getUserInfo();

        if (userInfo != null) {
            profileSettingLayoutBinding.tvAccountNumber.setText(userInfo.getAccountNumber());
            profileSettingLayoutBinding.tvUserId.setText(String.valueOf(userInfo.getUserId()));

            // The stored timestamp is multiplied by 1000 as a long before formatting, so a value
            // of 1234 becomes 1234000 and cannot overflow int arithmetic.
            String registTime =  StringUtil.getDDMMYY(userInfo.getRegistTimestamp() * 1000L);
            profileSettingLayoutBinding.tvRegistDate.setText(registTime);
        }

        // The displayed version is a fixed string and is not read from the installed package.
        String nameDefault="v2.7.4";
        profileSettingLayoutBinding.tvVersion.setText(nameDefault);

        // The KYC request is sent here, and its answer comes back through the listener methods
        // that this activity implements.
        requestKycInfo();

        profileSettingLayoutBinding.tvKycAction.setOnClickListener(this);
        profileSettingLayoutBinding.tvKycUpdate.setOnClickListener(this);
        profileSettingLayoutBinding.tvLogOut.setOnClickListener(this);
        profileSettingLayoutBinding.tvDeleteAccount.setOnClickListener(this);
        profileSettingLayoutBinding.titleBar.titleText.setOnClickListener(this);
        profileSettingLayoutBinding.titleBar.rightIcon.setOnClickListener(this);
        profileSettingLayoutBinding.tvPanCardGo.setOnClickListener(this);
        profileSettingLayoutBinding.tvPanCardUpdate.setOnClickListener(this);
        initComboTouchEffects(
                profileSettingLayoutBinding.titleBar.titleText,
                profileSettingLayoutBinding.titleBar.rightIcon
        );
        initViewTouchEffects(
                profileSettingLayoutBinding.tvPanCardUpdate,
                profileSettingLayoutBinding.tvKycUpdate,
                profileSettingLayoutBinding.tvKycAction,
                profileSettingLayoutBinding.tvLogOut,
                profileSettingLayoutBinding.tvDeleteAccount
        );

        EventTracker.track("profile setting", "profile setting",
                "loadComplete", null, null);
        // INVISIBLE hides the dividers but keeps their space in the layout, unlike GONE.
        profileSettingLayoutBinding.divider1.setVisibility(View.INVISIBLE);
        profileSettingLayoutBinding.divider2.setVisibility(View.INVISIBLE);
    }


    @Override
    public int layoutResID() {
        return LayoutIds.activity_profile_setting_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 17 covers both KYC screens, and only RESULT_OK triggers a reload, so a
        // cancelled screen leaves the current view as it is.
        if (requestCode == 17) {
            if (resultCode == RESULT_OK) {
                requestKycInfo();
            }
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The KYC buttons open the first screen with sourceFlag 1, and the PAN buttons open the
        // second screen with sourceFlag 3; all of them use request code 17.
        if (ViewIds.tv_basic_kyc_update == id || ViewIds.tv_go_complete == id) {

            Intent intent = new Intent(ProfileSettingActivity.this, CompleteKycFirstActivity.class);
            intent.putExtra("sourceFlag", 1);
            startAppActivityForResult(intent, 17);

            // The update and complete buttons open the same screen and differ only in the event
            // name they track.
            if (ViewIds.tv_basic_kyc_update == id) {
                EventTracker.track("update", "profileSetting", "click",
                        "to_verification", null);
            } else {
                EventTracker.track("complete", "profileSetting", "click",
                        "to_verification", null);
            }
        } else if (ViewIds.tv_pan_card_update == id || ViewIds.tv_pan_card_go_complete == id) {

            Intent intent = new Intent(ProfileSettingActivity.this, CompleteKycSecondActivity.class);
            intent.putExtra("sourceFlag", 3);
            startAppActivityForResult(intent, 17);

            if (ViewIds.tv_pan_card_update == id) {
                EventTracker.track("update", "profileSetting", "click",
                        "to_verification", null);
            } else {
                EventTracker.track("complete", "profileSetting", "click",
                        "to_verification", null);
            }

        } else if (ViewIds.view_back == id || ViewIds.view_back_text == id) {
            finish();
        } else if (ViewIds.tv_send == id) {
            // The delete button carries the tv_send id; its dialog and confirm listener are built
            // once and then shown again on later taps.
            if (deleAccountDialog == null) {
                deleAccountDialog = new DeleAccountDialog(this);
                deleAccountDialog.setOnDialogBtnClick(new DeleteAccountClickListener(this));
            }
            deleAccountDialog.showDialog();
        } else if (ViewIds.tv_log_out == id) {
            // Logout is confirmed through a dialog whose answer goes to MultiPurposeCallback in
            // mode 2.
            LogoutDialogs.showLogoutDialog(this, new MultiPurposeCallback(this, 2));
        }
        // Runs after every branch, including the one that calls finish.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public <T> void onDataResultFailure(T o) {
        // Only a failure bean with code type 3 changes the view, switching both the KYC and PAN
        // sections to their empty layouts; any other failure leaves the screen unchanged.
        if (o instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) o;
            if (failureBean.getCodeType() == 3) {
                profileSettingLayoutBinding.layoutNoKyc.setVisibility(View.VISIBLE);
                profileSettingLayoutBinding.layoutKycInfo.setVisibility(View.GONE);
                profileSettingLayoutBinding.layoutNoPan.setVisibility(View.VISIBLE);
                profileSettingLayoutBinding.layoutPan.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public <T> void onDataResultSuccess(T o) {
        // A KYC result is kept here and also published to MyContext.instance.userKycInfo before
        // the view is redrawn; results of other types are ignored.
        if (o instanceof UserKycInfoBean) {
            userKycInfoBean = (UserKycInfoBean) o;
            MyContext.instance.userKycInfo = userKycInfoBean;
            updateKycView();
        }
    }

    private void updateKycView() {
        String name = userKycInfoBean.getKycInfo().getName();
        String mobile = userKycInfoBean.getKycInfo().getMobile();
        String adhaar = userKycInfoBean.getKycInfo().getAadHeadNumber();
        String panNum = userKycInfoBean.getKycPanInfo().getPanNum();

        // The KYC section counts as empty only when name, mobile and aadhaar are all empty. With
        // only the mobile number set, the info layout shows just the mobile row.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(mobile) && TextUtils.isEmpty(adhaar)) {
            profileSettingLayoutBinding.layoutNoKyc.setVisibility(View.VISIBLE);
            profileSettingLayoutBinding.layoutKycInfo.setVisibility(View.GONE);
        } else {
            profileSettingLayoutBinding.layoutNoKyc.setVisibility(View.GONE);
            profileSettingLayoutBinding.layoutKycInfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mobile)) {
                profileSettingLayoutBinding.layoutMobile.setVisibility(View.VISIBLE);
                // The mobile number is shown after the localized heading, with one space between
                // them.
                profileSettingLayoutBinding.tvMobile.setText(getAppSource().getString(StringIds.tv_mobile_phone_head) + " " + mobile);
            } else {
                profileSettingLayoutBinding.layoutMobile.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(name)) {
                profileSettingLayoutBinding.layoutName.setVisibility(View.VISIBLE);
                profileSettingLayoutBinding.tvName.setText(name);
            } else {
                profileSettingLayoutBinding.layoutName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(adhaar)) {
                profileSettingLayoutBinding.layoutAadhaar.setVisibility(View.VISIBLE);
                profileSettingLayoutBinding.tvAadhaar.setText(adhaar);
            } else {
                profileSettingLayoutBinding.layoutAadhaar.setVisibility(View.GONE);
            }

            // The button text, status colours and icons are decided by levelOneIsEmpty, which is a
            // separate check from the three field tests above.
            if (!userKycInfoBean.levelOneIsEmpty()) {
                profileSettingLayoutBinding.tvKycAction.setText(getResources().getString(StringIds.tv_update));
                profileSettingLayoutBinding.tvKycAction.setBackgroundResource(DrawableIds.shape_stroke_cornor_ff7700);
                profileSettingLayoutBinding.tvKycAction.setTextColor(ContextCompat.getColor(this, ColorIds.color_FF7700));
                profileSettingLayoutBinding.tvKycStatus.setTextColor(ContextCompat.getColor(this, ColorIds.color_20B972));
                profileSettingLayoutBinding.tvKycStatus.setText(getResources().getString(StringIds.tv_have_complete_kyc_status));
                profileSettingLayoutBinding.ivKycWarn.setImageResource(IconIds.icon_kyc_info_warn_green);
                profileSettingLayoutBinding.ivFullName.setImageResource(IconIds.icon_full_name_green);
            } else {
                profileSettingLayoutBinding.tvKycStatus.setTextColor(ContextCompat.getColor(this, ColorIds.color_FF7700));
                profileSettingLayoutBinding.tvKycStatus.setText(getResources().getString(StringIds.tv_not_complete_kyc));

                profileSettingLayoutBinding.tvKycAction.setText(getResources().getString(StringIds.tv_go_to_complete));
                profileSettingLayoutBinding.tvKycAction.setBackgroundResource(DrawableIds.button_click_blue);
                profileSettingLayoutBinding.tvKycAction.setTextColor(ContextCompat.getColor(this, ColorIds.white));

                profileSettingLayoutBinding.ivKycWarn.setImageResource(IconIds.icon_kyc_info_warn);
                profileSettingLayoutBinding.ivFullName.setImageResource(IconIds.icon_full_name_yellow);
            }
        }

        // The PAN section is decided on its own, by whether the PAN number is empty, whatever the
        // KYC branch chose.
        if (TextUtils.isEmpty(panNum)) {
            profileSettingLayoutBinding.layoutNoPan.setVisibility(View.VISIBLE);
            profileSettingLayoutBinding.layoutPan.setVisibility(View.GONE);
        } else {
            profileSettingLayoutBinding.layoutNoPan.setVisibility(View.GONE);
            profileSettingLayoutBinding.layoutPan.setVisibility(View.VISIBLE);
            profileSettingLayoutBinding.tvPanNumber.setText(panNum);
        }
    }

    /**
     * Creates the KYC presenter only when none exists, so repeated requests reuse one presenter
     * and one listener.
     */
    public void checkPresenter() {
        if (kycVerificationPresenter == null) {
            kycVerificationPresenter = new KycVerificationPresenter(this);
        }
    }

    /**
     * Called from initData and after a successful return with code 17; checkPresenter must run
     * first, because the presenter starts out null.
     */
    public void requestKycInfo() {
        checkPresenter();
        HashMap newParams = MyContext.instance.getCommonParams();
        kycVerificationPresenter.requestKycInfo(newParams);
    }

}
