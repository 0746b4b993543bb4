package app.resources;

/**
 * Animation resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class AnimResources {
    public static final int alpha_anim = R.anim.alpha_anim;
    public static final int left_enter_in = R.anim.left_enter_in;
    public static final int left_exit_out = R.anim.left_exit_out;
}
