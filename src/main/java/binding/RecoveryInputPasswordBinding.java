/*
 * Names the password recovery views twice. The constructor forwards them to
 * ChangePasswordBaseBinding, stores each one in a first set of fields, then copies that set into a
 * second set. As a result, pairs such as newPasswordEdit and passwordEditText hold the same view.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.org.viewlibrary.view.ErrorMessageView;

import app.binding.AbstractTitleBarBinding;
import app.binding.ChangePasswordBaseBinding;

/**
 * The password recovery screen's views under the names RecoveryInputPasswordActivity reads; each
 * is the view of ChangePasswordBaseBinding bound to the same id.
 */
public abstract class RecoveryInputPasswordBinding extends ChangePasswordBaseBinding {

    /**
     * This is the same EditText as passwordEditText (editPassword); confirmPasswordEdit and
     * confirmPasswordEditText are likewise one view.
     */
    public final EditText newPasswordEdit;
    public final EditText confirmPasswordEdit;
    public final ImageView clearConfirmPassword;
    public final ImageView clearNewPassword;
    public final ImageView toggleConfirmPassword;
    public final ImageView toggleNewPassword;
    /**
     * formView and successView are the linearContent and linearSuccess layouts; loadingView is
     * relativeContain.
     */
    public final LinearLayout formView;
    public final LinearLayout successView;
    public final RelativeLayout loadingView;
    public final RelativeLayout confirmPasswordBox;
    public final RelativeLayout newPasswordBox;
    /** The submit text (tv_change_password). */
    public final TextView viewBack;
    /**
     * errorText and passwordWarning are one ErrorMessageView.
     */
    public final ErrorMessageView errorText;
    public final AbstractTitleBarBinding titleBar;
    public final EditText passwordEditText;
    public final EditText confirmPasswordEditText;
    public final ImageView passwordClearIcon;
    public final ImageView confirmPasswordClearIcon;
    public final ImageView passwordEyeToggle;
    public final ImageView confirmPasswordEyeToggle;
    public final RelativeLayout passwordFrame;
    public final RelativeLayout confirmPasswordFrame;
    public final ErrorMessageView passwordWarning;

    /**
     * tvBackLogin is handed to the superclass but kept in no field of this class.
     */
    public RecoveryInputPasswordBinding(Object bindingComponent, View root, EditText editPassword, EditText editRepeatPassword, ImageView imgClearConfirmPsw, ImageView imgClearNewPsw, ImageView imgConfirmPswType, ImageView imgNewPswType, LinearLayout linearContent, LinearLayout linearSuccess, RelativeLayout relativeContain, RelativeLayout rltConfirmPsw, RelativeLayout rltNewPsw, TextView tvBackLogin, TextView tvChangePassword, ErrorMessageView viewErrorMsg, AbstractTitleBarBinding viewBackBar) {
        super(bindingComponent, root, editPassword, editRepeatPassword, imgClearConfirmPsw, imgClearNewPsw, imgConfirmPswType, imgNewPswType, linearContent, linearSuccess, relativeContain, rltConfirmPsw, rltNewPsw, tvBackLogin, tvChangePassword, viewErrorMsg, viewBackBar);
        this.newPasswordEdit = editPassword;
        this.confirmPasswordEdit = editRepeatPassword;
        this.clearConfirmPassword = imgClearConfirmPsw;
        this.clearNewPassword = imgClearNewPsw;
        this.toggleConfirmPassword = imgConfirmPswType;
        this.toggleNewPassword = imgNewPswType;
        this.formView = linearContent;
        this.successView = linearSuccess;
        this.loadingView = relativeContain;
        this.confirmPasswordBox = rltConfirmPsw;
        this.newPasswordBox = rltNewPsw;
        this.viewBack = tvChangePassword;
        this.errorText = viewErrorMsg;
        this.titleBar = viewBackBar;
        // Each of these lines reads a field set above. Java rejects reading a blank final field
        // before it is assigned, so they must stay below the first set. For example, passwordFrame
        // gets newPasswordBox, which is rltNewPsw.
        this.passwordEditText = newPasswordEdit;
        this.confirmPasswordEditText = confirmPasswordEdit;
        this.passwordClearIcon = clearNewPassword;
        this.confirmPasswordClearIcon = clearConfirmPassword;
        this.passwordEyeToggle = toggleNewPassword;
        this.confirmPasswordEyeToggle = toggleConfirmPassword;
        this.passwordFrame = newPasswordBox;
        this.confirmPasswordFrame = confirmPasswordBox;
        this.passwordWarning = errorText;
    }
}
