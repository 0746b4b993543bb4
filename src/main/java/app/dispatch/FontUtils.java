package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads a font resource (res/font) as a typeface.
 */
public final class FontUtils {

    private FontUtils() {
    }

    public static Typeface getFont(Context context, int fontId) {
        return context.getResources().getFont(fontId);
    }
}
