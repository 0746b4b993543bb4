package app.skeleton;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.z1;

/**
 * Shows views as grey loading placeholders (BaseTradeFragment.viewLoadAnim registers and applies
 * them) and gives a view its own look back when its data has loaded.
 */
public final class SkeletonLoader {
    public static final int DEFAULT_COLOR = 0xFFDDDDDD;
    public final SkeletonManager manager = new SkeletonManager();

    /**
     * Stops the placeholder animation of the view and restores what was saved for it: the image
     * of an ImageView, the compound drawables and text colours of a TextView, and the background.
     */
    public void removePlaceholder(View view) {
        if (view == null || this.manager.placeholders == null) {
            return;
        }
        SkeletonParams params = (SkeletonParams) this.manager.placeholders.remove(view);
        if (params == null) {
            return;
        }
        view.clearAnimation();
        z1 saver = params.stateSaver;
        if (saver == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable((Drawable) saver.f);
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setCompoundDrawables((Drawable) saver.b, (Drawable) saver.c, (Drawable) saver.d, (Drawable) saver.e);
            if (saver.a != null) {
                textView.setTextColor((ColorStateList) saver.a);
            }
        }
        view.setBackground((Drawable) saver.g);
    }
}
