/*
 * Binds an image viewer layout. The constructor maps 7 slots, passes six of them to
 * ImagePagerBaseBinding, and marks itself dirty. With no variables or includes, the lifecycle
 * methods only set, test and clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.R;

public final class ImageViewerBinding extends ImagePagerBaseBinding {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  /**
   * Starts with all bits set and drops to 1 when the constructor calls invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public ImageViewerBinding(View view) {
    this(view, ViewDataBinding.mapBindings( view, 7, null, viewIdIndex));
  }

  private ImageViewerBinding(View view, Object[] bindings) {
    super(null, view, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4],
        (LinearLayout) bindings[6], (ViewPager) bindings[5], (TextView) bindings[1]);
    // 7 entries: the root plus mapped slots 1 to 6.
    // Arguments follow the super parameters, not slot order. imgBack comes from slot 3, imgFull
    // from slot 2 and imgSrc from slot 4.
    final LinearLayout atRootManImage = (LinearLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag(view) associates the root view with this
    // binding.
    atRootManImage.setTag(null);
    setRootTag(view);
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
      mDirtyFlags = 0;
    }
  }

  // view id -> slot in the mapped bindings array
  static {
    viewIdIndex.put(R.id.view_title_text, 1);
    viewIdIndex.put(R.id.img_full, 2);
    // Here img_back takes slot 3, which pushes img_src, viewPager and viewGroup to slots 4, 5 and
    // 6.
    viewIdIndex.put(R.id.img_back, 3);
    viewIdIndex.put(R.id.img_src, 4);
    viewIdIndex.put(R.id.viewPager, 5);
    viewIdIndex.put(R.id.viewGroup, 6);
  }
}
