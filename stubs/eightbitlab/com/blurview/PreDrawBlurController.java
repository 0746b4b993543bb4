// Stand-in for BlurView's PreDrawBlurController: radius blurRadius and overlay colour overlayColor of view blurView; the overlay is drawn, the blur itself is not computed.
package eightbitlab.com.blurview;

import android.view.View;
import android.view.ViewGroup;

public class PreDrawBlurController implements BlurViewFacade {
    /** Blur radius. */
    public float blurRadius = 16f;
    /** The view blurred into. */
    public final View blurView;
    /** Overlay colour drawn over the view. */
    public int overlayColor;
    /** The root whose content would be blurred. */
    public final ViewGroup rootView;
    public boolean blurEnabled = true;

    public PreDrawBlurController(View view, ViewGroup root) {
        this.blurView = view;
        this.rootView = root;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        blurView.invalidate();
        return this;
    }
}
