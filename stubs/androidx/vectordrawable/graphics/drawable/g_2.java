// Stand-in for androidx AnimatedVectorDrawableCompat (shrunk name): a = create from a resource.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class g_2 {
    private g_2() {
    }

    public static Drawable a(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
