/*
 * Carries the form's views as final public fields, each filled once from the constructor parameter
 * of the same name. There are no aliases and no data observing, since the superclass receives 0 as
 * its observed field count. Inputs are ClearEditText fields and the groups are layout containers.
 * Read-only values are TextViews, and two ErrorMessageView fields carry the error views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.org.viewlibrary.view.ClearEditText;
import com.org.viewlibrary.view.ErrorMessageView;

/**
 * Views of the bank withdrawal form (activity_with_draw_bank).
 */
public abstract class WithdrawBankBinding extends ViewDataBinding {

    /**
     * Five editable inputs: bank info, account number, IFSC code, mobile phone and withdrawal
     * amount.
     */
    public final ClearEditText editBankInfo;
    public final ClearEditText editBankNumber;
    public final ClearEditText editIfscCode;
    public final ClearEditText editMobilePhone;
    public final ClearEditText editWithdrawalValue;
    /**
     * Declared as RelativeLayout, so callers must treat it as one whatever the prefix of its name
     * suggests.
     */
    public final RelativeLayout linearBankEdit;
    public final LinearLayout linearBankInfo;
    public final RelativeLayout relativeContain;
    public final RelativeLayout relativeIfsc;
    public final RelativeLayout relativePhone;
    public final TextView tvAccountValue;
    public final TextView tvAmountUnit;
    public final TextView tvFindIfsc;
    public final TextView tvIfscHint;
    /**
     * Plain TextViews. The tvInfo group matches the edit fields by name (bank name, bank number,
     * IFSC code, mobile), plus a title.
     */
    public final TextView tvInfoBankName;
    public final TextView tvInfoBankNumber;
    public final TextView tvInfoBankTitle;
    public final TextView tvInfoIfscCode;
    public final TextView tvInfoMobile;
    public final TextView tvMaxAmountValue;
    public final TextView tvNumberTransValue;
    public final TextView tvSendRequest;
    public final TextView tvSubPhone;
    public final TextView tvTitle;
    /**
     * One of the two ErrorMessageView fields, this one for the amount; viewUserInfoError is the
     * other.
     */
    public final ErrorMessageView viewAmountError;
    /**
     * A TextView that sits between the two error views in declaration order, not an
     * ErrorMessageView.
     */
    public final TextView viewChangeAccountInfo;
    public final ErrorMessageView viewUserInfoError;

    /**
     * Takes 27 views after the binding component and root. Runs of same-typed parameters mean a
     * swapped argument still compiles but stores the view under the wrong field.
     */
    public WithdrawBankBinding(Object bindingComponent, View root, ClearEditText editBankInfo, ClearEditText editBankNumber, ClearEditText editIfscCode, ClearEditText editMobilePhone, ClearEditText editWithdrawalValue, RelativeLayout linearBankEdit, LinearLayout linearBankInfo, RelativeLayout relativeContain, RelativeLayout relativeIfsc, RelativeLayout relativePhone, TextView tvAccountValue, TextView tvAmountUnit, TextView tvFindIfsc, TextView tvIfscHint, TextView tvInfoBankName, TextView tvInfoBankNumber, TextView tvInfoBankTitle, TextView tvInfoIfscCode, TextView tvInfoMobile, TextView tvMaxAmountValue, TextView tvNumberTransValue, TextView tvSendRequest, TextView tvSubPhone, TextView tvTitle, ErrorMessageView viewAmountError, TextView viewChangeAccountInfo, ErrorMessageView viewUserInfoError) {
        super(bindingComponent, root, 0);
        this.editBankInfo = editBankInfo;
        this.editBankNumber = editBankNumber;
        this.editIfscCode = editIfscCode;
        this.editMobilePhone = editMobilePhone;
        this.editWithdrawalValue = editWithdrawalValue;
        this.linearBankEdit = linearBankEdit;
        this.linearBankInfo = linearBankInfo;
        this.relativeContain = relativeContain;
        this.relativeIfsc = relativeIfsc;
        this.relativePhone = relativePhone;
        this.tvAccountValue = tvAccountValue;
        this.tvAmountUnit = tvAmountUnit;
        this.tvFindIfsc = tvFindIfsc;
        this.tvIfscHint = tvIfscHint;
        this.tvInfoBankName = tvInfoBankName;
        this.tvInfoBankNumber = tvInfoBankNumber;
        this.tvInfoBankTitle = tvInfoBankTitle;
        this.tvInfoIfscCode = tvInfoIfscCode;
        this.tvInfoMobile = tvInfoMobile;
        this.tvMaxAmountValue = tvMaxAmountValue;
        this.tvNumberTransValue = tvNumberTransValue;
        this.tvSendRequest = tvSendRequest;
        this.tvSubPhone = tvSubPhone;
        this.tvTitle = tvTitle;
        this.viewAmountError = viewAmountError;
        this.viewChangeAccountInfo = viewChangeAccountInfo;
        this.viewUserInfoError = viewUserInfoError;
    }
}
