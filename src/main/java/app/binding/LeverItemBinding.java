/*
 * Binding for a lever list item with no included layouts. The constructor forwards twelve
 * ready-made views to BaseLeverItemBinding, and the static viewIds table numbers the item's views
 * 1 to 13. Dirty tracking is a single flag, so executeBindings() only clears it and
 * hasPendingBindings() only reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class LeverItemBinding extends BaseLeverItemBinding {

    public final static SparseIntArray viewIds;
    /**
     * Defaults to 0, and only invalidateAll() sets it, to 1.
     */
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.tv_tag, 1);
        viewIds.put(ViewIds.layout_lever, 2);
        viewIds.put(ViewIds.tv_lever, 3);
        viewIds.put(ViewIds.tv_lever_amount, 4);
        viewIds.put(ViewIds.img_lever, 5);
        viewIds.put(ViewIds.layout_content, 6);
        viewIds.put(ViewIds.tv_amount, 7);
        viewIds.put(ViewIds.tv_position_number, 8);
        viewIds.put(ViewIds.tv_amount_withdrawal, 9);
        viewIds.put(ViewIds.tv_des_by_lever, 10);
        viewIds.put(ViewIds.tv_des_bellow, 11);
        viewIds.put(ViewIds.tv_deposit, 12);
        viewIds.put(ViewIds.view_bottom, 13);
    }

    public LeverItemBinding(DataBindingComponent bindingComponent, View view, ImageView imgLever, LinearLayout layoutLever, RelativeLayout layoutContent, TextView tvTag, TextView tvLever, TextView tvLeverAmount, TextView tvAmount, TextView tvPositionNumber, TextView tvAmountWithdrawal, TextView tvDesByLever, TextView tvDesBellow, TextView tvDeposit) {
        // Arguments reach the superclass in the order they arrive here.
        super(bindingComponent, view, imgLever, layoutLever, layoutContent, tvTag, tvLever, tvLeverAmount, tvAmount, tvPositionNumber, tvAmountWithdrawal, tvDesByLever, tvDesBellow, tvDeposit);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else is bound, so after this call hasPendingBindings() returns false until
            // the next invalidateAll().
            mDirtyFlags = 0l;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            mDirtyFlags = 1l;
        }

        // The flag is set before requestRebind(), so hasPendingBindings() already returns true
        // when the rebind is requested.
        requestRebind();
    }

}
