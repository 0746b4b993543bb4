package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.TaskHolder;
import app.resources.R;

public final class EmailSendBinding extends BaseTextBinding {
   /**
    * 8 slots: root at 0, the back bar include at 1, and ids 2 to 7.
    */
   public static final TaskHolder sIncludes = new TaskHolder(8);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;

   static {
      sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_des, 2);
      sViewsWithIds.put(R.id.tv_old_email_title, 3);
      sViewsWithIds.put(R.id.tv_old_email, 4);
      sViewsWithIds.put(R.id.tv_payment_title, 5);
      sViewsWithIds.put(R.id.tv_payment, 6);
      sViewsWithIds.put(R.id.tv_send, 7);
   }

   public EmailSendBinding(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, sIncludes, sViewsWithIds));
   }

   private EmailSendBinding(View view, Object[] os) {
      // Arguments follow BaseTextBinding's parameter order. The back bar comes last even though it
      // sits in slot 1.
      super(null, view, (TextView) os[4], (TextView) os[6], (TextView) os[7], (AbstractTitleBarBinding) os[1]);
      ((LinearLayout) os[0]).setTag(null);
      androidx.databinding.ViewDataBinding backBar = this.viewBackBar;
      if (backBar != null) {
         // The included bar gets this binding assigned before setRootTag(view) and invalidateAll() run.
         backBar.mContainingBinding = this;
      }
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
      // The flag is cleared first, then the back bar's executeBindingsInternal() is called, as in the other bindings
      // with an include.
      viewBackBar.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Pending work in either this binding or the back bar counts as dirty.
         if (dirtyFlags != 0L) {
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
         // Sets bit 2 on this binding and marks the back bar too before requestRebind().
         dirtyFlags = 2L;
      }
      viewBackBar.invalidateAll();
      requestRebind();
   }
}
