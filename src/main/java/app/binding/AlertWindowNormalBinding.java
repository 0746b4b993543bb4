/*
 * Concrete binding for the normal alert window: it forwards the given views to its base and tracks
 * one dirty flag, which invalidateAll sets and executeBindings clears, since there are no
 * variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ResourceIds;

public final class AlertWindowNormalBinding extends AbstractAlertWindowBinding {

	/**
	 * Maps view ids to binding slots 1 to 5, leaving slot 0 for the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts at 0, and the constructor does not call invalidateAll, so a new instance reports no
	 * pending bindings until invalidateAll sets the flag to 1.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.ViewIds.view_title, 1);
		sViewsWithIds.put(ResourceIds.ViewIds.view_close_windows_icon, 2);
		sViewsWithIds.put(ResourceIds.ViewIds.view_body_title, 3);
		sViewsWithIds.put(ResourceIds.ViewIds.view_body_msg, 4);
		sViewsWithIds.put(ResourceIds.ViewIds.view_close_window_text, 5);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	public AlertWindowNormalBinding(DataBindingComponent component, View root, LinearLayout layout, TextView title, TextView bodyTitle, ImageView closeIcon, TextView closeText) {
		super(component, root, layout, title, bodyTitle, closeIcon, closeText);
	}
}
