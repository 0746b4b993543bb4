// Stand-in for BlurView's blur controller (renamed by the app's shrinker): radius a and overlay colour f of view e; the overlay is drawn, the blur itself is not computed.
package T3;

import android.view.View;
import android.view.ViewGroup;

public class e_2 implements b_2 {
    /** Blur radius. */
    public float a = 16f;
    /** The view blurred into. */
    public final View e;
    /** Overlay colour drawn over the view. */
    public int f;
    /** The root whose content would be blurred. */
    public final ViewGroup g;
    public boolean enabled = true;

    public e_2(View view, ViewGroup root) {
        this.e = view;
        this.g = root;
    }

    @Override
    public b_2 o(boolean enabled) {
        this.enabled = enabled;
        e.invalidate();
        return this;
    }
}
