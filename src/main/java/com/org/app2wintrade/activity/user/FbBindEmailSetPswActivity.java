/*
 * Second step of Facebook email binding: it shows the email chosen on the previous screen, lets
 * the user type a password with a show/hide eye toggle, and sends email, fbId and password to the
 * server. initData reads the email and fbId extras, wires the field listeners, starts the eye in
 * the hidden state and schedules SetPswEmailLinkedRunnable. Submit runs isPwdRight and then
 * fbBindEmail, whose UserActionCallback receives the response. The screen returns result code 17
 * with the email through bindEmailSuccessFinish, or 16 through finishActivity. Back presses go
 * through the cancel confirmation dialog.
 */
package com.org.app2wintrade.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import androidx.fragment.app.u0_2;

import analytics.AnalyticsTracker;
import app.binding.FbBindEmailSetPswBinding;
import tracking.EventTracker;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import resources.StringIds;
import app.resources.ViewIds;
import ui.PasswordTransformation;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.util.CustomDialog.ConfirmCancelBindEmailDialog;
import com.org.app2wintrade.util.CustomDialog.EmailHadBeenBindDialog;
import com.org.app2wintrade.util.CustomDialog.FbBindEmailSuccessDialog;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import java.util.HashMap;

/**
 * fackbook账号登录成功后 绑定邮箱时 的设置密码页面
 */
public class FbBindEmailSetPswActivity extends UserLoginBaseActivity {
    String email;
    String fbId;
    private FbBindEmailSetPswBinding binding;
    EmailHadBeenBindDialog emailHadBeenBindDialog;                //邮箱已绑定 提示条
    ConfirmCancelBindEmailDialog confirmCancelBindEmailDialog;    //是否退出绑定 账号的提示弹框
    FbBindEmailSuccessDialog fbBindEmailSuccessDialog;

    boolean isShowToast;

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the cast binding is null, nothing is wired and the extras are not read.
        binding = (FbBindEmailSetPswBinding) baseBinding;
        if (binding == null)
            return;

