package cfres;

import com.org.app2wintrade.R;

/**
 * View ids under the names its callers use, each the generated R id of that name.
 */
public abstract class ViewIds {
    public static final int app_img = R.id.app_img;
    public static final int app_name = R.id.app_name;
    public static final int btn_no = R.id.btn_no;
    public static final int btn_yes = R.id.btn_yes;
    public static final int nb_app = R.id.nb_app;
    public static final int rb_nb = R.id.rb_nb;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_title = R.id.tv_title;
}
