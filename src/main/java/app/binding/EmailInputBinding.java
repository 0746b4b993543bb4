/*
 * Binds a LinearLayout-rooted layout that includes a back bar. The constructor maps eight slots,
 * passes four views to BaseEmailListBinding, clears the root tag, links the back bar to this
 * binding and invalidates both. The three overrides combine this binding's flag with the back
 * bar's state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.org.app2wintrade.util.InputEmailCheckView;

public final class EmailInputBinding extends BaseEmailListBinding {

    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Eight matches the slot count given to mapBindings. The row places the view_back_bar
        // binding in slot 1, which is passed on as the last constructor argument.
        sIncludes = new TaskHolder(8);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relative_contain, 2);
        sViewsWithIds.put(ViewIds.tv_des, 3);
        sViewsWithIds.put(ViewIds.email_input_view, 4);
        sViewsWithIds.put(ViewIds.tv_new_email_des, 5);
        sViewsWithIds.put(ViewIds.tv_send, 6);
        sViewsWithIds.put(ViewIds.recycle_email, 7);
    }
    
    /**
     * Every bit is set at first; the constructor's final invalidateAll() call replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public EmailInputBinding(View view) {
        // Slot 0 is the root, slot 1 is the include, and slots 2 to 7 are the id-mapped views.
        this(view, ViewDataBinding.mapBindings(view, 8,
                sIncludes, sViewsWithIds));
    }

    
    private EmailInputBinding(View view, Object[] bindings) {
        // Passes the email input view, the list, the send text and the back bar binding, taken
        // from slots 4, 7, 6 and 1.
        super(null, view, (InputEmailCheckView) bindings[4]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (AbstractTitleBarBinding) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Link the included back bar to this binding.
        ViewDataBinding backBar = this.viewBackBar;
        if (backBar != null) {
            backBar.mContainingBinding = this;
        }
        RelativeLayout relativeContain = (RelativeLayout) bindings[2];
        TextView tvDes = (TextView) bindings[3];
        TextView tvNewEmailDes = (TextView) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs after the flag is cleared and outside the lock, so the back bar's work never holds
        // this binding's monitor.
        viewBackBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the back bar only when this binding's own flag is 0.
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 rather than bit 0; any non-zero value makes hasPendingBindings() report pending work.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the back bar first, then requests the rebind.
        viewBackBar.invalidateAll();
        requestRebind();
    }

}
