/*
 * Forwards RecyclerView scroll events to one of three targets chosen at construction by mode. Mode
 * 0 reads state from a StickyHeaderLayout; mode 1 recomputes a FastScroller's need for each
 * scrollbar, its thumb sizes and positions, and its state; any other mode calls
 * TradeFragment.refreshRecyclerViewWindow. A target that does not match its mode fails with
 * ClassCastException on the first scroll. The scroll-state callback takes no action in any mode.
 */
package app.scroll;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.FastScroller;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.org.app2wintrade.fragment.TradeFragment;

public final class ScrollSyncListener extends RecyclerView.OnScrollListener {

     public final Object target;
     public final int mode;


    /**
     * The mode picks how target is cast on scroll, so target must match: 0 StickyHeaderLayout, 1
     * FastScroller, anything else TradeFragment.
     */
    public ScrollSyncListener(Object obj, int mode) {
        super();
        this.mode = mode;
        this.target=obj;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch(this.mode){
            case 0:
                StickyHeaderLayout stickyHeaderLayout = (StickyHeaderLayout) this.target;
                if (stickyHeaderLayout.e) {
                    RecyclerView.Adapter adapter = stickyHeaderLayout.b.getAdapter();

                    return;
                }
                return;
            case 1:
                // Offsets come from the view passed to the callback, while ranges and extents come
                // from scroller.mRecyclerView, so the thumb math is consistent only when this
                // listener is attached to that same view.
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                FastScroller scroller = (FastScroller) this.target;
                int computeVerticalScrollRange = scroller.mRecyclerView.computeVerticalScrollRange();
                int verticalExtent = scroller.mRecyclerViewHeight;
                // A bar is needed only when content exceeds the visible extent and the extent is
                // at least scroller.mScrollbarMinimumRange.
                scroller.mNeedVerticalScrollbar = computeVerticalScrollRange - verticalExtent > 0 && verticalExtent >= scroller.mScrollbarMinimumRange;
                int computeHorizontalScrollRange = scroller.mRecyclerView.computeHorizontalScrollRange();
                int horizontalExtent = scroller.mRecyclerViewWidth;
                boolean needsHorizontal = computeHorizontalScrollRange - horizontalExtent > 0 && horizontalExtent >= scroller.mScrollbarMinimumRange;
                scroller.mNeedHorizontalScrollbar = needsHorizontal;
                boolean needsVertical = scroller.mNeedVerticalScrollbar;
                // With neither bar needed, setState(0) is called only if the state is not already
                // 0, sparing a redundant call.
                if (!needsVertical && !needsHorizontal) {
                    if (scroller.mState != 0) {
                        scroller.setState(0);
                        return;
                    }
                    return;
                }
                if (needsVertical) {
                    float verticalSize = verticalExtent;
                    // The need check has already ensured range exceeds extent. Example: extent
                    // 1000, range 4000, offset 1000 gives center (1000 + 500) * 1000 / 4000 = 375
                    // and height min(1000, 1000 * 1000 / 4000) = 250; the height uses integer
                    // division.
                    scroller.mVerticalThumbCenterY = (int) ((((computeVerticalScrollOffset + (verticalSize / 2.0f)) * verticalSize) / computeVerticalScrollRange));
                    scroller.mVerticalThumbHeight = Math.min(verticalExtent, (verticalExtent * verticalExtent) / computeVerticalScrollRange);
                }
                if (scroller.mNeedHorizontalScrollbar) {
                    float horizontalSize = horizontalExtent;
                    // Same formula along the horizontal axis, with width in place of height.
                    scroller.mHorizontalThumbCenterX = (int) (((computeHorizontalScrollOffset + (horizontalSize / 2.0f)) * horizontalSize) / computeHorizontalScrollRange);
                    scroller.mHorizontalThumbWidth = Math.min(horizontalExtent, (horizontalExtent * horizontalExtent) / computeHorizontalScrollRange);
                }
                int state = scroller.mState;
                // Any state other than 0 or 1 is left unchanged; states 0 and 1 both become 1.
                if (state == 0 || state == 1) {
                    scroller.setState(1);
                    return;
                }
                return;
            default:
                TradeFragment.refreshRecyclerViewWindow((TradeFragment) this.target);
                return;
        }
    }

    private final void onSilentScroll(RecyclerView recyclerView, int i) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        switch(this.mode){

            case 0:
                break;

            case 1:

                break;
            default:

                break;

        }


    }

}
