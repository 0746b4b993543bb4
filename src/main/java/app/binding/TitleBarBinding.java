/*
 * Concrete title bar binding: it passes the eight views straight to its base and keeps one dirty
 * flag with no variables behind it, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ResourceIds;

public final class TitleBarBinding extends AbstractTitleBarBinding {

	/**
	 * Slots 1 to 7 for the bar's view ids; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Defaults to 0, and the constructor does not invalidate, so hasPendingBindings stays false
	 * until invalidateAll sets the flag to 1; executeBindings sets it back to 0.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.ViewIds.layout_back, 1);
		sViewsWithIds.put(ResourceIds.ViewIds.view_back, 2);
		sViewsWithIds.put(ResourceIds.ViewIds.view_back_text, 3);
		sViewsWithIds.put(ResourceIds.ViewIds.view_title_text, 4);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_right, 5);
		sViewsWithIds.put(ResourceIds.ViewIds.iv_right_icon, 6);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_right_complete, 7);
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
		// The screen bindings in this package set themselves as this bar's containing binding, so
		// a rebind requested here is expected to be handled through that parent.
		requestRebind();
	}

	public TitleBarBinding(DataBindingComponent component, View root, ImageView backIcon, LinearLayout backLayout, LinearLayout rightLayout, TextView backText, ImageView rightIcon, TextView titleText, LinearLayout contentLayout, TextView rightCompleteText) {
		super(component, root, backIcon, backLayout, rightLayout, backText, rightIcon, titleText, contentLayout, rightCompleteText);
	}
}
