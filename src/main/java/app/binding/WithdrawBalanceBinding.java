/*
 * Binds the withdraw balance header by passing eight ready-made views to AccountInfoHeadBinding.
 * Its rebind state is one flag word guarded by the instance lock: invalidateAll() sets the word
 * and requests a rebind, executeBindings() clears it, and hasPendingBindings() reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ResourceIds.ViewIds;

/**
 * Binds the withdraw balance header. With no included layout, slots begin at 1, and executeBindings(), hasPendingBindings() and
 * invalidateAll() touch only this binding's own flags.
 */
public final class WithdrawBalanceBinding extends AccountInfoHeadBinding {

    /**
     * Ten ids fill slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, and this constructor does not call invalidateAll(). hasPendingBindings() returns false until invalidateAll() or another
     * write sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_total_amount, 1);
        sViewsWithIds.put(ViewIds.tv_avail_withdraw, 2);
        sViewsWithIds.put(ViewIds.tv_balcance, 3);
        sViewsWithIds.put(ViewIds.tv_request_withdraw_title, 4);
        sViewsWithIds.put(ViewIds.tv_request_withdraw_value, 5);
        sViewsWithIds.put(ViewIds.relative_bonus, 6);
        sViewsWithIds.put(ViewIds.icon_bonus, 7);
        sViewsWithIds.put(ViewIds.tv_bonus_hint, 8);
        sViewsWithIds.put(ViewIds.tv_bonus, 9);
        sViewsWithIds.put(ViewIds.llt_withdraw_question_about, 10);
    }

    /**
     * Views arrive already resolved and pass straight to the superclass in the same order, so
     * their positions must match AccountInfoHeadBinding's constructor.
     */
    public WithdrawBalanceBinding(
            DataBindingComponent bindingContainer,
            View root,
            LinearLayout lltFirstLine,
            LinearLayout lltSecondLine,
            RelativeLayout relativeBonus,
            TextView tvTotalAmount,
            TextView tvBalcance,
            TextView tvBonusHint,
            TextView tvRequestWithdrawTitle,
            TextView tvRequestWithdrawValue
    ) {
        super(
                bindingContainer,
                root, lltFirstLine,
                lltSecondLine,
                relativeBonus,
                tvTotalAmount,
                tvBalcance,
                tvBonusHint,
                tvRequestWithdrawTitle,
                tvRequestWithdrawValue
        );
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole binding pass; there is no child binding to run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending only while the flag word is non-zero; no child is consulted.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit value 1, where the bindings with a back bar use 2; executeBindings() resets
            // it to 0.
            mDirtyFlags = 1;
        }
        // Schedules executeBindings() rather than running it now.
        requestRebind();
    }
}
