// Stand-in for the Cashfree UI's R.drawable (shrunk name): the arrow flip animations.
package E1;

public final class b_2 {
    public static final int cf_avd_up_to_down = com.org.app2wintrade.R.drawable.cf_avd_up_to_down;
    public static final int cf_avd_down_to_up = com.org.app2wintrade.R.drawable.cf_avd_down_to_up;

    private b_2() {
    }
}
