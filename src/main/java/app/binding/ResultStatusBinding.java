/*
 * Binds the payment result status screen, which has two includes: a back bar and a normal alert
 * window. mapBindings fills 32 slots. The private constructor passes the two includes and a
 * RelativeLayout into the base class's Object fields, links both includes to this binding and
 * invalidates. The dirty-flag methods then cast those fields back and pass each call to both
 * includes, title bar first.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.ResourceIds;

public final class ResultStatusBinding extends AbstractResultStatusBinding {

	/**
	 * Two include rows: view_back_bar goes to slot 2 and view_alert_window_normal to slot 3.
	 */
	public static final TaskHolder sIncludes;
	/**
	 * Ids fill slots 4 to 31; slot 1 holds a RelativeLayout that neither table names and slot 0
	 * holds the root, for 32 slots in all.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Replaced by 4 when invalidateAll runs at the end of the constructor.
	 */
	public long mDirtyFlags = -1;

	static {
		sIncludes = new TaskHolder(32);
		sIncludes.setRow(0, new String[] {"view_back_bar"}, new int[] {2}, new int[] {ResourceIds.LayoutIds.view_back_bar});
		sIncludes.setRow(1, new String[] {"view_alert_window_normal"}, new int[] {3}, new int[] {ResourceIds.LayoutIds.view_alert_window_normal});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.ViewIds.tv_title, 4);
		sViewsWithIds.put(ResourceIds.ViewIds.img_icon, 5);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_amount, 6);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_status, 7);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_result, 8);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_fail, 9);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_processing_time, 10);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_cancel, 11);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_time, 12);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_order_no, 13);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_fee, 14);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_fee, 15);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_amount_title, 16);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_amount_after, 17);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_bonus, 18);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_bonus, 19);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_ptm_info, 20);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_paytm_no, 21);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_paytm_name, 22);
		sViewsWithIds.put(ResourceIds.ViewIds.layout_bank_info, 23);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_mobile_phone, 24);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_bank_holder_title, 25);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_bank_name, 26);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_bank_account, 27);
		sViewsWithIds.put(ResourceIds.ViewIds.linear_ifsc_code, 28);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_ifsc_code, 29);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_tips, 30);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_server, 31);
	}

	public ResultStatusBinding(View view) {
		this(view, ViewDataBinding.mapBindings(view, 32, sIncludes, sViewsWithIds));
	}

	private ResultStatusBinding(View root, Object[] objects) {
		// These static types select the base constructor that stores bindings rather than
		// TypedHolder values and declares 2 observed local fields.
		super(null, root, (AbstractAlertWindowBinding) objects[3], (RelativeLayout) objects[1], (AbstractTitleBarBinding) objects[2]);
		AbstractAlertWindowBinding alertWindowNormal = (AbstractAlertWindowBinding) objects[3];
		ImageView imgIcon = (ImageView) objects[5];
		LinearLayout layoutBankInfo = (LinearLayout) objects[23];
		LinearLayout layoutBonus = (LinearLayout) objects[18];
		RelativeLayout relativeLayoutRoot = (RelativeLayout) objects[1];
		LinearLayout layoutFee = (LinearLayout) objects[14];
		LinearLayout layoutPtmInfo = (LinearLayout) objects[20];
		LinearLayout layoutResult = (LinearLayout) objects[8];
		LinearLayout linearIfscCode = (LinearLayout) objects[28];
		AbstractTitleBarBinding viewBackBar = (AbstractTitleBarBinding) objects[2];
		TextView tvAmount = (TextView) objects[6];
		TextView tvAmountAfter = (TextView) objects[17];
		TextView tvAmountTitle = (TextView) objects[16];
		TextView tvBankAccount = (TextView) objects[27];
		TextView tvBankHolderTitle = (TextView) objects[25];
		TextView tvBankName = (TextView) objects[26];
		TextView tvBonus = (TextView) objects[19];
		TextView tvCancel = (TextView) objects[11];
		TextView tvFail = (TextView) objects[9];
		TextView tvFee = (TextView) objects[15];
		TextView tvIfscCode = (TextView) objects[29];
		TextView tvMobilePhone = (TextView) objects[24];
		TextView tvOrderNo = (TextView) objects[13];
		TextView tvPaytmName = (TextView) objects[22];
		TextView tvPaytmNo = (TextView) objects[21];
		TextView tvProcessingTime = (TextView) objects[10];
		TextView tvServer = (TextView) objects[31];
		TextView tvStatus = (TextView) objects[7];
		TextView tvTime = (TextView) objects[12];
		TextView tvTips = (TextView) objects[30];
		TextView tvTitle = (TextView) objects[4];
		{
			// Linking the alert include lets its rebind requests reach this binding.
			if (alertWindowNormal != null) {
				alertWindowNormal.mContainingBinding = this;
			}
		}
		((RelativeLayout) objects[1]).setTag(null);
		((LinearLayout) objects[0]).setTag(null);
		{
			// Same link for the back bar; both null checks let construction finish if an include
			// slot came back empty.
			if (viewBackBar != null) {
				viewBackBar.mContainingBinding = this;
			}
		}
		// Slots 0 and 1 had their plain tags cleared just above; setRootTag then records this
		// binding on the root.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// The calls below cast the base fields to binding types, so they rely on the fields having
		// been set by the binding-typed constructor; the back bar runs before the alert window.
		synchronized (this) {
			mDirtyFlags = 0;
		}
		((AbstractTitleBarBinding) viewBackBar).executePendingBindings();
		((AbstractAlertWindowBinding) alertWindowNormal).executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Checks this binding's flag, then the back bar, then the alert window, and returns at the
		// first one that has pending work.
		if (((AbstractTitleBarBinding) viewBackBar).hasPendingBindings()) {
			return true;
		}
		if (((AbstractAlertWindowBinding) alertWindowNormal).hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 4 is a different bit from the 2 used by the single-include bindings; in the code
			// here the value is only ever compared with 0.
			mDirtyFlags = 4;
		}
		((AbstractTitleBarBinding) viewBackBar).invalidateAll();
		((AbstractAlertWindowBinding) alertWindowNormal).invalidateAll();
		// One rebind is requested after both includes are invalidated.
		requestRebind();
	}
}
