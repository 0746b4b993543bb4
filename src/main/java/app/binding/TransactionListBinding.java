/*
 * Binds the transaction list screen: a date range, a transaction type filter, a SmartRefreshLayout
 * around a RecyclerView, empty and error views, and the back bar include. The public constructor
 * maps 16 slots. The private constructor casts them for the base class, clears the root tag, links
 * the include and invalidates. executeBindings then clears the flag and runs the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.payment.TaskHolder;
import app.resources.ResourceIds;

public final class TransactionListBinding extends AbstractTransactionListBinding {

	/**
	 * One include row: view_back_bar goes to slot 1.
	 */
	public static final TaskHolder sIncludes;
	/**
	 * Ids fill slots 2 to 15, which gives 16 slots with the root and the include.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Replaced by 2 through the constructor's invalidateAll call.
	 */
	public long mDirtyFlags = -1;

	static {
		sIncludes = new TaskHolder(16);
		sIncludes.setRow(0, new String[] {"view_back_bar"}, new int[] {1}, new int[] {ResourceIds.LayoutIds.view_back_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.ViewIds.tv_balance_title, 2);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_date_start, 3);
		sViewsWithIds.put(ResourceIds.ViewIds.view_center_line, 4);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_date_end, 5);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_transaction_type_title, 6);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_transaction_type, 7);
		sViewsWithIds.put(ResourceIds.ViewIds.img_arrow, 8);
		sViewsWithIds.put(ResourceIds.ViewIds.refreshLayout, 9);
		sViewsWithIds.put(ResourceIds.ViewIds.recycle_transaction, 10);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_empty, 11);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_container, 12);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_error, 13);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_error_msg, 14);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_retry, 15);
	}

	public TransactionListBinding(View view) {
		this(view, ViewDataBinding.mapBindings(view, 16, sIncludes, sViewsWithIds));
	}

	private TransactionListBinding(View root, Object[] objects) {
		// Arguments follow the base constructor, not slot order: img_arrow (slot 8) is first and
		// tv_transaction_type (slot 7) is last. tv_balance_title, tv_transaction_type_title,
		// tv_error_msg and view_center_line are not passed.
		super(null, root, (ImageView) objects[8], (RelativeLayout) objects[12], (LinearLayout) objects[13], (RecyclerView) objects[10], (SmartRefreshLayout) objects[9], (AbstractTitleBarBinding) objects[1], (TextView) objects[5], (TextView) objects[3], (TextView) objects[11], (TextView) objects[15], (TextView) objects[7]);
		ImageView imgArrow = (ImageView) objects[8];
		RelativeLayout layoutContainer = (RelativeLayout) objects[12];
		LinearLayout layoutError = (LinearLayout) objects[13];
		RecyclerView recycleTransaction = (RecyclerView) objects[10];
		SmartRefreshLayout refreshLayout = (SmartRefreshLayout) objects[9];
		AbstractTitleBarBinding viewBackBar = (AbstractTitleBarBinding) objects[1];
		TextView tvBalanceTitle = (TextView) objects[2];
		TextView tvDateEnd = (TextView) objects[5];
		TextView tvDateStart = (TextView) objects[3];
		TextView tvEmpty = (TextView) objects[11];
		TextView tvErrorMsg = (TextView) objects[14];
		TextView tvRetry = (TextView) objects[15];
		TextView tvTransactionType = (TextView) objects[7];
		TextView tvTransactionTypeTitle = (TextView) objects[6];
		View viewCenterLine = (View) objects[4];
		((ConstraintLayout) objects[0]).setTag(null);
		// The link makes the back bar forward its rebind requests to this binding.
		if (viewBackBar != null) {
			viewBackBar.mContainingBinding = this;
		}
		// Records this binding on the root view so it can be found from that view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// The include's bindings run through executeBindingsInternal here, not through
		// executePendingBindings as in the other screen bindings.
		viewBackBar.executeBindingsInternal();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the back bar keeps this binding pending too.
		if (viewBackBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 2 marks this binding dirty; the back bar is invalidated before the single rebind
			// request.
			mDirtyFlags = 2;
		}
		viewBackBar.invalidateAll();
		requestRebind();
	}
}
