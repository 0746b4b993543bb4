/*
 * Binds a ConstraintLayout-rooted layout with an included back bar. The public constructor maps 14
 * slots. The private one hands eight of them to BaseNotificationBinding, links the included
 * binding through mWarning, and invalidates. Pending checks, execution and invalidation each cover
 * this binding's flag and then the mWarning binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class NotificationBinding extends BaseNotificationBinding {

    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 14 matches the slot count given to mapBindings. The row places the view_back_bar binding
        // in slot 1, which becomes mWarning.
        sIncludes = new TaskHolder(14);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_paltform, 2);
        sViewsWithIds.put(ViewIds.view_notification_bg, 3);
        sViewsWithIds.put(ViewIds.img_notification, 4);
        sViewsWithIds.put(ViewIds.tv_notification_result, 5);
        sViewsWithIds.put(ViewIds.tv_notification_des, 6);
        sViewsWithIds.put(ViewIds.img_notification_click, 7);
        sViewsWithIds.put(ViewIds.tv_trades, 8);
        sViewsWithIds.put(ViewIds.view_one_click_bg, 9);
        sViewsWithIds.put(ViewIds.img_one_click, 10);
        sViewsWithIds.put(ViewIds.tv_one_click, 11);
        sViewsWithIds.put(ViewIds.tv_one_click_des, 12);
        sViewsWithIds.put(ViewIds.img_one_click_click, 13);
    }

    /**
     * Every bit is set until the constructor's closing invalidateAll() replaces it with 0x2; any
     * non-zero value means pending.
     */
    public long mDirtyFlags = -1;

    public NotificationBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 14,
                sIncludes, sViewsWithIds));
    }

    private NotificationBinding(View view, Object[] bindings) {
        // The slots go in the base constructor's order, not slot order: slot 4 becomes mIconFirst,
        // slot 2 (tv_paltform) becomes mCancel, and slot 3 becomes mDivider.
        super(null, view, (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[13]
                , (AbstractTitleBarBinding) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        // Link the included title bar to this binding.
        ViewDataBinding titleBar = this.mWarning;
        if (titleBar != null) {
            titleBar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 8 to 12 are only type-checked here; the base class does not receive them.
        ImageView imgOneClick = (ImageView) bindings[10];
        TextView tvOneClick = (TextView) bindings[11];
        TextView tvOneClickDes = (TextView) bindings[12];
        TextView tvTrades = (TextView) bindings[8];
        View oneClickBg = (View) bindings[9];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flag is cleared, outside the lock.
        mWarning.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own flag is 0.
        if (mWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 rather than bit 0; any non-zero value makes hasPendingBindings() return true.
            mDirtyFlags = 0x2L;
        }
        // Invalidated before requestRebind(), so the back bar is dirty when the rebind runs.
        mWarning.invalidateAll();
        requestRebind();
    }

}
