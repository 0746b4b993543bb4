/*
 * Holds final references to the views of the second KYC step, filled once by a subclass through
 * the constructor, with 0 local fields passed to ViewDataBinding. Five fields are extra names for
 * constructor arguments: toolbar is titleBar, inputEdit is panNumInput, errorText is panErrorText,
 * uploadedImage is imgUpload and uploadHint is imgErrorText. A write through either name therefore
 * lands on the same view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.org.viewlibrary.view.EdtInputView;

/**
 * Views of the second KYC step (activity_complete_kyc_second); the root doubles as the loading host.
 */
public abstract class BaseKycInputBinding extends ViewDataBinding {

    public final EdtInputView firstKycInput;
    public final EdtInputView secondKycInput;
    public final EdtInputView thirdKycInput;
    public final EdtInputView panNumInput;
    public final ImageView imgUpload;
    public final RelativeLayout loadingView;
    public final LinearLayout panUploadLayout;
    public final TextView panTitleText;
    public final TextView panErrorText;
    public final TextView imgErrorText;
    public final TextView tvNext;
    /**
     * Typed as a plain View, so code that needs a specific layout type has to cast it.
     */
    public final View extraLayout;
    public final AbstractTitleBarBinding titleBar;
    public final AbstractTitleBarBinding toolbar;
    public final EdtInputView inputEdit;
    public final TextView errorText;
    public final ImageView uploadedImage;
    public final TextView uploadHint;

    /**
     * Takes 13 views after the root. The four EdtInputView parameters come first and share a type,
     * so only their order decides which input each field points at; panNumInput is the only one of
     * them that also gets an alias.
     */
    public BaseKycInputBinding(Object bindingComponent, View root, EdtInputView firstKycInput, EdtInputView secondKycInput, EdtInputView thirdKycInput, EdtInputView panNumInput, ImageView imgUpload, RelativeLayout loadingView, LinearLayout panUploadLayout, TextView panTitleText, TextView panErrorText, TextView imgErrorText, TextView tvNext, View extraLayout, AbstractTitleBarBinding titleBar) {
        super(bindingComponent, root, 0);
        this.firstKycInput = firstKycInput;
        this.secondKycInput = secondKycInput;
        this.thirdKycInput = thirdKycInput;
        this.panNumInput = panNumInput;
        this.imgUpload = imgUpload;
        this.loadingView = loadingView;
        this.panUploadLayout = panUploadLayout;
        this.panTitleText = panTitleText;
        this.panErrorText = panErrorText;
        this.imgErrorText = imgErrorText;
        this.tvNext = tvNext;
        this.extraLayout = extraLayout;
        this.titleBar = titleBar;
        this.toolbar = titleBar;
        this.inputEdit = panNumInput;
        this.errorText = panErrorText;
        this.uploadedImage = imgUpload;
        this.uploadHint = imgErrorText;
    }
}
