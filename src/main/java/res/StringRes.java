package res;

/**
 * String resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class StringRes {
    public static final int tv_can_not_refill_balance = R.string.tv_can_not_refill_balance;
    public static final int tv_indian_unit = R.string.tv_indian_unit;
    public static final int tv_sufficient_balance2 = R.string.tv_sufficient_balance2;
}
