package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the balance head (view_account_info_head_layout).
 */
public abstract class AccountInfoHeadBinding extends ViewDataBinding {

    public final LinearLayout lltFirstLine;
    public final LinearLayout lltSecondLine;
    public final RelativeLayout relativeBonus;
    public final TextView tvTotalAmount;
    public final TextView tvBalcance;
    public final TextView tvBonusHint;
    public final TextView tvRequestWithdrawTitle;
    public final View tvRequestWithdrawValue;

    public AccountInfoHeadBinding(Object bindingComponent, View root, LinearLayout lltFirstLine, LinearLayout lltSecondLine, RelativeLayout relativeBonus, TextView tvTotalAmount, TextView tvBalcance, TextView tvBonusHint, TextView tvRequestWithdrawTitle, View tvRequestWithdrawValue) {
        super(bindingComponent, root, 0);
        this.lltFirstLine = lltFirstLine;
        this.lltSecondLine = lltSecondLine;
        this.relativeBonus = relativeBonus;
        this.tvTotalAmount = tvTotalAmount;
        this.tvBalcance = tvBalcance;
        this.tvBonusHint = tvBonusHint;
        this.tvRequestWithdrawTitle = tvRequestWithdrawTitle;
        this.tvRequestWithdrawValue = tvRequestWithdrawValue;
    }
}
