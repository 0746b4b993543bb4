package E;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Context drawable look-up.
 */
public final class a_2 {

    private a_2() {
    }

    /** The drawable of resource id in the context's theme. */
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
