package app.dispatch;

/**
 * Row click target of the deals list (DealsListAdapter.clickListener): ActionClickListener (id 6)
 * opens the clicked trade's result timeline in this fragment.
 */
public final class DealsItemCallback {
    public final Object fragment;

    public DealsItemCallback(Object fragment, int kind) {
        this.fragment = fragment;
    }
}
