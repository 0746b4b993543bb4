package app.deposit;

import app.resources.AppStrings;
import app.resources.MipmapIds;

import com.org.app2wintrade.R;

/**
 * The six default UPI apps of the deposit page, index-aligned: package id, icon, name, and the
 * activity class names to launch (empty: the first activity of the package that handles the URL).
 */
public final class DepositAppConstants {
    public static final String[] APP_IDS = {"in.org.npci.upiapp", "com.dreamplug.androidapp", "in.amazon.mShop.android.shopping",
            "com.google.android.apps.nbu.paisa.user", "com.phonepe.app", "net.one97.paytm"};
    public static final int[] SOURCE_IDS = {MipmapIds.win_upi_bhim, MipmapIds.win_upi_cred, MipmapIds.win_upi_amazon,
            MipmapIds.win_upi_gp, MipmapIds.win_upi_phonepe, MipmapIds.win_upi_ptm};
    public static final int[] NAME_IDS = {AppStrings.tv_bhim_pay, R.string.tv_cred, AppStrings.tv_amazon_pay,
            AppStrings.tv_google_pay, AppStrings.tv_phonepe, AppStrings.tv_ptm};
    public static final String[] CLASS_NAMES = {"", "", "", "", "", ""};
    public static final String[] TARGET_CLASS_NAMES = {"", "", "", "", "", ""};

    private DepositAppConstants() {
    }
}
