// Stand-in for appcompat's DrawableContainerCompat: a drawable showing one child at a time; animate steps the fade between children.
package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.Drawable;

public abstract class DrawableContainerCompat extends Drawable {
    /** Advances the enter/exit fade; with schedule set, posts the next step while one is running. */
    public abstract void animate(boolean schedule);
}
