/*
 * Binds a connection status screen that has a Lottie animation and status texts. The constructor
 * maps 7 slots, hands three of them to LottieTextBaseBinding, and then marks the binding dirty.
 * With no variables and no includes, invalidateAll(), hasPendingBindings() and executeBindings()
 * only set, test and clear mDirtyFlags under the binding's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.R;

public final class ConnectionStatusBinding extends LottieTextBaseBinding {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public ConnectionStatusBinding(View view) {
    this(view, ViewDataBinding.mapBindings( view, 7, null, viewIdIndex));
  }

  private ConnectionStatusBinding(View view, Object[] bindings) {
    // Slot 3 (view_conne_error_text) becomes primaryText and slot 2 (view_conne_text) becomes
    // secondaryText, the reverse of slot order. Slot 1 is the Lottie view.
    super(null, view, (TextView) bindings[3], (TextView) bindings[2], (LottieAnimationView) bindings[1]);
    // Slots 4 to 6 are only cast into locals and are not stored, so those views cannot be reached
    // through this binding's fields.
    final LinearLayout atLayoutBottom = (LinearLayout) bindings[5];
    final RelativeLayout atRootConne = (RelativeLayout) bindings[0];
    final TextView atViewConneErrorText = (TextView) bindings[3];
    final TextView atViewConneText = (TextView) bindings[2];
    final LottieAnimationView atViewLottieWelcome = (LottieAnimationView) bindings[1];
    final TextView atViewNetworkText = (TextView) bindings[6];
    final TextView atViewRestRequest01 = (TextView) bindings[4];
    atRootConne.setTag(null);
    setRootTag(view);
    // As the constructor's last step, invalidateAll() narrows mDirtyFlags from -1 to 1.
    invalidateAll();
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
      // Only the flags are cleared; no view is updated here.
      mDirtyFlags = 0;
    }
  }

  // view id -> slot in the mapped bindings array
  static {
    viewIdIndex.put(R.id.view_lottie_welcome, 1);
    viewIdIndex.put(R.id.view_conne_text, 2);
    viewIdIndex.put(R.id.view_conne_error_text, 3);
    viewIdIndex.put(R.id.view_rest_request01, 4);
    viewIdIndex.put(R.id.layout_bottom, 5);
    viewIdIndex.put(R.id.view_network_text, 6);
  }
}
