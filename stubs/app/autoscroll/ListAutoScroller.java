// Stand-in for androidx.core's ListViewAutoScrollHelper: scrolls a ListView while a drag holds at its edge (DispatchTask kind 3 runs the frames).
package app.autoscroll;

import android.view.View;
import android.widget.ListView;

public class ListAutoScroller {
    public final ScrollAnimator scroller = new ScrollAnimator();
    public final View target;
    public final ListView listView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    /** Whether the list can still scroll in the direction of the current velocity. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
