/*
 * Builds the withdraw-bank binding from an inflated tree. mapBindings fills thirty-six slots: slot
 * 0 is the root LinearLayout, slot 1 a ConstraintLayout, and slots 2 to 35 are keyed by view id in
 * sViewsWithIds. The private constructor casts twenty-seven of those slots to ClearEditText,
 * layout, TextView or ErrorMessageView and passes them by position to the parent binding. Beyond
 * that it tracks a single dirty bit, which invalidateAll sets and executeBindings clears; no view
 * values are written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.org.viewlibrary.view.ClearEditText;
import com.org.viewlibrary.view.ErrorMessageView;

public final class WithdrawBankBindingImpl extends binding.WithDrawBankBinding {
  /**
   * Each id's slot must match the index the private constructor reads. For example, edit_bank_info
   * is put at 23, and bindings[23] is the first ClearEditText argument.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.relative_contain, 2);
    sViewsWithIds.put(ViewIds.tv_title, 3);
    sViewsWithIds.put(ViewIds.tv_account_value, 4);
    sViewsWithIds.put(ViewIds.llt_input_money, 5);
    sViewsWithIds.put(ViewIds.tv_withdrawal_amount, 6);
    sViewsWithIds.put(ViewIds.view_amount_error, 7);
    sViewsWithIds.put(ViewIds.tv_amount_unit, 8);
    sViewsWithIds.put(ViewIds.edit_withdrawal_value, 9);
    sViewsWithIds.put(ViewIds.tv_max_amount_des, 10);
    sViewsWithIds.put(ViewIds.tv_max_amount_value, 11);
    sViewsWithIds.put(ViewIds.tv_number_trans_des, 12);
    sViewsWithIds.put(ViewIds.tv_number_trans_value, 13);
    sViewsWithIds.put(ViewIds.tv_bank_account_des, 14);
    sViewsWithIds.put(ViewIds.view_change_account_info, 15);
    sViewsWithIds.put(ViewIds.view_user_info_error, 16);
    sViewsWithIds.put(ViewIds.iv_withdraw_bank, 17);
    sViewsWithIds.put(ViewIds.cons_info, 18);
    sViewsWithIds.put(ViewIds.linear_bank_edit, 19);
    sViewsWithIds.put(ViewIds.relative_phone, 20);
    sViewsWithIds.put(ViewIds.tv_sub_phone, 21);
    sViewsWithIds.put(ViewIds.edit_mobile_phone, 22);
    sViewsWithIds.put(ViewIds.edit_bank_info, 23);
    sViewsWithIds.put(ViewIds.edit_bank_number, 24);
    sViewsWithIds.put(ViewIds.relative_ifsc, 25);
    sViewsWithIds.put(ViewIds.edit_ifsc_code, 26);
    sViewsWithIds.put(ViewIds.tv_find_ifsc, 27);
    sViewsWithIds.put(ViewIds.linear_bank_info, 28);
    sViewsWithIds.put(ViewIds.tv_info_mobile, 29);
    sViewsWithIds.put(ViewIds.tv_info_bank_title, 30);
    sViewsWithIds.put(ViewIds.tv_info_bank_name, 31);
    sViewsWithIds.put(ViewIds.tv_info_bank_number, 32);
    sViewsWithIds.put(ViewIds.tv_ifsc_hint, 33);
    sViewsWithIds.put(ViewIds.tv_info_ifsc_code, 34);
    sViewsWithIds.put(ViewIds.tv_send_request, 35);
  }

  /**
   * -1 sets all 64 bits; the constructor's invalidateAll drops it to 0x1, so hasPendingBindings
   * stays true until executeBindings stores 0.
   */
  public long dirtyFlags = -1;

  public WithdrawBankBindingImpl(View root) {
    // 36 is one past the highest slot, 35, which holds tv_send_request.
    this(root, ViewDataBinding.mapBindings(root, 36, null, sViewsWithIds));
  }

  private WithdrawBankBindingImpl(View root, Object[] bindings) {
    // Only these casts fix each view's type. Slots 7 and 16 are read as ErrorMessageView, while
    // slot 15, keyed to view_change_account_info, is read as a TextView. A view whose class does
    // not fit its cast raises ClassCastException here, at construction.
    super(null, root, ((ClearEditText) bindings[23]), ((ClearEditText) bindings[24]), ((ClearEditText) bindings[26]), ((ClearEditText) bindings[22]), ((ClearEditText) bindings[9]), ((RelativeLayout) bindings[19]), ((LinearLayout) bindings[28]), ((RelativeLayout) bindings[2]), ((RelativeLayout) bindings[25]), ((RelativeLayout) bindings[20]), ((TextView) bindings[4]), ((TextView) bindings[8]), ((TextView) bindings[27]), ((TextView) bindings[33]), ((TextView) bindings[31]), ((TextView) bindings[32]), ((TextView) bindings[30]), ((TextView) bindings[34]), ((TextView) bindings[29]), ((TextView) bindings[11]), ((TextView) bindings[13]), ((TextView) bindings[35]), ((TextView) bindings[21]), ((TextView) bindings[3]), ((ErrorMessageView) bindings[7]), ((TextView) bindings[15]), ((ErrorMessageView) bindings[16])
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Tags the root before invalidateAll, so the binding is attached to its view before the first
    // rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value, such as the 0x1 left by invalidateAll, means a rebind is still owed.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule executeBindings rather than running it inline.
    requestRebind();
  }

}
