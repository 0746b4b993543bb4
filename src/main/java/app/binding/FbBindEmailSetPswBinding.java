package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the Facebook bind-email set-password screen (activity_fb_bind_eamil_set_psw_layout).
 * etPsw is a second name for the password input that a listener reads.
 */
public abstract class FbBindEmailSetPswBinding extends ViewDataBinding {

    /** Password visibility eye (img_eyes). */
    public final ImageView imgEyes;
    /** Content layout the loading overlay goes into (layout_container). */
    public final RelativeLayout layoutContainer;
    /** Password input box (rlt_input_pwd). */
    public final RelativeLayout pswInputLayout;
    /** Floating password label (tv_pwd_label). */
    public final TextView pswLabel;
    /** Included back bar. */
    public final AbstractTitleBarBinding viewBackBar;
    /** Email being bound (tv_email). */
    public final TextView tvEmail;
    /** Shown copy of the typed password (tv_pwd). */
    public final TextView tvPsw;
    /** Submit button (tv_submit). */
    public final TextView tvSubmit;
    /** Error message (tv_error). */
    public final TextView tvError;
    /** Password input (view_pwd_input). */
    public final EditText pswEditText;

    public final EditText etPsw;

    public FbBindEmailSetPswBinding(Object bindingComponent, View root, ImageView imgEyes, RelativeLayout layoutContainer, RelativeLayout pswInputLayout, TextView pswLabel, AbstractTitleBarBinding viewBackBar, TextView tvEmail, TextView tvPsw, TextView tvSubmit, TextView tvError, EditText pswEditText) {
        super(bindingComponent, root, 0);
        this.imgEyes = imgEyes;
        this.layoutContainer = layoutContainer;
        this.pswInputLayout = pswInputLayout;
        this.pswLabel = pswLabel;
        this.viewBackBar = viewBackBar;
        this.tvEmail = tvEmail;
        this.tvPsw = tvPsw;
        this.tvSubmit = tvSubmit;
        this.tvError = tvError;
        this.pswEditText = pswEditText;
        this.etPsw = pswEditText;
    }
}
