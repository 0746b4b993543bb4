package P1;

/**
 * The order a checkout pays for, as the pay button shows it: b the currency (e.g. "INR", "USD"),
 * c the amount.
 */
public class b_2 {
    public String b;
    public String c;
}
