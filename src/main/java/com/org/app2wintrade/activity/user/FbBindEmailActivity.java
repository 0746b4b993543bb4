/*
 * Collects an email address to bind to a Facebook sign-in identified by the fbId intent extra,
 * then asks the server whether that email is already in use. initData must run first: it casts the
 * base binding, wires the click handlers, reads fbId, attaches the email field listeners and the
 * suggestion list, and registers the result launcher that toSetPsw later uses. Submitting runs
 * isEmailRight and then checkEmailIsExist, which hands the space-stripped email to
 * LoginResultCallback. toSetPsw and showEmailIsExistDialog are the public entry points for the
 * next step. Both the back bar and the system back button go to the cancel confirmation dialog.
 */
package com.org.app2wintrade.activity.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsTracker;
import app.binding.AbstractEmailInputBinding;
import threads.EasyThreadFactory;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import resources.StringIds;
import app.resources.ViewIds;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.MultiTypeItemAdapter;
import com.org.app2wintrade.util.CustomDialog.ConfirmCancelBindEmailDialog;
import com.org.app2wintrade.util.CustomDialog.EmailHadBeenBindDialog;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * fackbook登录绑定邮箱 页面
 */
public class FbBindEmailActivity extends UserLoginBaseActivity {
    /**
     * Facebook account id from the launching intent; it stays null when the extra is absent and is
     * passed on unchanged to the password screen.
     */
    String fbId;
    private AbstractEmailInputBinding binding;
    EmailHadBeenBindDialog emailHadBeenBindDialog;                //邮箱已绑定 提示条
    ConfirmCancelBindEmailDialog confirmCancelBindEmailDialog;    //是否退出绑定 账号的提示弹框
    /**
     * Registered in initLauncher; toSetPsw launches through it, so if initData returns early on a
     * null binding this is never set.
     */
    private ActivityResultLauncher launcher;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Everything below depends on the layout binding; if the cast base binding is null, the
        // screen is left without listeners, field logic or launcher.
        binding = (AbstractEmailInputBinding) baseBinding;
        if (binding == null)
            return;
        // Reuses an existing thread if one is already set, otherwise creates one; onDestroy stops
        // it.
        if (easyThread == null)
            easyThread = EasyThreadFactory.getInstance().createThread();

        binding.viewBackBar.rightCompleteText.setText(getString(StringIds.tv_log_in));
        binding.viewBackBar.backLayout.setOnClickListener(this);

