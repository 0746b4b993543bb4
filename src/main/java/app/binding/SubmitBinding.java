/*
 * Concrete binding for a layout with an included back bar and a submit button. The public
 * constructor maps three view slots using both the include table and the id table, then the
 * private constructor casts the slots, links the bar to this binding, tags the root and marks
 * everything dirty. executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding's own flag first and then on the bar, so the bar's state counts as part of this one's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.payment.TaskHolder;
import app.resources.R;

public final class SubmitBinding extends TradeButtonBinding {
   public static final TaskHolder sIncludes = new TaskHolder(3);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;

   static {
      // Row 0 puts view_back_bar at slot 1, which the constructor casts to the title-bar binding.
      sIncludes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.view_submit, 2);
   }

   public SubmitBinding(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, sIncludes, sViewsWithIds));
   }

   private SubmitBinding(View view, Object[] os) {
      super(null, view, (AbstractTitleBarBinding) os[1], (Button) os[2]);
      ((LinearLayout) os[0]).setTag(null);
      androidx.databinding.ViewDataBinding bar = this.tradeBar;
      if (bar != null) {
         bar.mContainingBinding = this;
      }
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
      tradeBar.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Dirty if either this binding's flag or the included bar's hasPendingBindings() reports pending work.
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      if (tradeBar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 2L;
      }
      // The bar is marked through its own invalidateAll() before requestRebind() is called on this binding.
      tradeBar.invalidateAll();
      requestRebind();
   }
}
