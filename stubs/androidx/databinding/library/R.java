// Stand-in for the R class of the databinding-runtime AAR: its one id, merged into the app's resources as in an app build.
package androidx.databinding.library;

public final class R {

    public static final class id {
        public static final int dataBinding = com.org.app2wintrade.R.id.dataBinding;
    }
}
