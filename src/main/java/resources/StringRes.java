package resources;

/**
 * String resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class StringRes {
    public static final int tv_copy_email_success = R.string.tv_copy_email_success;
    public static final int tv_deposit = R.string.tv_deposit;
    public static final int tv_email_value = R.string.tv_email_value;
    public static final int tv_log_in = R.string.tv_log_in;
    public static final int tv_net_error = R.string.tv_net_error;
    public static final int tv_open_account = R.string.tv_open_account;
    public static final int tv_top_up = R.string.tv_top_up;
}
