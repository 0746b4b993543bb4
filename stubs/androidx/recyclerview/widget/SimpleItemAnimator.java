// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator (recyclerview AAR).
package androidx.recyclerview.widget;

public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {

    /** Whether item changes are animated. */
    public boolean g = true;

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        g = supportsChangeAnimations;
    }

    public boolean getSupportsChangeAnimations() {
        return g;
    }
}
