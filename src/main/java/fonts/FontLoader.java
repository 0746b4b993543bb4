package fonts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads a font resource (res/font) as a typeface.
 */
public final class FontLoader {

    private FontLoader() {
    }

    public static Typeface getTypeface(Context context, int fontId) {
        return context.getResources().getFont(fontId);
    }
}