        binding.submitButton.setOnClickListener(this);
        binding.imgClear.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            fbId = intent.getStringExtra("fbId");
        }

        initViewLogic();

        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so initData has to run during creation.
        initLauncher();

        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AnalyticsTracker.track("fbBindEmail",
                "fbBindEmail", "loadComplete", u0_2.p(new StringBuilder("fbId:"), fbId, tracker), null);
    }

    public void initLauncher() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UserActionCallback(this, 1));
    }

    public void initViewLogic() {
        // Only an exact release string of "10" matches, so "11" or "10.0" do not. The brand is
        // upper-cased so "Xiaomi" and "XIAOMI" both match. Any exception here is printed and
        // ignored, so the listeners below are still attached.
        try {
            //android 10 上小米/红米/POCO 机型改用可见密码输入类型
            if ("10".equals(Build.VERSION.RELEASE)) {
                String brand = Build.BRAND;
                if (!TextUtils.isEmpty(brand))
                    brand = brand.toUpperCase();

                if ("XIAOMI".equals(brand) || "REDMI".equals(brand) || "POCO".equals(brand))
                    binding.emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The shared watcher, focus and editor-action types are built with 0 here and with 1 in
        // FbBindEmailSetPswActivity.
        binding.emailEditText.addTextChangedListener(new TypedTextWatcher(this, 0));
        binding.emailEditText.setOnFocusChangeListener(new BindEmailFocusListener(this, 0));
        binding.emailEditText.setOnEditorActionListener(new BindEmailEditorActionListener(this, 0));

        initLinkAdapter();
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_fb_bind_eamil_layout;
    }

    /**
     * 初始化联动适配器
     */
    public void initLinkAdapter() {
        // emailList and emailAdapter are inherited fields; the adapter is built over this same
        // list instance, with type 3, so later changes to the list feed the suggestion panel.
        emailList = new ArrayList<>();
        emailAdapter = new MultiTypeItemAdapter(this, emailList, 3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.emailHintPanel.setLayoutManager(linearLayoutManager);
        binding.emailHintPanel.setAdapter(emailAdapter);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs, so a double tap on submit does
        // not send a second check.
        if (ButtonUtils.isFastDoubleClick())
            return;
        int id = v.getId();
        if (id == ViewIds.layout_back) {
            // Marks the exit as coming from the in-app back bar before asking for confirmation.
            backContent = "app_back";
            showConfirmCancelDialog();

        } else if (id == ViewIds.tv_submit) {//提交邮箱
            checkEmailIsExist();
            AnalyticsTracker.getInstance().track("tv_submit",
                    "fbBindEmail", "click", null, null);

        } else if (id == ViewIds.img_clear) //清空
        {
            binding.emailEditText.setText("");
            AnalyticsTracker.getInstance().track("img_clear",
                    "fbBindEmail", "click", null, null);
        }
    }

    /**
     * 监测邮箱是否通过
     */
    public boolean isEmailRight() {
        // A missing Editable leaves trim as null, and it is passed to checkEmail as is. Any
        // non-empty tip returned means invalid: the error text is shown, the input turns red and
        // the entered value is logged.
        Editable text = binding.emailEditText.getText();
        String trim = null;
        if (text != null)
            trim = text.toString().trim();
        String tip = checkEmail(trim);
        if (!TextUtils.isEmpty(tip)) {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(tip);
            binding.emailInputLayout.setBackgroundResource(DrawableIds.red_input_bd);
            AnalyticsTracker.getInstance().track("email",
                    "fbBindEmail", "click", "email:" + trim + "," + tip, null);
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        showConfirmCancelDialog();
    }

    /**
     * 隐藏错误提示
     */
    private void hideErrorView() {
        // Acts only while the error is visible, so ordinary keystrokes do not keep resetting the
        // background.
        if (binding.errorText != null && binding.errorText.getVisibility() == View.VISIBLE) {
            binding.errorText.setVisibility(View.GONE);
            binding.emailInputLayout.setBackgroundResource(DrawableIds.bg_edittext);
        }
    }

    /**
     * 根据输入内容显示或隐藏清空按钮
     */
    private void setClearIconVisible(String s) {
        if (s != null) {
            // Empty text hides the clear button; a null string leaves it unchanged.
            int visibility = s.length() > 0 ? View.VISIBLE : View.GONE;
            binding.imgClear.setVisibility(visibility);
        }
    }

    //供输入框监听调用
    public static AbstractEmailInputBinding getBinding(FbBindEmailActivity activity) {
        return activity.binding;
    }

    public static void hideErrorView(FbBindEmailActivity activity) {
        activity.hideErrorView();
    }

    public static void setClearIconVisible(FbBindEmailActivity activity, String s) {
        activity.setClearIconVisible(s);
    }

    //邮箱是否存在
    public void checkEmailIsExist() {
        // A validation failure leaves the error shown and sends no request.
        if (!isEmailRight())
            return;

        binding.submitButton.setText(getString(StringIds.tv_verify));
        String email = binding.emailEditText.getText().toString();
        if (!TextUtils.isEmpty(email))
            email = email.replace(" ", "");
        HashMap map = u0_2.s(MyContext.instance, "email", email);
        UserDataPresenter userDataPresenter = new UserDataPresenter();
        showLoadingView(true);
        AnalyticsTracker.track("checkEmail",
                "fbBindEmail", "request", u0_2.o("bindEmail:", email, AnalyticsTracker.getInstance()), null);
        // The cleaned email is given to the callback together with the value 1.
        userDataPresenter.checkEmailExist(map, new LoginResultCallback(this, email, 1));
    }

    /**
     * Opens FbBindEmailSetPswActivity with the email and fbId extras; its result comes back to the
     * UserActionCallback registered in initLauncher.
     */
    public void toSetPsw(String email) {
        Intent intent = new Intent();
        intent.putExtra("email", email);
        intent.putExtra("fbId", fbId);
        intent.setClass(this, FbBindEmailSetPswActivity.class);
        AnalyticsTracker.getInstance().track("intent_to_set_psw",
                "fbBindEmail", "click", null, null);
        launcher.launch(intent);
    }

    //显示是否退出绑定 邮箱
    public void showConfirmCancelDialog() {
        // The dialog is created once and reused, but a new click listener is attached on every
        // call.
        if (confirmCancelBindEmailDialog == null)
            confirmCancelBindEmailDialog = new ConfirmCancelBindEmailDialog(this);
        confirmCancelBindEmailDialog.setOnViewClickListener(new ConfirmCancelBindEmailListener(this));
        confirmCancelBindEmailDialog.show();

    }

    public void showEmailIsExistDialog(String email) {
        // Uses the same reuse pattern; the email is set before each show, so the dialog carries
        // the latest submitted value.
        if (emailHadBeenBindDialog == null)
            emailHadBeenBindDialog = new EmailHadBeenBindDialog(this);
        emailHadBeenBindDialog.setEmail(email);
        emailHadBeenBindDialog.setOnViewClickListener(new EmailBoundDialogListener(this));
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
        // Stops the worker thread and cancels whichever dialogs were created.
        super.onDestroy();
        if (easyThread != null)
            easyThread.stop(null, null);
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
