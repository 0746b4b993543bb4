/*
 * Builds a DepositStatusBinding from an inflated view tree. mapBindings walks the tree into eight
 * slots, using sViewsWithIds for views found by id and sIncludes for the included title bar, and
 * the constructor hands those slots to the parent by position. Its dirty-flag methods also forward
 * to the title bar binding, so invalidating, checking or executing this binding covers the nested
 * one too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DepositStatusBindingImpl extends DepositStatusBinding {
  public static final TaskHolder sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new TaskHolder(8);
    // Slot 1 is filled from the layout included as view_back_bar, and that slot becomes
    // viewBackBar.
    sIncludes.setRow(0, new String[] {"view_back_bar"}, new int[] {1}, new int[] {LayoutIds.view_back_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.relative_contain, 2);
    sViewsWithIds.put(ViewIds.frame_withdrawal, 3);
    sViewsWithIds.put(ViewIds.view_layout_no, 4);
    sViewsWithIds.put(ViewIds.view_deposit_now, 5);
    sViewsWithIds.put(ViewIds.view_layout_error, 6);
    sViewsWithIds.put(ViewIds.view_retryn_now, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
   * use.
   */
  public long dirtyFlags = -1;

  public DepositStatusBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(root, 8, sIncludes, sViewsWithIds));
  }

  private DepositStatusBindingImpl(View root, Object[] bindings) {
    // Slots are read by index, so for example slot 2, keyed to ViewIds.relative_contain above,
    // becomes relativeContain.
    super(null, root, ((RelativeLayout) bindings[2]), ((TextView) bindings[5]), ((LinearLayout) bindings[6]), ((LinearLayout) bindings[4]), ((TextView) bindings[7]), ((AbstractTitleBarBinding) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    // Link the included title bar back to this binding.
    ViewDataBinding containedBinding = this.viewBackBar;
    if (containedBinding != null) {
        containedBinding.mContainingBinding = this;
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Clears its own flags first and then runs the title bar's bindings, so one call settles both.
    viewBackBar.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either this binding or the nested title bar counts.
    if (viewBackBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    viewBackBar.invalidateAll();
    requestRebind();
  }
}
