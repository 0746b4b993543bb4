/*
 * Binds a reconnect screen with a retry area and a loading area that holds a Lottie animation and
 * an animated text. The constructor maps 7 slots, checks their types, and marks the binding dirty.
 * After that, invalidateAll(), hasPendingBindings() and executeBindings() only set, test and clear
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.airbnb.lottie.LottieAnimationView;
import com.org.viewlibrary.view.AnimatedTextView;

public final class ReconnectLandBinding extends BaseStatusBinding {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  /**
   * All 64 bits are set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() narrows the value
   * to 1.
   */
  public long mDirtyFlags = -1L;

  public ReconnectLandBinding(View view) {
    // 7 slots: the root at 0 and the six ids from viewIdIndex at slots 1 to 6. No includes are
    // passed.
    this(view, ViewDataBinding.mapBindings( view, 7, null, viewIdIndex));
  }

  private ReconnectLandBinding(View view, Object[] bindings) {
    // No mapped view is handed to super or kept in a field; the locals below exist only for their
    // casts.
    super(null, view, 0);
    final LottieAnimationView atAnimLoading = (LottieAnimationView) bindings[4];
    final LinearLayout atLayoutLoading = (LinearLayout) bindings[3];
    final LinearLayout atLayoutReconnect = (LinearLayout) bindings[1];
    final TextView atTvConnectServer = (TextView) bindings[6];
    final AnimatedTextView atTvConnecting = (AnimatedTextView) bindings[5];
    final TextView atTvRetryNow = (TextView) bindings[2];
    final ConstraintLayout atRootReconn = (ConstraintLayout) bindings[0];
    // Cleared after mapping so that the root's layout tag does not linger once setRootTag(view)
    // links this binding.
    atRootReconn.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // requestRebind() is called only after this binding's monitor is released.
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
    viewIdIndex.put(R.id.layout_reconnect, 1);
    viewIdIndex.put(R.id.tv_retry_now, 2);
    viewIdIndex.put(R.id.layout_loading, 3);
    viewIdIndex.put(R.id.anim_loading, 4);
    viewIdIndex.put(R.id.tv_connecting, 5);
    viewIdIndex.put(R.id.tv_connect_server, 6);
  }
}
