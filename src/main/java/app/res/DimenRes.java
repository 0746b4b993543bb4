package app.res;

import com.org.app2wintrade.R;

/**
 * Dimension resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class DimenRes {
    public static final int fontSize_20 = R.dimen.fontSize_20;
}
