/*
 * Stores the email login screen's views as final fields for ActivityLoginBindingImpl, which takes
 * them from its mapped bindings array and passes them to this constructor. Fourteen views arrive
 * as parameters. The eleven fields declared after pwdEditText are extra names assigned from those
 * same parameters, so each of those views can be reached by two or three names. ViewDataBinding
 * gets a local field count of 0.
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
 * Views of the email login screen (activity_login_layout); the container doubles as the loading host.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final ImageView imgClear;
    public final ImageView imgEyes;
    public final RelativeLayout loadingView;
    public final LinearLayout layoutEmail;
    public final TextInputLayout emailInputLayout;
    public final LinearLayout layoutPwd;
    public final TextInputLayout pwdInputLayout;
    public final RecyclerView emailRecyclerView;
    public final TextView registerTextView;
    public final AppCompatMLengthEditText emailEditText;
    public final ErrorMessageView errorMessageView;
    public final TextView resetView;
    public final Button submitView;
    public final AppCompatMLengthEditText pwdEditText;
    /**
     * The alias fields from here down have no parameters. For example, emailInput and etEmail are
     * both assigned emailEditText, so emailEditText, emailInput and etEmail are three names for
     * one input field.
     */
    public final ImageView clearEmailIcon;
    public final TextInputLayout emailHint;
    public final AppCompatMLengthEditText emailInput;
    public final AppCompatMLengthEditText etEmail;
    public final LinearLayout emailLayout;
    public final RecyclerView emailListView;
    public final ErrorMessageView errorView;
    public final TextInputLayout passwordHint;
    public final AppCompatMLengthEditText passwordInput;
    public final LinearLayout passwordLayout;
    public final TextView registerLinkText;

    /**
     * ActivityLoginBindingImpl fills these parameters from its slots: imgClear from slot 9
     * (img_clear), loadingView from slot 2 (layout_container) and pwdEditText from slot 12
     * (view_pwd_input). Changing either the id-to-slot map there or this parameter list means
     * changing the other to match.
     */
    public ActivityLoginBinding(Object bindingComponent, View root, ImageView imgClear, ImageView imgEyes, RelativeLayout loadingView, LinearLayout layoutEmail, TextInputLayout emailInputLayout, LinearLayout layoutPwd, TextInputLayout pwdInputLayout, RecyclerView emailRecyclerView, TextView registerTextView, AppCompatMLengthEditText emailEditText, ErrorMessageView errorMessageView, TextView resetView, Button submitView, AppCompatMLengthEditText pwdEditText) {
        super(bindingComponent, root, 0);
        this.imgClear = imgClear;
        this.imgEyes = imgEyes;
        this.loadingView = loadingView;
        this.layoutEmail = layoutEmail;
        this.emailInputLayout = emailInputLayout;
        this.layoutPwd = layoutPwd;
        this.pwdInputLayout = pwdInputLayout;
        this.emailRecyclerView = emailRecyclerView;
        this.registerTextView = registerTextView;
        this.emailEditText = emailEditText;
        this.errorMessageView = errorMessageView;
        this.resetView = resetView;
        this.submitView = submitView;
        this.pwdEditText = pwdEditText;
        this.clearEmailIcon = imgClear;
        this.emailHint = emailInputLayout;
        this.emailInput = emailEditText;
        this.etEmail = emailEditText;
        this.emailLayout = layoutEmail;
        this.emailListView = emailRecyclerView;
        this.errorView = errorMessageView;
        this.passwordHint = pwdInputLayout;
        this.passwordInput = pwdEditText;
        this.passwordLayout = layoutPwd;
        this.registerLinkText = registerTextView;
    }
}
