/*
 * Binds the bind-email layout. mapBindings finds the views and the included back bar by slot, and
 * the private constructor hands them to the base class and links the include to this binding. The
 * three dirty-flag methods pass each call on to the back bar as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.org.viewlibrary.view.AppCompatMLengthEditText;
import com.org.viewlibrary.view.ErrorMessageView;

import app.payment.TaskHolder;
import app.resources.ResourceIds;

public final class FbBindEmailBinding extends AbstractEmailInputBinding {

	/**
	 * Include table: row 0 puts the binding of the view_back_bar layout into slot 1.
	 */
	public static final TaskHolder sIncludes;
	/**
	 * Maps view ids to slots 2 to 11; slot 0 is the root and slot 1 the include, which gives the
	 * 12 slots mapBindings allocates.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * -1 sets every bit, but the invalidateAll call at the end of the constructor overwrites it
	 * with 2.
	 */
	public long mDirtyFlags = -1;

	static {
		sIncludes = new TaskHolder(12);
		sIncludes.setRow(0, new String[] {"view_back_bar"}, new int[] {1}, new int[] {ResourceIds.LayoutIds.view_back_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.ViewIds.layout_container, 2);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_title, 3);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_desc, 4);
		sViewsWithIds.put(ResourceIds.ViewIds.view_login_error_msg, 5);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_email, 6);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_email_input, 7);
		sViewsWithIds.put(ResourceIds.ViewIds.view_email_input, 8);
		sViewsWithIds.put(ResourceIds.ViewIds.img_clear, 9);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_submit, 10);
		sViewsWithIds.put(ResourceIds.ViewIds.recycle_email, 11);
	}

	public FbBindEmailBinding(View view) {
		this(view, ViewDataBinding.mapBindings(view, 12, sIncludes, sViewsWithIds));
	}

	private FbBindEmailBinding(View root, Object[] objects) {
		// Slots are cast by position, and the arguments follow the base constructor rather than
		// slot order: img_clear (slot 9) goes first. tv_title (slot 3) and tv_desc (slot 4) are
		// not passed; a view of another type at a slot throws ClassCastException here.
		super(null, root, (ImageView) objects[9], (RelativeLayout) objects[2], (LinearLayout) objects[6], (TextInputLayout) objects[7], (AbstractTitleBarBinding) objects[1], (RecyclerView) objects[11], (TextView) objects[10], (AppCompatMLengthEditText) objects[8], (ErrorMessageView) objects[5]);
		ImageView imgClear = (ImageView) objects[9];
		RelativeLayout layoutContainer = (RelativeLayout) objects[2];
		LinearLayout layoutEmail = (LinearLayout) objects[6];
		TextInputLayout layoutEmailInput = (TextInputLayout) objects[7];
		AbstractTitleBarBinding viewBackBar = (AbstractTitleBarBinding) objects[1];
		RecyclerView recycleEmail = (RecyclerView) objects[11];
		TextView tvDesc = (TextView) objects[4];
		TextView tvSubmit = (TextView) objects[10];
		TextView tvTitle = (TextView) objects[3];
		// Setting mContainingBinding makes the back bar's rebind requests go through this binding.
		if (viewBackBar != null) {
			viewBackBar.mContainingBinding = this;
		}
		((LinearLayout) objects[0]).setTag(null);
		// The plain tag of the slot-0 root was cleared just above; setRootTag then records this
		// binding on the root view.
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
		// Pending work in the include counts as pending work for this binding too.
		if (viewBackBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Invalidating also marks the include dirty, and then one rebind is scheduled.
			mDirtyFlags = 2;
		}
		viewBackBar.invalidateAll();
		requestRebind();
	}
}
