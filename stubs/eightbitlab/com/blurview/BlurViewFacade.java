// Stand-in for BlurView's BlurViewFacade.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    /** Turns blurring on or off. */
    BlurViewFacade setBlurEnabled(boolean enabled);
}
