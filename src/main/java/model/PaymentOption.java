package model;

/**
 * A payment provider offered in a checkout section: its id, code (also naming its icon) and the
 * name shown.
 */
public class PaymentOption {
    public int id;
    public String code;
    public String displayName;
}
