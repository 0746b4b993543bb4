/*
 * Gives the bank withdrawal form's views a second set of names. The constructor passes every view
 * to app.binding.WithdrawBankBinding unchanged and in the same order, then copies some of them
 * into final fields here. Each field holds the same object the superclass was given, so a field
 * here and its matching superclass view reach one widget. Field names do not match parameter names
 * one to one, so check the constructor before using a field.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.org.viewlibrary.view.ClearEditText;
import com.org.viewlibrary.view.ErrorMessageView;

/**
 * The bank withdrawal form's views under the names WithDrawBankFragment reads; each is the view of
 * app.binding.WithdrawBankBinding bound to the same id (the loading and content container is relative_contain).
 */
public abstract class WithDrawBankBinding extends app.binding.WithdrawBankBinding {

    public final ClearEditText etBankNumber;
    public final ClearEditText etHolderName;
    public final ClearEditText etIfscCode;
    public final ClearEditText etMobilePhone;
    public final ClearEditText etWithdrawAmount;
    public final LinearLayout layoutActivatedAccount;
    public final RelativeLayout layoutInputAccount;
    public final RelativeLayout layoutContent;
    public final RelativeLayout layoutLoading;
    public final RelativeLayout layoutIfscCode;
    public final RelativeLayout layoutMobilePhone;
    public final TextView tvActivatedBankNumber;
    public final TextView tvActivatedHolderLabel;
    public final TextView tvActivatedHolderName;
    public final TextView tvActivatedIfscCode;
    public final TextView tvActivatedPhone;
    public final TextView viewActivatedIfscRow;
    public final ErrorMessageView tvAmountError;
    public final ErrorMessageView tvInfoError;
    public final TextView tvBalance;
    public final TextView tvMaxAmount;
    public final TextView tvChangeAccountInfo;
    public final TextView tvSendRequestText;
    public final TextView tvSubPhoneLabel;
    public final TextView tvWithdrawalUnit;

    /**
     * The super call forwards the parameters by position, so their order must match the superclass
     * constructor exactly. tvFindIfsc, tvNumberTransValue and tvTitle get no field here and can be
     * reached only through the superclass.
     */
    public WithDrawBankBinding(Object bindingComponent, View root, ClearEditText editBankInfo, ClearEditText editBankNumber, ClearEditText editIfscCode, ClearEditText editMobilePhone, ClearEditText editWithdrawalValue, RelativeLayout linearBankEdit, LinearLayout linearBankInfo, RelativeLayout relativeContain, RelativeLayout relativeIfsc, RelativeLayout relativePhone, TextView tvAccountValue, TextView tvAmountUnit, TextView tvFindIfsc, TextView tvIfscHint, TextView tvInfoBankName, TextView tvInfoBankNumber, TextView tvInfoBankTitle, TextView tvInfoIfscCode, TextView tvInfoMobile, TextView tvMaxAmountValue, TextView tvNumberTransValue, TextView tvSendRequest, TextView tvSubPhone, TextView tvTitle, ErrorMessageView viewAmountError, TextView viewChangeAccountInfo, ErrorMessageView viewUserInfoError) {
        super(bindingComponent, root, editBankInfo, editBankNumber, editIfscCode, editMobilePhone, editWithdrawalValue, linearBankEdit, linearBankInfo, relativeContain, relativeIfsc, relativePhone, tvAccountValue, tvAmountUnit, tvFindIfsc, tvIfscHint, tvInfoBankName, tvInfoBankNumber, tvInfoBankTitle, tvInfoIfscCode, tvInfoMobile, tvMaxAmountValue, tvNumberTransValue, tvSendRequest, tvSubPhone, tvTitle, viewAmountError, viewChangeAccountInfo, viewUserInfoError);
        this.etBankNumber = editBankNumber;
        // The holder name field is the view passed as editBankInfo, not one named after the
        // holder.
        this.etHolderName = editBankInfo;
        this.etIfscCode = editIfscCode;
        this.etMobilePhone = editMobilePhone;
        this.etWithdrawAmount = editWithdrawalValue;
        this.layoutActivatedAccount = linearBankInfo;
        // The input form is the RelativeLayout passed as linearBankEdit, while
        // layoutActivatedAccount above is the LinearLayout linearBankInfo; the parameter name
        // prefixes do not follow the view types.
        this.layoutInputAccount = linearBankEdit;
        this.layoutContent = relativeContain;
        // layoutContent and layoutLoading hold the same relativeContain view, so showing or hiding
        // either one changes the other as well.
        this.layoutLoading = relativeContain;
        this.layoutIfscCode = relativeIfsc;
        this.layoutMobilePhone = relativePhone;
        this.tvActivatedBankNumber = tvInfoBankNumber;
        this.tvActivatedHolderLabel = tvInfoBankTitle;
        this.tvActivatedHolderName = tvInfoBankName;
        this.tvActivatedIfscCode = tvInfoIfscCode;
        this.tvActivatedPhone = tvInfoMobile;
        // Despite the row name, this is the IFSC hint text view passed as tvIfscHint.
        this.viewActivatedIfscRow = tvIfscHint;
        this.tvAmountError = viewAmountError;
        // Amount errors and account info errors go to two separate ErrorMessageView instances:
        // viewAmountError above and viewUserInfoError here.
        this.tvInfoError = viewUserInfoError;
        this.tvBalance = tvAccountValue;
        this.tvMaxAmount = tvMaxAmountValue;
        this.tvChangeAccountInfo = viewChangeAccountInfo;
        this.tvSendRequestText = tvSendRequest;
        this.tvSubPhoneLabel = tvSubPhone;
        this.tvWithdrawalUnit = tvAmountUnit;
    }
}
