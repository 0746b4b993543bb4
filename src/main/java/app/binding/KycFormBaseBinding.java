/*
 * Holds final references to the KYC dialog form's views: four EdtInputView fields, an image view
 * with its error text, four step indicators, previous and next texts, dots and a connector typed
 * as plain View, and the title bar. Twenty-two view arguments fill twenty-nine fields, because
 * seven fields are second names for arguments already stored. Each such pair acts on one view. The
 * constructor gives ViewDataBinding no observable local fields.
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
 * Views of the KYC dialog form (activity_complete_kyc_dialog); the root doubles as the loading host.
 */
public abstract class KycFormBaseBinding extends ViewDataBinding {

    public final EdtInputView mobileInput;
    public final EdtInputView nameInput;
    public final EdtInputView aadhaarInput;
    public final EdtInputView panInput;
    public final ImageView panImageView;
    public final RelativeLayout loadingView;
    public final LinearLayout nextLayout;
    public final TextView step1Indicator;
    public final TextView step2Indicator;
    public final TextView step3Indicator;
    public final TextView step4Indicator;
    public final TextView stepTitleText;
    public final TextView fieldErrorText;
    public final TextView imageErrorText;
    public final TextView previousButton;
    public final TextView nextButton;
    public final View panLayout;
    public final AbstractTitleBarBinding titleBar;
    /**
     * dot1 to dot3 and connector1 are plain View, so only View methods apply to them without a
     * cast.
     */
    public final View dot1;
    public final View dot2;
    public final View dot3;
    /**
     * Same object as titleBar.
     */
    public final AbstractTitleBarBinding viewBackBar;
    public final View connector1;
    /**
     * inputView is mobileInput and inputEdit is panInput; neither is an extra input.
     */
    public final EdtInputView inputView;
    public final EdtInputView inputEdit;
    /**
     * errorTip and errorView both hold fieldErrorText, which is a separate view from
     * imageErrorText.
     */
    public final TextView errorTip;
    public final TextView errorView;
    /**
     * uploadedImage is panImageView and uploadHint is imageErrorText, so the upload names and the
     * pan names reach the same two views.
     */
    public final ImageView uploadedImage;
    public final TextView uploadHint;

    /**
     * Nine TextView parameters run in a row, from step1Indicator to nextButton, and four
     * EdtInputViews lead, so a swapped pair compiles and binds the wrong view.
     */
    public KycFormBaseBinding(Object bindingComponent, View root, EdtInputView mobileInput, EdtInputView nameInput, EdtInputView aadhaarInput, EdtInputView panInput, ImageView panImageView, RelativeLayout loadingView, LinearLayout nextLayout, TextView step1Indicator, TextView step2Indicator, TextView step3Indicator, TextView step4Indicator, TextView stepTitleText, TextView fieldErrorText, TextView imageErrorText, TextView previousButton, TextView nextButton, View panLayout, AbstractTitleBarBinding titleBar, View dot1, View dot2, View dot3, View connector1) {
        super(bindingComponent, root, 0);
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.aadhaarInput = aadhaarInput;
        this.panInput = panInput;
        this.panImageView = panImageView;
        this.loadingView = loadingView;
        this.nextLayout = nextLayout;
        this.step1Indicator = step1Indicator;
        this.step2Indicator = step2Indicator;
        this.step3Indicator = step3Indicator;
        this.step4Indicator = step4Indicator;
        this.stepTitleText = stepTitleText;
        this.fieldErrorText = fieldErrorText;
        this.imageErrorText = imageErrorText;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.panLayout = panLayout;
        this.titleBar = titleBar;
        this.viewBackBar = titleBar;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.connector1 = connector1;
        this.inputView = mobileInput;
        this.inputEdit = panInput;
        this.errorTip = fieldErrorText;
        this.errorView = fieldErrorText;
        this.uploadedImage = panImageView;
        this.uploadHint = imageErrorText;
    }
}
