/*
 * Binds a tab screen with a radio group, a frame container and an included back bar at slot 1. The
 * constructor links the include to this binding and then calls invalidateAll(), which dirties
 * both. hasPendingBindings() and executeBindings() likewise consult or clear the include after
 * this binding's own flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.R;
import app.payment.TaskHolder;

public final class HistoryTabBinding extends RadioTabBaseBinding {

  public static final TaskHolder includes;

  public static final SparseIntArray viewIdIndex;

  public long mDirtyFlags = -1L;

  public HistoryTabBinding(View view) {
    // 6 slots: the root, the back bar include, radio_group, rb_active, rb_history and
    // frame_container.
    this(view, ViewDataBinding.mapBindings( view, 6, includes, viewIdIndex));
  }

  private HistoryTabBinding(View view, Object[] bindings) {
    // backImage is passed as null because this layout maps no view for it; only the radio group
    // and the include reach RadioTabBaseBinding.
    super(null, view, null, (RadioGroup) bindings[2], (AbstractTitleBarBinding) bindings[1]);
    final FrameLayout atFrameContainer = (FrameLayout) bindings[5];
    final RadioButton atRbActive = (RadioButton) bindings[3];
    final RadioButton atRbHistory = (RadioButton) bindings[4];
    final LinearLayout atRootTransaction = (LinearLayout) bindings[0];
    atRootTransaction.setTag(null);
    // Only set when slot 1 held a binding. invalidateAll() below calls barInclude.invalidateAll() directly, so the
    // constructor needs slot 1 filled.
    if (this.barInclude != null) {
      this.barInclude.mContainingBinding = this;
    }
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This binding uses the value 2 as its dirty mark, and any non-zero value reads as pending.
      mDirtyFlags = 2;
    }
    barInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (barInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pass directly, after this binding's flags have already been cleared.
    barInclude.executeBindingsInternal();
  }

  // slot 1 holds the included back bar; the other view ids map to their slots
  static {
    includes = new TaskHolder(6);
    includes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.radio_group, 2);
    viewIdIndex.put(R.id.rb_active, 3);
    viewIdIndex.put(R.id.rb_history, 4);
    viewIdIndex.put(R.id.frame_container, 5);
  }
}
