// Stand-in for appcompat's R.color (shrunk name): the status guard colours (opaque black and white, as appcompat's).
package f;

public final class c_2 {
    public static final int abc_decor_view_status_guard = android.R.color.black;
    public static final int abc_decor_view_status_guard_light = android.R.color.white;

    private c_2() {
    }
}
