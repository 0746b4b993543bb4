package netbanking;

/**
 * A bank offered for net banking: the id the payment is made with, its name and the short code
 * its icon is looked up by.
 */
public class BankOption {
    public int id;
    public String name;
    public String code;
}
