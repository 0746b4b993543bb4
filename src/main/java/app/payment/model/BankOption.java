package app.payment.model;

/**
 * A bank of the checkout's lists: its code and name, whether it can be used now, and the name
 * shown for it.
 */
public class BankOption extends netbanking.BankOption {
    public boolean enabled;
    public String displayName;
}
