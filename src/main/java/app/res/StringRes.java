/*
 * Exposes string ids through an abstract class that has no methods or instance state. Callers read
 * a field and pass the id to whatever resolves strings. Every field is final, so unlike the
 * mutable ids in MipmapIds, no caller can reassign one.
 */
package app.res;

import com.org.app2wintrade.R;

/**
 * String resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class StringRes {
    /**
     * The fields sort alphabetically, so this _content entry comes before its _title partner; the
     * order carries no meaning.
     */
    public static final int auto_buy_dialog_content = R.string.auto_buy_dialog_content;
    public static final int auto_buy_dialog_title = R.string.auto_buy_dialog_title;
    public static final int deposit_success_amount_hint = R.string.deposit_success_amount_hint;
    public static final int deposit_success_hint = R.string.deposit_success_hint;
    public static final int tv_can_not_refill_balance = R.string.tv_can_not_refill_balance;
    public static final int tv_correct = R.string.tv_correct;
    public static final int tv_demo_account = R.string.tv_demo_account;
    public static final int tv_deposit_alert_content = R.string.tv_deposit_alert_content;
    public static final int tv_deposit_alert_des = R.string.tv_deposit_alert_des;
    /**
     * A separate id from tv_deposit_alert_des. Picking one of the two is left to the caller, as
     * with tv_demo_account and tv_real_account.
     */
    public static final int tv_deposit_demo_alert_des = R.string.tv_deposit_demo_alert_des;
    public static final int tv_incorrect = R.string.tv_incorrect;
    public static final int tv_indian_unit = R.string.tv_indian_unit;
    public static final int tv_lever = R.string.tv_lever;
    public static final int tv_make_deposit = R.string.tv_make_deposit;
    public static final int tv_min = R.string.tv_min;
    public static final int tv_min_amount_alert = R.string.tv_min_amount_alert;
    public static final int tv_real_account = R.string.tv_real_account;
    public static final int tv_refill = R.string.tv_refill;
    public static final int tv_sec = R.string.tv_sec;
    /**
     * The trailing 2 is part of the name; no tv_sufficient_balance field exists here.
     */
    public static final int tv_sufficient_balance2 = R.string.tv_sufficient_balance2;
}
