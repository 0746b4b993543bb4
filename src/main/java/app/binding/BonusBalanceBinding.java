/*
 * Binds the bonus balance detail layout. A static table maps layout ids to slots, mapBindings
 * fills a nine-slot array from the root view, and the private constructor casts those slots into
 * the views that BaseDetailBinding stores. Rebind state is one flag word guarded by the instance
 * lock. executeBindings, hasPendingBindings and invalidateAll each handle this word and then
 * forward to the included back bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.ViewIds;

public final class BonusBalanceBinding extends BaseDetailBinding {

    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending changes. The constructor then
     * replaces it with 2 through invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        // Nine slots in all: 0 for the root, 1 for the included back bar, and 2 to 8 for the ids
        // below. Row 0 records that the root includes view_back_bar at slot 1.
        sIncludes = new TaskHolder(9);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_balance, 2);
        sViewsWithIds.put(ViewIds.view_time_txt, 3);
        sViewsWithIds.put(ViewIds.view_orderno_txt, 4);
        sViewsWithIds.put(ViewIds.view_amount_txt, 5);
        sViewsWithIds.put(ViewIds.view_bonus_txt, 6);
        sViewsWithIds.put(ViewIds.view_balance_txt, 7);
        sViewsWithIds.put(ViewIds.view_submit, 8);
    }

    public BonusBalanceBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private BonusBalanceBinding(View root, Object[] bindings) {
        // Superclass parameters bind by position, so the slot order here (1, 5, 2, 7, 6, 4, 8, 3)
        // must follow BaseDetailBinding's constructor.
        super(null, root, (AbstractTitleBarBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (Button) bindings[8],
                (TextView) bindings[3]);
        if (this.toolbar != null) {
            // Marks this binding as the back bar's parent before invalidateAll() calls into the
            // bar.
            this.toolbar.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        // Cleared under the same lock that hasPendingBindings() and invalidateAll() take. The back bar's executeBindingsInternal() runs outside it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, and only after this binding's own flags read zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings() rather than running it now.
        requestRebind();
    }
}
