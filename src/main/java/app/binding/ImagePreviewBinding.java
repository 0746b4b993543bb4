package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.R;

public final class ImagePreviewBinding extends ImagePagerBaseBinding {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public ImagePreviewBinding(View view) {
    this(view, ViewDataBinding.mapBindings( view, 6, null, viewIdIndex));
  }

  private ImagePreviewBinding(View view, Object[] bindings) {
    super(null, view, null, (ImageView) bindings[2], (ImageView) bindings[3],
        (LinearLayout) bindings[5], (ViewPager) bindings[4], (TextView) bindings[1]);
    // 6 entries, one fewer than ImageViewerBinding, because this layout maps no img_back.
    // imgBack is null here. The later slots shift down by one, so img_src is slot 3 here but slot
    // 4 in ImageViewerBinding.
    final LinearLayout atRootMan = (LinearLayout) bindings[0];
    atRootMan.setTag(null);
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
    viewIdIndex.put(R.id.img_src, 3);
    viewIdIndex.put(R.id.viewPager, 4);
    viewIdIndex.put(R.id.viewGroup, 5);
  }
}
