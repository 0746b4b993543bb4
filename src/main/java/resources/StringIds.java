/*
 * Each field copies the R.string field of the same name, so a string that is missing from the
 * resources fails compilation here.
 */
package resources;

/**
 * String resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class StringIds {
    public static final int tv_go_to_complete = R.string.tv_go_to_complete;
    public static final int tv_have_complete_kyc_status = R.string.tv_have_complete_kyc_status;
    /**
     * tv_log_in and tv_net_error also appear in StringRes of this package, and both classes read
     * the same R.string fields.
     */
    public static final int tv_log_in = R.string.tv_log_in;
    public static final int tv_mobile_phone_head = R.string.tv_mobile_phone_head;
    public static final int tv_net_error = R.string.tv_net_error;
    public static final int tv_not_complete_kyc = R.string.tv_not_complete_kyc;
    public static final int tv_profile_setting_str = R.string.tv_profile_setting_str;
    public static final int tv_pwd_invalid = R.string.tv_pwd_invalid;
    public static final int tv_pwd_to_long = R.string.tv_pwd_to_long;
    public static final int tv_pwd_to_short = R.string.tv_pwd_to_short;
    public static final int tv_update = R.string.tv_update;
    public static final int tv_verify = R.string.tv_verify;
}
