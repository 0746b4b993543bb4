/*
 * Each field copies the R.id field of the same name, so a view id that is missing from the
 * resources fails compilation here. The ids fall into upi and wallet groups of the same shape,
 * plus three load_more views.
 */
package res;

/**
 * View resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class ViewIds {
    public static final int btn_upi = R.id.btn_upi;
    public static final int btn_wallet = R.id.btn_wallet;
    /**
     * cv_app and tv_name are shared with Ids in this package, and both classes read the same R.id
     * fields.
     */
    public static final int cv_app = R.id.cv_app;
    public static final int gl_cf_upi_apps = R.id.gl_cf_upi_apps;
    public static final int gl_cf_wallet_apps = R.id.gl_cf_wallet_apps;
    public static final int iv_cf_wallet_app = R.id.iv_cf_wallet_app;
    public static final int iv_upi_arrow = R.id.iv_upi_arrow;
    public static final int iv_upi_ic = R.id.iv_upi_ic;
    public static final int iv_wallet_arrow = R.id.iv_wallet_arrow;
    public static final int iv_wallet_ic = R.id.iv_wallet_ic;
    public static final int ll_upi_body = R.id.ll_upi_body;
    public static final int ll_wallet_body = R.id.ll_wallet_body;
    /**
     * The three load_more ids, for the loading, fail and end views, are separate from the
     * payment-mode groups.
     */
    public static final int load_more_load_end_view = R.id.load_more_load_end_view;
    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;
    public static final int load_more_loading_view = R.id.load_more_loading_view;
    public static final int rl_upi_payment_mode = R.id.rl_upi_payment_mode;
    public static final int rl_wallet_payment_mode = R.id.rl_wallet_payment_mode;
    /**
     * The input ids come in tie_/til_ pairs that share a suffix: vpa for upi and phone for wallet.
     */
    public static final int tie_upi_vpa = R.id.tie_upi_vpa;
    public static final int tie_wallet_phone = R.id.tie_wallet_phone;
    public static final int til_upi_vpa = R.id.til_upi_vpa;
    public static final int til_wallet_phone = R.id.til_wallet_phone;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_show_more = R.id.tv_show_more;
    public static final int tv_upi = R.id.tv_upi;
    public static final int tv_wallet = R.id.tv_wallet;
    public static final int view_upi_ic = R.id.view_upi_ic;
    public static final int view_wallet_ic = R.id.view_wallet_ic;
}
