/*
 * Binding for a layout with a bottom LinearLayout that the caller supplies rather than one mapped
 * from a slot array; the constructor only passes linearBottomView to the base. Its dirty flag
 * works as in the other bindings: invalidateAll() sets it to 1 and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.R;

public final class InstallGuideBinding extends LinearBottomBaseBinding {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  /**
   * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
   */
  public long mDirtyFlags;

  /**
   * No slot lookup or null check happens here; whatever linearBottomView the caller gives is
   * stored in the base.
   */
  public InstallGuideBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearBottomView) {
    super(bindingComponent, view, linearBottomView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting 1 makes hasPendingBindings() return true before requestRebind() runs.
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
    viewIdIndex.put(R.id.linear_bottom_view, 1);
    viewIdIndex.put(R.id.iv_close, 2);
    viewIdIndex.put(R.id.iv_gp_install, 3);
    viewIdIndex.put(R.id.tv_app_install_title, 4);
    viewIdIndex.put(R.id.tv_method_2, 5);
    viewIdIndex.put(R.id.view_line, 6);
    viewIdIndex.put(R.id.view_corner, 7);
    viewIdIndex.put(R.id.iv_qr_code, 8);
    viewIdIndex.put(R.id.tv_scan_qr_code, 9);
    viewIdIndex.put(R.id.tv_method_1, 10);
  }
}
