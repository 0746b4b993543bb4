/*
 * Binds the web view screen. The constructor takes the back bar binding and a WebViewBridge ready
 * made and hands them to BaseWebBinding. The three overrides keep a flag word under the instance
 * lock and forward each step to the back bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.payment.TaskHolder;
import app.resources.ResourceIds.LayoutIds;
import app.resources.ResourceIds.ViewIds;

import com.webview.library.webview.library.WebViewBridge;

public final class WebViewBinding extends BaseWebBinding {

    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, and this constructor does not call invalidateAll(). Until invalidateAll() runs, hasPendingBindings() depends only on the
     * back bar.
     */
    public long mDirtyFlags;

    static {
        // Five slots: 0 for the root, 1 for the included back bar, and 2 to 4 for the web view,
        // shadow and loading ids.
        sIncludes = new TaskHolder(5);
        sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{LayoutIds.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.webview_common, 2);
        sViewsWithIds.put(ViewIds.tv_shadow, 3);
        sViewsWithIds.put(ViewIds.view_loading, 4);
    }

    public WebViewBinding(
            DataBindingComponent bindingComponent,
            View root,
            AbstractTitleBarBinding
            backBarBinding,
            WebViewBridge webView
    ) {
        super(bindingComponent, root, backBarBinding, webView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The back bar's pending bindings are the only work this binding runs.
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit value 2 marks this binding dirty. The back bar is invalidated as well, and then a
        // rebind is requested.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
