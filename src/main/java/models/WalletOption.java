package models;

/**
 * A wallet offered for payment: its provider code (also naming its icon) and the name shown.
 */
public class WalletOption {
    public String provider;
    public String name;
}
