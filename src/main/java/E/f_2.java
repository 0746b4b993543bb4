package E;

import android.content.Context;

import compat.ColorCompat;

/**
 * Context colour look-up.
 */
public final class f_2 {

    private f_2() {
    }

    /** The colour of resource id in the context's theme. */
    public static int b(Context context, int id) {
        return ColorCompat.getColor(context, id);
    }
}
