package app.binding;

import android.view.View;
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
 * Views of the bind-email screen. Fields keep the one-letter names the screen reads: l clear icon, m container (loading host),
 * n email row, o input layout, p back bar, q suggestion list, r submit text, s email input, t error message.
 */
public abstract class AbstractEmailInputBinding extends ViewDataBinding {

    public final ImageView l;
    public final RelativeLayout m;
    public final LinearLayout n;
    public final TextInputLayout o;
    public final AbstractTitleBarBinding p;
    public final RecyclerView q;
    public final TextView r;
    public final AppCompatMLengthEditText s;
    public final ErrorMessageView t;
    public final AbstractTitleBarBinding viewBackBar;
    public final AppCompatMLengthEditText emailEditText;
    public final AppCompatMLengthEditText etEmail;
    public final RecyclerView emailHintPanel;
    public final RecyclerView emailList;
    public final LinearLayout emailInputLayout;
    public final TextInputLayout emailLabel;
    public final ErrorMessageView errorText;
    public final TextView submitButton;

    public AbstractEmailInputBinding(Object bindingComponent, View root, ImageView l, RelativeLayout m, LinearLayout n, TextInputLayout o, AbstractTitleBarBinding p, RecyclerView q, TextView r, AppCompatMLengthEditText s, ErrorMessageView t) {
        super(bindingComponent, root, 0);
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.viewBackBar = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.emailEditText = s;
        this.etEmail = s;
        this.emailHintPanel = q;
        this.emailList = q;
        this.emailInputLayout = n;
        this.emailLabel = o;
        this.errorText = t;
        this.submitButton = r;
    }
}
