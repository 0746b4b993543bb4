/*
 * Binds a layout holding an image under the back-bar include. mapBindings fills four slots (root,
 * a LinearLayout, the back bar and the image), and the constructor passes the last three to
 * ImageLinearBinding. Every pass over mDirtyFlags is mirrored on the back bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.R;

public final class IconSrcBinding extends ImageLinearBinding {


    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new TaskHolder(4);
        // Row 1 here, not 0, matching the LinearLayout in slot 1 that holds the include; the back
        // bar binding goes to slot 2.
        sIncludes.setRow(1, new String[]{"view_back_bar"}, new int[]{2}, new int[]{R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_src, 3);
    }

    public long mDirtyFlags = -1;

    /**
     * 试图
     *
     * @param rootView 基础试图
     */
    public IconSrcBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 4, sIncludes, sViewsWithIds));
    }

    private IconSrcBinding(View rootView, Object[] bindings) {
        super(null, rootView, ((ImageView) bindings[3]), ((LinearLayout) bindings[1]), ((AbstractTitleBarBinding) bindings[2]));
        // Both the LinearLayout and the root have their tags cleared after mapBindings has used
        // them.
        linearLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (backBar != null) {
            backBar.mContainingBinding = this;
        }
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // backBar is the same object the superclass stores, linked to this binding in the
        // constructor.
        backBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }
}
