package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the Facebook bind-email set-password screen (activity_fb_bind_eamil_set_psw_layout),
 * under the short names the activity reads and the names its listeners read.
 */
public abstract class FbBindEmailSetPswBinding extends ViewDataBinding {

    /** Password visibility eye (img_eyes). */
    public final ImageView l;
    /** Content layout the loading overlay goes into (layout_container). */
    public final RelativeLayout m;
    /** Password input box (rlt_input_pwd). */
    public final RelativeLayout n;
    /** Floating password label (tv_pwd_label). */
    public final TextView o;
    /** Included back bar. */
    public final AbstractTitleBarBinding p;
    /** Email being bound (tv_email). */
    public final TextView q;
    /** Shown copy of the typed password (tv_pwd). */
    public final TextView r;
    /** Submit button (tv_submit). */
    public final TextView s;
    /** Error message (tv_error). */
    public final TextView t;
    /** Password input (view_pwd_input). */
    public final EditText u;

    public final RelativeLayout pswInputLayout;
    public final TextView pswLabel;
    public final TextView tvPsw;
    public final TextView tvError;
    public final EditText pswEditText;
    public final EditText etPsw;

    public FbBindEmailSetPswBinding(Object bindingComponent, View root, ImageView l, RelativeLayout m, RelativeLayout n, TextView o, AbstractTitleBarBinding p, TextView q, TextView r, TextView s, TextView t, EditText u) {
        super(bindingComponent, root, 0);
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.pswInputLayout = n;
        this.pswLabel = o;
        this.tvPsw = r;
        this.tvError = t;
        this.pswEditText = u;
        this.etPsw = u;
    }
}
