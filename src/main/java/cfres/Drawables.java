package cfres;

import com.org.app2wintrade.R;

/**
 * Drawable resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Drawables {
    public static final int cf_ic_bank_placeholder = R.drawable.cf_ic_bank_placeholder;
}
