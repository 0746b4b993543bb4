/*
 * Stores final references to the views of one VIP level page, passed in by a subclass and kept
 * unchanged, with 0 local fields given to ViewDataBinding. tvDepositAmount has no parameter and is
 * the same TextView as tvDeposit.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one VIP level page (layout_vip_page_item).
 */
public abstract class BaseLeverItemBinding extends ViewDataBinding {

    public final ImageView ivLevel;
    public final LinearLayout levelBg;
    public final RelativeLayout layoutContent;
    public final TextView tvTag;
    public final TextView tvLevel;
    public final TextView tvFrom;
    public final TextView tvMaxInvestment;
    public final TextView tvMaxOpenPositions;
    public final TextView tvMaxWithdraw;
    public final TextView tvPriority;
    public final TextView tvPriorityDes;
    public final TextView tvDeposit;
    public final TextView tvDepositAmount;

    /**
     * The TextView parameters are not in field order. After layoutContent come tvMaxInvestment,
     * tvMaxWithdraw, tvDeposit, tvPriorityDes, tvPriority, tvLevel, tvFrom, tvMaxOpenPositions and
     * tvTag. All nine share a type, so a misordered call still compiles.
     */
    public BaseLeverItemBinding(Object bindingComponent, View root, ImageView ivLevel, LinearLayout levelBg, RelativeLayout layoutContent, TextView tvMaxInvestment, TextView tvMaxWithdraw, TextView tvDeposit, TextView tvPriorityDes, TextView tvPriority, TextView tvLevel, TextView tvFrom, TextView tvMaxOpenPositions, TextView tvTag) {
        super(bindingComponent, root, 0);
        this.ivLevel = ivLevel;
        this.levelBg = levelBg;
        this.layoutContent = layoutContent;
        this.tvTag = tvTag;
        this.tvLevel = tvLevel;
        this.tvFrom = tvFrom;
        this.tvMaxInvestment = tvMaxInvestment;
        this.tvMaxOpenPositions = tvMaxOpenPositions;
        this.tvMaxWithdraw = tvMaxWithdraw;
        this.tvPriority = tvPriority;
        this.tvPriorityDes = tvPriorityDes;
        this.tvDeposit = tvDeposit;
        this.tvDepositAmount = tvDeposit;
    }
}
