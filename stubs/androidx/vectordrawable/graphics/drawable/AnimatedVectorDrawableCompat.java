// Stand-in for androidx AnimatedVectorDrawableCompat: create builds one from a resource.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AnimatedVectorDrawableCompat {
    private AnimatedVectorDrawableCompat() {
    }

    public static Drawable create(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
