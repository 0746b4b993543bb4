package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import compat.ColorCompat;

/**
 * Context drawable and colour look-up.
 */
public final class ContextCompat {

    private ContextCompat() {
    }

    /** The drawable of resource id in the context's theme. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /** The colour of resource id in the context's theme. */
    public static int getColor(Context context, int id) {
        return ColorCompat.getColor(context, id);
    }
}
