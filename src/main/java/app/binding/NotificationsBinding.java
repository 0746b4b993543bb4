package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.R;
import app.payment.TaskHolder;

public final class NotificationsBinding extends RefreshBaseBinding {

  public static final TaskHolder includes;

  public static final SparseIntArray viewIdIndex;

  public long mDirtyFlags = -1L;

  public NotificationsBinding(View view) {
    this(view, ViewDataBinding.mapBindings( view, 8, includes, viewIdIndex));
  }

  private NotificationsBinding(View view, Object[] bindings) {
    super(null, view, (RelativeLayout) bindings[7], (SmartRefreshLayout) bindings[2],
        (RecyclerView) bindings[3], (TextView) bindings[4],
        (AbstractTitleBarBinding) bindings[1], (LinearLayout) bindings[5],
        (TextView) bindings[6]);
    // 8 entries: the root, the included back bar at 1, and mapped views 2 to 7.
    // Arguments are not in slot order. Slot 7 (layout_container) becomes clEmpty, and slot 2
    // becomes layoutRefresh.
    final ConstraintLayout atRootNotifica = (ConstraintLayout) bindings[0];
    atRootNotifica.setTag(null);
    // Only set when slot 1 held a binding. invalidateAll() at the end calls viewBackBar.invalidateAll() directly, so the
    // include must be present.
    if (this.viewBackBar != null) {
      this.viewBackBar.mContainingBinding = this;
    }
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    viewBackBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Read outside the lock, so pending work in the back bar alone makes hasPendingBindings() true.
    if (viewBackBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    viewBackBar.executeBindingsInternal();
  }

  // slot 1 holds the included back bar; the other view ids map to their slots
  static {
    includes = new TaskHolder(8);
    includes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.layout_refresh, 2);
    viewIdIndex.put(R.id.rlv_notifications, 3);
    viewIdIndex.put(R.id.tv_empty, 4);
    viewIdIndex.put(R.id.view_layout_error, 5);
    viewIdIndex.put(R.id.view_retryn_now, 6);
    viewIdIndex.put(R.id.layout_container, 7);
  }
}
