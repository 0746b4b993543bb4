package resources;

/**
 * Image resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class DrawableIds {
    public static final int icon_order_down = R.mipmap.icon_order_down;
    public static final int icon_order_up = R.mipmap.icon_order_up;
    public static final int icon_redict_card_0 = R.mipmap.icon_redict_card_0;
    public static final int win_upi_amazon = R.mipmap.win_upi_amazon;
    public static final int win_upi_bhim = R.mipmap.win_upi_bhim;
    public static final int win_upi_cred = R.mipmap.win_upi_cred;
    public static final int win_upi_gp = R.mipmap.win_upi_gp;
    public static final int win_upi_phonepe = R.mipmap.win_upi_phonepe;
    public static final int win_upi_ptm = R.mipmap.win_upi_ptm;
}
