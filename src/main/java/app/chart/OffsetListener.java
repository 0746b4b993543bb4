package app.chart;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Sorts the offset into 1 (at zero), 2 (full range) or 3 (in between) and pushes the state only
 * when it changes. Subclasses must be RecyclerViewHolderAdapter or the cast fails.
 */
public abstract class OffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public int state;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            int previous = this.state;
            int expanded = 1;
            if (previous != 1) {
                ((RecyclerViewHolderAdapter) this).recyclerView.appBarState = 1;
            }
            this.state = expanded;
            return;
        }
        // abs is used because the offset is negative while scrolled. Reaching the full scroll
        // range counts as state 2.
        if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            int previous = this.state;
            int collapsed = 2;
            if (previous != 2) {
                ((RecyclerViewHolderAdapter) this).recyclerView.appBarState = 2;
            }
            this.state = collapsed;
            return;
        }
        int previous = this.state;
        int scrolling = 3;
        if (previous != 3) {
            ((RecyclerViewHolderAdapter) this).recyclerView.appBarState = 3;
        }
        this.state = scrolling;
    }
}
