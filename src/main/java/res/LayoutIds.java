package res;

/**
 * Layout resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class LayoutIds {
    public static final int cf_item_payment_mode_upi = R.layout.cf_item_payment_mode_upi;
    public static final int cf_item_payment_mode_wallet = R.layout.cf_item_payment_mode_wallet;
    public static final int cf_item_wallet_option = R.layout.cf_item_wallet_option;
    public static final int quick_view_load_more = R.layout.quick_view_load_more;
}
