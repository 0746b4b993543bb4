// Stand-in for the Cashfree UI's R.string (shrunk name): the pay button's amount texts.
package E1;

public final class e_2 {
    public static final int cf_pay_usd_amount = com.org.app2wintrade.R.string.cf_pay_usd_amount;
    public static final int cf_pay_rupee_amount = com.org.app2wintrade.R.string.cf_pay_rupee_amount;

    private e_2() {
    }
}
