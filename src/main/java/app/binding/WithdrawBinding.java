/*
 * Concrete binding for a screen with two included layouts, a back bar and an account-info head.
 * The public constructor maps 30 slots with the include table and the id table; the private
 * constructor casts the slots for the superclass, links each include to this binding, clears the
 * two container tags, tags the root and invalidates. The flag methods act on this binding's word
 * first, then on the back bar and then the head, so either include being dirty makes the whole
 * binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.payment.TaskHolder;
import app.resources.R;

public final class WithdrawBinding extends binding.ActivityWithdrawIngLayoutBinding {
   /**
    * Sized 30 to match the slot count passed to mapBindings; the two rows set below are its only
    * include entries.
    */
   public static final TaskHolder sIncludes = new TaskHolder(30);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;

   static {
      // The row numbers 0 and 1 equal the slots of the two container views whose tags the
      // constructor clears; view_back_bar lands in slot 2 and the head layout in slot 3.
      sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{2}, new int[]{R.layout.view_back_bar});
      sIncludes.setRow(1, new String[]{"view_account_info_head_layout"}, new int[]{3},
            new int[]{R.layout.view_account_info_head_layout});
      sViewsWithIds = new SparseIntArray();
      // Id slots start at 4, right after the two include slots, and run to 29 without gaps.
      sViewsWithIds.put(R.id.relative_tips, 4);
      sViewsWithIds.put(R.id.iv_sign, 5);
      sViewsWithIds.put(R.id.tv_tips_content, 6);
      sViewsWithIds.put(R.id.tv_tips_ok, 7);
      sViewsWithIds.put(R.id.relative_risk_notice, 8);
      sViewsWithIds.put(R.id.iv_risk_notice, 9);
      sViewsWithIds.put(R.id.tv_risk_content, 10);
      sViewsWithIds.put(R.id.iv_withdraw_type, 11);
      sViewsWithIds.put(R.id.tv_type_name, 12);
      sViewsWithIds.put(R.id.tv_amount_type, 13);
      sViewsWithIds.put(R.id.linear_card_name, 14);
      sViewsWithIds.put(R.id.tv_type_card_name, 15);
      sViewsWithIds.put(R.id.tv_type_fee_value, 16);
      sViewsWithIds.put(R.id.linear_card_number, 17);
      sViewsWithIds.put(R.id.tv_type_card_number, 18);
      sViewsWithIds.put(R.id.tv_bank_card_received, 19);
      sViewsWithIds.put(R.id.tv_process_bg, 20);
      sViewsWithIds.put(R.id.lottie_view, 21);
      sViewsWithIds.put(R.id.tv_status_title, 22);
      sViewsWithIds.put(R.id.tv_requested_title, 23);
      sViewsWithIds.put(R.id.tv_status_msg, 24);
      sViewsWithIds.put(R.id.tv_send_request, 25);
      sViewsWithIds.put(R.id.linear_warn, 26);
      sViewsWithIds.put(R.id.view_layout_error, 27);
      sViewsWithIds.put(R.id.view_retry_now, 28);
      sViewsWithIds.put(R.id.layout_container, 29);
   }

   public WithdrawBinding(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 30, sIncludes, sViewsWithIds));
   }

   private WithdrawBinding(View view, Object[] os) {
      // Arguments follow the superclass's parameter order: os[3] becomes the account-info head
      // binding, os[2] the back bar, and os[29] (layout_container) the third argument.
      super(null, view, (AccountInfoHeadBinding) os[3], (ImageView) os[11], (RelativeLayout) os[29],
            (AbstractTitleBarBinding) os[2], (LottieAnimationView) os[21], (RelativeLayout) os[8],
            (RelativeLayout) os[4], (TextView) os[13], (TextView) os[19], (TextView) os[20], (TextView) os[23],
            (TextView) os[25], (TextView) os[24], (TextView) os[7], (TextView) os[15], (TextView) os[18],
            (TextView) os[16], (TextView) os[12], (LinearLayout) os[27], (TextView) os[28]);
      // Both includes get this binding assigned before setRootTag(view) and invalidateAll() run.
      androidx.databinding.ViewDataBinding infoHead = this.accountInfoHead;
      if (infoHead != null) {
         infoHead.mContainingBinding = this;
      }
      androidx.databinding.ViewDataBinding backBar = this.viewBackBar;
      if (backBar != null) {
         backBar.mContainingBinding = this;
      }
      ((RelativeLayout) os[0]).setTag(null);
      ((LinearLayout) os[1]).setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
      // Forwards to the back bar and then the head, only after this binding's flag is cleared.
      viewBackBar.executeBindingsInternal();
      accountInfoHead.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      // Checks run in order, own flag, then back bar, then head, and the head is asked only when
      // the other two report no pending work.
      if (viewBackBar.hasPendingBindings()) {
         return true;
      }
      if (accountInfoHead.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Sets bit 4 on this binding, then marks both includes before requestRebind().
         dirtyFlags = 4L;
      }
      viewBackBar.invalidateAll();
      accountInfoHead.invalidateAll();
      requestRebind();
   }
}
