/*
 * Declares the typed view holder for the order upload screen and stores each view a subclass
 * passes in as a final public field. Seven more fields are filled from the same parameters, so the
 * focus and text listener code can reach the two contact inputs and the error text under
 * input-oriented names while the original fields still point at the same views. Parameter order
 * differs from field order and callers bind by position, so a reorder here must be mirrored in
 * OrderUploadBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.org.app2wintrade.util.RoundImageView;
import com.org.viewlibrary.view.AppCompatMLengthEditText;

/**
 * Abstract, so the subclass must supply executeBindings, hasPendingBindings and invalidateAll,
 * which ViewDataBinding leaves abstract.
 */
public abstract class BaseOrderUploadBinding extends ViewDataBinding {

    public final EditText editText;
    public final AppCompatMLengthEditText editAccount;
    public final ImageView imageCall;
    public final ImageView imageDemo;
    public final RelativeLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final RelativeLayout layoutThird;
    /**
     * Binding of the included back bar. OrderUploadBinding sets its containing binding and drives
     * its rebinds.
     */
    public final AbstractTitleBarBinding backBar;
    public final AppCompatMLengthEditText editAmount;
    public final NestedScrollView scrollView;
    public final ImageView imageAction;
    public final RecyclerView recyclerApps;
    public final TextView textTitle;
    public final TextView textAmount;
    public final ImageView imageClear;
    public final RecyclerView recyclerImages;
    public final TextView textError;
    public final RoundImageView avatarImage;
    public final LinearLayout layoutMobile;
    public final TextView textSubmit;
    public final TextInputLayout inputMobile;
    public final TextView textNotice;
    public final TextView textDateTitle;
    public final TextView textAmountTitle;
    public final TextInputLayout inputEmail;
    public final TextView textOrderState;
    public final TextView textOrderNo;
    public final TextView textOrderStatusTitle;
    public final View splitLine;
    public final TextView textOrderNoTitle;
    public final TextView textDate;
    public final View spaceView;
    /**
     * The two contact inputs under the names their focus and text listeners use: first = email
     * (layout_email, its input layout, edit_email), second = mobile; tvInputError is tv_error_msg.
     */
    public final LinearLayout layoutFirstInput;
    public final AppCompatMLengthEditText etFirstInput;
    public final TextInputLayout tvFirstInputHint;
    public final LinearLayout layoutSecondInput;
    public final AppCompatMLengthEditText etSecondInput;
    public final TextInputLayout tvSecondInputHint;
    public final TextView tvInputError;
    /**
     * Views arrive in the slot order OrderUploadBinding picks, so names here need not match the
     * layout ids. For example, editAmount receives edit_email and textAmountTitle receives
     * tv_error_msg there.
     */
    public BaseOrderUploadBinding(DataBindingComponent _bindingComponent,
                                     View _root, EditText editText, AppCompatMLengthEditText editAmount, AppCompatMLengthEditText editAccount,
                                     ImageView imageCall, ImageView imageAction, ImageView imageClear, ImageView imageDemo,
                                     RoundImageView avatarImage, RelativeLayout layoutFirst, LinearLayout layoutSecond, TextInputLayout inputEmail,
                                     RelativeLayout layoutThird, LinearLayout layoutMobile, TextInputLayout inputMobile,
                                     AbstractTitleBarBinding backBar, RecyclerView recyclerImages, RecyclerView recyclerApps, View splitLine,
                                     TextView textTitle, TextView textAmountTitle, TextView textDateTitle, TextView textAmount, TextView textDate,
                                     TextView textOrderNoTitle, TextView textOrderStatusTitle, TextView textOrderNo, TextView textOrderState,
                                     TextView textError, TextView textSubmit, TextView textNotice, NestedScrollView scrollView, View spaceView) {
        // Reserves one local field slot in ViewDataBinding, as BaseDepositBinding does.
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.editAmount = editAmount;
        this.editAccount = editAccount;
        this.imageCall = imageCall;
        this.imageAction = imageAction;
        this.imageClear = imageClear;
        this.imageDemo = imageDemo;
        this.avatarImage = avatarImage;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.inputEmail = inputEmail;
        this.layoutThird = layoutThird;
        this.layoutMobile = layoutMobile;
        this.inputMobile = inputMobile;
        this.backBar = backBar;
        this.recyclerImages = recyclerImages;
        this.recyclerApps = recyclerApps;
        this.splitLine = splitLine;
        this.textTitle = textTitle;
        this.textAmountTitle = textAmountTitle;
        this.textDateTitle = textDateTitle;
        this.textAmount = textAmount;
        this.textDate = textDate;
        this.textOrderNoTitle = textOrderNoTitle;
        this.textOrderStatusTitle = textOrderStatusTitle;
        this.textOrderNo = textOrderNo;
        this.textOrderState = textOrderState;
        this.textError = textError;
        this.textSubmit = textSubmit;
        this.textNotice = textNotice;
        this.scrollView = scrollView;
        this.spaceView = spaceView;
        // Each alias copies a parameter already stored above, so each pair refers to one view
        // object, and a listener set through either name acts on the same widget. For example,
        // etFirstInput and editAmount are both slot 42 (edit_email) in OrderUploadBinding.
        this.layoutFirstInput = layoutSecond;
        this.etFirstInput = editAmount;
        this.tvFirstInputHint = inputEmail;
        // The second input group is the mobile block: layoutMobile, editAccount (edit_mobile) and
        // inputMobile.
        this.layoutSecondInput = layoutMobile;
        this.etSecondInput = editAccount;
        this.tvSecondInputHint = inputMobile;
        // The error text shared by both contact inputs is the textAmountTitle parameter, which is
        // slot 48 (tv_error_msg) in the subclass.
        this.tvInputError = textAmountTitle;
    }
}
