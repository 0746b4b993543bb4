package slidingpane;

import androidx.core.view.ViewCompat;

import android.graphics.Paint;
import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

/**
 * Resets a child to no layer (type 0) and reapplies the paint from its layout params. It always
 * unregisters itself from layout.mPostedRunnables, even if nothing was reset.
 */
public final class LayerResetRunnable implements Runnable {
    public final SlidingPaneLayout layout;
    public final View view;

    public LayerResetRunnable(SlidingPaneLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        // The child may have been removed before this ran. A child that has left this layout is
        // left untouched.
        if (view.getParent() == this.layout) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            Paint paint = ((SlidingPaneLayout.LayoutParams) view.getLayoutParams()).dimPaint;
            WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
            view.setLayerPaint(paint);
        }
        this.layout.mPostedRunnables.remove(this);
    }
}
