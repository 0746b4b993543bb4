package viewcompat;

import android.content.res.ColorStateList;
import android.view.View;

import java.util.WeakHashMap;

/**
 * View helpers and the per-view maps they keep.
 */
public final class ViewCompatTags {
    /** Tags kept per view, weakly so a view can still be collected. */
    public static WeakHashMap<View, Object> tagsMap = new WeakHashMap<>();
    /** Per-view state of running view animations. */
    public static WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatTags() {
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    /**
     * Tints the view's background, as setBackgroundTintList does.
     */
    public static void setTintList(View view, ColorStateList tint) {
        setBackgroundTintList(view, tint);
    }
}
