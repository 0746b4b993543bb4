// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (recyclerview AAR); RecyclerView applies item changes at once.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
