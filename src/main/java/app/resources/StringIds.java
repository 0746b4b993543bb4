package app.resources;

/**
 * String resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class StringIds {
    public static final int confirm_exit_app = R.string.confirm_exit_app;
    public static final int tv_black_content = R.string.tv_black_content;
}
