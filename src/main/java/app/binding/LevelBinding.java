/*
 * Binds a screen whose layout includes a view_back_bar title bar plus 12 id-mapped views.
 * mapBindings fills 14 slots: slot 0 is the root RelativeLayout, slot 1 comes from the include
 * table, and slots 2–13 come from the id table. The constructor passes all slots to
 * LevelLayoutBinding and links the title-bar binding back to this one. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first and then pass
 * through to the title bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.org.viewlibrary.view.MyViewPagerForScroll;

import app.payment.TaskHolder;
import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.ViewIds;

public final class LevelBinding extends LevelLayoutBinding {

    public static final TaskHolder INCLUDES;
    public static final SparseIntArray VIEW_ID_INDEX;

    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new TaskHolder(14);

        // Row 0 covers includes directly under the root: the tag "view_back_bar" goes to slot 1
        // and is inflated from LayoutIds.view_back_bar, and the constructor reads that slot as an
        // AbstractTitleBarBinding.
        INCLUDES.setRow(0,
                new String[] { "view_back_bar" },
                new int[] { 1 }, new int[] { LayoutIds.view_back_bar });

        VIEW_ID_INDEX = new SparseIntArray();
        // The puts are not in slot order (2, 4, 3, 6, 5 …), which is harmless because the table is
        // keyed by id; each value must still match the constructor's cast, e.g. tv_current_level
        // at 3 is read as a TextView.
        VIEW_ID_INDEX.put(ViewIds.img_current_lever, 2);
        VIEW_ID_INDEX.put(ViewIds.img_max_lever, 4);
        VIEW_ID_INDEX.put(ViewIds.tv_current_level, 3);
        VIEW_ID_INDEX.put(ViewIds.tv_current_level_bg, 6);
        VIEW_ID_INDEX.put(ViewIds.tv_level_default_bg, 5);
        VIEW_ID_INDEX.put(ViewIds.tv_current_level_step, 7);
        VIEW_ID_INDEX.put(ViewIds.tv_des, 8);
        VIEW_ID_INDEX.put(ViewIds.view_lever_page, 9);
        VIEW_ID_INDEX.put(ViewIds.layout_page_dot, 10);
        VIEW_ID_INDEX.put(ViewIds.view_layout_error, 11);
        VIEW_ID_INDEX.put(ViewIds.view_retryn_now, 12);
        VIEW_ID_INDEX.put(ViewIds.layout_container, 13);
    }

    public LevelBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 14, INCLUDES, VIEW_ID_INDEX));
    }

    private LevelBinding(final View view, final Object[] bindings) {
        super(null, view, (ImageView) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[13],
                (LinearLayout) bindings[10], (AbstractTitleBarBinding) bindings[1], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5],
                (LinearLayout) bindings[11], (MyViewPagerForScroll) bindings[9], (TextView) bindings[12]);
        // The title bar is linked back to this binding only when slot 1 was filled.
        if (this.binding != null)
            this.binding.mContainingBinding = this;

        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is checked first, and the title bar is asked only when that
            // flag is 0.
            if (this.mDirtyFlags != 0L)
                return true;

        }

        if (this.binding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value here is 2, while the field starts at -1; this class only tests zero
            // against non-zero. The title bar is invalidated before this binding requests its own
            // rebind.
            this.mDirtyFlags = 2L;
        }

        this.binding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // After clearing its own flag this binding sets no views of its own; the only bind work is
        // the title bar's executeBindingsInternal.
        this.binding.executeBindingsInternal();
    }
}
