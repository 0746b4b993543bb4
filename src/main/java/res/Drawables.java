package res;

/**
 * Image resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Drawables {
    public static final int cf_ic_bank_placeholder = R.drawable.cf_ic_bank_placeholder;
    public static final int cf_ic_pay_later = R.drawable.cf_ic_pay_later;
    public static final int icon_dow = R.mipmap.icon_dow;
    public static final int icon_dow_day = R.mipmap.icon_dow_day;
}
