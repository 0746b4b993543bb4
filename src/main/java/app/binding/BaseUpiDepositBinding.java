/*
 * Holds final references to the UPI deposit screen's views, so callers read them as fields instead
 * of looking them up. Eleven view arguments fill fourteen fields, because includedBinding, etUpiId
 * and suggestionList are second names for objects already stored. A change made through either
 * name reaches the same view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TypedHolder;

/**
 * Views of the UPI deposit screen (activity_input_upi), with the ViewStub holder of its web page.
 */
public abstract class BaseUpiDepositBinding extends ViewDataBinding {

    public final EditText upiEdit;
    public final RelativeLayout loadingView;
    public final AbstractTitleBarBinding titleBar;
    /**
     * Same object as titleBar; both names point at the one included title bar binding.
     */
    public final AbstractTitleBarBinding includedBinding;
    public final RelativeLayout inputLayout;
    public final RecyclerView suffixList;
    public final TextView amountText;
    public final TextView errorText;
    public final LinearLayout submitButton;
    public final TextView verifyPayText;
    public final TextView upiHintText;
    public final TypedHolder webStub;
    /**
     * Same EditText as upiEdit, not a second input; text or listeners set through either name act
     * on one view.
     */
    public final EditText etUpiId;
    public final RecyclerView suggestionList;

    public BaseUpiDepositBinding(Object bindingComponent, View root, EditText upiEdit, RelativeLayout loadingView, AbstractTitleBarBinding titleBar, RelativeLayout inputLayout, RecyclerView suffixList, TextView amountText, TextView errorText, LinearLayout submitButton, TextView verifyPayText, TextView upiHintText, TypedHolder webStub) {
        // The 1 is ViewDataBinding's count of observable local fields this binding tracks; the
        // other bindings here pass 0.
        super(bindingComponent, root, 1);
        this.upiEdit = upiEdit;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
        this.includedBinding = titleBar;
        this.inputLayout = inputLayout;
        this.suffixList = suffixList;
        this.amountText = amountText;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.verifyPayText = verifyPayText;
        this.upiHintText = upiHintText;
        this.webStub = webStub;
        this.etUpiId = upiEdit;
        // The same RecyclerView as suffixList, so setting an adapter through either name replaces
        // the one set through the other.
        this.suggestionList = suffixList;
    }
}
