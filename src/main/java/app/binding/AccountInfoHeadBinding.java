/*
 * Gathers the balance head's views into final fields: eight views are passed in, and seven more
 * fields are only second names for those same views. ViewDataBinding receives a local field count
 * of 0. Because each alias is assigned from a constructor parameter and is final, a pair can never
 * diverge; for example, setting text through balanceText changes tvRequestWithdrawValue.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the balance head (view_account_info_head_layout). The constructor takes them in the
 * order of their ids' names (the root, llt_withdraw_question_about, relative_bonus,
 * tv_avail_withdraw, tv_balcance, tv_request_withdraw_title, tv_request_withdraw_value,
 * tv_total_amount); the names WithdrawIngActivity reads follow those ids.
 */
public abstract class AccountInfoHeadBinding extends ViewDataBinding {

    public final LinearLayout lltFirstLine;
    public final LinearLayout lltSecondLine;
    public final RelativeLayout relativeBonus;
    public final TextView tvTotalAmount;
    public final TextView tvBalcance;
    public final TextView tvBonusHint;
    public final TextView tvRequestWithdrawTitle;
    public final TextView tvRequestWithdrawValue;
    /**
     * The seven fields from here down have no parameters of their own; the constructor fills each
     * from one of the views above.
     */
    public final TextView balanceText;
    public final TextView availableBalanceText;
    public final TextView balanceLabel;
    public final RelativeLayout balanceTipIcon;
    public final TextView withdrawAmountLayout;
    public final TextView withdrawAmountText;
    public final LinearLayout tvBack;

    public AccountInfoHeadBinding(Object bindingComponent, View root, LinearLayout lltFirstLine, LinearLayout lltSecondLine, RelativeLayout relativeBonus, TextView tvTotalAmount, TextView tvBalcance, TextView tvBonusHint, TextView tvRequestWithdrawTitle, TextView tvRequestWithdrawValue) {
        super(bindingComponent, root, 0);
        this.lltFirstLine = lltFirstLine;
        this.lltSecondLine = lltSecondLine;
        this.relativeBonus = relativeBonus;
        this.tvTotalAmount = tvTotalAmount;
        this.tvBalcance = tvBalcance;
        this.tvBonusHint = tvBonusHint;
        this.tvRequestWithdrawTitle = tvRequestWithdrawTitle;
        this.tvRequestWithdrawValue = tvRequestWithdrawValue;
        // The aliases cross between views whose names do not match: balanceLabel is tvBalcance,
        // tvBack is lltSecondLine, withdrawAmountLayout is the tvBonusHint TextView and
        // withdrawAmountText is tvRequestWithdrawTitle. Code that uses these names acts on those
        // views.
        this.balanceText = tvRequestWithdrawValue;
        this.availableBalanceText = tvTotalAmount;
        this.balanceLabel = tvBalcance;
        this.balanceTipIcon = relativeBonus;
        this.withdrawAmountLayout = tvBonusHint;
        this.withdrawAmountText = tvRequestWithdrawTitle;
        this.tvBack = lltSecondLine;
    }
}
