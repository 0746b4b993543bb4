package cfres;

import com.org.app2wintrade.R;

/**
 * Layout resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Layouts {
    public static final int cf_dialog_exit = R.layout.cf_dialog_exit;
    public static final int cf_dialog_item_nb_app = R.layout.cf_dialog_item_nb_app;
}
