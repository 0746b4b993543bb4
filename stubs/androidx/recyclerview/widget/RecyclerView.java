// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview AAR): a scrolling list that creates and binds item views through its Adapter and lays them out through its LayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    ItemAnimator mItemAnimator = new DefaultItemAnimator();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    /** The holders on screen, indexed by adapter position. */
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final SparseArray<ArrayDeque<ViewHolder>> mPool = new SparseArray<>();
    private final State mState = new State();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Every adapter notification ends here, the ranged notifyItem calls included through
            // AdapterDataObserver's defaults, and it rebinds the whole list with no animation. The
            // library updates only the affected items and runs the ItemAnimator on them.
            markDataChanged();
        }
    };
    private boolean mDataChanged = true;
    /** Scroll position along the layout's orientation, in pixels from the start. */
    int mScrollOffset;
    int mContentExtent;
    private int mPendingScrollPosition = NO_POSITION;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mLastTouch;
    private float mInitialTouch;
    private final Runnable mFlingRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                int target = isVertical() ? mScroller.getCurrY() : mScroller.getCurrX();
                int moved = scrollByInternal(target - mScrollOffset);
                if (!mScroller.isFinished() && moved != 0 || !mScroller.isFinished() && target != mScrollOffset) {
                    postOnAnimation(this);
                    return;
                }
                mScroller.forceFinished(true);
            }
            setScrollState(SCROLL_STATE_IDLE);
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClipToPadding(true);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAllHolders();
        mPool.clear();
        mAdapter = adapter;
        mScrollOffset = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        markDataChanged();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.mRecyclerView = this;
        }
        markDataChanged();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * The flag is ignored here; in the library, true lets adapter changes update the items without
     * re-measuring the RecyclerView itself.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        markDataChanged();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        markDataChanged();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public int getScrollState() {
        return mScrollState;
    }

    void markDataChanged() {
        mDataChanged = true;
        requestLayout();
        invalidate();
    }

    private boolean isVertical() {
        return mLayout == null || mLayout.getOrientationInternal() == VERTICAL;
    }

    private void removeAllHolders() {
        for (ViewHolder holder : mHolders) {
            recycle(holder);
        }
        mHolders.clear();
        removeAllViews();
    }

    private void recycle(ViewHolder holder) {
        if (mAdapter != null) {
            mAdapter.onViewRecycled(holder);
        }
        holder.mPosition = NO_POSITION;
        if (holder.mRecyclable) {
            ArrayDeque<ViewHolder> queue = mPool.get(holder.mItemViewType);
            if (queue == null) {
                queue = new ArrayDeque<>();
                mPool.put(holder.mItemViewType, queue);
            }
            // The pool here grows without limit. The library's RecycledViewPool keeps at most five
            // holders per view type by default and drops the rest.
            queue.add(holder);
        }
    }

    /** Creates or rebinds one holder per adapter item. */
    @SuppressWarnings("unchecked")
    private void populate() {
        if (!mDataChanged) {
            return;
        }
        mDataChanged = false;
        ArrayList<ViewHolder> old = new ArrayList<>(mHolders);
        mHolders.clear();
        removeAllViewsInLayout();
        for (ViewHolder holder : old) {
            if (mAdapter != null) {
                // Here this and onViewAttachedToWindow below run on every rebuild, whether or not
                // the RecyclerView is in a window. The library calls them when the item view
                // itself is detached from or attached to the window.
                mAdapter.onViewDetachedFromWindow(holder);
            }
            recycle(holder);
        }
        if (mAdapter == null || mLayout == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        mState.mItemCount = count;
        // This creates and binds a holder for every item, on screen or not. The library binds only
        // the items it lays out in view, so a large adapter costs far more here.
        for (int position = 0; position < count; position++) {
            int type = mAdapter.getItemViewType(position);
            ArrayDeque<ViewHolder> queue = mPool.get(type);
            ViewHolder holder = queue != null ? queue.poll() : null;
            if (holder == null) {
                holder = mAdapter.onCreateViewHolder(this, type);
                if (holder == null || holder.itemView == null) {
                    throw new IllegalStateException("ViewHolder views must not be null");
                }
                holder.mItemViewType = type;
            }
            holder.mPosition = position;
            holder.mOwner = this;
            if (mAdapter.hasStableIds()) {
                holder.mItemId = mAdapter.getItemId(position);
            }
            // Payloads are always empty here, because the payload from notifyItemChanged is
            // dropped on its way to onChanged. The library passes the collected payloads so an
            // adapter can do a partial bind.
            mAdapter.onBindViewHolder(holder, position, new ArrayList<>());
            View view = holder.itemView;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            LayoutParams rvLp;
            if (lp == null) {
                rvLp = (LayoutParams) generateDefaultLayoutParams();
            } else if (!checkLayoutParams(lp)) {
                rvLp = (LayoutParams) generateLayoutParams(lp);
            } else {
                rvLp = (LayoutParams) lp;
            }
            rvLp.mViewHolder = holder;
            addViewInLayout(view, -1, rvLp, true);
            mHolders.add(holder);
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    final void getItemDecorInsets(View child, Rect out) {
        out.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decoration : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            decoration.getItemOffsets(tmp, child, this, mState);
            out.left += tmp.left;
            out.top += tmp.top;
            out.right += tmp.right;
            out.bottom += tmp.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        populate();
        if (mLayout == null || mAdapter == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mContentExtent = mLayout.layoutItems(this, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        populate();
        if (mLayout == null) {
            return;
        }
        if (mPendingScrollPosition != NO_POSITION) {
            int position = mPendingScrollPosition;
            mPendingScrollPosition = NO_POSITION;
            if (position < mHolders.size()) {
                LayoutParams lp = (LayoutParams) mHolders.get(position).itemView.getLayoutParams();
                // This puts the item's start edge at the top or left padding, clamped on the next
                // line. The library's LinearLayoutManager instead scrolls the least amount that
                // makes the item visible.
                mScrollOffset = isVertical() ? lp.mTop - getPaddingTop() : lp.mLeft - getPaddingLeft();
            }
        }
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll()));
        // No onScrolled(0, 0) is sent after layout here; the library sends one when a layout
        // changes the visible range.
        placeChildren();
    }

    final void setMeasuredDimensionInternal(int width, int height) {
        setMeasuredDimension(width, height);
    }

    private void placeChildren() {
        int dx = isVertical() ? 0 : -mScrollOffset;
        int dy = isVertical() ? -mScrollOffset : 0;
        for (ViewHolder holder : mHolders) {
            View child = holder.itemView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.mLeft + dx, lp.mTop + dy, lp.mLeft + dx + child.getMeasuredWidth(),
                    lp.mTop + dy + child.getMeasuredHeight());
        }
    }

    private int viewExtent() {
        return isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxScroll() {
        return Math.max(0, mContentExtent - viewExtent());
    }

    /** Scrolls by delta along the orientation, clamped; returns the distance moved. */
    int scrollByInternal(int delta) {
        int target = Math.max(0, Math.min(mScrollOffset + delta, maxScroll()));
        int moved = target - mScrollOffset;
        if (moved == 0) {
            return 0;
        }
        mScrollOffset = target;
        placeChildren();
        invalidate();
        int dx = isVertical() ? 0 : moved;
        int dy = isVertical() ? moved : 0;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
        return moved;
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(isVertical() ? y : x);
    }

    @Override
    public void scrollTo(int x, int y) {
    }

    public void scrollToPosition(int position) {
        mScroller.forceFinished(true);
        mPendingScrollPosition = position;
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        // While a layout is pending this jumps instead of animating, and the target lines the item
        // up with the start edge. The library animates through its LayoutManager's smooth
        // scroller, which by default scrolls just far enough to show the item.
        if (mDataChanged || isLayoutRequested() || position < 0 || position >= mHolders.size()) {
            scrollToPosition(position);
            return;
        }
        LayoutParams lp = (LayoutParams) mHolders.get(position).itemView.getLayoutParams();
        int target = Math.max(0, Math.min(isVertical() ? lp.mTop - getPaddingTop() : lp.mLeft - getPaddingLeft(), maxScroll()));
        smoothScrollBy(isVertical() ? 0 : target - mScrollOffset, isVertical() ? target - mScrollOffset : 0);
    }

    public void smoothScrollBy(int dx, int dy) {
        int delta = isVertical() ? dy : dx;
        if (delta == 0) {
            return;
        }
        mScroller.forceFinished(true);
        if (isVertical()) {
            mScroller.startScroll(0, mScrollOffset, 0, delta);
        } else {
            mScroller.startScroll(mScrollOffset, 0, delta, 0);
        }
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(mFlingRunnable);
    }

    public void stopScroll() {
        mScroller.forceFinished(true);
        removeCallbacks(mFlingRunnable);
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        float pos = isVertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouch = mLastTouch = pos;
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    stopScroll();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && Math.abs(pos - mInitialTouch) > mTouchSlop && maxScroll() > 0) {
                    mLastTouch = pos;
                    setScrollState(SCROLL_STATE_DRAGGING);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        // Only pointer index 0 is read here. The library follows the active pointer id and
        // switches pointers on ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        float pos = isVertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouch = mLastTouch = pos;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && Math.abs(pos - mInitialTouch) > mTouchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    mLastTouch = pos;
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    scrollByInternal((int) (mLastTouch - pos));
                    mLastTouch = pos;
                }
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = isVertical() ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity();
                if (mScrollState == SCROLL_STATE_DRAGGING && Math.abs(velocity) > mMinFlingVelocity) {
                    fling((int) -velocity);
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    private void fling(int velocity) {
        if (isVertical()) {
            mScroller.fling(0, mScrollOffset, 0, velocity, 0, 0, 0, maxScroll());
        } else {
            mScroller.fling(mScrollOffset, 0, velocity, 0, 0, maxScroll(), 0, 0);
        }
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(mFlingRunnable);
    }

    @Override
    public int computeVerticalScrollOffset() {
        // On the axis the layout does not scroll, these give offset 0 and the view's full size as
        // range and extent; the library returns 0 for all three there.
        return isVertical() ? mScrollOffset : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return isVertical() ? Math.max(mContentExtent, viewExtent()) : getHeight();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return isVertical() ? viewExtent() : getHeight();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return isVertical() ? 0 : mScrollOffset;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return isVertical() ? getWidth() : Math.max(mContentExtent, viewExtent());
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return isVertical() ? getWidth() : viewExtent();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDrawOver(c, this, mState);
        }
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return !mDataChanged && position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) p));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // With no LayoutManager this falls back to wrap-content params. The library throws
        // IllegalStateException instead, here and in both generateLayoutParams overloads.
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mLayout != null ? mLayout.generateLayoutParams(getContext(), attrs) : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.generateLayoutParams(p) : new LayoutParams(p);
    }

    /** Places the item views of a RecyclerView in lanes. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        int getOrientationInternal() {
            return RecyclerView.VERTICAL;
        }

        /** Number of lanes (columns of a vertical list). */
        int laneCount() {
            return 1;
        }

        /** How many lanes the item takes. */
        int spanOf(int position, View child) {
            return 1;
        }

        /** Whether items fill lanes row by row (grid) instead of going to the shortest lane (staggered). */
        boolean rowAligned() {
            return true;
        }

        public boolean canScrollVertically() {
            return getOrientationInternal() == RecyclerView.VERTICAL;
        }

        public boolean canScrollHorizontally() {
            return getOrientationInternal() == RecyclerView.HORIZONTAL;
        }

        public int getItemCount() {
            return mRecyclerView != null && mRecyclerView.mAdapter != null ? mRecyclerView.mAdapter.getItemCount() : 0;
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public View findViewByPosition(int position) {
            RecyclerView.ViewHolder holder = mRecyclerView != null ? mRecyclerView.findViewHolderForAdapterPosition(position) : null;
            return holder != null ? holder.itemView : null;
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(position);
            }
        }

        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return getOrientationInternal() == RecyclerView.VERTICAL
                    ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new RecyclerView.LayoutParams(c, attrs);
        }

        public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            return new RecyclerView.LayoutParams(lp);
        }

        public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
            return lp != null;
        }

        private static int childSpec(int available, int lpSize, boolean bounded) {
            if (lpSize >= 0) {
                return View.MeasureSpec.makeMeasureSpec(lpSize, View.MeasureSpec.EXACTLY);
            }
            if (!bounded) {
                return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            return View.MeasureSpec.makeMeasureSpec(Math.max(0, available),
                    lpSize == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        }

        /**
         * Measures the item views, stores where each goes in its LayoutParams (content coordinates),
         * sets the RecyclerView's measured size and returns the extent of the items along the orientation.
         */
        int layoutItems(RecyclerView rv, int widthSpec, int heightSpec) {
            boolean vertical = getOrientationInternal() == RecyclerView.VERTICAL;
            int crossSpec = vertical ? widthSpec : heightSpec;
            int crossPadStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
            int crossPadEnd = vertical ? rv.getPaddingRight() : rv.getPaddingBottom();
            int mainPadStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
            int mainPadEnd = vertical ? rv.getPaddingBottom() : rv.getPaddingRight();
            boolean crossBounded = View.MeasureSpec.getMode(crossSpec) != View.MeasureSpec.UNSPECIFIED;
            int crossAvail = View.MeasureSpec.getSize(crossSpec) - crossPadStart - crossPadEnd;
            int lanes = Math.max(1, laneCount());
            int laneSize = crossAvail / lanes;
            int[] laneEnds = new int[lanes];
            int rowStart = 0;
            int rowEnd = 0;
            int lane = 0;
            int maxCross = 0;
            Rect insets = new Rect();
            for (int position = 0; position < rv.mHolders.size(); position++) {
                View child = rv.mHolders.get(position).itemView;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                rv.getItemDecorInsets(child, insets);
                int span = Math.max(1, Math.min(lanes, spanOf(position, child)));
                int crossInsets = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                        : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                int mainInsets = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                        : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
                int crossRoom = (lanes == 1 ? crossAvail : laneSize * span) - crossInsets;
                int crossLp = vertical ? lp.width : lp.height;
                int mainLp = vertical ? lp.height : lp.width;
                int crossChildSpec = childSpec(crossRoom, crossLp, crossBounded);
                int mainChildSpec = childSpec(0, mainLp == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : mainLp, false);
                if (vertical) {
                    child.measure(crossChildSpec, mainChildSpec);
                } else {
                    child.measure(mainChildSpec, crossChildSpec);
                }
                int crossSize = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
                int mainSize = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainInsets;
                int start;
                if (rowAligned()) {
                    if (lane + span > lanes) {
                        rowStart = rowEnd;
                        lane = 0;
                    }
                    start = rowStart;
                    rowEnd = Math.max(rowEnd, rowStart + mainSize);
                } else {
                    if (span >= lanes) {
                        start = 0;
                        for (int end : laneEnds) {
                            start = Math.max(start, end);
                        }
                        lane = 0;
                    } else {
                        lane = 0;
                        for (int i = 1; i < lanes; i++) {
                            if (laneEnds[i] < laneEnds[lane]) {
                                lane = i;
                            }
                        }
                        start = laneEnds[lane];
                    }
                }
                for (int i = lane; i < lane + span; i++) {
                    laneEnds[i] = start + mainSize;
                }
                int crossPos = crossPadStart + lane * laneSize + (vertical ? insets.left + lp.leftMargin : insets.top + lp.topMargin);
                int mainPos = mainPadStart + start + (vertical ? insets.top + lp.topMargin : insets.left + lp.leftMargin);
                lp.mLeft = vertical ? crossPos : mainPos;
                lp.mTop = vertical ? mainPos : crossPos;
                maxCross = Math.max(maxCross, (lanes == 1 ? 0 : lane * laneSize) + crossSize + crossInsets);
                lane += span;
                if (!rowAligned()) {
                    lane = 0;
                }
            }
            int content = rowEnd;
            for (int end : laneEnds) {
                content = Math.max(content, end);
            }
            int crossMeasured = View.resolveSize(maxCross + crossPadStart + crossPadEnd, crossSpec);
            int mainMeasured = View.resolveSize(content + mainPadStart + mainPadEnd, vertical ? heightSpec : widthSpec);
            if (View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.EXACTLY || lanes > 1 && crossBounded) {
                crossMeasured = View.MeasureSpec.getSize(crossSpec);
            }
            rv.setMeasuredDimensionInternal(vertical ? crossMeasured : mainMeasured, vertical ? mainMeasured : crossMeasured);
            return content;
        }
    }

    /** The number of items, as layout code sees it. */
    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        /** Position of the item in content coordinates, margins and insets included. */
        int mLeft;
        int mTop;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        long mItemId = NO_ID;
        boolean mRecyclable = true;
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * Adapter, binding, absolute and layout positions are all the same value here, since every
         * change rebuilds the list. In the library they can differ while updates are pending or
         * with nested adapters.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }

        /**
         * A plain flag here. The library counts the calls, so each false needs a matching true
         * before the holder can be recycled again.
         */
        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return mRecyclable;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition + "}";
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // No check here; the library throws IllegalStateException if this is called while
            // observers are registered.
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A duplicate observer is skipped here, and unregistering an unknown one does nothing
            // below. The library's Observable throws IllegalStateException in both cases.
            if (!mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Told of adapter changes; every change defaults to onChanged. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Animates item changes; changes here are applied at once. */
    public abstract static class ItemAnimator {
    }
}
