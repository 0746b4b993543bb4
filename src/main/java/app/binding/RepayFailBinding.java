/*
 * Binds the repay failure screen. Four slots hold the root, the back bar include, the failure text
 * and the repay button. The private constructor passes the last three to the base class, then
 * links the include and invalidates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.ResourceIds;

public final class RepayFailBinding extends AbstractRepayBinding {

	public static final TaskHolder sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Replaced by 2 when the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1;

	static {
		// Four slots: root in 0, include in 1, view_fail_content in 2 and view_Repaysubmit in 3.
		sIncludes = new TaskHolder(4);
		sIncludes.setRow(0, new String[] {"view_back_bar"}, new int[] {1}, new int[] {ResourceIds.LayoutIds.view_back_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.ViewIds.view_fail_content, 2);
		sViewsWithIds.put(ResourceIds.ViewIds.view_Repaysubmit, 3);
	}

	public RepayFailBinding(View view) {
		this(view, ViewDataBinding.mapBindings(view, 4, sIncludes, sViewsWithIds));
	}

	private RepayFailBinding(View root, Object[] objects) {
		super(null, root, (AbstractTitleBarBinding) objects[1], (TextView) objects[2], (Button) objects[3]);
		AbstractTitleBarBinding viewBackBar = (AbstractTitleBarBinding) objects[1];
		if (viewBackBar != null) {
			viewBackBar.mContainingBinding = this;
		}
		((LinearLayout) objects[0]).setTag(null);
		// The root in slot 0 must be a LinearLayout, or the cast just above throws; setRootTag
		// then records this binding on it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		viewBackBar.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (viewBackBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Marks this binding dirty, invalidates the include too, then schedules one rebind.
			mDirtyFlags = 2;
		}
		viewBackBar.invalidateAll();
		requestRebind();
	}
}
