// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel AAR): extra inputs for a ViewModel factory; none are passed here.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {

    /** Extras with nothing in them. */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
