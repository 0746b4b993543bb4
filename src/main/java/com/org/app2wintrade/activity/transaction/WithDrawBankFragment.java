/*
 * Runs a bank-withdrawal form. It fills the fields from fragment arguments or from a copy saved
 * per user. It checks the amount against server-supplied minimum and maximum limits, checks the
 * phone, holder name, account number and IFSC code locally, and then asks the presenter for a
 * service fee. Replies arrive in onDataResultSuccess and onDataResultFailure, which branch on the
 * result's runtime type or code type. A fee reply fills the confirmation dialog, whose confirm
 * callback onCheckWithdrawalBankInfo submits the stored values, and an order reply moves to the
 * next screen. inputDrawalBankInfoBean is the shared state that the click handler writes and every
 * later step reads.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.u0_2;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.app2wintrade.base.Base2wintradeBindingFragment;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogWWDAmount;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogWithdrawalFeeAlert;
import com.org.app2wintrade.util.CustomDialog.WithDrawalBankDialog;
import com.org.app2wintrade.util.CustomDialog.WithDrawalIfscCodeDialog;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.transaction.WithdrawalDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.withdrawal.WithdrawalBankInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.withdrawal.OnWithdrawalListener;
import com.org.commonrequestlibrary.presenter.withdrawal.WithdrawalBankPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.MoneyTextWatcher;
import com.org.viewlibrary.util.StringUtil;

import analytics.AnalyticsTracker;
import binding.WithDrawBankBinding;
import app.social.JsonUtils;
import resources.R;
import tracking.EventTracker;
import app.ui.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the result listener for both presenters and as the withdrawal listener that both
 * dialogs call back into, so all network replies and dialog actions come through this class.
 */
public class WithDrawBankFragment extends Base2wintradeBindingFragment implements UIViewDataResultListener, OnWithdrawalListener {
    /**
     * Working copy of the account details and amount. After initData it is never null here,
     * because a null parse result is replaced by a blank bean.
     */
    private WithdrawalBankInfoBean inputDrawalBankInfoBean;//输入的提款信息
    private WithDrawalBankDialog withDrawalBankDialog;
    private WithdrawalBankPresenter withDrawalBankPresenter;
    private UIViewHomeDataPresenter uiViewHomeDataPresenter;
    private WithDrawBankBinding withDrawBankBinding;
    private WithDrawalIfscCodeDialog ifscCodeDialog;
    private PopupWindow alertWindow;
    /**
     * Counts code-type 4001 failures for this fragment instance and is not reset anywhere here.
     * The 11th failure is the first that passes the greater-than-10 test in onDataResultFailure.
     */
    private int ADIDLimitCount = 0; //GAID 的提现检测拦截的次数
    /**
     * Analytics remark built on each submit from the amount and the balance label. The success
     * handler extends it with order details, and later tracking calls reuse it.
     */
    private String remarkBuried = "";
    /**
     * Filled only from the account-info reply handled in updateViewBank. While it is null, a
     * submit click returns without showing any message.
     */
    private TransactionRestrictionsDataBean restrictionsBean;


    /**
     * Stores the JSON account info and the delayed-toast flag under the keys that initData reads
     * back, so the key strings on both sides must match.
     */
    public static WithDrawBankFragment newInstance(String info, boolean isShowDialog) {
        Bundle bundle = new Bundle();
        bundle.putString("withdrawalInfo", info);
        bundle.putBoolean("isShowDialog", isShowDialog);
        WithDrawBankFragment withDrawBankFragment = new WithDrawBankFragment();
        withDrawBankFragment.setArguments(bundle);
        return withDrawBankFragment;

    }


