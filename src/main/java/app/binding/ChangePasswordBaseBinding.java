/*
 * Holds final references to the change-password screen's views: two EditText password fields with
 * their ImageViews and RelativeLayout boxes, the content and success LinearLayouts, an
 * ErrorMessageView and the included back bar. The constructor registers no observable local fields
 * with ViewDataBinding and assigns each argument once. includedBinding is a second name for
 * viewBackBar, so fifteen view arguments fill sixteen fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.org.viewlibrary.view.ErrorMessageView;

/**
 * Views of the change password screen (activity_recovery_input_password).
 */
public abstract class ChangePasswordBaseBinding extends ViewDataBinding {

    /**
     * editPassword and editRepeatPassword are separate EditTexts; this class compares nothing
     * between them.
     */
    public final EditText editPassword;
    public final EditText editRepeatPassword;
    public final ImageView imgClearConfirmPsw;
    public final ImageView imgClearNewPsw;
    public final ImageView imgConfirmPswType;
    public final ImageView imgNewPswType;
    public final LinearLayout linearContent;
    public final LinearLayout linearSuccess;
    public final RelativeLayout relativeContain;
    public final RelativeLayout rltConfirmPsw;
    public final RelativeLayout rltNewPsw;
    public final TextView tvBackLogin;
    public final TextView tvChangePassword;
    public final ErrorMessageView viewErrorMsg;
    public final AbstractTitleBarBinding viewBackBar;
    /**
     * Same object as viewBackBar, so both names act on one included bar.
     */
    public final AbstractTitleBarBinding includedBinding;

    /**
     * Several parameters share a type (two EditTexts, four ImageViews, three RelativeLayouts, two
     * TextViews), so a swapped pair compiles and binds the wrong view.
     */
    public ChangePasswordBaseBinding(Object bindingComponent, View root, EditText editPassword, EditText editRepeatPassword, ImageView imgClearConfirmPsw, ImageView imgClearNewPsw, ImageView imgConfirmPswType, ImageView imgNewPswType, LinearLayout linearContent, LinearLayout linearSuccess, RelativeLayout relativeContain, RelativeLayout rltConfirmPsw, RelativeLayout rltNewPsw, TextView tvBackLogin, TextView tvChangePassword, ErrorMessageView viewErrorMsg, AbstractTitleBarBinding viewBackBar) {
        super(bindingComponent, root, 0);
        this.editPassword = editPassword;
        this.editRepeatPassword = editRepeatPassword;
        this.imgClearConfirmPsw = imgClearConfirmPsw;
        this.imgClearNewPsw = imgClearNewPsw;
        this.imgConfirmPswType = imgConfirmPswType;
        this.imgNewPswType = imgNewPswType;
        this.linearContent = linearContent;
        this.linearSuccess = linearSuccess;
        this.relativeContain = relativeContain;
        this.rltConfirmPsw = rltConfirmPsw;
        this.rltNewPsw = rltNewPsw;
        this.tvBackLogin = tvBackLogin;
        this.tvChangePassword = tvChangePassword;
        this.viewErrorMsg = viewErrorMsg;
        this.viewBackBar = viewBackBar;
        this.includedBinding = viewBackBar;
    }
}
