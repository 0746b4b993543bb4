/*
 * Binds an email-change layout. mapBindings fills 9 slots: slot 0 is the root LinearLayout, slots
 * 2 to 8 come from viewIds, and slot 1 is the included back bar. The views go to
 * EmailCheckBinding, and the inherited backBar field is then linked back to this binding. Each
 * lifecycle method updates dirtyFlags under the lock and then forwards to backBar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.org.app2wintrade.util.InputEmailCheckView;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class EmailChangeBinding extends EmailCheckBinding {

    /**
     * Slots 3 (tv_des) and 5 (linear_bottom) are looked up but not passed to the base constructor.
     */
    public final static SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.relative_contain,2);
        viewIds.put(ViewIds.tv_des,3);
        viewIds.put(ViewIds.input_email_view,4);
        viewIds.put(ViewIds.linear_bottom,5);
        viewIds.put(ViewIds.tv_change_email,6);
        viewIds.put(ViewIds.tv_send,7);
        viewIds.put(ViewIds.recycle_email,8);
    }

    /**
     * Row 0 ties view_back_bar to slot 1, which the constructor casts to AbstractTitleBarBinding.
     */
    public final static TaskHolder includes = new TaskHolder(9);

    static {
        includes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
    }

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public EmailChangeBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, includes, viewIds));
    }

    // Takes the views found under the root, indexed as in viewIds and includes.
    private EmailChangeBinding(View view, Object[] bindings) {
        super(null, view, (InputEmailCheckView) bindings[4], (RecyclerView) bindings[8],
                (RelativeLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[7],
                (AbstractTitleBarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Only this step checks backBar for null. executeBindings(), hasPendingBindings() and
        // invalidateAll() all require it to be non-null.
        if(backBar != null) {
            backBar.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include rebinds after this binding's flags are cleared.
        backBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll() also runs from the constructor, so it marks the include as pending
            // before the first rebind.
            dirtyFlags = 0x2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }
}
