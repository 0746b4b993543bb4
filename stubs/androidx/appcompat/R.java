// Stand-in for appcompat's R.color: the status guard colours (opaque black and white, as appcompat's).
package androidx.appcompat;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int abc_decor_view_status_guard = android.R.color.black;
        public static final int abc_decor_view_status_guard_light = android.R.color.white;

        private color() {
        }
    }
}
