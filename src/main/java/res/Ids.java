/*
 * Each field copies the R.id field of the same name when the class loads, so a view id that is
 * missing from the resources fails compilation here. The ids cover two payment-mode groups, nb and
 * paylater, plus a set of chart-style views.
 */
package res;

/**
 * View resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Ids {
    /**
     * The nb and paylater groups have matching entries: a button, a mode row, a body, an icon and
     * its view, an arrow, a title, and an app grid with its app image.
     */
    public static final int btn_nb = R.id.btn_nb;
    public static final int btn_paylater = R.id.btn_paylater;
    /**
     * cv_app and tv_name read the same R.id fields as the like-named members of ViewIds in this
     * package, so both classes hold equal values for them.
     */
    public static final int cv_app = R.id.cv_app;
    public static final int gl_cf_nb_apps = R.id.gl_cf_nb_apps;
    public static final int gl_cf_paylater_apps = R.id.gl_cf_paylater_apps;
    public static final int iv_cf_nb_app = R.id.iv_cf_nb_app;
    public static final int iv_cf_paylater_app = R.id.iv_cf_paylater_app;
    public static final int iv_nb_arrow = R.id.iv_nb_arrow;
    public static final int iv_nb_ic = R.id.iv_nb_ic;
    public static final int iv_paylater_arrow = R.id.iv_paylater_arrow;
    public static final int iv_paylater_ic = R.id.iv_paylater_ic;
    public static final int ll_nb_body = R.id.ll_nb_body;
    public static final int ll_paylater_body = R.id.ll_paylater_body;
    public static final int rl_nb_payment_mode = R.id.rl_nb_payment_mode;
    public static final int rl_paylater_payment_mode = R.id.rl_paylater_payment_mode;
    public static final int tie_paylater_phone = R.id.tie_paylater_phone;
    public static final int til_paylater_phone = R.id.til_paylater_phone;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_nb = R.id.tv_nb;
    public static final int tv_paylater = R.id.tv_paylater;
    public static final int tv_show_more_nb = R.id.tv_show_more_nb;
    /**
     * view_area, view_candle and view_line each pair with an image id and a text id of the same
     * style, as view_area does with view_imgArea and view_textArea.
     */
    public static final int view_area = R.id.view_area;
    public static final int view_candle = R.id.view_candle;
    public static final int view_imgArea = R.id.view_imgArea;
    public static final int view_imgCandls = R.id.view_imgCandls;
    public static final int view_imgLine = R.id.view_imgLine;
    public static final int view_line = R.id.view_line;
    public static final int view_nb_ic = R.id.view_nb_ic;
    public static final int view_paylater_ic = R.id.view_paylater_ic;
    public static final int view_textArea = R.id.view_textArea;
    public static final int view_textCandls = R.id.view_textCandls;
    public static final int view_textLine = R.id.view_textLine;
}
