// Stand-in for BlurView's BlurViewFacade (renamed by the app's shrinker).
package T3;

public interface b_2 {
    /** Turns blurring on or off. */
    b_2 o(boolean enabled);
}
