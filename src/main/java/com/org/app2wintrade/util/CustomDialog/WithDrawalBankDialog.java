/*
 * Shows a withdrawal confirmation dialog in three stages. showDialog builds the bank and amount
 * rows from the bean stored by setWithdrawalInfo. Tapping confirm shows a loading overlay and asks
 * the OnWithdrawalListener to run the check. showSuccessState then swaps in the result panel and
 * stores the order. The close and cancel buttons act on that stored outcome: after success they
 * open the transaction detail screen, after a shown failure they report onCheckFailure, and in
 * both cases the dialog is dismissed.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.bean.withdrawal.WithdrawalBankInfoBean;
import com.org.commonrequestlibrary.presenter.withdrawal.OnWithdrawalListener;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.WithDrawalInfoItemView;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import app.ui.AppUtil;

import java.math.BigDecimal;

/**
 * @Desc: 提现银行卡信息弹框
 */
public class WithDrawalBankDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Read only by showDialog. If it is still null there, the dialog opens without any of its rows
     * being rebuilt.
     */
    private WithdrawalBankInfoBean withDrawalBankInfoBean;

    private LinearLayout linearBankInfo;
    private TextView tvWithDrawalPrice;
    private ImageView ivCancel;
    private TextView tvConfirm;
    private OnWithdrawalListener onWithdrawalListener;
    private UserInfoDataBean userInfoBean;
    private RelativeLayout relativeLoading;
    private LottieAnimationView lottieAnimationView;
    private LinearLayout linearContent;
    private LinearLayout linearResult;
    private TextView tvType;
    private TextView tvErrorMsg;
    /**
     * Set only by showSuccessState. Until that method runs with true, closing takes the failure
     * branch in onClick.
     */
    private boolean isRequestSucess;
    private TextView tvClose;
    private TextView viewTitle;
    /**
     * These rows are built in code by initView and attached by showDialog. The same instances are
     * reused on every show, which is why showDialog empties the container before adding them.
     */
    private WithDrawalInfoItemView drawalMobileItemView;
    //银行卡持有人
    private WithDrawalInfoItemView drawalBankHolder;
    // 银行卡号
    private WithDrawalInfoItemView drawalBankNumber;
    private WithDrawalInfoItemView drawalIfscCode;
    /**
     * Holds the withdrawal amount row, labelled tv_withdrawal_amount_hint. It is attached only
     * when a service fee is present.
     */
    private WithDrawalInfoItemView drawalSecondBankHolder;
    private WithDrawalInfoItemView emailView;
    private WithDrawalInfoItemView drawalServiceFee;
    /**
     * Stored by showSuccessState. Its order number is handed to TransactionDetailNewActivity when
     * a successful request is closed.
     */
    private RechargeOrderDetailDataBean transactionRestrictionsBean;
    /**
     * Hidden in showDialog when the account is activated.
     */
    private TextView tvWarnDes;
    private WithDrawalInfoItemView bankSelectName;

    public WithDrawalBankDialog(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_with_drawal_bank;
    }

    @Override
    public void initView() {
        linearBankInfo = (LinearLayout) findViewById(ViewIds.linear_info);
        tvWithDrawalPrice = (TextView) findViewById(ViewIds.tv_withdrawal_price);
        tvConfirm = (TextView) findViewById(ViewIds.tv_confirm);
        ivCancel = (ImageView) findViewById(ViewIds.iv_cancel);
        relativeLoading = findViewById(ViewIds.relative_loading);
        lottieAnimationView = findViewById(ViewIds.view_lottie_loading);
        linearContent = findViewById(ViewIds.linear_content);
        linearResult = findViewById(ViewIds.linear_result);
        tvType = findViewById(ViewIds.tv_type_des);
        tvErrorMsg = findViewById(ViewIds.tv_error_msg);
        tvClose = findViewById(ViewIds.tv_close);
        viewTitle = findViewById(ViewIds.view_title);
        tvWarnDes = findViewById(ViewIds.tv_warn_des);
        // All three clickable views call this class's onClick, which tells them apart by view id.
        ivCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvClose.setOnClickListener(this);


        // Each row is created from the dialog's context and then given the current theme setting
        // before any data is set.
        drawalMobileItemView = new WithDrawalInfoItemView(getContext());
        drawalBankHolder = new WithDrawalInfoItemView(getContext());
        drawalBankNumber = new WithDrawalInfoItemView(getContext());
        drawalIfscCode = new WithDrawalInfoItemView(getContext());
        drawalSecondBankHolder = new WithDrawalInfoItemView(getContext());
        drawalServiceFee = new WithDrawalInfoItemView(getContext());
        emailView = new WithDrawalInfoItemView(getContext());
        bankSelectName = new WithDrawalInfoItemView(getContext());

        drawalMobileItemView.setTheme(AppUtil.getThemeSetting());
        drawalBankHolder.setTheme(AppUtil.getThemeSetting());
        drawalBankNumber.setTheme(AppUtil.getThemeSetting());
        drawalIfscCode.setTheme(AppUtil.getThemeSetting());
        drawalSecondBankHolder.setTheme(AppUtil.getThemeSetting());
        drawalServiceFee.setTheme(AppUtil.getThemeSetting());
        emailView.setTheme(AppUtil.getThemeSetting());
        bankSelectName.setTheme(AppUtil.getThemeSetting());

        userInfoBean = MyContext.instance.getUserInfo();

    }

    @Override
    public void onClick(View v) {
        // Confirm does not dismiss the dialog. The loading overlay stays up until
        // showSuccessState, cancelLoading or dismiss hides it.
        if (v.getId() == ViewIds.tv_confirm) {
            relativeLoading.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            // With no listener set, nothing else happens and the overlay keeps spinning.
            if (onWithdrawalListener != null) {
                onWithdrawalListener.onCheckWithdrawalBankInfo();
            }
        } else if (v.getId() == ViewIds.tv_close || v.getId() == ViewIds.iv_cancel) {
            // The success path runs only after showSuccessState(true, ...). Before that, or after
            // a failure, the else branch runs.
            if (isRequestSucess) {
                boolean isFromHisActivityUser = false;
                try {
                    // getCallingActivity is non-null only for an activity started for a result. A
                    // calling package that differs from this app's marks an outside caller. If the
                    // context is not an Activity, or any step throws, the flag stays false.
                    if (getContext() instanceof Activity) {
                        Activity currentActivity = (Activity) getContext();
                        ComponentName mCallingComponent = currentActivity.getCallingActivity();
                        if (mCallingComponent != null) {
                            String targetPackageName = mCallingComponent.getPackageName();
                            String packnamelocal = currentActivity.getPackageName();
                            if (!targetPackageName.equals(packnamelocal)) {
                                isFromHisActivityUser = true;
                            }
                        }
                    }
                } catch (Exception ex) {
                    // treated like a call from this app
                }
                // This path returns early, skipping both dismiss and the tracking call at the end
                // of the method, so it records the click here itself.
                if (isFromHisActivityUser) {
                    // called from another package: the dialog stays open
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else {
                    // Opens the detail screen with the key OrderNo and OrderType 2. This relies on
                    // showSuccessState having stored transactionRestrictionsBean in the same call
                    // that set the success flag.
                    Intent intent = new Intent(getContext(), TransactionDetailNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", transactionRestrictionsBean.getOrderNo());
                    bundle.putInt("OrderType", 2);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                    // When an owner activity is set, it is finished as well, so leaving the detail
                    // screen does not return to it.
                    if (null != getOwnerActivity()) {
                        getOwnerActivity().finish();
                    }
                }
            } else {
                // 失败
                if (linearResult.getVisibility() == View.VISIBLE) {
                    if (onWithdrawalListener != null) {
                        onWithdrawalListener.onCheckFailure();
                    }
                }
            }
            // Every close, except the outside-caller return, ends here. The overridden dismiss
            // also stops the animation.
            dismiss();
        }
        // Records every click, including confirm and ids matched by neither branch.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setOnWithdrawalListener(OnWithdrawalListener onWithdrawalListener) {
        this.onWithdrawalListener = onWithdrawalListener;
    }

    /**
     * Only stores the bean. The rows are refreshed on the next showDialog call.
     */
    public void setWithdrawalInfo(WithdrawalBankInfoBean withDrawalBankInfoBean) {
        this.withDrawalBankInfoBean = withDrawalBankInfoBean;
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // With no info, the dialog is shown as it was left, including any earlier rows and the
        // result or loading state.
        if (withDrawalBankInfoBean == null) {
            return;
        }
        // The container is cleared first because these row views are reused, and Android throws
        // when a view that already has a parent is added again. The first four rows are always
        // mobile, holder name, bank number and IFSC.
        linearBankInfo.removeAllViews();
        linearBankInfo.addView(drawalMobileItemView);
        linearBankInfo.addView(drawalBankHolder);
        linearBankInfo.addView(drawalBankNumber);
        linearBankInfo.addView(drawalIfscCode);


        String serviceFee = withDrawalBankInfoBean.getServiceFee();

        // Returns to the confirmation page, since an earlier show may have left the loading
        // overlay or the result panel visible.
        relativeLoading.setVisibility(View.GONE);
        linearResult.setVisibility(View.GONE);
        linearContent.setVisibility(View.VISIBLE);
        viewTitle.setText(context.getResources().getString(AppStrings.tv_withdrawal_confirmation));
        drawalMobileItemView.setBankInfo(getContext().getResources().getString(AppStrings.tv_phone_hint), getContext().getResources().getString(AppStrings.tv_sub_phone) + " " + withDrawalBankInfoBean.getMobilePhone());
        drawalBankHolder.setBankInfo(getContext().getResources().getString(AppStrings.tv_account_name_hint), withDrawalBankInfoBean.getBankHolderName());
        drawalIfscCode.setBankInfo(getContext().getResources().getString(AppStrings.tv_ifsc_hint), withDrawalBankInfoBean.getIfscCode());
        drawalBankNumber.setBankInfo(getContext().getResources().getString(AppStrings.tv_bank_number_hint), withDrawalBankInfoBean.getBankNumber());

        // The amount row is filled and coloured on every show, even though it is attached only
        // when a fee exists.
        drawalSecondBankHolder.setBankInfo(getContext().getResources().getString(AppStrings.tv_withdrawal_amount_hint), getContext().getResources().getString(AppStrings.tv_indian_unit) + StringUtil.decimalFormat4(withDrawalBankInfoBean.getWithDrawableValue()));
        // Theme setting 1 gets one palette and every other value gets the second. Only the amount
        // and fee rows are recoloured here.
        if (AppUtil.getThemeSetting() == 1) {
            int backgroundColor = getContext().getResources().getColor(ColorResources.color_002042);
            int titleColor = getContext().getResources().getColor(ColorResources.color_707EA6);
            int contentColor = getContext().getResources().getColor(ColorResources.white);
            drawalSecondBankHolder.setBackgroundColor(backgroundColor);
            drawalSecondBankHolder.setTextColor(titleColor, contentColor);
            drawalServiceFee.setBackgroundColor(backgroundColor);
            drawalServiceFee.setTextColor(titleColor, contentColor);
        } else {
            int backgroundColor = getContext().getResources().getColor(ColorResources.color_F3F6F9);
            int titleColor = getContext().getResources().getColor(ColorResources.color_557795);
            int contentColor = getContext().getResources().getColor(ColorResources.color_333333);
            drawalSecondBankHolder.setBackgroundColor(backgroundColor);
            drawalSecondBankHolder.setTextColor(titleColor, contentColor);
            drawalServiceFee.setBackgroundColor(backgroundColor);
            drawalServiceFee.setTextColor(titleColor, contentColor);
        }

        String price = "";
        // Net price: with no fee, the withdrawable value is shown as it is. Otherwise the fee is
        // subtracted using BigDecimal, so 500.00 minus 12.5 gives 487.50. A value that is not a
        // decimal string makes the constructor throw NumberFormatException.
        if (TextUtils.isEmpty(serviceFee)) {
            price = withDrawalBankInfoBean.getWithDrawableValue();
        } else {
            drawalServiceFee.setBankInfo(getContext().getResources().getString(AppStrings.tv_service_fee), getContext().getResources().getString(AppStrings.tv_indian_unit) + StringUtil.decimalFormat4(serviceFee));
            BigDecimal orderPrice = new BigDecimal(withDrawalBankInfoBean.getWithDrawableValue());
            BigDecimal serFee = new BigDecimal(withDrawalBankInfoBean.getServiceFee());
            price = orderPrice.subtract(serFee).toString();
        }
        // The headline shows the net price from the branch above, with the currency unit and a
        // space in front, formatted by StringUtil.decimalFormat4.
        tvWithDrawalPrice.setText(getContext().getResources().getString(AppStrings.tv_indian_unit) + " " + StringUtil.decimalFormat4(price));


        // Fee rows are added only when a service fee exists. A non-activated account first gets a
        // 2-pixel divider with 40-pixel side and top margins, then the amount row. Both cases end
        // by adding the fee row.
        if (!TextUtils.isEmpty(serviceFee)) {
            if (!withDrawalBankInfoBean.isActivate()) {
                // An empty TextView with a coloured background serves as the divider line.
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                layoutParams.leftMargin = 40;
                layoutParams.rightMargin = 40;
                layoutParams.topMargin = 40;
                textView.setBackgroundColor(getContext().getResources().getColor(ColorResources.color_505E80));
                linearBankInfo.addView(textView, layoutParams);
                LinearLayout.LayoutParams bankLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bankLayoutParams.topMargin = 40;
                linearBankInfo.addView(drawalSecondBankHolder, bankLayoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 40;
                linearBankInfo.addView(drawalSecondBankHolder, layoutParams);
            }
            linearBankInfo.addView(drawalServiceFee);
        }

        // When this runs, the container already holds at least four rows, so the test depends on
        // isActivate alone. An activated account loses the bank rows and the warning text. With a
        // fee it keeps only the amount and fee rows; without a fee it ends up empty.
        if (linearBankInfo.getChildCount() != 2 && withDrawalBankInfoBean.isActivate()) {
            linearBankInfo.removeAllViews();
            tvWarnDes.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(serviceFee)) {
                linearBankInfo.addView(drawalSecondBankHolder);
                linearBankInfo.addView(drawalServiceFee);
            }
        }

    }

    /**
     * Replaces the confirmation page with the result panel and stores the outcome and order that
     * the close buttons act on. errMsg is shown only on failure.
     */
    public void showSuccessState(boolean isSuccess, String errMsg, RechargeOrderDetailDataBean transactionRestrictionsBean) {
        this.transactionRestrictionsBean = transactionRestrictionsBean;

        viewTitle.setText(context.getResources().getString(AppStrings.tv_alert_withdrawal_request));
        this.isRequestSucess = isSuccess;
        relativeLoading.setVisibility(View.GONE);
        linearResult.setVisibility(View.VISIBLE);
        linearContent.setVisibility(View.GONE);
        if (isSuccess) {
            // Both branches pass a string resource id, which TextView resolves itself.
            tvType.setText(AppStrings.tv_success_big);
            tvType.setTextColor(getContext().getResources().getColor(ColorResources.color_1FB972));
        } else {
            tvType.setText(AppStrings.tv_failure_big);
            tvType.setTextColor(getContext().getResources().getColor(ColorResources.color_FF4D4D));
            // 失败原因
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(errMsg);
        }
    }

    /**
     * Hides only the overlay. The animation keeps running and the confirmation page stays in
     * place.
     */
    public void cancelLoading() {
        // The null check covers calls made before initView has assigned the field.
        if (relativeLoading != null) {
            relativeLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Stopping the animation and hiding the overlay means the next show does not start with a
        // spinning loader.
        super.dismiss();
        lottieAnimationView.cancelAnimation();

        relativeLoading.setVisibility(View.GONE);
    }


}
