/*
 * Creates a GuideTradeBinding from an inflated tree. mapBindings collects twenty-two slots: slot 0
 * is the root ScrollView and slots 1 to 21 are keyed by view id in sViewsWithIds. The constructor
 * passes eighteen of those slots to the parent by position. After that it tracks only one dirty
 * bit, which executeBindings clears without setting any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.org.viewlibrary.view.GuideTradeCircleView;

public final class GuideTradeBindingImpl extends GuideTradeBinding {
  /**
   * Slot numbers here must match the indices the private constructor reads; renumbering one side
   * alone hands the wrong view to a field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.linear_trade, 1);
    sViewsWithIds.put(ViewIds.tv_skip, 2);
    sViewsWithIds.put(ViewIds.lottie_guide_view, 3);
    sViewsWithIds.put(ViewIds.iv_placeholder, 4);
    sViewsWithIds.put(ViewIds.iv_trade_result, 5);
    sViewsWithIds.put(ViewIds.tv_guide_des, 6);
    sViewsWithIds.put(ViewIds.lottie_next, 7);
    sViewsWithIds.put(ViewIds.tv_next, 8);
    sViewsWithIds.put(ViewIds.lottie_done, 9);
    sViewsWithIds.put(ViewIds.tv_done, 10);
    sViewsWithIds.put(ViewIds.linear_rate, 11);
    sViewsWithIds.put(ViewIds.tab_down, 12);
    sViewsWithIds.put(ViewIds.lottie_down, 13);
    sViewsWithIds.put(ViewIds.tv_down, 14);
    sViewsWithIds.put(ViewIds.tab_up, 15);
    sViewsWithIds.put(ViewIds.lottie_up, 16);
    sViewsWithIds.put(ViewIds.tv_up, 17);
    sViewsWithIds.put(ViewIds.guide_circle, 18);
    sViewsWithIds.put(ViewIds.linear_result, 19);
    sViewsWithIds.put(ViewIds.tv_go_trade, 20);
    sViewsWithIds.put(ViewIds.media_play_view, 21);
  }

  /**
   * -1 sets every bit; invalidateAll in the constructor lowers it to 0x1, and executeBindings
   * lowers it to 0.
   */
  public long dirtyFlags = -1;

  public GuideTradeBindingImpl(View root) {
    // 22 is the slot count, one more than the highest index, 21, in sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(root, 22, null, sViewsWithIds));
  }

  private GuideTradeBindingImpl(View root, Object[] bindings) {
    // For example slot 2, keyed to ViewIds.tv_skip, arrives as the last argument and becomes
    // tvSkip.
    super(null, root, ((GuideTradeCircleView) bindings[18]), ((ImageView) bindings[4]), ((ImageView) bindings[5]), ((LinearLayout) bindings[11]), ((LinearLayout) bindings[19]), ((LinearLayout) bindings[1]), ((LottieAnimationView) bindings[9]), ((LottieAnimationView) bindings[13]), ((LottieAnimationView) bindings[3]), ((LottieAnimationView) bindings[7]), ((LottieAnimationView) bindings[16]), ((RelativeLayout) bindings[12]), ((RelativeLayout) bindings[15]), ((TextView) bindings[10]), ((TextView) bindings[20]), ((TextView) bindings[6]), ((TextView) bindings[8]), ((TextView) bindings[2])
        );
    ((ScrollView) bindings[0]).setTag(null);
    // Tags the root with this binding before invalidateAll requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Synchronized like the writers, so a flag set on another thread is seen here.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
