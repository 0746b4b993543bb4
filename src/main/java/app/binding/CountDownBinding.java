/*
 * Binds a fixed ConstraintLayout-rooted layout that has no variables or observable fields. The
 * public constructor maps the view tree into a 26-slot array, and the private one checks each
 * slot's view type and tags the root. The three overrides track pending work in mDirtyFlags under
 * the binding's monitor. invalidateAll() raises the flag and schedules a rebind, while
 * executeBindings() only clears it, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.org.viewlibrary.view.DownTimeView;

public final class CountDownBinding extends BaseStatusBinding {


    /**
     * Maps each view id to its slot in the array returned by mapBindings. The slots run from 1 to
     * 25 because slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_main, 1);
        sViewsWithIds.put(ViewIds.layout_first, 2);
        sViewsWithIds.put(ViewIds.tv_enter_id, 3);
        sViewsWithIds.put(ViewIds.layout_pending, 4);
        sViewsWithIds.put(ViewIds.layout_line, 5);
        sViewsWithIds.put(ViewIds.view_top_dot, 6);
        sViewsWithIds.put(ViewIds.view_center_dot, 7);
        sViewsWithIds.put(ViewIds.view_bottom_dot, 8);
        sViewsWithIds.put(ViewIds.layout_top, 9);
        sViewsWithIds.put(ViewIds.layout_center, 10);
        sViewsWithIds.put(ViewIds.icon_center_right, 11);
        sViewsWithIds.put(ViewIds.layout_bottom, 12);
        sViewsWithIds.put(ViewIds.icon_bottom_right, 13);
        sViewsWithIds.put(ViewIds.layout_progress, 14);
        sViewsWithIds.put(ViewIds.img_loading, 15);
        sViewsWithIds.put(ViewIds.tv_hint, 16);
        sViewsWithIds.put(ViewIds.count_down_time_view, 17);
        sViewsWithIds.put(ViewIds.img_safe_visa, 18);
        sViewsWithIds.put(ViewIds.img_safe_master, 19);
        sViewsWithIds.put(ViewIds.img_safe_norton, 20);
        sViewsWithIds.put(ViewIds.img_safe_pci, 21);
        sViewsWithIds.put(ViewIds.img_safe_secure, 22);
        sViewsWithIds.put(ViewIds.tv_des, 23);
        sViewsWithIds.put(ViewIds.tv_confirm, 24);
        sViewsWithIds.put(ViewIds.img_close, 25);
    }

    /**
     * All bits are set at first; the constructor's final invalidateAll() call lowers it to 0x1.
     */
    public long mDirtyFlags = -1;

    /**
     * mapBindings gets 26 as the slot count, one more than the highest index, 25, in
     * sViewsWithIds. Includes are null because this layout has none.
     */
    public CountDownBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 26,
                null, sViewsWithIds));
    }

    private CountDownBinding(View view, Object[] bindings) {
        // There are no observable local fields, hence 0, and the component is null.
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each cast checks the slot's view type, so a layout whose id now names a different view
        // class fails here with ClassCastException. A slot left null casts without error.
        DownTimeView countDownTimeView = (DownTimeView) bindings[17];
        ImageView iconBottomRight = (ImageView) bindings[13];
        ImageView iconCenterRight = (ImageView) bindings[11];
        ImageView imgClose = (ImageView) bindings[25];
        ImageView imgLoading = (ImageView) bindings[15];
        ImageView imgSafeMaster = (ImageView) bindings[19];
        ImageView imgSafeNorton = (ImageView) bindings[20];
        ImageView imgSafePci = (ImageView) bindings[21];
        ImageView imgSafeSecure = (ImageView) bindings[22];
        ImageView imgSafeVisa = (ImageView) bindings[18];
        RelativeLayout layoutBottom = (RelativeLayout) bindings[12];
        RelativeLayout layoutCenter = (RelativeLayout) bindings[10];
        LinearLayout layoutFirst = (LinearLayout) bindings[2];
        LinearLayout layoutLine = (LinearLayout) bindings[5];
        LinearLayout layoutMain = (LinearLayout) bindings[1];
        RelativeLayout layoutPending = (RelativeLayout) bindings[4];
        LinearLayout layoutProgress = (LinearLayout) bindings[14];
        RelativeLayout layoutTop = (RelativeLayout) bindings[9];
        TextView tvConfirm = (TextView) bindings[24];
        TextView tvDes = (TextView) bindings[23];
        TextView tvEnterId = (TextView) bindings[3];
        TextView tvHint = (TextView) bindings[16];
        View viewBottomDot = (View) bindings[8];
        View viewCenterDot = (View) bindings[7];
        View viewTopDot = (View) bindings[6];
        // Tags the root, whose old tag was cleared above, with this binding so the binding can be
        // found from the view.
        setRootTag(view);
        // Raises the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Shares the binding's monitor with hasPendingBindings() and invalidateAll(), so clearing cannot interleave with a read
        // or a set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero flag, including the initial -1, reports pending work.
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
            // With no local fields, bit 0 is the only flag used; any non-zero value makes hasPendingBindings()
            // return true.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the rebind request never holds this binding's monitor.
        requestRebind();
    }

}
