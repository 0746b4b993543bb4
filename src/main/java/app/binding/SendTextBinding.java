/*
 * Binds a text layout under the back-bar include. mapBindings fills four slots, and the TextView
 * in slot 3 and the back bar in slot 1 go to SingleTextBinding. Each invalidate, pending check and
 * execute pass handles mDirtyFlags under this binding's lock before forwarding to the back bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.R;

public final class SendTextBinding extends SingleTextBinding {


    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new TaskHolder(4);
        // Sized 4 like the mapBindings call; view_back_bar is placed in slot 1.
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_des, 2);
        // R.id.tv_send in slot 3 is the view passed on as titleText.
        sViewsWithIds.put(R.id.tv_send, 3);
    }

    public long mDirtyFlags = -1;

    /**
     * 试图
     *
     * @param rootView 基础试图
     */
    public SendTextBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 4, sIncludes, sViewsWithIds));
    }

    private SendTextBinding(View rootView, Object[] bindings) {
        super(null, rootView, ((TextView) bindings[3]), ((AbstractTitleBarBinding) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Routes the bar's rebind requests through this binding.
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
        backBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags.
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
