/*
 * Binding for a layout whose bottom LinearLayout comes from the caller. The constructor only
 * forwards it to LinearBottomBaseBinding, and the dirty flag follows the same set, test and clear
 * cycle as in InstallGuideBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.R;

public final class SaveResultBinding extends LinearBottomBaseBinding {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  /**
   * Defaults to 0 and the constructor never calls invalidateAll(), so hasPendingBindings() stays false until invalidateAll() is called.
   */
  public long mDirtyFlags;

  /**
   * Both arguments after the view are forwarded as given; nothing is looked up from viewIdIndex
   * here.
   */
  public SaveResultBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearBottomView) {
    super(bindingComponent, view, linearBottomView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // view id -> slot in the mapped bindings array
  static {
    // Five ids map to slots 1 to 5, with linear_bottom_view at slot 1 as in InstallGuideBinding.
    viewIdIndex.put(R.id.linear_bottom_view, 1);
    viewIdIndex.put(R.id.layout_save_result, 2);
    viewIdIndex.put(R.id.recycler_view, 3);
    viewIdIndex.put(R.id.iv_arrow_down, 4);
    viewIdIndex.put(R.id.tv_cancel, 5);
  }
}
