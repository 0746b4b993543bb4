/*
 * Keeps final references to the email register screen's views, all passed into one constructor and
 * stored unchanged, with a local field count of 0 given to ViewDataBinding. Fifteen views arrive
 * as parameters. Nine more fields are second names assigned from them; for example,
 * emailInputLayout is layoutEmail and emailBottomLayout is layoutEmailInput. Each pair always
 * refers to the same view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.org.viewlibrary.view.AppCompatMLengthEditText;
import com.org.viewlibrary.view.ErrorMessageView;

/**
 * Views of the email register screen (activity_register_layout); the container doubles as the loading host.
 */
public abstract class BaseEmailRegisterBinding extends ViewDataBinding {

    public final ImageView imgClear;
    public final ImageView imgEyes;
    public final RelativeLayout viewLoading;
    public final LinearLayout layoutEmail;
    public final TextInputLayout layoutEmailInput;
    public final LinearLayout layoutPwd;
    public final TextInputLayout layoutPwdInput;
    public final RecyclerView recyclerEmail;
    public final TextView tvAgreement;
    public final TextView tvToLogin;
    /**
     * viewCheckImg, imgClear, imgEyes, errorMessageView and viewSubmit get no second name, so
     * these fields are the only way to reach them here.
     */
    public final ImageView viewCheckImg;
    public final AppCompatMLengthEditText etEmail;
    public final ErrorMessageView errorMessageView;
    public final AppCompatMLengthEditText etPwd;
    public final Button viewSubmit;
    /**
     * Watch the types: here emailInputLayout is a LinearLayout and emailBottomLayout a
     * TextInputLayout, while ActivityLoginBinding's emailInputLayout is a TextInputLayout. Code
     * moved between the two bindings has to follow the types, not the names.
     */
    public final LinearLayout emailInputLayout;
    public final TextInputLayout emailBottomLayout;
    public final LinearLayout pwdInputLayout;
    public final TextInputLayout pwdBottomLayout;
    public final AppCompatMLengthEditText emailInput;
    public final AppCompatMLengthEditText pwdInput;
    public final RecyclerView emailList;
    public final TextView agreementText;
    public final TextView loginLinkText;

    /**
     * The order puts viewLoading third, among the input views. Callers must match the order
     * exactly, because same-typed neighbours such as the two LinearLayouts or the two edit texts
     * can be swapped without a compile error.
     */
    public BaseEmailRegisterBinding(Object bindingComponent, View root, ImageView imgClear, ImageView imgEyes, RelativeLayout viewLoading, LinearLayout layoutEmail, TextInputLayout layoutEmailInput, LinearLayout layoutPwd, TextInputLayout layoutPwdInput, RecyclerView recyclerEmail, TextView tvAgreement, TextView tvToLogin, ImageView viewCheckImg, AppCompatMLengthEditText etEmail, ErrorMessageView errorMessageView, AppCompatMLengthEditText etPwd, Button viewSubmit) {
        super(bindingComponent, root, 0);
        this.imgClear = imgClear;
        this.imgEyes = imgEyes;
        this.viewLoading = viewLoading;
        this.layoutEmail = layoutEmail;
        this.layoutEmailInput = layoutEmailInput;
        this.layoutPwd = layoutPwd;
        this.layoutPwdInput = layoutPwdInput;
        this.recyclerEmail = recyclerEmail;
        this.tvAgreement = tvAgreement;
        this.tvToLogin = tvToLogin;
        this.viewCheckImg = viewCheckImg;
        this.etEmail = etEmail;
        this.errorMessageView = errorMessageView;
        this.etPwd = etPwd;
        this.viewSubmit = viewSubmit;
        this.emailInputLayout = layoutEmail;
        this.emailBottomLayout = layoutEmailInput;
        this.pwdInputLayout = layoutPwd;
        this.pwdBottomLayout = layoutPwdInput;
        this.emailInput = etEmail;
        this.pwdInput = etPwd;
        this.emailList = recyclerEmail;
        this.agreementText = tvAgreement;
        this.loginLinkText = tvToLogin;
    }
}
