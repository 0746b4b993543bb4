/*
 * Binds the process result screen, which shows progress, order details and contact information.
 * The public constructor asks mapBindings for 35 slots. The private constructor casts them into
 * the base class's fields, links the back bar include and invalidates. The three dirty-flag
 * methods keep this binding and the include in step: the flag is 2 after construction and 0 after
 * executeBindings.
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

import app.payment.TaskHolder;
import app.resources.ResourceIds;

public final class ProcessResultBinding extends AbstractProcessResultBinding {

	/**
	 * Include table with one row: the view_back_bar layout goes to slot 1 under the name
	 * view_back_bar.
	 */
	public static final TaskHolder sIncludes;
	/**
	 * Ids fill slots 2 to 34; with the root in slot 0 and the include in slot 1, that makes the 35
	 * slots requested below.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Replaced by 2 through invalidateAll before the constructor returns.
	 */
	public long mDirtyFlags = -1;

	static {
		sIncludes = new TaskHolder(35);
		sIncludes.setRow(0, new String[] {"view_back_bar"}, new int[] {1}, new int[] {ResourceIds.LayoutIds.view_back_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.ViewIds.layout_state_detail, 2);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_process_content, 3);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_process_title, 4);
		sViewsWithIds.put(ResourceIds.ViewIds.recycle_progress, 5);
		sViewsWithIds.put(ResourceIds.ViewIds.img_alert, 6);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_process_notice, 7);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_process_button, 8);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_process_button, 9);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_button_sub_content, 10);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_success, 11);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_complete_date, 12);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_state_des, 13);
		sViewsWithIds.put(ResourceIds.ViewIds.view_space_one, 14);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_info_title, 15);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_amount_title, 16);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_date_title, 17);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_amount, 18);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_date, 19);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_no_title, 20);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_pay_date_title, 21);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_no, 22);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_pay_date, 23);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_img_title, 24);
		sViewsWithIds.put(ResourceIds.ViewIds.img_result, 25);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_status_title, 26);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_state, 27);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_contact_info_alert, 28);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_email, 29);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_mobile_no, 30);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_commend_title, 31);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_commend_content, 32);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_modify_info, 33);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_loading, 34);
	}

	public ProcessResultBinding(View view) {
		// mapBindings walks the inflated view tree and returns an array indexed by slot number.
		this(view, ViewDataBinding.mapBindings(view, 35, sIncludes, sViewsWithIds));
	}

	private ProcessResultBinding(View root, Object[] objects) {
		// Arguments are picked out of slot order to match the base constructor: for example
		// img_result (slot 25) is passed first and tv_process_button (slot 9) last.
		super(null, root, (ImageView) objects[25], (AbstractTitleBarBinding) objects[1], (RelativeLayout) objects[34], (LinearLayout) objects[8], (LinearLayout) objects[11], (RecyclerView) objects[5], (TextView) objects[10], (TextView) objects[32], (TextView) objects[12], (TextView) objects[29], (TextView) objects[30], (TextView) objects[33], (TextView) objects[18], (TextView) objects[19], (TextView) objects[22], (TextView) objects[27], (TextView) objects[23], (TextView) objects[9]);
		// img_alert in slot 6 is not among the base constructor's arguments, so it is assigned to
		// the inherited ivExpedite field after super returns.
		ImageView imgAlert = (ImageView) objects[6];
		ivExpedite = imgAlert;
		ImageView imgResult = (ImageView) objects[25];
		AbstractTitleBarBinding viewBackBar = (AbstractTitleBarBinding) objects[1];
		RelativeLayout layoutLoading = (RelativeLayout) objects[34];
		LinearLayout layoutProcessButton = (LinearLayout) objects[8];
		// layout_state_detail is read as a ConstraintLayout, while the other layout slots are read
		// as LinearLayout or RelativeLayout; each cast must match the class of the inflated view.
		ConstraintLayout layoutStateDetail = (ConstraintLayout) objects[2];
		LinearLayout layoutSuccess = (LinearLayout) objects[11];
		RecyclerView recycleProgress = (RecyclerView) objects[5];
		TextView tvButtonSubContent = (TextView) objects[10];
		TextView tvCommendContent = (TextView) objects[32];
		TextView tvCommendTitle = (TextView) objects[31];
		TextView tvCompleteDate = (TextView) objects[12];
		TextView tvContactInfoAlert = (TextView) objects[28];
		TextView tvEmail = (TextView) objects[29];
		TextView tvImgTitle = (TextView) objects[24];
		TextView tvMobileNo = (TextView) objects[30];
		TextView tvModifyInfo = (TextView) objects[33];
		TextView tvOrderAmount = (TextView) objects[18];
		TextView tvOrderAmountTitle = (TextView) objects[16];
		TextView tvOrderDate = (TextView) objects[19];
		TextView tvOrderDateTitle = (TextView) objects[17];
		TextView tvOrderInfoTitle = (TextView) objects[15];
		TextView tvOrderNo = (TextView) objects[22];
		TextView tvOrderNoTitle = (TextView) objects[20];
		TextView tvOrderState = (TextView) objects[27];
		TextView tvOrderStatusTitle = (TextView) objects[26];
		TextView tvPayDate = (TextView) objects[23];
		TextView tvPayDateTitle = (TextView) objects[21];
		TextView tvProcessButton = (TextView) objects[9];
		TextView tvProcessContent = (TextView) objects[3];
		TextView tvProcessNotice = (TextView) objects[7];
		TextView tvProcessTitle = (TextView) objects[4];
		TextView tvStateDes = (TextView) objects[13];
		View viewSpaceOne = (View) objects[14];
		// The null check leaves construction running if slot 1 came back empty; the link routes
		// the include's rebind requests to this binding.
		if (viewBackBar != null) {
			viewBackBar.mContainingBinding = this;
		}
		((ConstraintLayout) objects[0]).setTag(null);
		// The root ConstraintLayout had its plain tag cleared just above; setRootTag then records
		// this binding on the root view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// Runs the back bar's pending bindings after this binding's own flag is cleared.
		viewBackBar.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Returns true when either this binding's flag is non-zero or the include still has
		// pending work.
		if (viewBackBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Value 2 marks this binding's own bit; the include is invalidated separately below,
			// before one rebind is requested.
			mDirtyFlags = 2;
		}
		viewBackBar.invalidateAll();
		requestRebind();
	}
}