        binding.viewBackBar.rightCompleteText.setText(getString(StringIds.tv_log_in));
        binding.viewBackBar.backLayout.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            email = intent.getStringExtra("email");
            fbId = intent.getStringExtra("fbId");
        }

        binding.tvEmail.setText(email);

        initViewLogic();

        // The eye state is kept in two places: the selected flag drives initIceLogic and the
        // Boolean tag drives toggling. Both start false, so the field opens masked.
        binding.imgEyes.setSelected(false);
        binding.imgEyes.setTag(false);
        initIceLogic();

        // new Handler() binds to the calling thread's Looper; the runnable runs about 500 ms after
        // setup.
        new Handler().postDelayed(new SetPswEmailLinkedRunnable(this), 500);

        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AnalyticsTracker.track("bindEmailPsw",
                "bindEmailPsw", "loadComplete",
                u0_2.p(new StringBuilder("fbId:").append(fbId).append(",email:"), email, tracker), null);
    }

    public void initViewLogic() {
        // The same shared listener types as the email screen, built with 1 for this screen.
        binding.pswEditText.addTextChangedListener(new TypedTextWatcher(this, 1));
        binding.pswEditText.setOnFocusChangeListener(new BindEmailFocusListener(this, 1));
        binding.pswEditText.setOnEditorActionListener(new BindEmailEditorActionListener(this, 1));

        binding.imgEyes.setOnClickListener(this);
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_fb_bind_eamil_set_psw_layout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.layout_back) {
            // Marks the exit as coming from the in-app back bar before asking for confirmation.
            backContent = "app_back";
            showConfirmCancelDialog();
            AnalyticsTracker.getInstance().track("layout_back",
                    "bindEmailPsw", "click", null, null);

        } else if (id == ViewIds.tv_submit) {//提交邮箱地址
            fbBindEmail();
            AnalyticsTracker.getInstance().track("tv_submit",
                    "bindEmailPsw", "click", null, null);

        } else if (id == ViewIds.img_eyes) //眼睛
        {
            iceClickLogic();
            EventTracker.track("img_eyes",
                    "bindEmailPsw", "click", null, null);
        }
    }

    @Override
    public void onBackPressed() {
        showConfirmCancelDialog();
    }

    //供输入框监听调用
    public static FbBindEmailSetPswBinding getBinding(FbBindEmailSetPswActivity activity) {
        return activity.binding;
    }

    public static void initEyes(FbBindEmailSetPswActivity activity) {
        activity.initEyes();
    }

    public static void checkPwd(FbBindEmailSetPswActivity activity) {
        activity.isPwdRight();
    }

    /**
     * 隐藏密码 明文 显示逻辑
     */
    private void iceClickLogic() {
        // When the tag holds a Boolean it is flipped and copied into the selected state; otherwise
        // only the selected state is toggled.
        Object isShowIce = binding.imgEyes.getTag();
        if (isShowIce instanceof Boolean) {
            boolean isShow = (Boolean) isShowIce;
            isShow = !isShow;
            binding.imgEyes.setTag(isShow);
            binding.imgEyes.setSelected(isShow);
        } else {
            binding.imgEyes.setSelected(!binding.imgEyes.isSelected());
        }
        initIceLogic();
        // Puts the caret at the end of the trimmed text, capped at 30: 12 characters place it at
        // 12, 40 characters at 30.
        int length = binding.pswEditText.getText().toString().trim().length();
        if (length < 0)
            length = 0;
        if (length > 30)
            length = 30;
        binding.pswEditText.setSelection(length);
    }

    /**
     * 初始化
     */
    private void initEyes() {
        // Copies a Boolean tag into the selected state; without a Boolean tag the icon is left as
        // it is.
        boolean isShowIce = false;
        Object isShowIceObj = binding.imgEyes.getTag();
        if (isShowIceObj instanceof Boolean) {
            isShowIce = (Boolean) isShowIceObj;
            binding.imgEyes.setSelected(isShowIce);
        }
    }

    /**
     * 根据眼睛图标状态切换密码明文/密文显示
     */
    private void initIceLogic() {
        // tvPsw gets the full raw text on every mode change. When the eye is unselected, the field
        // uses the password variation with a shared PasswordTransformation created on first use.
        // When selected, it uses the visible-password variation with
        // HideReturnsTransformationMethod.
        binding.tvPsw.setText(binding.pswEditText.getText().toString());
        if (!binding.imgEyes.isSelected()) {
            binding.pswEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            PasswordTransformation transformation = PasswordTransformation.instance;
            if (transformation == null) {
                transformation = new PasswordTransformation();
                PasswordTransformation.instance = transformation;
            }
            binding.pswEditText.setTransformationMethod(transformation);
        } else {
            binding.pswEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.pswEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * 隐藏错误信息
     */
    public void hideError() {
        // Runs only while the error is visible and restores the normal input background.
        if (binding.tvError != null && binding.tvError.getVisibility() == View.VISIBLE) {
            binding.tvError.setVisibility(View.GONE);
            binding.pswInputLayout.setBackgroundResource(DrawableIds.bg_edittext);
        }
    }

    private boolean isPwdRight() {
        Editable text = binding.pswEditText.getText();

        String pwd = null;
        // All whitespace is removed before the checks, not only spaces, so "ab c 1" counts as 4
        // characters.
        if (text != null)
            pwd = text.toString().trim().replaceAll("\\s+", "");
        // Checks run in this order: empty, longer than 30, shorter than 6. Each failure shows its
        // own message, paints the input red and logs that message. Only 6 to 30 characters pass;
        // for example, 5 fails as too short and 31 as too long.
        if (pwd == null || "".equals(pwd)) {
            String tipMsg = getResources().getString(StringIds.tv_pwd_invalid);

            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(tipMsg);
            binding.pswInputLayout.setBackgroundResource(DrawableIds.red_input_bd);
            AnalyticsTracker.getInstance().track("set_psw",
                    "bindEmailPsw", "click", tipMsg, null);
            return false;
        } else if (pwd.length() > 30) {
            String tipMsg = getResources().getString(StringIds.tv_pwd_to_long);

            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(tipMsg);
            binding.pswInputLayout.setBackgroundResource(DrawableIds.red_input_bd);
            AnalyticsTracker.getInstance().track("set_psw",
                    "bindEmailPsw", "click", tipMsg, null);
            return false;
        } else if (pwd.length() < 6) {
            String tipMsg = getResources().getString(StringIds.tv_pwd_to_short);

            binding.tvError.setText(tipMsg);
            binding.tvError.setVisibility(View.VISIBLE);
            binding.pswInputLayout.setBackgroundResource(DrawableIds.red_input_bd);
            AnalyticsTracker.getInstance().track("set_psw",
                    "bindEmailPsw", "click", tipMsg, null);
            return false;
        } else {
            return true;
        }
    }

    //绑定 fb账号 并设置密码
    public void fbBindEmail() {
        if (!isPwdRight())
            return;

        // Only space characters are removed here, whereas isPwdRight stripped every kind of
        // whitespace before its length checks.
        String passwordInput = binding.pswEditText.getText().toString();
        if (!TextUtils.isEmpty(passwordInput))
            passwordInput = passwordInput.replace(" ", "");

        // The common request parameters are extended with the email, the fbId under the key
        // acountNumber, and the password.
        HashMap map = MyContext.instance.getCommonParams();
        map.put("email", email);
        map.put("acountNumber", fbId);
        map.put("password", passwordInput);

        // The loading overlay goes up before the request is sent.
        showLoadingView(true);
        AnalyticsTracker.getInstance().track("setPsw",
                "bindEmailPsw", "request", null, null);
        UserDataPresenter userDataPresenter = new UserDataPresenter();
        userDataPresenter.fbBindEmail(map, new UserActionCallback(this, 2));
    }

    /**
     * Hands result code 17 and the bound email back to the launching screen.
     */
    public void bindEmailSuccessFinish() {
        Intent intent = new Intent();
        intent.putExtra("email", email);
        setResult(17, intent);
        finish();
    }

    /**
     * Hands result code 16 back with no data.
     */
    public void finishActivity() {
        setResult(16);
        finish();
    }

    //显示是否退出绑定 邮箱
    public void showConfirmCancelDialog() {
        // The dialog is created once and reused; its click listener is replaced on each call.
        if (confirmCancelBindEmailDialog == null)
            confirmCancelBindEmailDialog = new ConfirmCancelBindEmailDialog(this);
        confirmCancelBindEmailDialog.setOnViewClickListener(new SetPswCancelDialogListener(this));
        confirmCancelBindEmailDialog.show();
    }

    /**
     * 显示绑定成功弹框
     */
    public void showBindSuccessDialog() {
        // Each show re-attaches the click listener and a SetPswDismissListener of kind 0, and
        // refreshes the email text.
        if (fbBindEmailSuccessDialog == null)
            fbBindEmailSuccessDialog = new FbBindEmailSuccessDialog(this);
        fbBindEmailSuccessDialog.setOnViewClickListener(new BindEmailSuccessClickListener(this));
        fbBindEmailSuccessDialog.setOnDismissListener(new SetPswDismissListener(this, 0));
        fbBindEmailSuccessDialog.setEmail(email);
        fbBindEmailSuccessDialog.show();
    }


    /**
     * Follows the same pattern as the success dialog, but its dismiss listener is built with kind
     * 1.
     */
    public void showEmailIsExistDialog() {
        if (emailHadBeenBindDialog == null)
            emailHadBeenBindDialog = new EmailHadBeenBindDialog(this);
        emailHadBeenBindDialog.setOnViewClickListener(new EmailAlreadyBoundClickListener(this));
        emailHadBeenBindDialog.setOnDismissListener(new SetPswDismissListener(this, 1));
        emailHadBeenBindDialog.setEmail(email);
        emailHadBeenBindDialog.show();

    }

    @Override
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            showLoadingWithView(binding.layoutContainer);
        } else {
            cancelLoadingWithView(binding.layoutContainer);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels whichever of the three dialogs were created.
        super.onDestroy();
        if (fbBindEmailSuccessDialog != null)
            fbBindEmailSuccessDialog.cancel();
        if (confirmCancelBindEmailDialog != null)
            confirmCancelBindEmailDialog.cancel();

        if (emailHadBeenBindDialog != null)
            emailHadBeenBindDialog.cancel();
    }

    /**
     * These base-class callbacks are left empty, so this screen takes no action on them.
     */
    @Override
    public void loginChangePwdSuccessCall(Object callTag) {

    }

    @Override
    public void requestRecaptchaCheck(boolean checkResult) {

    }

    @Override
    public void requestFail(String msg, WidgetDialogNormalBase base) {

    }

    @Override
    public void requestError(String message) {

    }

    @Override
    public void requestEmailUnRegister() {

    }

    @Override
    public void requestPwdMoreFail() {

    }

    @Override
    public void facebookCallCancel(String logTag) {

    }

    @Override
    public void facebookCallError(String error) {

    }

    @Override
    public void facebookCallSuccess(String loginToken) {
    }
}
