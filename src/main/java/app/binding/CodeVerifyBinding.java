/*
 * Binds a code-verification layout by looking up its views under the root and passing them to
 * CodeVerifyBaseBinding, with an included back bar bound as a child binding. mapBindings fills an
 * array of 9 slots. Slot 0 is the root LinearLayout, slots 2 to 8 come from viewIds, and slot 1
 * holds the include listed in includes. executeBindings(), hasPendingBindings() and
 * invalidateAll() each update dirtyFlags under the lock and then forward to viewBackBar, so the
 * include is rebound, queried and invalidated along with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.org.viewlibrary.view.CodeEditTextView;
import com.org.viewlibrary.view.ErrorMessageView;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CodeVerifyBinding extends CodeVerifyBaseBinding {

    /**
     * Maps each view id to a slot from 2 to 8. Slot 3 (tv_des) is looked up but not passed to the
     * base constructor.
     */
    public final static SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.relative_contain,2);
        viewIds.put(ViewIds.tv_des,3);
        viewIds.put(ViewIds.tv_email_value,4);
        viewIds.put(ViewIds.view_error_msg,5);
        viewIds.put(ViewIds.code_editText,6);
        viewIds.put(ViewIds.tv_confirm,7);
        viewIds.put(ViewIds.tv_send_otp,8);
    }

    /**
     * Row 0 ties the include named view_back_bar to slot 1, which the private constructor casts to
     * AbstractTitleBarBinding.
     */
    public final static TaskHolder includes = new TaskHolder(9);
    static {
        includes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll() replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1;

    public CodeVerifyBinding(View view) {
        // The slot count of 9 is the highest index, 8, plus one.
        this(view, ViewDataBinding.mapBindings(view, 9, includes, viewIds));
    }

    // Takes the views found under the root, indexed as in viewIds and includes.
    private CodeVerifyBinding(View view, Object[] bindings) {
        super(null, view, (CodeEditTextView) bindings[6], (RelativeLayout) bindings[2], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[8], (ErrorMessageView) bindings[5],
                (AbstractTitleBarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the included binding back to this one as its container.
        if(viewBackBar != null) {
            viewBackBar.mContainingBinding = this;
        }
        setRootTag(view);
        // Marks this binding and the include as pending and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only binding work this class does itself; the rest is the
            // include's own.
            dirtyFlags = 0L;
        }
        viewBackBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the include has it.
        if(viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }
}
