/*
 * Holds the views of a code-verification layout as public final fields that the constructor sets
 * once and subclasses read. The constructor passes 1 as the third argument to ViewDataBinding,
 * then stores the code input and the error view under two fields each.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.org.viewlibrary.view.CodeEditTextView;
import com.org.viewlibrary.view.ErrorMessageView;

public abstract class CodeVerifyBaseBinding extends ViewDataBinding {

    public final CodeEditTextView codeEditText;
    public final RelativeLayout relativeContain;
    public final TextView tvConfirm;
    public final TextView tvEmailValue;
    public final TextView tvSendOtp;
    public final ErrorMessageView viewErrorMsg;
    public final AbstractTitleBarBinding viewBackBar;
    public final CodeEditTextView codeInput;
    public final ErrorMessageView codeWarning;

    public CodeVerifyBaseBinding(DataBindingComponent bindingComponent, View view, CodeEditTextView codeEditText, RelativeLayout relativeContain, TextView tvConfirm, TextView tvEmailValue, TextView tvSendOtp, ErrorMessageView viewErrorMsg, AbstractTitleBarBinding viewBackBar) {
        super(bindingComponent, view, 1);

        this.codeEditText = codeEditText;
        this.relativeContain = relativeContain;
        this.tvConfirm = tvConfirm;
        this.tvEmailValue = tvEmailValue;
        this.tvSendOtp = tvSendOtp;
        this.viewErrorMsg = viewErrorMsg;
        this.viewBackBar = viewBackBar;
        // codeInput and codeEditText hold the same object, as do codeWarning and viewErrorMsg, so
        // code using either name reaches the same view.
        this.codeInput = codeEditText;
        this.codeWarning = viewErrorMsg;
    }
}
