/*
 * Binds a layout holding a radio group and an image, with no included layouts. mapBindings fills
 * seven slots from the root, two of them are passed to the superclass, and mDirtyFlags alone
 * tracks whether a rebind is pending. With nothing to bind, executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.resources.R;

public final class ActiveHistoryBinding extends RadioTabBaseBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title_text, 1);
        sViewsWithIds.put(R.id.img_full, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.rb_active, 4);
        sViewsWithIds.put(R.id.rb_history, 5);
        sViewsWithIds.put(R.id.frame_container, 6);
    }

    public long mDirtyFlags = -1;

    /**
     * 试图
     *
     * @param rootView 基础试图
     */
    public ActiveHistoryBinding(View rootView) {
        // Includes are null because this layout has none; the array has seven slots, slot 0 being
        // the LinearLayout root.
        this(rootView, ViewDataBinding.mapBindings(rootView, 7, null, sViewsWithIds));
    }

    private ActiveHistoryBinding(View rootView, Object[] bindings) {
        super(null, rootView, ((ImageView) bindings[2]), ((RadioGroup) bindings[3]), null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero versus nonzero matters, since executeBindings never reads the value.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
