package res;

/**
 * Layout resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Layouts {
    public static final int cf_item_nb_option = R.layout.cf_item_nb_option;
    public static final int cf_item_paylater_option = R.layout.cf_item_paylater_option;
    public static final int cf_item_payment_mode_nb = R.layout.cf_item_payment_mode_nb;
    public static final int cf_item_payment_mode_paylater = R.layout.cf_item_payment_mode_paylater;
    public static final int view_pop_graphics = R.layout.view_pop_graphics;
}
