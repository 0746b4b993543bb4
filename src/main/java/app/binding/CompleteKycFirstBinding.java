/*
 * Holds final references to the first KYC step's views: four EdtInputView fields, step labels, two
 * progress lines typed as plain View, previous and next texts, an error text and the title bar.
 * The constructor gives ViewDataBinding no observable local fields. Seventeen view arguments fill
 * twenty-two fields, because viewBackBar, edtInput, inputEdit, errorText and errorTip are second
 * names for objects already stored.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.org.viewlibrary.view.EdtInputView;

/**
 * Views of the first KYC step (activity_complete_kyc_first); the root doubles as the loading host.
 */
public abstract class CompleteKycFirstBinding extends ViewDataBinding {

    public final EdtInputView inputMobile;
    public final EdtInputView inputFullName;
    public final EdtInputView inputAadhaar;
    public final EdtInputView upperCaseInput;
    public final RelativeLayout loadingView;
    public final TextView tvStepOne;
    public final TextView tvStepTwo;
    public final TextView tvStepThree;
    public final TextView tvStepTitle;
    public final TextView tvError;
    public final TextView tvPrevious;
    public final TextView tvNext;
    /**
     * progressLineOne and progressLineTwo are typed as plain View, so only View methods apply to
     * them without a cast.
     */
    public final View progressLineOne;
    public final AbstractTitleBarBinding titleBar;
    public final View progressLineTwo;
    public final View layoutPrevious;
    public final View contentLayout;
    public final AbstractTitleBarBinding viewBackBar;
    /**
     * Same object as inputMobile, not a fifth input.
     */
    public final EdtInputView edtInput;
    /**
     * Same object as upperCaseInput.
     */
    public final EdtInputView inputEdit;
    /**
     * errorText and errorTip both hold tvError, so there is one error view under three names and
     * text set through one shows through the others.
     */
    public final TextView errorText;
    public final TextView errorTip;

    /**
     * Seven TextView parameters sit in a row, from tvStepOne to tvNext, so a swapped pair compiles
     * and binds the wrong view.
     */
    public CompleteKycFirstBinding(Object bindingComponent, View root, EdtInputView inputMobile, EdtInputView inputFullName, EdtInputView inputAadhaar, EdtInputView upperCaseInput, RelativeLayout loadingView, TextView tvStepOne, TextView tvStepTwo, TextView tvStepThree, TextView tvStepTitle, TextView tvError, TextView tvPrevious, TextView tvNext, View progressLineOne, AbstractTitleBarBinding titleBar, View progressLineTwo, View layoutPrevious, View contentLayout) {
        super(bindingComponent, root, 0);
        this.inputMobile = inputMobile;
        this.inputFullName = inputFullName;
        this.inputAadhaar = inputAadhaar;
        this.upperCaseInput = upperCaseInput;
        this.loadingView = loadingView;
        this.tvStepOne = tvStepOne;
        this.tvStepTwo = tvStepTwo;
        this.tvStepThree = tvStepThree;
        this.tvStepTitle = tvStepTitle;
        this.tvError = tvError;
        this.tvPrevious = tvPrevious;
        this.tvNext = tvNext;
        this.progressLineOne = progressLineOne;
        this.titleBar = titleBar;
        // viewBackBar is assigned from the same argument as titleBar, so the two names share one
        // included bar.
        this.viewBackBar = titleBar;
        this.progressLineTwo = progressLineTwo;
        this.layoutPrevious = layoutPrevious;
        this.contentLayout = contentLayout;
        this.edtInput = inputMobile;
        this.inputEdit = upperCaseInput;
        this.errorText = tvError;
        this.errorTip = tvError;
    }
}