    //注册EventBus 方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController mEventResetController) {
        // Only event code 5001 closes the dialogs. The catch absorbs the case where a dialog field
        // is still null, and the two isShowing checks are independent, so either dialog can be
        // open alone.
        if (mEventResetController.getEventCode() == 5001) {
            try {
                if (withDrawalBankDialog.isShowing()) {
                    withDrawalBankDialog.dismiss();
                }
                if (ifscCodeDialog.isShowing()) {
                    ifscCodeDialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int layoutID() {
        return R.layout.activity_with_draw_bank;
    }

    @Override
    public void initData() {
        // Registered first, and paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String info = bundle.getString("withdrawalInfo");
            inputDrawalBankInfoBean = (WithdrawalBankInfoBean) JsonUtils.fromJson(info, WithdrawalBankInfoBean.class);
        }
        if (inputDrawalBankInfoBean == null) {
            inputDrawalBankInfoBean = new WithdrawalBankInfoBean();
        }
        // baseBinding is the binding inflated from the layout that layoutID returns. The cast must
        // match that layout.
        withDrawBankBinding = (WithDrawBankBinding) baseBinding;
        ifscCodeDialog = new WithDrawalIfscCodeDialog(getContext());
        withDrawalBankDialog = new WithDrawalBankDialog(getContext());
        withDrawBankBinding.tvWithdrawalUnit.setText(getAppSource().getString(R.string.tv_withdrawal_unit));

        withDrawBankBinding.tvSubPhoneLabel.setText(getAppSource().getString(R.string.tv_sub_phone));
        // The 10-character cap matches the exact-length phone check in onClick, so typed input
        // cannot be longer than that check allows.
        withDrawBankBinding.etMobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        withDrawBankBinding.etHolderName.setHint(getAppSource().getString(R.string.tv_account_name_hint));
        withDrawBankBinding.etBankNumber.setVisibility(View.VISIBLE);
        withDrawBankBinding.layoutIfscCode.setVisibility(View.VISIBLE);

        withDrawBankBinding.tvActivatedHolderLabel.setText(getAppSource().getString(R.string.tv_account_name_hint));
        withDrawBankBinding.tvActivatedIfscCode.setVisibility(View.VISIBLE);
        withDrawBankBinding.viewActivatedIfscRow.setVisibility(View.VISIBLE);
        ifscCodeDialog.setOnWithdrawalListener(this);
        withDrawalBankDialog.setOnWithdrawalListener(this);
        withDrawalBankPresenter = new WithdrawalBankPresenter(this);
        withDrawalBankPresenter.setBaseExceptionInterface(this);
        uiViewHomeDataPresenter = new UIViewHomeDataPresenter(this);
        uiViewHomeDataPresenter.setBaseExceptionInterface(this);
        withDrawBankBinding.tvFindIfsc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        withDrawBankBinding.etIfscCode.setTransformationMethod(new IfscTransformationMethod());
        withDrawBankBinding.tvSendRequest.setOnClickListener(this);
        withDrawBankBinding.tvFindIfsc.setOnClickListener(this);
        withDrawBankBinding.tvChangeAccountInfo.setOnClickListener(this);
        initViewTouchEffects(new View[]{withDrawBankBinding.tvChangeAccountInfo});
        withDrawBankBinding.tvChangeAccountInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        withDrawBankBinding.etWithdrawAmount.addTextChangedListener(new MoneyTextWatcher(withDrawBankBinding.etWithdrawAmount));
        // Each of the five inputs gets a clear-error listener and a focus listener, and each
        // listener is built with this fragment.
        withDrawBankBinding.etWithdrawAmount.setClearErrorListener(new WithDrawBankClearErrorInfo(this));
        withDrawBankBinding.etWithdrawAmount.setEditFocusChangeListener(new WithDrawBankAmountFocusListener(this));
        withDrawBankBinding.etMobilePhone.setClearErrorListener(new WithDrawBankErrorClearListener(this));
        withDrawBankBinding.etMobilePhone.setEditFocusChangeListener(new WithDrawBankFocusChangeListener(this));
        withDrawBankBinding.etHolderName.setClearErrorListener(new WithDrawBankLabelClearListener(this));
        withDrawBankBinding.etHolderName.setEditFocusChangeListener(new WithDrawBankInputFocusListener(this));
        withDrawBankBinding.etBankNumber.setClearErrorListener(new WithDrawBankFieldClearListener(this));
        withDrawBankBinding.etBankNumber.setEditFocusChangeListener(new WithDrawBankNumberFocusListener(this));
        withDrawBankBinding.etIfscCode.setClearErrorListener(new WithDrawBankTextClearListener(this));
        withDrawBankBinding.etIfscCode.setEditFocusChangeListener(new WithDrawBankFocusListener(this));


        // A nonzero collection account id together with the activate flag shows the read-only
        // layout and the change-account link. A nonzero id without the flag shows the editable
        // layout. Id 0 forces the flag off and restores the last submitted values.
        if (inputDrawalBankInfoBean.getCollectionAccountId() != 0) {
            if (inputDrawalBankInfoBean.isActivate()) {
                withDrawBankBinding.layoutActivatedAccount.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvChangeAccountInfo.setVisibility(View.VISIBLE);
                withDrawBankBinding.layoutInputAccount.setVisibility(View.GONE);
            } else {
                withDrawBankBinding.layoutActivatedAccount.setVisibility(View.GONE);
                withDrawBankBinding.layoutInputAccount.setVisibility(View.VISIBLE);
            }
        } else {
            inputDrawalBankInfoBean.setActivate(false);
            withDrawBankBinding.layoutActivatedAccount.setVisibility(View.GONE);
            withDrawBankBinding.layoutInputAccount.setVisibility(View.VISIBLE);

            // The preference key is the prefix followed by the user id. For example, user id 42
            // reads "withdrawal_bank_info42". Only five fields are copied from the saved JSON, so
            // fee and account id are not restored.
            String originData = (String) SharePreferenceUtil.get("withdrawal_bank_info" + MyContext.instance.getUserInfo().getUserId(), "");
            if (!TextUtils.isEmpty(originData)) {
                WithdrawalBankInfoBean withdrawalInfo = (WithdrawalBankInfoBean) JsonUtils.fromJson(originData, WithdrawalBankInfoBean.class);
                inputDrawalBankInfoBean.setWithDrawableValue(withdrawalInfo.getWithDrawableValue());
                inputDrawalBankInfoBean.setMobilePhone(withdrawalInfo.getMobilePhone());
                inputDrawalBankInfoBean.setBankHolderName(withdrawalInfo.getBankHolderName());
                inputDrawalBankInfoBean.setBankNumber(withdrawalInfo.getBankNumber());
                inputDrawalBankInfoBean.setIfscCode(withdrawalInfo.getIfscCode());
            }

        }

        // Both the editable inputs and the activated read-only labels are filled from the same
        // bean, so whichever layout is visible shows the same values.
        withDrawBankBinding.etWithdrawAmount.setText(inputDrawalBankInfoBean.getWithDrawableValue());
        withDrawBankBinding.etMobilePhone.setText(inputDrawalBankInfoBean.getMobilePhone());
        withDrawBankBinding.tvActivatedPhone.setText(getAppSource().getString(R.string.tv_sub_phone) + " " + inputDrawalBankInfoBean.getMobilePhone());


        withDrawBankBinding.etHolderName.setText(inputDrawalBankInfoBean.getBankHolderName());
        withDrawBankBinding.tvActivatedHolderName.setText(inputDrawalBankInfoBean.getBankHolderName());
        withDrawBankBinding.etBankNumber.setText(inputDrawalBankInfoBean.getBankNumber());
        withDrawBankBinding.tvActivatedBankNumber.setText(inputDrawalBankInfoBean.getBankNumber());
        withDrawBankBinding.etIfscCode.setText(inputDrawalBankInfoBean.getIfscCode());
        withDrawBankBinding.tvActivatedIfscCode.setText(inputDrawalBankInfoBean.getIfscCode());

        if (bundle != null) {
            if (bundle.getBoolean("isShowDialog", false)) {
                // Posted on the content layout with a 1000 ms delay, and only when the
                // isShowDialog argument was true.
                withDrawBankBinding.layoutContent.postDelayed(new ErrorToastRunnable(this, 4), 1000);
            }
        }

        // withdrawal_bank load start
        EventTracker.track("withdrawal_bank", "withdrawal_bank", "loadStart", null, null);


    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter is null until initData has run. Every resume refetches account info and
        // limits, and the loading overlay is cleared in whichever result callback answers.
        if (withDrawalBankPresenter != null) {
            showLoadingWithView(withDrawBankBinding.layoutLoading);
            withDrawalBankPresenter.requestUserWithdrawalInfo(MyContext.getCommonParams());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_send_request) {
            // Passing null resets every red border and hides both error texts before checking.
            // Because each check returns early, only the first failing field is marked.
            clearOtherFocus(null);
            //  点击申请提款
            String amount = withDrawBankBinding.etWithdrawAmount.getEditText();

            // Checks run in this order: amount present, amount numeric, limits loaded, minimum,
            // maximum, phone, holder name, account number, IFSC. Each early return calls the click
            // tracker itself, because the shared call at the end of the method is skipped.
            if (TextUtils.isEmpty(amount)) {
                withDrawBankBinding.tvAmountError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvAmountError.setText(getResources().getString(R.string.tv_input_min_withdrawal));
                withDrawBankBinding.etWithdrawAmount.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            double getAmount = 0;
            boolean isSuccess = true;
            // For example, "abc" throws NumberFormatException, so isSuccess becomes false and the
            // not-recognized message is shown.
            try {
                getAmount = Double.parseDouble(amount);
            } catch (Exception e) {
                isSuccess = false;
            }
            if (!isSuccess) {
                withDrawBankBinding.tvAmountError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvAmountError.setText(getAppSource().getString(R.string.tv_error_withdrawal_amount_not_recognized));
                withDrawBankBinding.etWithdrawAmount.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            if (restrictionsBean == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            // Both bounds are inclusive. With a minimum of 100 and a maximum of 50000, 99.5 fails,
            // and 100 and 50000 both pass.
            if (getAmount < restrictionsBean.getMinAmount()) {
                withDrawBankBinding.tvAmountError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvAmountError.setText(String.format(getAppSource().getString(R.string.tv_min_withdrawal_value), getAppSource().getString(R.string.tv_indian_unit), StringUtil.decimalFormat4(String.valueOf(restrictionsBean.getMinAmount()))));
                withDrawBankBinding.etWithdrawAmount.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            } else if (getAmount > restrictionsBean.getMaxAmount()) {
                withDrawBankBinding.tvAmountError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvAmountError.setText(String.format(getAppSource().getString(R.string.tv_max_withdrawal_value), getAppSource().getString(R.string.tv_indian_unit), StringUtil.decimalFormat4(String.valueOf(restrictionsBean.getMaxAmount()))));
                withDrawBankBinding.etWithdrawAmount.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }


            //提款手机号
            String mobilePhone = withDrawBankBinding.etMobilePhone.getEditText();
            if (TextUtils.isEmpty(mobilePhone)) {
                withDrawBankBinding.tvInfoError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvInfoError.setText(getResources().getString(R.string.tv_mobile_invalid));
                withDrawBankBinding.layoutMobilePhone.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            } else if (mobilePhone.length() != 10) {
                withDrawBankBinding.tvInfoError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvInfoError.setText(getAppSource().getString(R.string.tv_mobile_phone_format));
                withDrawBankBinding.layoutMobilePhone.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            // 持卡人姓名
            String bankHolderName = withDrawBankBinding.etHolderName.getEditText();
            if (TextUtils.isEmpty(bankHolderName)) {
                withDrawBankBinding.tvInfoError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvInfoError.setText(getResources().getString(R.string.tv_bank_name_invalid));
                withDrawBankBinding.etHolderName.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            } else if (!StringUtil.isLetterDigit(bankHolderName) || bankHolderName.length() < 3) {
                withDrawBankBinding.tvInfoError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvInfoError.setText(getResources().getString(R.string.tv_error_withdraw_name));
                withDrawBankBinding.etHolderName.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // 账号
            String bankNumber = withDrawBankBinding.etBankNumber.getEditText();
            if (TextUtils.isEmpty(bankNumber)) {
                withDrawBankBinding.tvInfoError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvInfoError.setText(getResources().getString(R.string.tv_bank_number_invalid));
                withDrawBankBinding.etBankNumber.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            //IFSC
            String ifscCode = withDrawBankBinding.etIfscCode.getEditText();
            if (TextUtils.isEmpty(ifscCode)) {
                withDrawBankBinding.tvInfoError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvInfoError.setText(getResources().getString(R.string.tv_ifsc_invalid));
                withDrawBankBinding.layoutIfscCode.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            } else if (ifscCode.length() != 11) {
                withDrawBankBinding.tvInfoError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvInfoError.setText(getResources().getString(R.string.tv_ifsc_format));
                withDrawBankBinding.layoutIfscCode.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            } else if (!StringUtil.isContainsNumberAndLetter(ifscCode)) {
                withDrawBankBinding.tvInfoError.setVisibility(View.VISIBLE);
                withDrawBankBinding.tvInfoError.setText(getResources().getString(R.string.tv_ifsc_format));
                withDrawBankBinding.layoutIfscCode.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // 将数据更新到内存
            inputDrawalBankInfoBean.setIfscCode(ifscCode.toUpperCase());
            inputDrawalBankInfoBean.setMobilePhone(mobilePhone);
            inputDrawalBankInfoBean.setBankHolderName(bankHolderName);
            inputDrawalBankInfoBean.setBankNumber(bankNumber);
            inputDrawalBankInfoBean.setWithDrawableValue(amount);
            SharePreferenceUtil.put("withdrawal_bank_info" + MyContext.instance.getUserInfo().getUserId(), JsonUtils.toJson(inputDrawalBankInfoBean));

            showLoadingWithView(withDrawBankBinding.layoutLoading);
            HashMap map = u0_2.s(MyContext.instance, "amount", amount);
            // The fee reply comes back as WithdrawalDataBean in onDataResultSuccess, which decides
            // which dialog to show.
            withDrawalBankPresenter.requestServiceFee(map);

            // For an amount of 500, the remark starts "withdraw amt:500;balance:" followed by
            // whatever text the balance label currently shows.
            remarkBuried = "withdraw amt:" + amount + ";balance:" + withDrawBankBinding.tvBalance.getText().toString();
            // withdrawal_bank send_request click
            AnalyticsTracker.getInstance().track("send_request", "withdrawal_bank", "click", remarkBuried, null);


        } else if (view.getId() == R.id.tv_find_ifsc) {
            // The IFSC lookup dialog sends its searches back through onRequestIFSCCode, and its
            // results come back as code type 20.
            ifscCodeDialog.showDialog();
        } else if (view.getId() == R.id.view_change_account_info) {
            //更换验证账户
            startActivity(new Intent(getContext(), ChangeWDAccountActivity.class));
        }
        // Reached by the non-submit branches and by a submit that passes every check.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }


    @Override
    public void onRequestIFSCCode(Map<String, String> map) {
        // Forwards the lookup dialog's search map unchanged. The reply is handled in the
        // BaseFailureBean branch of onDataResultSuccess.
        withDrawalBankPresenter.requestIfscCode(map);
    }

    @Override
    public void onIFSCCodeValue(String ifscCode) {
        // Drops the value if the host activity is gone or closing, so the binding is not touched
        // late.
        if (isActivityIsDestroy()) {
            return;
        }
        withDrawBankBinding.etIfscCode.setText(ifscCode);
        // Moves the cursor to the end of the filled-in code.
        withDrawBankBinding.etIfscCode.setSelection(withDrawBankBinding.etIfscCode.getEditText().length());
    }


    @Override
    public void onCheckWithdrawalBankInfo() {
        // Called from the confirmation dialog. The amount sent is the bean's stored value, which
        // the fee reply may already have replaced with the server's real amount.
        HashMap map = MyContext.getCommonParams();
        map.put("collectionAccountType", inputDrawalBankInfoBean.getCollectionAccountType());
        // An account id of 0 means no saved account, so the key is left out of the request.
        if (inputDrawalBankInfoBean.getCollectionAccountId() != 0) {
            map.put("collectionAccountId", inputDrawalBankInfoBean.getCollectionAccountId());
        }
        map.put("amount", inputDrawalBankInfoBean.getWithDrawableValue());
        map.put("mobile", inputDrawalBankInfoBean.getMobilePhone());
        map.put("holderName", inputDrawalBankInfoBean.getBankHolderName());
        map.put("bankAccountNumber", inputDrawalBankInfoBean.getBankNumber());
        map.put("ifscCode", inputDrawalBankInfoBean.getIfscCode());


        // Success comes back as RechargeOrderDetailDataBean. Failures arrive as BaseFailureBean
        // with a code type.
        withDrawalBankPresenter.checkWithdrawalInfo(map);
        // withdrawal_bank confirm click
        AnalyticsTracker.getInstance().track("confirm", "withdrawal_bank", "click", remarkBuried, null);


    }


    private void callServer() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_position", 1);
        Intent intent = new Intent(getContext(), HomeFragmentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        startAppActivity(intent);
    }

    @Override
    public <T> void onDataResultSuccess(T entity) {
        // Late replies are ignored once the activity is gone. Otherwise the loading overlay is
        // cleared before branching on the result type.
        if (isActivityIsDestroy()) {
            return;
        }
        cancelLoadingWithView(withDrawBankBinding.layoutLoading);
        if (entity instanceof WithdrawalBankInfoBean) {
            WithdrawalBankInfoBean bean = (WithdrawalBankInfoBean) entity;
            updateViewBank(bean);
        } else if (entity instanceof WithdrawalDataBean) {
            // 显示 提款银行的详细信息 弹窗
            WithdrawalDataBean withdrawalDataBean = (WithdrawalDataBean) entity;
            // A non-empty real amount overwrites the typed amount in the bean. Both the
            // confirmation dialog and the later check request then use the server's figure.
            inputDrawalBankInfoBean.setServiceFee(withdrawalDataBean.getServiceFee());
            if (!TextUtils.isEmpty(withdrawalDataBean.getRealAmount())) {
                inputDrawalBankInfoBean.setWithDrawableValue(withdrawalDataBean.getRealAmount());
            }
            // The dialog data is set before the warn-flag checks, so it is filled in even when a
            // warning dialog is shown instead.
            withDrawalBankDialog.setWithdrawalInfo(inputDrawalBankInfoBean);
            // Warn flag "1" opens the fee alert and "2" opens the limit dialog. Any other value,
            // including null, goes straight to the confirmation dialog. The constant-first equals
            // calls tolerate a null flag.
            if ("1".equals(withdrawalDataBean.getWarnFlag())) {
                initWarnDialog();
                return;
            }
            if ("2".equals(withdrawalDataBean.getWarnFlag())) {
                initWithdrawalWithDepositAmountDialog(withdrawalDataBean.getMaxWithdrawAmount(), withdrawalDataBean.getLockAmount());
                return;
            }

            withDrawalBankDialog.showDialog();
        } else if (entity instanceof BaseFailureBean) {
            // 提款银行根据IFSC code 查询填充
            BaseFailureBean baseFailureBean = (BaseFailureBean) entity;
            // Lookup results with code type 20 are applied only while the IFSC dialog is still
            // open, and otherwise they are dropped.
            if (baseFailureBean.getCodeType() == 20 && ifscCodeDialog.isShowing()) {
                List dataList = baseFailureBean.getDataList();
                ifscCodeDialog.updateDataList(dataList);
            }

        } else if (entity instanceof RechargeOrderDetailDataBean) {
            RechargeOrderDetailDataBean rechargeOrderDetailDataBean = (RechargeOrderDetailDataBean) entity;
            if (getActivity() != null) {
                String pageType = "";
                if (inputDrawalBankInfoBean != null) {
                    pageType = inputDrawalBankInfoBean.getOrderPageType();
                }
                String orderNo = rechargeOrderDetailDataBean.getOrderNo();
                // A page type that is non-empty and not "1" opens the order detail screen. An
                // empty, null or "1" page type opens the in-progress screen and cancels the
                // confirmation dialog. The response event is tracked in both cases, but only while
                // an activity is attached.
                if (!TextUtils.isEmpty(pageType) && !"1".equals(pageType)) {
                    //跳转到详情
                    toWithdrawDetailActivity(orderNo);
                } else {
                    Bundle bundle = new Bundle();
                    // The applied amount and order number are appended to the remark, so the
                    // in-progress screen receives the full trail.
                    remarkBuried = remarkBuried + ";applyAmount:" + rechargeOrderDetailDataBean.getApplyAmount() + ";order no:" + orderNo;
                    bundle.putString("order_no", orderNo);
                    bundle.putString("applyAmount", rechargeOrderDetailDataBean.getApplyAmount());
                    bundle.putString("remarkBuried", remarkBuried);
                    startActivity(WithdrawIngActivity.class, bundle);
                    if (withDrawalBankDialog != null) {
                        withDrawalBankDialog.cancel();
                    }
                }
                // withdrawal_bank confirm response
                AnalyticsTracker.getInstance().track("confirm", "withdrawal_bank", "response", remarkBuried, null);

            }

        } else if (entity instanceof List) {
        }

    }


    /**
     * Passes the order number with order type 2 under the keys the detail screen reads.
     */
    private void toWithdrawDetailActivity(String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("OrderNo", orderNo);
        bundle.putInt("OrderType", 2);
        startActivity(TransactionDetailNewActivity.class, bundle);
    }


    @Override
    public <T> void onDataResultFailure(T entity) {
        // Failures are ignored after the activity is gone, and the loading overlay is cleared
        // first. Code types not listed below show nothing.
        if (isActivityIsDestroy()) {
            return;
        }
        cancelLoadingWithView(withDrawBankBinding.layoutLoading);
        if (entity instanceof BaseFailureBean) {
            BaseFailureBean baseFailureBean = (BaseFailureBean) entity;
            String errorInfo;
            // A thrown exception gets a generic localized message, while a server-side failure
            // shows the server's own text.
            if (baseFailureBean.isThrowException()) {
                errorInfo = getAppSource().getString(R.string.tv_withdraw_failure);
            } else {
                errorInfo = baseFailureBean.getMessage();
            }
            // Code type 18 closes the confirmation dialog and shows a toast. Its analytics event
            // records a fixed localized error, not the server message.
            if (18 == baseFailureBean.getCodeType()) {
                //关闭弹出的申请dialog
                if (withDrawalBankDialog != null) {
                    if (withDrawalBankDialog.isShowing()) {
                        withDrawalBankDialog.cancel();
                    }
                }
                MyContext.instance.showToast(errorInfo, false);

                // withdrawal_bank confirm response 业务异常
                AnalyticsTracker.getInstance().track("confirm", "withdrawal_bank", "response", "error:" + getAppSource().getString(R.string.tv_withdrawal_error), null);
            } else if (19 == baseFailureBean.getCodeType()) {
                if (baseFailureBean.isThrowException()) {
                    String ifscTip = getAppSource().getString(R.string.tv_withdraw_failure);
                    MyContext.instance.showToast(ifscTip, false);
                } else {
                    withDrawBankBinding.tvAmountError.setVisibility(View.VISIBLE);
                    withDrawBankBinding.tvAmountError.setText(errorInfo);
                    withDrawBankBinding.etWithdrawAmount.setBackgroundResource(R.drawable.red_input_bd);
                }

            } else if (17 == baseFailureBean.getCodeType()) {
                u0_2.t(2010, EventBus.getDefault());
            } else if (4001 == baseFailureBean.getCodeType()) {
                // ADID の上限は
                withDrawalBankDialog.cancelLoading();
                ADIDLimitCount++;
                String errorMessage = baseFailureBean.getMessage();
                ViewGroup decorView = (ViewGroup) withDrawalBankDialog.getWindow().getDecorView();
                MyContext.instance.showToast(errorMessage, false);
                if (ADIDLimitCount > 10) {
                    checkBlack();
                    if (withDrawalBankPresenter != null) {
                        withDrawalBankPresenter.onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
                    }
                }
            }
        }

    }

    private void checkBlack() {
        // Reads the stored ad id under "user_ad_id". If it is empty, no request is made.
        String gaid = (String) SharePreferenceUtil.get("user_ad_id", "");
        if (TextUtils.isEmpty(gaid)) {
            return;
        }
        HashMap hashMap = u0_2.s(MyContext.instance, "gaid", gaid);
        uiViewHomeDataPresenter.checkGaidCallBack(hashMap, new TransactionCallback(0));
    }


    /**
     * 初始化提示弹窗
     */
    private void initWarnDialog() {
        // Returns if the fragment has no context when the fee reply arrives, so no dialog is built
        // without a context.
        if (getContext() == null) {
            return;
        }
        WidgetDialogWithdrawalFeeAlert feeAlert = new WidgetDialogWithdrawalFeeAlert(getContext());
        feeAlert.setOnWarnDialogCallBack(new WithDrawBankFeeAlertCallback(this));
        feeAlert.showDialog();

        // withdrawal_bank fee_warn_dialog loadComplete 手续费弹窗加载完成
        AnalyticsTracker.getInstance().track("fee_warn_dialog", "withdrawal_bank", "loadComplete", null, null);
    }

    private void initWithdrawalWithDepositAmountDialog(String maxAmount, String lockAmount) {
        if (getContext() == null) {
            return;
        }
        // withdrawal_bank forbidden_dialog loadStart
        AnalyticsTracker.getInstance().track("forbidden_dialog", "withdrawal_bank", "loadStart", "max amount:" + maxAmount + ", lock amount:" + lockAmount, null);
        WidgetDialogWWDAmount amount = new WidgetDialogWWDAmount(getContext());
        amount.setOnDialogCallBack(new WithDrawBankSuccessCallback(this));
        // Each assignment happens only if formatting succeeds. If the lock amount fails after the
        // max amount succeeded, the max amount is already formatted and the lock amount stays raw.
        try {
            maxAmount = StringUtil.decimalFormat3(maxAmount).toString();
            lockAmount = StringUtil.decimalFormat3(lockAmount).toString();
        } catch (Exception ignored) {
        }
        amount.initData(maxAmount, lockAmount);
        amount.showDialog();

        // withdrawal_bank withdrawal_limit_dialog loadComplete
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // This event records the formatted values appended to the running remark.
        tracker.track("withdrawal_limit_dialog", "withdrawal_bank", "loadComplete", u0_2.p(new StringBuilder().append(remarkBuried).append(";max amount:").append(maxAmount).append(", lock amount:"), lockAmount, tracker), null);


    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber registered in initData, so no events reach a destroyed
        // fragment.
        super.onDestroy();

        //注销EventBus 方法
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears error styling without touching focus. Theme setting 1 uses the plain background for
     * the amount field, and any other value uses the light variant; the other inputs always use
     * the plain background. The catch covers a binding that is still null.
     */
    public void resetState() {
        try {
                if (1 == AppUtil.getThemeSetting()) {
                    withDrawBankBinding.etWithdrawAmount.setBackgroundResource(R.drawable.bg_edittext);
                } else {
                    withDrawBankBinding.etWithdrawAmount.setBackgroundResource(R.drawable.bg_edittext_light);
                }

            withDrawBankBinding.layoutMobilePhone.setBackgroundResource(R.drawable.bg_edittext);
            withDrawBankBinding.etHolderName.setBackgroundResource(R.drawable.bg_edittext);
            withDrawBankBinding.etBankNumber.setBackgroundResource(R.drawable.bg_edittext);
            withDrawBankBinding.layoutIfscCode.setBackgroundResource(R.drawable.bg_edittext);
            withDrawBankBinding.tvAmountError.setVisibility(View.GONE);
            withDrawBankBinding.tvInfoError.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * restrictionsBean is assigned before the null checks. A reply without limits resets it to
     * null, and submission stops again until the next reply.
     */
    private void updateViewBank(WithdrawalBankInfoBean withdrawalInfoBean) {
        BalanceDataBean balanceBean = withdrawalInfoBean.getBalanceBean();
        restrictionsBean = withdrawalInfoBean.getTransactionRestrictionsBean();
        if (balanceBean == null) {
            return;
        }
        if (restrictionsBean == null) {
            return;
        }
        // Only this path, with both balance and limits present, colors, enables and fully shows
        // the send button.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getAppSource().getString(R.string.tv_indian_unit)).append(" ").append(StringUtil.decimalFormat4(balanceBean.getBalance()));
        withDrawBankBinding.tvBalance.setText(stringBuilder);
        // The minimum limit is formatted into the hint, and the maximum limit goes into the label
        // below, both with the currency unit.
        withDrawBankBinding.etWithdrawAmount.setHint(String.format(getAppSource().getString(R.string.tv_withdrawal_hint), getAppSource().getString(R.string.tv_indian_unit), StringUtil.decimalFormat4(String.valueOf(restrictionsBean.getMinAmount()))));
        StringBuilder maxBuilder = new StringBuilder();
        maxBuilder.append(getAppSource().getString(R.string.tv_indian_unit)).append(" ").append(StringUtil.decimalFormat4(String.valueOf(restrictionsBean.getMaxAmount())));
        withDrawBankBinding.tvMaxAmount.setText(maxBuilder);

        withDrawBankBinding.tvSendRequestText.setTextColor(getResources().getColor(R.color.white));
        withDrawBankBinding.tvSendRequest.setEnabled(true);
        withDrawBankBinding.tvSendRequest.setAlpha(1f);
    }

    /**
     * 点击其他地方清除其他输入框的 获取焦点
     */
    public void clearOtherFocus(EditText view) {
        try {
            withDrawBankBinding.etWithdrawAmount.clearFocus();
            withDrawBankBinding.etMobilePhone.clearFocus();
            withDrawBankBinding.etHolderName.clearFocus();
            withDrawBankBinding.etBankNumber.clearFocus();
            withDrawBankBinding.etIfscCode.clearFocus();
            if (1 == AppUtil.getThemeSetting()) {
                withDrawBankBinding.etWithdrawAmount.setBackgroundResource(R.drawable.bg_edittext);
            } else {
                withDrawBankBinding.etWithdrawAmount.setBackgroundResource(R.drawable.bg_edittext_light);
            }
            withDrawBankBinding.layoutMobilePhone.setBackgroundResource(R.drawable.bg_edittext);
            withDrawBankBinding.etHolderName.setBackgroundResource(R.drawable.bg_edittext);
            withDrawBankBinding.etBankNumber.setBackgroundResource(R.drawable.bg_edittext);
            withDrawBankBinding.layoutIfscCode.setBackgroundResource(R.drawable.bg_edittext);
            withDrawBankBinding.tvAmountError.setVisibility(View.GONE);
            withDrawBankBinding.tvInfoError.setVisibility(View.GONE);
            if (view != null) {
                view.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideSoftWindow(IBinder iBinder) {
        // Delegates to the base class's soft-keyboard helper with the given window token.
        hideSoftInput(iBinder);
    }

    /**
     * Returns true when the fragment is detached, or when its activity is finishing or destroyed.
     * The result callbacks use it to drop late replies.
     */
    public boolean isActivityIsDestroy() {
        return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    @Override
    public void onCheckFailure() {
        if (isActivityIsDestroy()) {
            return;
        }
        if (withDrawBankBinding.layoutInputAccount.getVisibility() == View.VISIBLE) {
            withDrawBankBinding.layoutMobilePhone.setBackgroundResource(R.drawable.red_input_bd);
            withDrawBankBinding.etMobilePhone.setSelection(withDrawBankBinding.etMobilePhone.getEditText().length());
            withDrawBankBinding.etHolderName.setBackgroundResource(R.drawable.red_input_bd);
            withDrawBankBinding.etHolderName.setSelection(withDrawBankBinding.etHolderName.getEditText().length());
            withDrawBankBinding.etBankNumber.setBackgroundResource(R.drawable.red_input_bd);
            withDrawBankBinding.etBankNumber.setSelection(withDrawBankBinding.etBankNumber.getEditText().length());
            withDrawBankBinding.layoutIfscCode.setBackgroundResource(R.drawable.red_input_bd);
            withDrawBankBinding.etIfscCode.setSelection(withDrawBankBinding.etIfscCode.getEditText().length());
        }
    }

    /**
     * Static accessor for the private binding. It returns null before initData has run.
     */
    public static WithDrawBankBinding getWithDrawBankBinding(WithDrawBankFragment fragment) {
        return fragment.withDrawBankBinding;
    }

    /**
     * Static accessor for the private confirmation dialog. It returns null before initData creates
     * the dialog.
     */
    public static WithDrawalBankDialog getWithdrawalBankDialog(WithDrawBankFragment fragment) {
        return fragment.withDrawalBankDialog;
    }
}
