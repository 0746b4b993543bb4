package res;

/**
 * Image resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class DrawableIds {
    public static final int cf_ic_wallet = R.drawable.cf_ic_wallet;
}
